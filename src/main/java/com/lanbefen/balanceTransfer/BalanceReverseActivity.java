/*
 * Runs a screen where the user picks a downline member, enters an amount and a type, and sends a
 * reverse request (transaction type "RE") through a BalanceTransferPresenter that receives this
 * activity as its view. The presenter reads the form through the view getters and reports back
 * through callbacks such as showConfirmDialog, showResultDialog and showToast. A separate
 * BalancePresenterImpl fetches balances into updateBalances, which caches them in fields and in
 * UserSession2 statics and shows them in the toolbar. After a result dialog the form is cleared
 * and the balances are fetched again, so the toolbar shows the post-reverse figures.
 */
package com.lanbefen.balanceTransfer;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.lanbefen.NetworkChecker;
import com.lanbefen.adapter.MemberAutoCompleteAdapter;
import com.lanbefen.allinoneapplication.R;
import com.lanbefen.allinoneapplication.binding.ReverseFormBinding;
import com.lanbefen.message.MessageHelper;
import com.lanbefen.balance.BalancePresenter;
import com.lanbefen.balance.BalancePresenterImpl;
import com.lanbefen.balance.BalanceView;
import com.lanbefen.loading.LoadingDialog;
import com.lanbefen.model.AgentInfo;
import com.lanbefen.model.BalanceInfo;
import com.lanbefen.userContent.ErrorMessages;
import com.lanbefen.userContent.UserSession2;

import java.util.ArrayList;

public class BalanceReverseActivity extends AppCompatActivity implements BalanceTransferView, BalanceView {
    ReverseFormBinding binding;
    Context context = this;
    /**
     * memberCode, memberName and memberId are set only by the autocomplete item-click listener, so
     * typing a name without picking a suggestion keeps the previous selection.
     */
    String memberCode = "";
    String memberName = "" ;
    /**
     * Unlike its siblings this starts as null, so getReceiverId returns null before the first
     * pick; clearForm later resets it to "".
     */
    String memberId ;
    /**
     * Placeholder until the spinner listener reports a selection and replaces it with the chosen
     * entry of spBalanceTransferType.
     */
    String transferType = " ";
    ArrayAdapter<String> typeAdapter;
    BalanceTransferActions presenter;
    NetworkChecker connectionChecker = new NetworkChecker();
    LoadingDialog loadingHelper ;
    MessageHelper messageHelper;
    TextView toolbarBalance ;
    /**
     * Both balances stay null until the first updateBalances call, so getSenderBalance and
     * getReceiverBalance return null before the balance response arrives.
     */
    String dmtBalance;
    String mainBalance;
    BalancePresenter balancePresenter;
  /**
   * Resets the member selection and the inputs after a result or a toast. setSelection(0) updates
   * transferType through the spinner listener only if the selection actually changes.
   */
  private   void clearForm()
  {
      memberCode = "";
      memberId = "";
      memberName = "";
      binding.editMemberId.setText("");
      binding.editAmount.setText("");
      binding.spType.setSelection(0);
  }

    @Override
    public void showSelectTypeError() {
        messageHelper.showToast("Please select Type");
        binding.spType.requestFocus();
    }

    @Override
    public String getTransferType() {
        return transferType;
    }

    @Override
    public String getSenderBalance() {
        return mainBalance;
    }

    @Override
    public String getReceiverId() {
        return memberId;
    }

    @Override
    public String getReceiverRemark() {
        return null;
    }

    @Override
    public void showCashRemarkError() {

    }

    @Override
    public String getConfirmAmount() {
        return null;
    }

    /**
     * Index into the spType adapter, where 0 is the first entry of spBalanceTransferType.
     */
    @Override
    public Integer getTransferTypePosition() {
        return binding.spType.getSelectedItemPosition();
    }

    @Override
    public void showMemberSelectError() {
        binding.editMemberId.setError(String.format("Please select member from downline"));
        binding.editMemberId.requestFocus();
    }

    @Override
    public void showCashAmountError() {

    }

    @Override
    public void hideProgress() {
        loadingHelper.hide();
    }

    /**
     * Every toast routed through the view also wipes the form, so a presenter message leaves no
     * member or amount behind.
     */
    @Override
    public void showToast(String message) {
        clearForm();
        messageHelper.showToast(message);
    }

    @Override
    public void showProgress() {
        loadingHelper.show();
    }

    /**
     * Fetching the balance again here refreshes mainBalance, dmtBalance and the toolbar once the
     * reverse has completed.
     */
    @Override
    public void showResultDialog(String message) {
        hideProgress();
        clearForm();
        balancePresenter.fetchBalance();
        messageHelper.showDialog(message);
    }

    @Override
    public void setMemberSuggestions(ArrayList<AgentInfo> list) {
        ArrayAdapter memberAdapter = new MemberAutoCompleteAdapter(context,R.layout.adapter_autocomplete_text,list);
        memberAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.editMemberId.setAdapter(memberAdapter);
        // A threshold of 1 makes suggestions appear after the first typed character.
        binding.editMemberId.setThreshold(1);
    }

    @Override
    public void showConfirmAmountError() {

    }

    /**
     * The dialog is not cancelable, so back or an outside tap cannot close it; only the close
     * icon, No or Yes dismiss it.
     */
    @Override
    public void showConfirmDialog() {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.warning_dialog);
        TextView textTitle = dialog.findViewById(R.id.text_dialog);
        //specify the contents
        textTitle.setText(String.format("Name : %s\nMember ID: %s\nAmount: %s", memberName,getReceiverId(),getAmount()));
        Button dialogYesButton = dialog.findViewById(R.id.btn_dialog);
        Button dialogNoButton = dialog.findViewById(R.id.btnNo);
        ImageView dialogCloseButton = dialog.findViewById(R.id.btnClose);
        // if close button is clicked, close the custom dialog
        dialogCloseButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Close dialog
                dialog.dismiss();
            }
        });
        dialogYesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // On Yes, connectivity is checked again. When offline the toast is shown and the
               // dialog stays open so the user can retry.
               if(!connectionChecker.isConnected(context))
               {
                   Toast.makeText(context,ErrorMessages.noInternetMessage,Toast.LENGTH_LONG).show();
               }
               else
               {
                   // The request is submitted before the dialog is dismissed.
                   presenter.submitBalanceReverse();
                   dialog.dismiss();
               }
            }
        });

        dialogNoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    public String getTransactionType() {
        return "RE";
    }

    @Override
    public void showAmountError() {
        binding.editAmount.setError("Please enter amount");
        binding.editAmount.requestFocus();
    }

    @Override
    public void showSnackbar(String message) {

    }

    @Override
    public void updateBalances(ArrayList<BalanceInfo> list) {
        // Each entry overwrites the cached balances, so with several entries the last one wins. An
        // exception in one entry is printed and the loop continues.
        for (BalanceInfo info:list)
        {
            try {
                mainBalance = String.valueOf(info.getBalance());
                dmtBalance = String.valueOf(info.getDmtBalance());
                UserSession2.balance = info.getBalance();
                UserSession2.dmtBalance = info.getDmtBalance();
                toolbarBalance.setText("BAL  : \u20B9 " + String.format("%.2f", UserSession2.balance) + "\nDMT : \u20B9 " + String.format("%.2f", UserSession2.dmtBalance));
            }
            catch (Exception ex)
            {
                ex.printStackTrace();
            }
        }
    }

    @Override
    public String getReceiverBalance() {
        // The presenter's receiver balance is the cached DMT balance, and the sender balance is
        // the main balance.
        return dmtBalance;
    }

    @Override
    public String getSenderRemark() {
        // The sender remark carries the selected member's id rather than free text.
        return memberId;
    }

    @Override
    public String getCashCollectedRemark() {
        return null;
    }

    @Override
    public String getCashCollectedAmount() {
        return null;
    }

    @Override
    public void onAmountMismatch() {

    }

    @Override
    public String getAmount() {
        return binding.editAmount.getText().toString().trim();
    }

    @Override
    public String getInsufficientBalanceMessage() {
        return "Insufficient balance to reverse amount";
    }

    @Override
    public void onTransferSuccess() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding and both helpers are created before the presenters, because their callbacks
        // use binding, loadingHelper and messageHelper. fetchDownline fills the autocomplete
        // through setMemberSuggestions.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_reverse);
        loadingHelper = new LoadingDialog(this);
        messageHelper = new MessageHelper(this);
        presenter = new BalanceTransferPresenter(BalanceReverseActivity.this);
        presenter.fetchDownline();
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Balance Reverse");
        SpannableString spanString = new SpannableString("Balance Reverse");
        // The span end of 15 equals the length of "Balance Reverse" (7 + 1 + 7), so the whole
        // title is white.
        spanString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.white)), 0, 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        getSupportActionBar().setTitle(spanString);
        Drawable upArrow = getResources().getDrawable(R.drawable.ic_action_back);
        getSupportActionBar().setHomeAsUpIndicator(upArrow);
        TextView txtHeader = findViewById(R.id.txtHeader);
        txtHeader.setText("Balance Reverse");
        balancePresenter = new BalancePresenterImpl(this);
        balancePresenter.fetchBalance();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        binding.editMemberId.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Items come from MemberAutoCompleteAdapter and are cast to AgentInfo. The code is
                // converted to a string to serve as the sender id.
                AgentInfo agent = (AgentInfo) adapterView.getItemAtPosition(position);
                memberName = String.valueOf(agent.getName());
                memberCode = String.valueOf(agent.getCode().toString());
                memberId = String.valueOf(agent.getMemberId());
            }
        });
        binding.btnReverse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Connectivity is checked before checkLimitAndTransfer, so no request starts while
                // offline.
                if(!connectionChecker.isConnected(context))
                {
                    Toast.makeText(context, ErrorMessages.noInternetMessage,Toast.LENGTH_LONG).show();
                }
                else {
                    presenter.checkLimitAndTransfer();
                }

            }
        });

        typeAdapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, getResources().getStringArray(R.array.spBalanceTransferType));
        typeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spType.setAdapter(typeAdapter);
        binding.spType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long id) {
                transferType = "";
                // The spinner index i selects the same string from the resource array that backs
                // typeAdapter.
                transferType = getResources().getStringArray(R.array.spBalanceTransferType)[i];
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        toolbarBalance = findViewById(R.id.txtToolbarBalance);
        // The toolbar first shows the session's cached balances, formatted to two decimals, until
        // updateBalances replaces them.
        toolbarBalance.setText("BAL  : \u20B9 " + String.format("%.2f", UserSession2.balance) + "\nDMT : \u20B9 " + String.format("%.2f", UserSession2.dmtBalance));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow acts as back, with the app's enter and exit animations.
        if (item.getItemId() == android.R.id.home) {
            super.onBackPressed();
            overridePendingTransition(R.anim.enter, R.anim.exit);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onTransferStatus(String status) {
        // Case-insensitive substring match, so a status such as "DATA NOT AVAIALBLE for member" is
        // shown and any other status is ignored.
        if(status.toLowerCase().contains("Data not avaialble".toLowerCase())){
            Toast.makeText(context,status,Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public String getSenderId() {
        return memberCode;
    }
}

/*
 * Runs a wallet-to-wallet transfer screen: the user types a contact number, a lookup through
 * BalanceTransferPresenter.submitViewUser returns matching agents, and setMemberSuggestions
 * accepts one as the receiver. Accepting a receiver locks the number, shows the member and balance
 * sections, and hides the search section. The transfer button requires a non-empty amount, then
 * shows a confirmation dialog whose Yes button calls submitBalanceTransfer. The presenter reads
 * the logged-in user as sender, the accepted agent as receiver and the transaction type "W"
 * through the view getters. A BalancePresenterImpl fills the shown main balance at start.
 */
package com.lanbefen.balanceTransfer;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.lanbefen.allinoneapplication.R;
import com.lanbefen.allinoneapplication.binding.ActivityWalletToWalletTransferBinding;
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

public class WalletToWalletTransferActivity extends AppCompatActivity implements BalanceTransferView, BalanceView {
    ActivityWalletToWalletTransferBinding binding;
    MessageHelper messageHelper;
    LoadingDialog loadingHelper;
    BalancePresenter balancePresenter;
    String mainBalance;
    BalanceTransferActions presenter;
    /**
     * Holds the accepted agent's code, not a member id, and stays "" until a lookup result is
     * accepted.
     */
    String memberId = "";
    Context context = this;
    @Override
    public void showSelectTypeError() {

    }

    @Override
    public String getTransferType() {
        return "";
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
        // The receiver remark is the contact number that was searched.
        return binding.editContactNo.getText().toString();
    }

    @Override
    public void showCashRemarkError() {

    }

    @Override
    public String getConfirmAmount() {
        return null;
    }

    @Override
    public Integer getTransferTypePosition() {
        return null;
    }

    @Override
    public void showMemberSelectError() {

    }

    @Override
    public void showCashAmountError() {

    }

    @Override
    public void hideProgress() {
        loadingHelper.hide();
    }

    @Override
    public void showToast(String message) {
        messageHelper.showToast(message);
    }

    @Override
    public void showProgress() {
        loadingHelper.show();
    }

    /**
     * Only displays the message; unlike the reverse screen it neither clears the form nor fetches
     * balances again.
     */
    @Override
    public void showResultDialog(String message){
        messageHelper.showDialog(message);
    }

    @Override
    public void setMemberSuggestions(ArrayList<AgentInfo> list) {
        // Every returned agent is handled in turn. A match on the user's own mobile gives a toast;
        // any other agent becomes the receiver, so with several such agents the last one wins.
        for (AgentInfo agent:list)
        {
            // UserSession2.mobile must not be null here, since equals is called on it.
            if(!UserSession2.mobile.equals(agent.getMobileNo())){
                binding.editContactNo.setText(agent.getMobileNo());
                memberId = String.valueOf(agent.getCode());
                // Disabling the field ties the number shown to the accepted memberId.
                binding.editContactNo.setEnabled(false);
                binding.memberNameText.setText(agent.getName()+"-("+agent.getCode()+")");
                binding.layoutMemberDetails.setVisibility(View.VISIBLE);
                binding.layoutBalanceDetails.setVisibility(View.VISIBLE);
                binding.layoutSearchResult.setVisibility(View.GONE);
            }
            else {
                showToast(ErrorMessages.sameUserMessage);
            }
        }
    }

    @Override
    public void showConfirmAmountError() {

    }

    /**
     * Yes submits directly without a connectivity check. The dialog is not cancelable, so only Yes
     * or No close it.
     */
    @Override
    public void showConfirmDialog() {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.warning_dialog);
        TextView textTitle = dialog.findViewById(R.id.text_dialog);
        //specify the contents
        textTitle.setText(String.format("MemberId: %s\nAmount: %s", getReceiverId(),getAmount()));
        Button dialogYesButton = dialog.findViewById(R.id.btn_dialog);
        Button dialogNoButton = dialog.findViewById(R.id.btnNo);
        dialogYesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.submitBalanceTransfer();
                dialog.dismiss();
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
        return "W";
    }

    @Override
    public void showAmountError() {
        binding.editAmount.setError(String.format(ErrorMessages.enterFieldFormat,"Amount"));
        binding.editAmount.requestFocus();
    }

    @Override
    public void showSnackbar(String message) {

    }

    @Override
    public void updateBalances(ArrayList<BalanceInfo> list) {
        // The last entry's balance wins; it is shown unformatted via String.valueOf and cached for
        // getSenderBalance.
        for (BalanceInfo info : list)
        {
            try {
               mainBalance = String.valueOf(info.getBalance());
               binding.balanceText.setText(String.valueOf(info.getBalance()));
            }
            catch (Exception ex)
            {
                ex.printStackTrace();
            }
        }
    }

    @Override
    public String getReceiverBalance() {
        return null;
    }

    @Override
    public String getSenderRemark() {
        return null;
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
        // Returned as typed, without trimming.
        return binding.editAmount.getText().toString();
    }

    @Override
    public String getInsufficientBalanceMessage() {
        return null;
    }

    @Override
    public void onTransferSuccess() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The helpers are created before the presenters, so loading and message callbacks have
        // their targets. The balance fetch starts before the transfer presenter exists.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_wallet_to_wallet_transfer);
        messageHelper  = new MessageHelper(this);
        loadingHelper  = new LoadingDialog(this);
        balancePresenter = new BalancePresenterImpl(this);
        balancePresenter.fetchBalance();
        presenter = new BalanceTransferPresenter(this);
        Toolbar   toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Wallet Transfer");
        SpannableString spanString = new SpannableString("Wallet Transfer");
        // 15 is the length of "Wallet Transfer" (6 + 1 + 8), so the span colours the whole title
        // white.
        spanString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.white)), 0, 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        getSupportActionBar().setTitle(spanString);
        // The member and balance sections stay hidden until a lookup result is accepted.
        binding.layoutMemberDetails.setVisibility(View.GONE);
        binding.layoutBalanceDetails.setVisibility(View.GONE);
        binding.btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              // The search needs at least 10 characters; for example, 9 digits shows the field
              // error and no lookup starts.
              if(!binding.editContactNo.getText().toString().equals("") && binding.editContactNo.getText().toString().length() >= 10){
                  presenter.submitViewUser();
              }
              else {
                  binding.editContactNo.setError(String.format(ErrorMessages.enterFieldFormat,"Contact No"));
              }
            }
        });
        binding.btnTransfer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only emptiness is checked here before confirming; any further amount checks are
                // left to the presenter.
                if(getAmount().isEmpty())
                {
                    showAmountError();
                }
                else {
                    showConfirmDialog();
                }
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            super.onBackPressed();
            overridePendingTransition(R.anim.enter, R.anim.exit);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onTransferStatus(String status) {

    }

    @Override
    public String getSenderId() {
        // The sender is the logged-in user from the session, converted to a string.
        return String.valueOf(UserSession2.userId);
    }
}

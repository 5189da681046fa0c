/*
 * Screen for recording cash collected from a downline member, acting as CashCollectionView for
 * CashCollectionPresenter. On open it loads the member list as autocomplete suggestions and stores
 * the chosen member's name, id and code. The Collect button lets the presenter validate, then a
 * confirm dialog's Yes submits. The presenter's replies come back through showError, showSuccess
 * and showToast, which hide the loader. Each network step first checks connectivity and shows a
 * toast instead when offline.
 */
package com.lanbefen.cashCollection.cashCollection;

import android.app.Dialog;
import android.content.Context;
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
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.lanbefen.NetworkChecker;
import com.lanbefen.adapter.MemberAutoCompleteAdapter;
import com.lanbefen.allinoneapplication.R;
import com.lanbefen.allinoneapplication.binding.CollectCashLayoutBinding;
import com.lanbefen.message.MessageHelper;
import com.lanbefen.loading.LoadingDialog;
import com.lanbefen.model.AgentInfo;
import com.lanbefen.userContent.ErrorMessages;
import com.lanbefen.userContent.UserSession2;

import java.util.ArrayList;

public class CashCollectionActivity extends AppCompatActivity implements CashCollectionView {
    CollectCashLayoutBinding binding;
    Context context=this;
    CashCollectionController presenter;
    LoadingDialog loader;
    TextView balanceText;
    MessageHelper messageHelper;
    /**
     * memberId and memberName start empty and are filled only by picking a suggestion. Typed text
     * that is never picked leaves them empty, so validation rejects it.
     */
    String memberId="",memberName="",memberCode;
    NetworkChecker networkChecker =new NetworkChecker();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= DataBindingUtil.setContentView(this, R.layout.activity_cash_collection);
        loader=new LoadingDialog(this);
        messageHelper=new MessageHelper(this);
        presenter=new CashCollectionPresenter(this);
        // When offline at start, suggestions are not loaded. loadMembers is called only here, so
        // they stay missing until the screen is opened again.
        if (!networkChecker.isConnected(context)){
            Toast.makeText(context, ErrorMessages.noInternetMessage, Toast.LENGTH_LONG).show();
        }else {
            presenter.loadMembers();
        }
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Cash Collection");
        SpannableString s = new SpannableString("Cash Collection");
        // The end index 15 is the length of "Cash Collection", so the whole title is white. It
        // must change if the title text changes.
        s.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.white)), 0, 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        getSupportActionBar().setTitle(s);
        Drawable arrow = getResources().getDrawable(R.drawable.ic_action_back);
        getSupportActionBar().setHomeAsUpIndicator(arrow);
        TextView header=(TextView)findViewById(R.id.txtHeader);
        header.setText("Cash Collection");
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        binding.memberIdEdit.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The adapter set in showMemberSuggestions holds AgentInfo items, which is what
                // makes this cast hold.
                AgentInfo selectedAgent= (AgentInfo) parent.getItemAtPosition(position);
                memberName=String.valueOf(selectedAgent.getName());
                memberId=String.valueOf(selectedAgent.getId().toString());
                memberCode=String.valueOf(selectedAgent.getCode());
            }
        });
        binding.collectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!networkChecker.isConnected(context)){
                    Toast.makeText(context, ErrorMessages.noInternetMessage, Toast.LENGTH_LONG).show();
                }else {
                    // Either one field error is shown or showConfirmDialog opens.
                    presenter.validateInputs();
                }
            }
        });
        balanceText=(TextView)findViewById(R.id.txtToolbarBalance);
        balanceText.setText("BAL  : ₹ " + String.format("%.2f", UserSession2.balance) + "\nDMT : ₹ " + String.format("%.2f", UserSession2.dmtBalance));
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
    public String getMemberName() {
        return memberName;
    }
    @Override
    public String getMemberId() {
        return memberId;
    }
    @Override
    public String getAmount() {
        return binding.amountEdit.getText().toString().trim();
    }
    @Override
    public String getRemark() {
        return binding.remarkEdit.getText().toString().trim();
    }
    @Override
    public void showMemberIdError() {
        messageHelper.showErrorMessage(String.format("Please select member ID"));
        binding.memberIdEdit.requestFocus();
    }
    @Override
    public void showAmountError() {
        binding.amountEdit.setError("Please enter amount");
        binding.amountEdit.requestFocus();
    }
    @Override
    public void showRemarkError() {
        binding.remarkEdit.setError("Please enter remark");
        binding.remarkEdit.requestFocus();
    }
    @Override
    public void showConfirmDialog() {
        // The dialog can't be cancelled, so only Yes or No close it. Its text reads the current
        // values through the same getters the presenter sends from.
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.warning_dialog);
        TextView text_dialog = (TextView) dialog.findViewById(R.id.text_dialog);
        text_dialog.setText(String.format("Name : %s\nMember ID: %s\nAmount: %s",getMemberName(),getMemberId(),getAmount()));
        Button btnYes = (Button) dialog.findViewById(R.id.btn_dialog);
        Button btnNO = (Button) dialog.findViewById(R.id.btnNo);
        btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!networkChecker.isConnected(context)){
                    Toast.makeText(context, ErrorMessages.noInternetMessage, Toast.LENGTH_LONG).show();
                }else {
                    // submitCollection starts the request before the loader shows. showError,
                    // showSuccess and showToast hide it again. When offline, the dialog stays open
                    // so Yes can be tapped again.
                    presenter.submitCollection();
                    loader.show();
                    dialog.dismiss();
                }
            }
        });
        btnNO.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }
    @Override
    public void showMemberSuggestions(ArrayList<AgentInfo> agentInfoArrayList) {
        ArrayAdapter<AgentInfo> aca=new MemberAutoCompleteAdapter(context,R.layout.adapter_autocomplete_text,agentInfoArrayList);
        aca.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.memberIdEdit.setAdapter(aca);
        // Suggestions appear from the first typed character.
        binding.memberIdEdit.setThreshold(1);
    }
    @Override
    public void showError(String errorMessage) {
        if (loader!=null){
            loader.hide();
        }
        messageHelper.showErrorMessage(errorMessage);
    }
    @Override
    public void showSuccess(String successMessage) {
        if (loader!=null){
            loader.hide();
        }
        // The form is cleared before the message, so the next collection starts blank.
        clearFields();
        messageHelper.showSuccessMessage(successMessage);
    }
    private void clearFields() {
        // memberCode is not reset here. It is overwritten by the next suggestion pick.
        memberId="";
        memberName="";
        binding.memberIdEdit.setText("");
        binding.amountEdit.setText("");
        binding.remarkEdit.setText("");
    }
    @Override
    public void showToast(String toastMessage) {
        if (loader!=null){
            loader.hide();
        }
        Toast.makeText(context, toastMessage, Toast.LENGTH_LONG).show();
    }
}

/*
 * Runs a form screen that registers either a sender or a beneficiary, picked by the "Type" intent
 * extra, and serves as the view that its presenter calls back into. onCreate reads the extras,
 * sets mode (1 for sender, 2 for beneficiary), hides the section the chosen flow does not use, and
 * wires buttons that hand work to the presenter. The presenter then pulls field values through the
 * getters and reports back through the show callbacks, which hide the loading dialog and show
 * toasts or dialogs. Bank name and IFSC sit in static UserSession fields that getBankName and
 * getIfsc read back. verifyState and mode are static too, so every instance of this screen shares
 * them. OTP dialogs send the entered code to the presenter, and the success dialogs finish with
 * RESULT_OK, returning the sender mobile number.
 */
package com.lanbefen.allEDMT.aAddSenderBeneficiary;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.lanbefen.allEDMT.aAddSenderBeneficiary.model.AddSenderResponse;
import com.lanbefen.allEDMT.aAddSenderBeneficiary.model.BankItem;
import com.lanbefen.allEDMT.aAddSenderBeneficiary.model.VerifyAccountResponse;
import com.lanbefen.allinoneapplication.R;
import com.lanbefen.allinoneapplication.binding.BankAccountFormBinding;
import com.lanbefen.adapter.BeneficiarySuggestionAdapter;
import com.lanbefen.message.MessageHelper;
import com.lanbefen.loading.LoadingDialog;
import com.lanbefen.NetworkChecker;
import com.lanbefen.logging.DebugLogger;
import com.lanbefen.userContent.ErrorMessages;
import com.lanbefen.userContent.UserSession;
import com.lanbefen.userContent.UserSession2;

import java.util.List;

public class AAddSenderBeneficiaryActivity extends AppCompatActivity implements AddSenderBeneficiaryView {
    BankAccountFormBinding binding;
    AddSenderBeneficiaryActions presenter;
    Context context=this;
    /**
     * 0 lets the account-number watcher show the verify button, and 1 keeps it hidden. Tapping
     * verify sets it to 1; showInvalidInput, resetForm and readIntentExtras set it back to 0.
     */
    public static int verifyState;

    /**
     * Holds the "Type" extra; submit and goToNextStep act only when it equals "AddSender" or
     * "AddBeneficiary".
     */
    String type;
    MessageHelper messageHelper;
    LoadingDialog progressHelper;
    /**
     * Comes from the "Title" extra and is shown in both the toolbar and the header text view.
     */
    String title;
    NetworkChecker networkChecker=new NetworkChecker();
    /**
     * 1 means the sender flow and 2 the beneficiary flow; showAddSenderResult reads it to choose
     * which OTP dialog to open. onCreate sets it, and each submit tap sets it again.
     */
    public static int mode ;
    DebugLogger analyticsTracker=new DebugLogger();

    @Override
    public void proceedToVerify() {
        // When offline only a toast appears; otherwise the presenter is asked to verify and the
        // loading dialog opens until a later callback hides it.
        if(!networkChecker.isConnected(context)){
            Toast.makeText(context, ErrorMessages.noInternetMessage,Toast.LENGTH_LONG).show();
        }
        else{
            presenter.verifyInitialBeneficiary();
            progressHelper.show();
        }
    }

    @Override
    public String getSenderMobile() {
        return binding.editSenderMobile.getText().toString().trim();
    }

    @Override
    public String getBeneficiaryName() {
        if(binding.editBeneficiaryName.getText().toString().length()>1){
            binding.editBeneficiaryName.getText().toString().trim();
        }
        return binding.editBeneficiaryName.getText().toString().trim();
    }

    @Override
    public void showBankError() {
        binding.editBankName.setError(String.format(ErrorMessages.enterFieldFormat,"bank name"));
        binding.editBankName.requestFocus();
    }

    @Override
    public String getSenderName() {
        return binding.editSenderName.getText().toString().trim();
    }

    @Override
    public void showInvalidInput() {
        // Resetting the flag re-arms the account-number watcher, and the button is also shown
        // right away without waiting for another edit.
        verifyState=0;
        binding.btnVerify.setVisibility(View.VISIBLE);
    }

    @Override
    public void showIfscError() {
        Toast.makeText(context,"Please select Bank or Enter Correct IFSCCode",Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showMobileError() {
        binding.editSenderMobile.setError("Please enter sender mobile number");
        binding.editSenderMobile.requestFocus();
    }

    @Override
    public void showNoResponse(){
        if(progressHelper!=null)
            progressHelper.hide();
        messageHelper.showMessage("Unable to send/receive data!");
    }

    @Override
    public void showAddSenderResult(AddSenderResponse response) {
        progressHelper.hide();
        // The sender flow goes to showVerifyOtpDialog, which submits through verifySenderOtp. Any
        // other mode toasts the response message and opens showOtpDialog, which submits through
        // verifyBeneficiaryOtp.
        if(mode==1){
            showVerifyOtpDialog(response);
        }
        else{
            Toast.makeText(context,response.getMessage(),Toast.LENGTH_LONG).show();
            showOtpDialog(response);
        }

    }

    private void showOtpDialog(AddSenderResponse response) {
        // The OTP reference and transaction id go into static UserSession fields because this
        // dialog's submit handler passes only the typed code to the presenter.
        UserSession.otpReference= String.valueOf(response.getOtpReference());
        UserSession.otpTransactionId=String.valueOf(response.getTransactionId());
        Dialog otpDialog=new Dialog(context);
        otpDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        otpDialog.setContentView(R.layout.dialog_otp);
        // Not cancelable, so the dialog closes only through Submit or Cancel, or while sending the
        // code.
        otpDialog.setCancelable(false);
        final EditText otpView=(EditText) otpDialog.findViewById(R.id.editOTP);
        AAddSenderBeneficiaryActivity.this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

        Button submit=(Button)otpDialog.findViewById(R.id.btnSubmit);
        final Button cancel=(Button)otpDialog.findViewById(R.id.btnCancel);
        final Button resend=(Button)otpDialog.findViewById(R.id.btnResend);
        // Resend starts hidden; the 30-second timer below swaps it in for Cancel.
        resend.setVisibility(View.GONE);


        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                 if(!networkChecker.isConnected(context)){
            Toast.makeText(context, ErrorMessages.noInternetMessage,Toast.LENGTH_LONG).show();
            return;
        }

                // An empty code puts an error on the field and leaves the dialog open; the text is
                // not trimmed, so a space counts as input.
                if(otpView.getText().toString().equals("")){
                    otpView.setError(String.format(ErrorMessages.enterFieldFormat,"OTP"));
                    otpView.requestFocus();
                }
                else{
                    presenter.verifyBeneficiaryOtp(otpView.getText().toString());
                    // The dialog closes before the loading dialog opens, so the two are never
                    // shown together.
                    otpDialog.dismiss();
                    progressHelper.show();
                }
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                otpDialog.dismiss();
            }
        });
        resend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resend is refused when the static sender mobile is empty. After a resend, Cancel
                // comes back and Resend hides; no new timer starts, so Resend stays hidden for the
                // rest of this dialog.
                if (UserSession.senderMobileNumber.equals("")){
                    messageHelper.showMessage("Something Wrong");
                }else{
                    if(!networkChecker.isConnected(context)){
                        Toast.makeText(context, ErrorMessages.noInternetMessage, Toast.LENGTH_LONG).show();
                        return ;
                    }
                    presenter.resendOtp();
                    resend.setVisibility(View.GONE);
                    cancel.setVisibility(View.VISIBLE);
                    progressHelper.show();
                }

            }
        });
        try {
            // 30000 ms total with 1000 ms ticks and an empty onTick, so the only effect is
            // onFinish after 30 seconds, which hides Cancel and shows Resend.
            new CountDownTimer(30000, 1000){

                public void onTick(long millisUntilFinished) {
                }
                public void onFinish() {
                    cancel.setVisibility(View.GONE);
                    resend.setVisibility(View.VISIBLE);
                }

            }.start();
        }
        catch (Exception e){
            e.printStackTrace();
        }
        getWindow().setSoftInputMode(512);
        otpDialog.show();
    }

    /**
     * Serves the sender flow and toasts the response message itself. The final response parameter
     * lets the submit handler pass its OTP reference together with the typed code and the sender
     * mobile read from the form.
     */
    private void showVerifyOtpDialog(final AddSenderResponse response) {
        Toast.makeText(context,response.getMessage(),Toast.LENGTH_LONG).show();
        Dialog otpDialog=new Dialog(context);
        otpDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        otpDialog.setContentView(R.layout.dialog_otp);
        otpDialog.setCancelable(false);
        final EditText otpView=(EditText) otpDialog.findViewById(R.id.editOTP);
        AAddSenderBeneficiaryActivity.this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

        Button submit=(Button)otpDialog.findViewById(R.id.btnSubmit);


        final Button cancel=(Button)otpDialog.findViewById(R.id.btnCancel);
        final Button resend=(Button)otpDialog.findViewById(R.id.btnResend);
        resend.setVisibility(View.GONE);

        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!networkChecker.isConnected(context)){
                    Toast.makeText(context, ErrorMessages.noInternetMessage,Toast.LENGTH_LONG).show();
                    return;
                }
                if(otpView.getText().toString().equals("")){
                    otpView.setError(String.format(ErrorMessages.enterFieldFormat,"OTP"));
                    otpView.requestFocus();

                }
                else{
                    // Here the loading dialog opens before the presenter call, whereas
                    // showOtpDialog opens it after dismissing.
                    progressHelper.show();
                    presenter.verifySenderOtp(otpView.getText().toString(),getSenderMobile(),response.getOtpReference());
                    otpDialog.dismiss();

                }
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                otpDialog.dismiss();
            }
        });
        resend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no sender mobile stored, the OTP dialog closes before the message is shown,
                // so the user is not left on a dialog that cannot resend.
                if (UserSession.senderMobileNumber.equals("")){
                    otpDialog.dismiss();
                    messageHelper.showMessage("Sender mobile number not found! Please try again!");
                }else{
                    if(!networkChecker.isConnected(context)){
                        Toast.makeText(context, ErrorMessages.noInternetMessage, Toast.LENGTH_LONG).show();
                        return ;
                    }
                    progressHelper.show();
                    presenter.resendOtp();
                    resend.setVisibility(View.GONE);
                    cancel.setVisibility(View.VISIBLE);

                }

            }
        });
        try {
            new CountDownTimer(30000, 1000){

                public void onTick(long millisUntilFinished) {
                }
                public void onFinish() {
                    cancel.setVisibility(View.GONE);
                    resend.setVisibility(View.VISIBLE);
                }

            }.start();
        }
        catch (Exception e){
            e.printStackTrace();
        }
        getWindow().setSoftInputMode(512);
        otpDialog.show();
    }


    @Override
    public void showVerifiedBeneficiary(final VerifyAccountResponse response) {

        // Builds the summary from the server's beneficiary name, the bank name held in UserSession
        // via getBankName, and the account number still in the field.
        progressHelper.hide();
        final Dialog dialog=new Dialog(context);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog);
        TextView text = (TextView) dialog.findViewById(R.id.text_dialog);
        TextView heading=(TextView)dialog.findViewById(R.id.a);
        heading.setText(response.getMessage());
        text.setText("Beneficiary Name : "+response.getBeneficiaryName()+"\nBank Name : "+getBankName()+"\nAccount Number : "+getAccountNumber());

        // The heading turns white only when the status is exactly "SUCCESS"; any other status
        // keeps the color set by the layout.
        if(response.getStatus().equals("SUCCESS"))
            heading.setTextColor(Color.WHITE);
        Button dialogButton = (Button) dialog.findViewById(R.id.btn_dialog);
        text.setGravity(0);
        dialogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Confirming reveals the verified-details section and replaces whatever name was
                // typed with the name the server returned.
                binding.verifiedDetailsLayout.setVisibility(View.VISIBLE);
                binding.editBeneficiaryName.setText(response.getBeneficiaryName());
            }
        });
        dialog.show();

    }

    @Override
    public void showBankList(List<BankItem> bankItems) {
        BeneficiarySuggestionAdapter adapter=new BeneficiarySuggestionAdapter(context,R.layout.adapter_autocomplete_text,
                bankItems);
        // A threshold of 1 makes suggestions appear after the first typed character; the item
        // click listener set in onCreate reads the picked BankItem.
        binding.editBankName.setThreshold(1);
        binding.editBankName.setAdapter(adapter);
    }

    @Override
    public void showErrorMessage(String message) {
        progressHelper.hide();
        messageHelper.showMessage(message);

    }

    @Override
    public void showValidationError(String field) {
        if(progressHelper!=null)
            progressHelper.hide();
        // The field name is spliced into the sentence, e.g. "bank list" yields "Unable to
        // fetch/receive bank list Please restart your app.".
        messageHelper.showMessage("Unable to fetch/receive "+field+" Please restart your app.");

    }

    @Override
    public void showAccountError() {
        binding.editAccountNumber.setError(String.format(ErrorMessages.enterFieldFormat,"account number"));
        binding.editAccountNumber.requestFocus();
    }

    @Override
    public void showOtpMessage(String data) {
        progressHelper.hide();
        Toast.makeText(context, data,Toast.LENGTH_LONG).show();
    }

    @Override
    public void showNameError() {
        binding.editBeneficiaryName.setError(String.format(ErrorMessages.enterFieldFormat,"first name"));
        binding.editBeneficiaryName.requestFocus();
    }

    @Override
    public void showSuccess(String data) {
        progressHelper.hide();
        final Dialog dialog=new Dialog(context);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog);
        TextView text = (TextView) dialog.findViewById(R.id.text_dialog);
        TextView heading=(TextView)dialog.findViewById(R.id.a);
        heading.setText("Beneficiary Registration");
        // The presenter's text becomes the body; confirming ends the screen through
        // finishWithSenderNumber with RESULT_OK.
        text.setText(data);
        Button dialogButton = (Button) dialog.findViewById(R.id.btn_dialog);
        dialogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                finishWithSenderNumber();

            }
        });
        dialog.show();
    }

    @Override
    public void goToNextStep() {
        if(!networkChecker.isConnected(context)){
            Toast.makeText(context, ErrorMessages.noInternetMessage,Toast.LENGTH_LONG).show();
        }
        else{
            // Dispatches on the screen type, so one callback serves both flows; the loading dialog
            // is shown after the request is made.
            if(type.equals("AddSender")){
                presenter.addSender();
            }
            else if(type.equals("AddBeneficiary")){
                presenter.addBeneficiary();
            }
            progressHelper.show();
        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Data binding inflates the layout and gives typed access to its views through binding.
        binding= DataBindingUtil.setContentView(this,R.layout.activity_add_beneficiary);
        Toolbar toolbar=(Toolbar)findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);


        // Must run before the title and type are used below, since both are only filled from the
        // extras.
        readIntentExtras();


        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        getSupportActionBar().setTitle(title);
        SpannableString s = new SpannableString(title);
        // The span runs from 0 to title.length(), so it colors the whole title.
        s.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.white)), 0, title.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Show the title in white
        getSupportActionBar().setTitle(s);
        Drawable upArrow = getResources().getDrawable(R.drawable.ic_action_back);

       getSupportActionBar().setHomeAsUpIndicator(upArrow);

        TextView txtHeader = findViewById(R.id.txtHeader);
        txtHeader.setText(title);
        TextView txtToolBarBalance = findViewById(R.id.txtToolbarBalance);
        // Each balance is formatted to two decimals, e.g. 1234.5 shows as "1234.50", using the
        // default locale.
        txtToolBarBalance.setText(
                "RCH : \u20B9 " + String.format("%.2f", UserSession2.balance) + "\nDMT : \u20B9 " + String.format("%.2f", UserSession2.dmtBalance
                ));

        messageHelper=new MessageHelper(this);
        progressHelper=new LoadingDialog(this);
        // The message helper and loading dialog are created before the presenter so its callbacks
        // find them ready.
        presenter=new AddSenderBeneficiaryPresenter(this);
        // Only "AddBeneficiary" hides the sender-only section. Any other type is laid out as the
        // sender flow, with the mobile prefilled from the extras and made non-focusable so it
        // cannot be edited.
        if (type.equals("AddBeneficiary")) {
            binding.senderOnlyLayout.setVisibility(View.GONE);
            mode=2;
        } else {

            mode=1;
            binding.editSenderMobile.setFocusable(false);
            binding.editSenderMobile.setText(UserSession.senderMobileNumber);
            binding.beneficiaryOnlyLayout.setVisibility(View.GONE);
        }
        binding.loadingView.setVisibility(View.GONE);
        // Called only after the presenter exists.
        presenter.fetchBeneficiaries();
        binding.btnReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetForm();
            }
        });

        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(type.equals("AddSender")){
                    mode=1;
                    presenter.validateSender();
                }
                else if(type.equals("AddBeneficiary")){
                    mode=2;
                    // Copies the typed bank name into UserSession before validation, so a name
                    // typed without picking a suggestion is still what getBankName returns.
                    UserSession.bankName=binding.editBankName.getText().toString().trim();
                    presenter.validateBeneficiary();
                }
                analyticsTracker.log("cc","click");

            }

        });

        binding.editBankName.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Picking a suggestion stores its bank name and IFSC. Filling the IFSC field fires
                // the IFSC watcher, which writes the same value back trimmed.
                BankItem item = (BankItem) parent.getItemAtPosition(position);
                UserSession.bankName=item.getBankName();
                UserSession.ifsc=item.getIfsc();
                if(UserSession.ifsc!=null){
                    binding.editIfsc.setText(UserSession.ifsc);
                }

            }
        });
        binding.editIfsc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every edit overwrites UserSession.ifsc, so typing by hand replaces an IFSC that
                // came from a picked bank.
                UserSession.ifsc=binding.editIfsc.getText().toString().trim();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.editAccountNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The verify button stays only while nothing was verified and the number has at least 6 digits
                if(verifyState==0){
                    // Trace with verifyState 0: at length 5 neither test passes and the code falls
                    // through to hide the button; at length 6 it shows and returns. With
                    // verifyState 1 every edit hides it.
                    if(s.length()>5)
                binding.btnVerify.setVisibility(View.VISIBLE);
                    if(s.length()>=6)

                        return;
                }
                binding.btnVerify.setVisibility(View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.btnVerify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is set before hiding, so later edits to the account number keep the
                // button hidden until the flag is reset.
                verifyState=1;
                binding.btnVerify.setVisibility(View.GONE);
                presenter.verifyBeneficiaryDetails();
            }
        });


    }

    private void resetForm(){
        // Clears the form and the static bank and IFSC values. Clearing the account number fires
        // its watcher, which hides the verify button because the length is 0.
        verifyState=0;
        binding.editSenderName.setText("");
        binding.editBeneficiaryName.setText("");
        binding.editBankName.setText("");
        binding.editAccountNumber.setText("");
        binding.verifiedDetailsLayout.setVisibility(View.GONE);
        binding.editIfsc.setText("");
        UserSession.bankName="";
        UserSession.ifsc="";
        // The comparison ignores case here, unlike the exact comparisons elsewhere, before focus
        // moves to the flow's first field.
        if(type.equalsIgnoreCase("AddSender")){
            binding.editSenderName.requestFocus();
        }
        else{
            binding.editBeneficiaryName.requestFocus();
        }
    }

    private void finishWithSenderNumber(){
        // Reuses the launching intent as result data, adding the sender mobile held in
        // UserSession.
        Intent intent=getIntent();
        intent.putExtra("SenderMobileNumber",UserSession.senderMobileNumber);
        setResult(Activity.RESULT_OK,intent);
        finish();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Respond to the action bar's Up/Home button
        switch (item.getItemId()) {
            case android.R.id.home:
                // Home acts as back, then plays the enter and exit animations; super's result is
                // still returned.
                super.onBackPressed();
                overridePendingTransition(R.anim.enter, R.anim.exit);
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showSenderRegistered(String message) {
        if(progressHelper!=null)
            progressHelper.hide();
        // The transparentBackground style is used in place of setting a transparent drawable on
        // the window.
        final Dialog dialog=new Dialog(context,R.style.transparentBackground);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog);
        TextView heading=(TextView)dialog.findViewById(R.id.a);
        heading.setText(getResources().getString(R.string.app_name));
        TextView text = (TextView) dialog.findViewById(R.id.text_dialog);
        text.setText(message);
        Button dialogButton = (Button) dialog.findViewById(R.id.btn_dialog);
        dialogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Returns the same RESULT_OK data as finishWithSenderNumber, built inline.
                Intent intent=getIntent();
                intent.putExtra("SenderMobileNumber",UserSession.senderMobileNumber);
                setResult(Activity.RESULT_OK,intent);
                finish();

            }
        });
        dialog.show();
    }

    @Override
    public String getAccountNumber() {
        return binding.editAccountNumber.getText().toString().trim();
    }

    /**
     * Opened by showOtpInvalid after a resend request. Like showOtpDialog it submits through
     * verifyBeneficiaryOtp, but it stores no new OTP reference or transaction id, so the values
     * saved earlier in UserSession remain.
     */
    private void showResendOtpDialog() {
        progressHelper.hide();
        Dialog otpDialog=new Dialog(context);
        otpDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        otpDialog.setContentView(R.layout.dialog_otp);
        otpDialog.setCancelable(false);
        final EditText otpView=(EditText) otpDialog.findViewById(R.id.editOTP);
        AAddSenderBeneficiaryActivity.this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

        Button submit=(Button)otpDialog.findViewById(R.id.btnSubmit);
        final Button cancel=(Button)otpDialog.findViewById(R.id.btnCancel);
        final Button resend=(Button)otpDialog.findViewById(R.id.btnResend);
        resend.setVisibility(View.GONE);


        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                 if(!networkChecker.isConnected(context)){
            Toast.makeText(context, ErrorMessages.noInternetMessage,Toast.LENGTH_LONG).show();
            return;
        }

                if(otpView.getText().toString().equals("")){
                    otpView.setError(String.format(ErrorMessages.enterFieldFormat,"OTP"));
                    otpView.requestFocus();
                }
                else{
                    presenter.verifyBeneficiaryOtp(otpView.getText().toString());
                    otpDialog.dismiss();
                    progressHelper.show();
                }
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                otpDialog.dismiss();
            }
        });
        resend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UserSession.senderMobileNumber.equals("")){
                    messageHelper.showMessage("Something Wrong");
                }else{
                    if(!networkChecker.isConnected(context)){
                        Toast.makeText(context, ErrorMessages.noInternetMessage, Toast.LENGTH_LONG).show();
                        return ;
                    }
                    presenter.resendOtp();
                    resend.setVisibility(View.GONE);
                    cancel.setVisibility(View.VISIBLE);
                    progressHelper.show();
                }

            }
        });
        try {
            new CountDownTimer(30000, 1000){

                public void onTick(long millisUntilFinished) {
                }
                public void onFinish() {
                    cancel.setVisibility(View.GONE);
                    resend.setVisibility(View.VISIBLE);
                }

            }.start();
        }
        catch (Exception e){
            e.printStackTrace();
        }
        getWindow().setSoftInputMode(512);
        otpDialog.show();
    }

    @Override
    public void showOtpInvalid(String message) {
        progressHelper.hide();
        final Dialog dialog=new Dialog(context);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog);
        TextView text = (TextView) dialog.findViewById(R.id.text_dialog);
        TextView heading=(TextView)dialog.findViewById(R.id.a);
        heading.setText("Beneficiary OTP Verification");
        // The server's message is followed by a fixed notice, e.g. "Invalid OTP" becomes "Invalid
        // OTP. We will send new OTP on your registered mobile number.".
        text.setText(message+". We will send new OTP on your registered mobile number.");
        Button dialogButton = (Button) dialog.findViewById(R.id.btn_dialog);
        dialogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When offline, the return comes before dismiss, so this dialog stays open and can
                // be tapped again.
                if(!networkChecker.isConnected(context)){
                    Toast.makeText(context, ErrorMessages.noInternetMessage,Toast.LENGTH_LONG).show();
                    return;
                }
                presenter.resendOtp();
                dialog.dismiss();
                progressHelper.show();
                showResendOtpDialog();

            }
        });
        dialog.show();
    }

    private void readIntentExtras() {
        // Cleared here because the static flag may still hold 1 from an earlier instance of this
        // screen.
        verifyState=0;
        Bundle extras = getIntent().getExtras();
        // The sender mobile from the extras goes into static UserSession, where the resend
        // handlers and the result intents read it.
        UserSession.senderMobileNumber = extras.getString("SenderMobileNumber");
        type = extras.getString("Type");
        try {
            title=extras.getString("Title");
        }
        catch (Exception e){
            title="Add Beneficiary";
        }

    }

    @Override
    public String getIfsc() {
        // A stored IFSC of at least 4 characters is kept, e.g. "SBIN" from a picked bank. A
        // shorter or null value such as "AB" is replaced by the trimmed field text.
        if(UserSession.ifsc!=null&&!UserSession.ifsc.isEmpty()&&!UserSession.ifsc.equals("")&&UserSession.ifsc.length()>=4){


        }
        else{
            UserSession.ifsc=binding.editIfsc.getText().toString().trim();
        }

        return UserSession.ifsc;
    }

    @Override
    public void showSenderNameError() {
        binding.editSenderName.setError("Please enter sender name");
        binding.editSenderName.requestFocus();
    }

    @Override
    public void showBeneficiaryExists(String message) {
        // Shows the server's message under the app name; confirming returns RESULT_OK with the
        // sender mobile, the same way a successful registration does.
        final Dialog dialog=new Dialog(context,R.style.transparentBackground);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog);
        TextView heading=(TextView)dialog.findViewById(R.id.a);
        heading.setText(getResources().getString(R.string.app_name));
        TextView text = (TextView) dialog.findViewById(R.id.text_dialog);
        text.setText(message);
        Button dialogButton = (Button) dialog.findViewById(R.id.btn_dialog);
        dialogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Intent intent=getIntent();
                intent.putExtra("SenderMobileNumber",UserSession.senderMobileNumber);
                setResult(Activity.RESULT_OK,intent);
                finish();

            }
        });
        dialog.show();
    }

    @Override
    public String getBankName() {
        // Returns the static value set by a suggestion pick or a submit and cleared by resetForm,
        // not the live text of the bank field.
        return UserSession.bankName;
    }

}

/*
 * Screen that collects an amount and a transfer type for a transfer to the beneficiary held in
 * UserSession, and then shows the outcome. It acts as the MoneyTransferView for
 * MoneyTransferPresenterImpl. The transfer button asks the presenter to validate, the presenter
 * calls back showConfirmDialog, and the dialog's Yes button asks the presenter to send the request
 * while a loading dialog is shown. The presenter then ends in showTransferDetails,
 * showMessageDialog or an error method. Both result dialogs close the screen with result code 3
 * and put the sender mobile number in the intent.
 */
package com.lanbefen.allEDMT.aMoneyTransfer;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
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
import com.lanbefen.allEDMT.aAddSenderBeneficiary.model.VerifyAccountResponse;
import com.lanbefen.allinoneapplication.R;
import com.lanbefen.allinoneapplication.binding.ActivityTransferBinding;
import com.lanbefen.message.MessageHelper;
import com.lanbefen.loading.LoadingDialog;
import com.lanbefen.userContent.ErrorMessages;
import com.lanbefen.userContent.UserSession2;
import com.lanbefen.userContent.UserSession;

public class AMoneyTransferActivity extends AppCompatActivity implements MoneyTransferView {


    /**
     * Spinner entries. The selected position indexes this array directly, so the order must match
     * the position check in onItemSelected, where 1 is NEFT.
     */
    public static String[] TRANSFER_TYPES = {"IMPS", "NEFT"};
    /*
     * Declare variables and object needed in this activity
     */
    Context context = this;
    NetworkChecker networkChecker = new NetworkChecker();
    ActivityTransferBinding binding;
    MessageHelper messageDisplay;
    ArrayAdapter<String> typeAdapter;
    /**
     * Set only by the spinner listener and handed to the presenter through getTransferType. It
     * stays null until an item is selected.
     */
    String transferType;
    /**
     * Created in onCreate. showTransferDetails and showMessageDialog call hide on it without a
     * null check, so they rely on onCreate having already run.
     */
    LoadingDialog progressHelper;
    MoneyTransferPresenter presenter;

    /**
     * Shows a non-cancelable dialog with the given title and message. All three of its controls
     * (No, the close icon and OK) dismiss it and then finish the screen, so once it appears the
     * only way out is leaving the activity.
     */
    private void showWarningDialog(String title, String message) {
        /* Create a warning dialog to show information
         *          * whenever it is called*/

        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background lets the layout's own background show instead of the
        // default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.warning_dialog);
        ((TextView) dialog.findViewById(R.id.a)).setText(title);
        final TextView textView = dialog.findViewById(R.id.text_dialog);

        textView.setText(message);
        textView.setGravity(Gravity.START);

        Button no = dialog.findViewById(R.id.btnNo);
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                finishWithMobileNumber();
            }
        });

        ImageView cancel = (ImageView) dialog.findViewById(R.id.btnClose);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                finishWithMobileNumber();
            }
        });

        Button okay = (Button) dialog.findViewById(R.id.btn_dialog);
        okay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                finishWithMobileNumber();
            }
        });


        // Show the dialog
        dialog.show();


    }

    /**
     * Reuses the intent that started this activity, adds the current sender mobile number, returns
     * result code 3 to the caller and closes the screen.
     */
    private void finishWithMobileNumber() {
        Intent intent = getIntent();
        intent.putExtra("SenderMobileNumber", UserSession.senderMobileNumber);
        setResult(3, intent);
        finish();
    }


    @Override
    public String getTransferType() {
        return transferType;
    }

    @Override
    public void showFetchError() {
        // The loading dialog is hidden only if it exists. A generic message follows, and unlike
        // showMessageDialog this leaves the screen open.
        if (progressHelper != null)
            progressHelper.hide();

        messageDisplay.showMessage("Unable to fetch/receive data!");

    }

    @Override
    public void showErrorMessage(String msg) {
        if (progressHelper != null)
            progressHelper.hide();

        messageDisplay.showMessage(msg);

    }

    @Override
    public void showTransferDetails(VerifyAccountResponse details) {

        progressHelper.hide();
        // The title combines transfer type and status, for example "IMPS SUCCESS", and the body
        // lists the reply's fields one per line. Closing the dialog finishes the screen.
        this.showWarningDialog(details.getTransferType() + " " + details.getStatus(),
                "Beneficiary : " +  details.getBeneficiaryName() +
                "\nA/C : " +  details.getAccountNumber() +
                "\nAmount : " +  details.getAmount() +
                "\nType : " + details.getTransferType() +
                "\nRef No : "+  details.getReferenceNumber()

                );
    }

    @Override
    public void showConfirmDialog() {


        // The transfer button is hidden while the confirmation is open. Cancel and the close icon
        // bring it back; Yes leaves it hidden unless the network check fails.
        binding.btnTransfer.setVisibility(View.GONE);
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_confirmtrans);
        dialog.setCancelable(false);
        ((TextView) dialog.findViewById(R.id.a)).setText("Confirm Transfer");
        TextView name = dialog.findViewById(R.id.txtName);
        TextView amount = dialog.findViewById(R.id.txtAmount);
        TextView acc = dialog.findViewById(R.id.txtAccNo);
        TextView type = dialog.findViewById(R.id.txtType);
        TextView bank = dialog.findViewById(R.id.txtBank);
        Button yes = dialog.findViewById(R.id.btnYes);
        Button no = dialog.findViewById(R.id.btnNo);

        ImageView cancel = dialog.findViewById(R.id.btnClose);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.btnTransfer.setVisibility(View.VISIBLE);
                dialog.dismiss();
            }
        });
        // The beneficiary comes from UserSession, but the amount and type come from this screen,
        // which are the same sources the presenter reads when it builds the request.
        name.setText(UserSession.transferBeneficiaryName);
        amount.setText(getAmount());
        acc.setText(UserSession.transferAccountNumber);
        type.setText(getTransferType());
        bank.setText(UserSession.transferBankName);


        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();
                // The network is checked after dismissing and before sending, so a lost connection
                // brings the transfer button back through showNetworkError instead of starting a
                // request.
                if (!networkChecker.isNetworkAvailable(context)) {
                    showNetworkError();
                    return;
                }

                presenter.sendTransferRequest();

                // The loading dialog stays up until the presenter calls one of the result or error
                // methods, each of which hides it.
                progressHelper.show();

            }
        });

        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.btnTransfer.setVisibility(View.VISIBLE);
                dialog.dismiss();
            }
        });

        dialog.show();


    }

    @Override
    public void showMessageDialog(String message) {

        progressHelper.hide();
        // Used for a non-success status, a failure reply and the insufficient-balance check;
        // closing the dialog finishes the screen in every case.
        this.showWarningDialog("Message", message);



    }

    @Override
    public void showFetchFailure(String content) {
        if (progressHelper != null)
            progressHelper.hide();

        // content names the missing session field. For example, "Sender ID" yields "Unable to
        // fetch/receive Sender ID. Please restart your app."
        messageDisplay.showMessage("Unable to fetch/receive " + content + ". Please restart your app.");

    }

    @Override
    public void showTransferTypeRequired() {
        messageDisplay.showMessage("Please select transfer type.");
        binding.transferTypeView.requestFocus();
    }

    @Override
    public void showAmountRequired() {
        // The field error text is built from enterFieldFormat with "valid amount", and the field
        // takes focus so the user can correct it.
        binding.etAmount.setError(String.format(ErrorMessages.enterFieldFormat, "valid amount"));
        binding.etAmount.requestFocus();
        binding.btnTransfer.setVisibility(View.VISIBLE);
    }

    @Override
    public String getAmount() {
        // The field text is trimmed and read anew on every call, so an edit made after validation
        // still reaches the confirm dialog and the request body.
        return binding.etAmount.getText().toString().trim();
    }

    /**
     * Not part of MoneyTransferView. Its one caller, the confirm dialog's Yes handler, relies on
     * it to restore the button that showConfirmDialog hid.
     */
    public void showNetworkError() {

        binding.btnTransfer.setVisibility(View.VISIBLE);
        Toast.makeText(context, ErrorMessages.noInternetMessage, Toast.LENGTH_SHORT).show();

    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        /* Set the content view through data binding so that
         * the ui elements are reached without findViewById()
         * */
        binding = DataBindingUtil.setContentView(this, R.layout.activity_transfer);

        // The presenter gets this activity as its view, so every validation and network result
        // comes back through the MoneyTransferView methods above.
        presenter = new MoneyTransferPresenterImpl(this);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("DMT");

        // This replaces the plain title set just above with a copy drawn in white.
        SpannableString s = new SpannableString("DMT");
        s.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.white)), 0, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        getSupportActionBar().setTitle(s);

        Drawable back = getResources().getDrawable(R.drawable.ic_action_back);
        getSupportActionBar().setHomeAsUpIndicator(back);

        TextView header = findViewById(R.id.txtHeader);
        header.setText("DMT");

        TextView toolBalance = findViewById(R.id.txtToolbarBalance);
        // Both session balances are shown with two decimals; for example, a dmtBalance of 1500.5
        // shows as "DMT : ₹ 1500.50".
        toolBalance.setText(
                "RCH : ₹ " + String.format("%.2f", UserSession2.balance) +
                        "\nDMT : ₹ " + String.format("%.2f", UserSession2.dmtBalance));

        messageDisplay = new MessageHelper(this);
        progressHelper = new LoadingDialog(this);


        /* Show the sender and beneficiary details kept in the session */
        binding.txtSenderName.setText(UserSession.senderName);
        binding.txtBeneficiaryName.setText(UserSession.transferBeneficiaryName);
        binding.txtAccountNumber.setText(UserSession.transferAccountNumber);
        binding.txtBankName.setText(UserSession.transferBankName);
        binding.txtIfsc.setText(UserSession.transferIfsc);


        typeAdapter = new ArrayAdapter<>(this,
                android.R.layout.simple_spinner_item, TRANSFER_TYPES);
        typeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);


        binding.spinnerTransferType.setAdapter(typeAdapter);

        binding.btnTransfer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button never sends directly. It starts validation, which ends either in an
                // error hint or in the confirmation dialog.
                presenter.validateTransferInput();

            }
        });


        binding.spinnerTransferType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Stores the label of the chosen entry, so getTransferType returns "IMPS" or
                // "NEFT".
                transferType = TRANSFER_TYPES[position];

                Button btn = binding.btnTransfer;

                // Choosing NEFT hides the transfer button so no transfer can start; switching back
                // to IMPS shows it again.
                if (position == 1){
                    btn.setVisibility(View.GONE);
                    Toast.makeText(context, "NEFT is coming soon! Please try with IMPS.", Toast.LENGTH_LONG).show();
                }
                else {
                    btn.setVisibility(View.VISIBLE);

                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // handle arrow click here
        if (item.getItemId() == android.R.id.home) {
            // Goes back with the enter and exit animations, and the super call below still runs
            // afterwards.
            super.onBackPressed();
            overridePendingTransition(R.anim.enter, R.anim.exit);
        }

        return super.onOptionsItemSelected(item);
    }



}

/*
 * Collects a balance request to the user's parent (amount, pay mode, balance type, bank, UTR
 * number, remark) and displays the presenters' results. The activity serves as the view for two
 * presenters: BankDetailsPresenter fills the bank spinner through showBankList, showEmptyState or
 * showError, and BalanceRequestPresenterImpl reads the form through the getters. Sending first
 * checks the network, then the presenter validates and calls showConfirmDialog. Its Yes button
 * sends the request and shows loadingDialog, and showSuccess or showError2 ends the flow. There
 * are two loading dialogs: progressHelper covers the bank fetch and loadingDialog covers the
 * submission.
 */
package com.lanbefen.balanceRequest.balanceRequest;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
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

import com.google.android.material.snackbar.Snackbar;
import com.lanbefen.loading.LoadingDialog;
import com.lanbefen.NetworkChecker;
import com.lanbefen.allinoneapplication.R;
import com.lanbefen.allinoneapplication.binding.AbstractRequestMoneyBinding;
import com.lanbefen.bankDetails.BankDetailsActions;
import com.lanbefen.bankDetails.BankDetailsPresenter;
import com.lanbefen.bankDetails.BankDetailsView;
import com.lanbefen.bankDetails.model.BankAccount;
import com.lanbefen.message.MessageHelper;
import com.lanbefen.loading.LoadingDialog;
import com.lanbefen.userContent.DropdownOptions;
import com.lanbefen.userContent.ErrorMessages;
import com.lanbefen.userContent.UserSession2;

import java.util.ArrayList;

public class BalanceRequestActivity extends AppCompatActivity implements BalanceRequestView, BankDetailsView {

    private Handler handler;
    /**
     * Only ever hides loadingDialog; hideLoading removes any pending post of it from handler
     * before hiding directly.
     */
    private Runnable dismissRunnable;
    private LoadingDialog loadingDialog;

    AbstractRequestMoneyBinding binding;
    MessageHelper messageHelper;
    LoadingDialog progressHelper;
    TextView toolbarBalance;

    BalanceRequestPresenter presenter;
    BankDetailsActions bankPresenter;

    BalanceRequestBankAdapter bankAdapter;
    ArrayAdapter<String> payModeAdapter, balanceTypeAdapter;

    /**
     * balanceType and payMode are overwritten by the spinner listeners whenever an item is
     * selected; parentId and userName come from UserSession2 in onCreate and feed both the confirm
     * dialog and the request body.
     */
    String balanceType = " ", payMode, parentId, userName;
    Context context = this;
    /**
     * Last bank id read from the spinner; 0 is both the initial value and the placeholder entry's
     * id, which validation treats as no bank chosen.
     */
    int bankId = 0;
    NetworkChecker connectionChecker = new NetworkChecker();


    /**
     * Called from showSuccess so a second request starts blank; moving each spinner back to
     * position 0 also re-runs its selection listener, which refreshes payMode and balanceType and,
     * for the bank spinner, selects the placeholder.
     */
    public void resetForm() {
        binding.etUtrNo.setText("");
        binding.etRemark.setText("");
        binding.etAmount.setText("");
        binding.spinnerBank.setSelection(0);
        binding.spinnerPayMode.setSelection(0);
        binding.spinnerBalanceType.setSelection(0);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_balance_request);

        //Toolbar Settings
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Balance Request");


        // Make the title white
        SpannableString string = new SpannableString("Balance Request");
        // The span end 15 is the length of "Balance Request" (7 + 1 + 7); a shorter title with
        // this index makes setSpan throw, so the index must change with the text.
        string.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.white)), 0, 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        getSupportActionBar().setTitle(string);


        // Back Button Image
        Drawable drawable = getResources().getDrawable(R.drawable.ic_action_back);
        getSupportActionBar().setHomeAsUpIndicator(drawable);
        TextView txtHeader = findViewById(R.id.txtHeader);
        txtHeader.setText("Balance Request");


        handler = new Handler();
        loadingDialog = new LoadingDialog(this);

        dismissRunnable = new Runnable() {
            @Override
            public void run() {
                if (loadingDialog.isShowing()) {
                    loadingDialog.hide();
                }
            }
        };

        /* Initialize Toolbar Balance*/
        toolbarBalance = findViewById(R.id.txtToolbarBalance);
        // Both balances are printed with two decimals, e.g. a balance of 1234.5 shows as "BAL  : ₹
        // 1234.50".
        toolbarBalance.setText("BAL  : \u20B9 " + String.format("%.2f", UserSession2.balance) + "\nDMT : \u20B9 " + String.format("%.2f", UserSession2.dmtBalance));

        messageHelper = new MessageHelper(this);
        progressHelper = new LoadingDialog(this);

        parentId = String.valueOf(UserSession2.parentId);
        userName = UserSession2.parentName;
        // Shown as "(id) -name", e.g. parent 12 named Ravi gives "(12) -Ravi".
        binding.txtParent.setText("(" + parentId + ") -" + userName);

        presenter = new BalanceRequestPresenterImpl(this);
        bankPresenter = new BankDetailsPresenter(this);


        // Payment Mode Spinner Initialization...
        payModeAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, DropdownOptions.paymentTypes);
        payModeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spinnerPayMode.setAdapter(payModeAdapter);

        binding.spinnerPayMode.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                // The index is valid because the adapter is built from the same
                // DropdownOptions.paymentTypes array.
                payMode = DropdownOptions.paymentTypes[i];

                // Each pay mode shows exactly the fields validateInput requires for it: Cash needs
                // only a remark, Bank Transfer needs bank, UTR and remark, Cash Deposit in Bank
                // needs bank and remark, and Credit needs UTR and remark. Any other item returns
                // early, so the fields keep whatever visibility the previous selection set.
                if (binding.spinnerPayMode.getSelectedItem().equals("Cash")) {
                    binding.etRemark.setVisibility(View.VISIBLE);
                    binding.etUtrNo.setVisibility(View.GONE);
                } else if (binding.spinnerPayMode.getSelectedItem().equals("Bank Transfer")) {
                    binding.etRemark.setVisibility(View.VISIBLE);
                    binding.etUtrNo.setVisibility(View.VISIBLE);
                    binding.layoutBank.setVisibility(View.VISIBLE);
                    return;
                } else if (binding.spinnerPayMode.getSelectedItem().equals("Cash Deposit in Bank")) {
                    binding.etRemark.setVisibility(View.VISIBLE);
                    binding.etUtrNo.setVisibility(View.GONE);
                    binding.layoutBank.setVisibility(View.VISIBLE);
                    return;
                } else if (binding.spinnerPayMode.getSelectedItem().equals("Credit")) {
                    binding.etRemark.setVisibility(View.VISIBLE);
                    binding.etUtrNo.setVisibility(View.VISIBLE);

                } else {
                    return;
                }

                // Reached only for Cash and Credit, the two modes that need no bank.
                binding.layoutBank.setVisibility(View.GONE);
            }


            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


        balanceTypeAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, getResources().getStringArray(R.array.RequestBalanceType));
        balanceTypeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spinnerBalanceType.setAdapter(balanceTypeAdapter);

        binding.spinnerBalanceType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Re-reads the same string array the adapter was built from, so position i maps to
                // the displayed text.
                balanceType = getResources().getStringArray(R.array.RequestBalanceType)[i];
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Send Request Button Click Handler


        binding.btnSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                //Checking internet availability
                if (!connectionChecker.isNetworkAvailable(context)) {
                    Toast.makeText(context, ErrorMessages.noInternetMessage, Toast.LENGTH_LONG).show();
                    return;
                }

                presenter.submitRequest();
            }
        });


        //Check for internet connection
        if (!connectionChecker.isNetworkAvailable(context)) {
            Snackbar.make(this.getWindow().getDecorView(), ErrorMessages.noInternetMessage, Snackbar.LENGTH_LONG).show();
        } else {
            // progressHelper stays visible until the bank presenter calls showBankList,
            // showEmptyState or showError, each of which hides it.
            progressHelper.show();
            //Get Bank data
            bankPresenter.fetchBankDetails();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // handle arrow click here
        if (menuItem.getItemId() == android.R.id.home) {
            // Closes the screen with the custom exit animation; the call still falls through to
            // the superclass handler afterwards.
            super.onBackPressed(); // close this activity and return to previous activity (if there is any)
            overridePendingTransition(R.anim.enter, R.anim.exit);
        }

        return super.onOptionsItemSelected(menuItem);
    }


    @Override
    public Integer getBankId() {
        // With no selected item (e.g. no adapter) the cached bankId is returned unchanged;
        // selecting the placeholder yields 0.
        if (binding.spinnerBank.getSelectedItem() != null) bankId = ((BankAccount) binding.spinnerBank.getSelectedItem()).getId();
        return bankId;
    }

    @Override
    public String getAmount() {
        return binding.etAmount.getText().toString();
    }

    @Override
    public String getPayMode() {
        return payMode;
    }

    @Override
    public String getUtrNo() {
        return binding.etUtrNo.getText().toString();
    }

    @Override
    public String getBalanceType() {
        return balanceType;
    }

    @Override
    public String getRemark() {
        return binding.etRemark.getText().toString();
    }

    @Override
    public String getParentId() {
        return parentId;
    }

    @Override
    public String getSelectedBank() {
        // With no or an empty adapter this returns "". Once banks are loaded the placeholder is always
        // present, so the result is never empty.
        if (binding.spinnerBank.getAdapter() == null || binding.spinnerBank.getAdapter().isEmpty()) {
            return "";
        } else {
            // With the placeholder selected this returns "-- Select Bank --", so validation relies
            // on getBankId to detect that no bank was chosen.
            return ((BankAccount) binding.spinnerBank.getSelectedItem()).getBankName();
        }
    }

    public void showLoading() {
        // Shown after the confirm dialog's Yes; hidden again by hideLoading, showError2 or
        // showSuccess.
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        handler.removeCallbacks(dismissRunnable);
        if (loadingDialog.isShowing()) {
            loadingDialog.hide();
        }
    }

    @Override
    public void showError2(String error) {
        // Used both for client-side validation messages and for server or encryption errors, so it
        // first hides any submission spinner.
        if (loadingDialog.isShowing()) {
            loadingDialog.hide();
        }

        messageHelper.showErrorMessage(error);
    }

    @Override
    public void showAmountError() {
        // The field error uses the shared ErrorMessages.enterFieldFormat template, and the focus
        // request moves the cursor to the offending field; the UTR and remark errors below follow
        // the same pattern.
        binding.etAmount.setError(String.format(ErrorMessages.enterFieldFormat, "amount"));
        binding.etAmount.requestFocus();
    }

    @Override
    public void showBankError() {
        // The bank is a spinner rather than a text field, so this error is a general message
        // instead of a field error.
        messageHelper.showErrorMessage("Please select a bank");
    }

    @Override
    public void showUtrError() {
        binding.etUtrNo.setError(String.format(ErrorMessages.enterFieldFormat, "UTR number"));
        binding.etUtrNo.requestFocus();
    }

    @Override
    public void showRemarkError() {
        binding.etRemark.setError(String.format(ErrorMessages.enterFieldFormat, "remark"));
        binding.etRemark.requestFocus();
    }

    @Override
    public void showSuccess(String success) {
        if (loadingDialog.isShowing()) {
            loadingDialog.hide();
        }

        messageHelper.showSuccessMessage(success);
        // Clearing the form after success means a repeated tap on Send must be filled in again.
        resetForm();
    }

    @Override
    public void showConfirmDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Not cancelable, so the back key and touches outside do not close it; only the close, No
        // and Yes buttons dismiss it.
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.warning_dialog);

        TextView msg_dialog = dialog.findViewById(R.id.text_dialog);
        // E.g. parent 12 named Ravi and amount 500 give "Request To:(12)Ravi" and "Amount: 500" on
        // two lines.
        msg_dialog.setText(String.format("Request To:(%s)%s\nAmount: %s", parentId, userName, getAmount()));

        Button btnYes = dialog.findViewById(R.id.btn_dialog);
        Button btnNo = dialog.findViewById(R.id.btnNo);

        ImageView btnClose = dialog.findViewById(R.id.btnClose);
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // sendBalanceRequest runs first and returns once the request has been handed to
                // RequestSender; the loading dialog is shown only after the dialog is dismissed.
                presenter.sendBalanceRequest();
                dialog.dismiss();
                showLoading();
            }
        });

        btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    @Override
    public void showEmptyState(String msg) {
        // The bank presenter reports no banks; the spinner keeps no adapter, so the offline
        // behaviour described in onCreate applies.
        if (progressHelper != null) {
            progressHelper.hide();
        }
        Snackbar.make(this.getWindow().getDecorView(), msg, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void showBankList(ArrayList<BankAccount> banks) {
        if (progressHelper != null) {
            progressHelper.hide();
        }

        // Placeholder entry shown as the first spinner item
        BankAccount bankAccount = new BankAccount();
        bankAccount.setAccountNumber("");
        bankAccount.setIfscCode("");
        bankAccount.setId(0);
        bankAccount.setBankName("-- Select Bank --");
        bankAccount.setBranchName("");
        bankAccount.setAccountHolderName("");
        // Mutates the list passed in by the bank presenter by inserting at index 0, which shifts
        // every real bank one position down.
        banks.add(0, bankAccount);

        bankAdapter = new BalanceRequestBankAdapter(context, R.layout.spinner_with_only_text, R.id.txtSpinnerItemName, banks);
        binding.spinnerBank.setAdapter(bankAdapter);
    }

    @Override
    public void showError(String msg) {
        // A failed bank fetch is reported the same way as an empty one.
        if (progressHelper != null) {
            progressHelper.hide();
        }

        Snackbar.make(this.getWindow().getDecorView(), msg, Snackbar.LENGTH_LONG).show();
    }
}

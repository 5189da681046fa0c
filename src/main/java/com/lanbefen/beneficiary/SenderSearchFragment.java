/*
 * Looks up a money-transfer sender by a 10-digit mobile number typed into one field and shows that
 * sender's limits and beneficiary list. Reaching ten characters starts validation through the
 * presenter. Its view callbacks then request sender details, fetch beneficiaries, open the
 * add-sender or add-beneficiary screen, or drive OTP and account-verification dialogs. Results are
 * shared through static UserSession fields, which are cleared before each new search. Integer
 * flags set in the lifecycle callbacks and onActivityResult decide whether text restored into the
 * field starts a new search or clears the screen.
 */
package com.lanbefen.beneficiary;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lanbefen.MainActivity;
import com.lanbefen.NetworkChecker;
import com.lanbefen.allEDMT.aAddSenderBeneficiary.AAddSenderBeneficiaryActivity;
import com.lanbefen.allEDMT.aAddSenderBeneficiary.beneficiary.BeneficiaryUpdateListener;
import com.lanbefen.allEDMT.aAddSenderBeneficiary.model.VerifyAccountResponse;
import com.lanbefen.allEDMT.aMoneyTransfer.AMoneyTransferActivity;
import com.lanbefen.allinoneapplication.R;
import com.lanbefen.allinoneapplication.binding.SearchListBaseBinding;
import com.lanbefen.balance.BalancePresenter;
import com.lanbefen.balance.BalancePresenterImpl;
import com.lanbefen.balance.BalanceView;
import com.lanbefen.loading.LoadingDialog;
import com.lanbefen.message.MessageHelper;
import com.lanbefen.transfer.beneficiary.model.Beneficiary;
import com.lanbefen.transfer.beneficiary.model.SenderDetails;
import com.lanbefen.userContent.ErrorMessages;
import com.lanbefen.userContent.UserSession;
import com.lanbefen.userContent.UserSession2;
import com.lanbefen.model.BalanceInfo;

import java.util.ArrayList;
import java.util.List;

public class SenderSearchFragment extends Fragment implements BeneficiaryView, BalanceView, BeneficiaryUpdateListener {
    View rootView;
    SearchListBaseBinding binding;
    /**
     * Built in onCreateView with this fragment as its view; every sender, beneficiary and OTP
     * request below goes through it.
     */
    BeneficiaryPresenterContract presenter;
    /**
     * Despite its name this presenter only fetches balances. It is called at creation, after
     * errors and after a beneficiary is verified.
     */
    BalancePresenter beneficiaryPresenter;
    /**
     * Shown before each network request and hidden by the callback that ends it. It is created in
     * onCreateView, so the callbacks that skip the null check assume the view exists.
     */
    LoadingDialog progressIndicator;
    MessageHelper messageHelper;
    /**
     * All four flags hold only 0 or 1. pausedFlag is set by onPause, resumedFlag by onStart/onStop,
     * and returnedFromActivity and activityResultOk by onActivityResult. Together they decide
     * whether a restored number triggers a search.
     */
    int pausedFlag, resumedFlag, returnedFromActivity = 0, activityResultOk = 0;
    /**
     * Each network action checks connectivity first and shows a toast instead of calling the
     * presenter when offline.
     */
    NetworkChecker networkChecker = new NetworkChecker();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_search_number_amoney_transfer, container, false);
        this.rootView = binding.getRoot();

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        binding.recyclerViewBeneficiaryList.setLayoutManager(mLayoutManager);
        binding.recyclerViewBeneficiaryList.setItemAnimator(new DefaultItemAnimator());
        messageHelper = new MessageHelper(getActivity());
        progressIndicator = new LoadingDialog(getActivity());
        presenter = new SenderBeneficiaryPresenter(this);
        beneficiaryPresenter = new BalancePresenterImpl(this);
        // The balance presenter gets this fragment as its BalanceView, whose updateBalances stores
        // the figures and refreshes MainActivity's balance text.
        beneficiaryPresenter.fetchBalance();
        // Both cards stay hidden until a search result makes one of them visible.
        binding.cardViewAddBeneficiary.setVisibility(View.GONE);
        binding.cardViewSenderSection.setVisibility(View.GONE);
        binding.editTextMobileNumber.requestFocus();

        binding.editTextMobileNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The length is exact and untrimmed: with 9 digits, or after an 11th, both cards
                // hide and the list is emptied. Only the step to exactly 10 characters reaches the
                // search branch.
                if (binding.editTextMobileNumber.getText().toString().length() != 10) {
                    binding.cardViewSenderSection.setVisibility(View.GONE);
                    binding.cardViewAddBeneficiary.setVisibility(View.GONE);
                    binding.recyclerViewBeneficiaryList.setAdapter(null);
                } else {
                    // Text restored after the fragment was paused: clear instead of searching again
                    if (pausedFlag == 1 && resumedFlag != 1 && activityResultOk != 1) {
                        binding.cardViewSenderSection.setVisibility(View.GONE);
                        binding.cardViewAddBeneficiary.setVisibility(View.GONE);
                        binding.recyclerViewBeneficiaryList.setAdapter(null);
                        pausedFlag = 0;
                        return;
                    }
                    if (!networkChecker.isConnected(getActivity())) {
                        Toast.makeText(getActivity(), ErrorMessages.noInternetMessage, Toast.LENGTH_SHORT).show();
                    } else {
                        // Session fields from the previous sender are cleared here. This must
                        // happen before senderMobileNumber is set on the next line, because
                        // clearUserContent also blanks that field.
                        clearUserContent();
                        binding.cardViewSenderSection.setVisibility(View.GONE);
                        binding.cardViewAddBeneficiary.setVisibility(View.GONE);
                        binding.recyclerViewBeneficiaryList.setAdapter(null);
                        UserSession.senderMobileNumber = binding.editTextMobileNumber.getText().toString().trim();
                        // The presenter holds this fragment as its view, so the outcome comes back
                        // through the view methods in this class, such as showSenderSection or
                        // hideSenderSection.
                        presenter.validateMobileNumber();
                    }

                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }

        });

        binding.cardViewAddBeneficiary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(getActivity(), AAddSenderBeneficiaryActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("SenderMobileNumber", getMobileNumber());
                bundle.putString("Type", "AddBeneficiary");
                bundle.putString("Title", "Add Beneficiary");
                i.putExtras(bundle);
                // Request code 2 marks the add-sender/add-beneficiary screen. onActivityResult
                // refills the number only when that screen returns RESULT_OK with a
                // SenderMobileNumber extra.
                startActivityForResult(i, 2);
            }
        });

        return rootView;
    }


    /**
     * Hides the soft keyboard using the window token of whatever view has focus; with no focused
     * view it does nothing, and any exception, such as a detached fragment, is only printed.
     */
    private void hideKeyboard() {
        try {
            View view = getActivity().getCurrentFocus();
            if (view != null) {
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * The OTP dialog cannot be cancelled by back or outside taps, so it closes only through Submit
     * with a non-empty OTP while online, or through Cancel. The resend button is hidden.
     */
    private void showOtpDialog() {

        final Dialog dialog = new Dialog(getActivity());
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_otp);
        dialog.setCancelable(false);

        final EditText otpField = dialog.findViewById(R.id.editOTP);
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        Button submitBtn = dialog.findViewById(R.id.btnSubmit);
        Button cancelBtn = dialog.findViewById(R.id.btnCancel);
        Button resendBtn = dialog.findViewById(R.id.btnResend);
        resendBtn.setVisibility(View.GONE);
        submitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                if (!networkChecker.isConnected(getActivity())) {
                    Toast.makeText(getActivity(), ErrorMessages.noInternetMessage, Toast.LENGTH_LONG).show();
                } else {
                    // An empty OTP keeps the dialog open with a field error; nothing is sent.
                    if (otpField.getText().toString().equals("")) {
                        otpField.setError(String.format(ErrorMessages.enterFieldFormat, "OTP"));
                        otpField.requestFocus();
                        return;
                    }
                    presenter.verifyOtp(otpField.getText().toString());
                    // The dialog is dismissed only after verifyOtp has been handed the text, and
                    // the progress indicator stays up until a result callback hides it.
                    dialog.dismiss();
                    progressIndicator.show();

                }

            }
        });
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        // Replaces the soft-input mode set above for the host activity's window just before the
        // dialog is shown.
        getActivity().getWindow().setSoftInputMode(512);
        dialog.show();

    }

    @Override
    public void showSenderDetails(SenderDetails senderDetails) {

        if (senderDetails.getSenderId() != null) {
            binding.cardViewSenderSection.setVisibility(View.VISIBLE);
            UserSession.senderId = senderDetails.getSenderId();
            UserSession.senderName = senderDetails.getName();
            UserSession.senderMobileNumber = senderDetails.getMobileNumber();
            binding.textViewSenderName.setText(senderDetails.getName());
            binding.textViewMobileNumber.setText(senderDetails.getMobileNumber());

            // Limits are shown with a rupee sign prefix, e.g. a remaining limit of 25000 appears
            // as "₹ 25000".
            binding.textViewRemainingLimit.setText(String.valueOf("\u20b9 " + senderDetails.getRemainingLimit()));
            binding.textViewTotalLimit.setText(String.valueOf("\u20b9 " + senderDetails.getTotalLimit()));
            // Any exception from splitting the name is only printed, so the beneficiary fetch
            // below still runs.
            try {

                String[] split = senderDetails.getName().split(" ");
                String fName = split[0];
                String lName;
                if (split.length >= 2)
                    lName = split[1];

            } catch (Exception ex) {
                senderDetails.getName();
                senderDetails.getName();
                ex.printStackTrace();
            }
            presenter.fetchBeneficiaryList();
        } else {
            binding.cardViewSenderSection.setVisibility(View.GONE);
        }

    }


    @Override
    public void showBeneficiaryList(List<Beneficiary> listOfBeneficiary) {
        this.progressIndicator.hide();
        hideKeyboard();
        binding.cardViewAddBeneficiary.setVisibility(View.VISIBLE);
        BeneficiaryListAdapter mAdapter = new BeneficiaryListAdapter(getActivity(), listOfBeneficiary, this);
        binding.recyclerViewBeneficiaryList.setAdapter(mAdapter);
    }

    /**
     * Resets every listed static session field to an empty string, so no value from a previous
     * sender or transfer carries over into the next search.
     */
    private void clearUserContent() {
        UserSession.senderMobileNumber = "";
        UserSession.senderId = "";
        UserSession.senderKycStatus = "";
        UserSession.senderName = "";
        UserSession.bankName = "";
        UserSession.beneficiaryName = "";
        UserSession.beneficiaryMobileNumber = "";
        UserSession.ifsc = "";
        UserSession.transferAmount = "";
        UserSession.transferMode = "";
        UserSession.remainingLimit = "";
        UserSession.totalLimit = "";
        UserSession.beneficiaryStatus = "";
        UserSession.beneficiaryId = "";
        UserSession.transactionReference = "";
    }


    /**
     * Despite its name, this asks the presenter to delete a beneficiary, when online.
     */
    public void submitSenderNumber() {
        if (!networkChecker.isConnected(getActivity())) {
            Toast.makeText(getActivity(), ErrorMessages.noInternetMessage, Toast.LENGTH_LONG).show();
        } else {
            presenter.deleteBeneficiary();
            progressIndicator.show();

        }
    }


    @Override
    public void showSenderSection() {
        if (!networkChecker.isConnected(getActivity())) {
            Toast.makeText(getActivity(), ErrorMessages.noInternetMessage, Toast.LENGTH_LONG).show();
        } else {
            presenter.requestSenderDetails();
            progressIndicator.show();
        }
    }


    @Override
    public void hideSenderSection() {
        binding.editTextMobileNumber.setError("Please enter sender number");
        binding.editTextMobileNumber.requestFocus();
    }


    @Override
    public void clearSenderFields() {
        binding.textViewSenderName.setText("");
        binding.textViewMobileNumber.setText("");
        binding.textViewRemainingLimit.setText("");
        binding.textViewTotalLimit.setText("");
    }

    @Override
    public String getMobileNumber() {
        return binding.editTextMobileNumber.getText().toString().trim();
    }

    @Override
    public void showOtpSent(String message) {
        progressIndicator.hide();
        Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
        showOtpDialog();
    }

    @Override
    public void onRemoved(String data) {
    }


    /**
     * Besides the IFSC code and the entered account number, the session's verifyAccountNumber is
     * passed. onBeneficiaryVerified later shows that same session value as the account number.
     */
    public void addBeneficiary(String beneficiaryAccountNumber, String ifscCode) {
        if (!networkChecker.isConnected(getActivity())) {
            Toast.makeText(getActivity(), ErrorMessages.noInternetMessage, Toast.LENGTH_LONG).show();
        } else {
            progressIndicator.show();
            presenter.verifyBeneficiaryAccount(ifscCode, UserSession.verifyAccountNumber, beneficiaryAccountNumber);
        }
    }


    public void hideProgress() {
        if (progressIndicator != null) {
            progressIndicator.hide();
        }
    }


    @Override
    public void showError(String error) {
        progressIndicator.hide();
        beneficiaryPresenter.fetchBalance();
        messageHelper.showMessage(error);
    }

    @Override
    public void showSenderNotFound() {
        progressIndicator.hide();
        binding.recyclerViewBeneficiaryList.setAdapter(null);
        Intent i = new Intent(getActivity(), AAddSenderBeneficiaryActivity.class);
        Bundle b = new Bundle();
        b.putString("SenderMobileNumber", getMobileNumber());
        b.putString("Type", "AddSender");
        b.putString("Title", "Add Sender");
        i.putExtras(b);
        startActivityForResult(i, 2);

    }

    @Override
    public void showBeneficiaryNotFound() {
        progressIndicator.hide();
        binding.recyclerViewBeneficiaryList.setAdapter(null);
        Intent i = new Intent(getActivity(), AAddSenderBeneficiaryActivity.class);
        Bundle b = new Bundle();
        b.putString("SenderMobileNumber", getMobileNumber());
        b.putString("Type", "AddBeneficiary");
        b.putString("Title", "Add Beneficiary");
        i.putExtras(b);
        startActivityForResult(i, 2);

    }

    @Override
    public void showSuccessMessage(String message) {
    }


    @Override
    public void showFailureMessage(String message) {
    }


    @Override
    public void onEmptyResponse() {
        if (progressIndicator != null) {
            progressIndicator.hide();
        }
        messageHelper.showMessage("Unable to send/receive data!");
    }


    /**
     * Request code 3 marks the money-transfer screen, whose return onActivityResult treats as
     * successful whatever its result code.
     */
    public void openMoneyTransfer() {
        Intent intent = new Intent(getActivity(), AMoneyTransferActivity.class);
        startActivityForResult(intent, 3);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            super.onActivityResult(requestCode, resultCode, data);
            returnedFromActivity = 1;
            // -1 is Activity.RESULT_OK. For example, a RESULT_CANCELED return from request 2
            // leaves activityResultOk at 0, but any return from request 3 sets it.
            if (resultCode == -1 || requestCode == 3) {
                activityResultOk = 1;

                String moileNumber = data.getStringExtra("SenderMobileNumber");
                if (moileNumber != null) {
                    UserSession.senderMobileNumber = moileNumber;
                    // setText runs the text listener. With a 10-digit number and activityResultOk
                    // at 1, the pause guard is bypassed and a fresh search starts for the returned
                    // sender.
                    binding.editTextMobileNumber.setText(moileNumber);
                }

            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }


    @Override
    public void showFieldError(String data) {
        if (progressIndicator != null) {
            progressIndicator.hide();
        }
        messageHelper.showMessage("Unable to fetch/receive " + data + " Please restart your app.");
    }


    @Override
    public void onVerifyFailed(String message) {
    }

    @Override
    public void onAccountVerified(String message) {
    }

    @Override
    public void onAccountFetched(String message) {
    }

    @Override
    public void onBeneficiaryVerified(VerifyAccountResponse data) {
        progressIndicator.hide();
        beneficiaryPresenter.fetchBalance();
        final Dialog dialog = new Dialog(getActivity());
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.requestWindowFeature(1);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog);
        TextView textViewDialog = (TextView) dialog.findViewById(R.id.text_dialog);
        TextView textTitle = (TextView) dialog.findViewById(R.id.a);
        textTitle.setText(data.getTitle());
        if (data.getStatus().equals("SUCCESS")) {
            textTitle.setTextColor(Color.WHITE);
        }
        textViewDialog.setText("Beneficiary Name :- " + data.getBeneficiaryName() + "\nBank Name :- " + UserSession.bankName + "\nAccount Number :- " + UserSession.verifyAccountNumber);
        textViewDialog.setGravity(Gravity.NO_GRAVITY);
        Button btnDialog = (Button) dialog.findViewById(R.id.btn_dialog);
        btnDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                binding.cardViewSenderSection.setVisibility(View.GONE);
                binding.cardViewAddBeneficiary.setVisibility(View.GONE);
                binding.recyclerViewBeneficiaryList.setAdapter(null);
                showSenderSection();
            }
        });
        dialog.show();
    }

    @Override
    public void onAccountFetchFailed(String message) {
    }

    @Override
    public void showOtpVerifyResult(String message) {
        progressIndicator.hide();
        final Dialog dialog = new Dialog(this.getActivity());
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.requestWindowFeature(1);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog);
        TextView textViewDialog = (TextView) dialog.findViewById(R.id.text_dialog);
        TextView textTitle = (TextView) dialog.findViewById(R.id.a);
        textTitle.setText("Beneficiary OTP Verification");
        textViewDialog.setText(message);
        Button btnDialog = (Button) dialog.findViewById(R.id.btn_dialog);
        // The OK handler puts the session number back into the field. This runs the text listener,
        // which for a 10-digit number starts its own validation, before showSenderSection requests
        // the details again.
        btnDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                binding.editTextMobileNumber.setText(UserSession.senderMobileNumber);
                binding.recyclerViewBeneficiaryList.setAdapter(null);
                binding.cardViewSenderSection.setVisibility(View.GONE);
                binding.cardViewAddBeneficiary.setVisibility(View.GONE);
                showSenderSection();
            }
        });


        dialog.show();
    }

    @Override
    public void showOtpInvalid(String message) {
        progressIndicator.hide();
        final Dialog dialog = new Dialog(this.getActivity());
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.requestWindowFeature(1);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog);
        TextView textViewDialog = (TextView) dialog.findViewById(R.id.text_dialog);
        TextView textTitle = (TextView) dialog.findViewById(R.id.a);
        textTitle.setText("Beneficiary OTP Verification");
        // The server message is shown with a notice that a new OTP will follow; pressing the
        // button is what triggers the resend.
        textViewDialog.setText(message + ". We will send new OTP on your registered mobile number.");
        Button btnDialog = (Button) dialog.findViewById(R.id.btn_dialog);
        btnDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When offline, only a toast appears and the non-cancellable dialog stays open, so
                // the user can retry once connected.
                if (!networkChecker.isConnected(getActivity())) {
                    Toast.makeText(getActivity(), ErrorMessages.noInternetMessage, Toast.LENGTH_LONG).show();
                } else {
                    dialog.dismiss();
                    // The resend passes session sender data, with the literal "LastName" as the
                    // second argument.
                    presenter.resendOtp(UserSession.senderFirstName, "LastName", UserSession.senderAddress, UserSession.senderPincode);
                    progressIndicator.show();
                }


            }
        });


        dialog.show();
    }

    @Override
    public void showSenderDetailsJson(String message) {
        progressIndicator.hide();
        final Dialog dialog = new Dialog(this.getActivity());
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.requestWindowFeature(1);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog);
        TextView textViewDialog = (TextView) dialog.findViewById(R.id.text_dialog);
        TextView textTitle = (TextView) dialog.findViewById(R.id.a);
        textTitle.setText(this.getContext().getResources().getString(R.string.app_name));
        textViewDialog.setText(message);
        Button btnDialog = (Button) dialog.findViewById(R.id.btn_dialog);
        btnDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                binding.recyclerViewBeneficiaryList.setAdapter(null);
                if (!networkChecker.isConnected(getActivity())) {
                    Toast.makeText(getActivity(), ErrorMessages.noInternetMessage, Toast.LENGTH_LONG).show();
                } else {
                    binding.cardViewSenderSection.setVisibility(View.GONE);
                    binding.cardViewAddBeneficiary.setVisibility(View.GONE);
                    showSenderSection();
                }

            }
        });
        dialog.show();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Marks that onPause ran, so the text listener's guard can clear a restored number instead of
        // searching. Any earlier result flag is dropped.
        pausedFlag = 1;
        activityResultOk = 0;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is consumed once, so the number and list restored by onActivityResult are
        // not wiped here.
        if (returnedFromActivity == 1) {
            returnedFromActivity = 0;
            return;
        }
        if (progressIndicator != null) {
            progressIndicator.hide();
        }

        binding.recyclerViewBeneficiaryList.setAdapter(null);
        binding.editTextMobileNumber.setText("");
        binding.cardViewSenderSection.setVisibility(View.GONE);
        binding.cardViewAddBeneficiary.setVisibility(View.GONE);
    }

    @Override
    public void onStart() {
        // resumedFlag is 1 only between onStart and onStop; the text listener's guard treats a
        // 10-digit text change outside that window, after a pause, as restored text.
        super.onStart();
        resumedFlag = 1;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stopping also drops any result flag, so a later restore is not mistaken for a returned
        // result.
        resumedFlag = 0;
        activityResultOk = 0;
    }

    @Override
    public void updateBalances(ArrayList<BalanceInfo> coordinates) {
        for (BalanceInfo balanceInfo : coordinates) {
            try {
                balanceInfo.getMainBalance().doubleValue();
                balanceInfo.getCommissionBalance().doubleValue();
                UserSession2.balance = balanceInfo.getMainBalance();
                UserSession2.commissionBalance = balanceInfo.getCommissionBalance();
                ((MainActivity) this.getActivity()).showBalanceText();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    @Override
    public void showRemoveFailure(String message) {

    }
}

/*
 * Prepaid mobile recharge screen that serves as the view for three presenters: RechargePresenter
 * for validation, plan and offer lookups, recharge and complaints, BalancePresenterImpl for
 * balances, and LastTransactionPresenter2 for recent transactions. The operator comes from the
 * static UserSession2 fields written before this screen opens, and the form supplies the number
 * and amount. The recharge button checks the network and number length and then hands off to the
 * presenter, which answers through callbacks such as showRechargeOptions, showRechargeResult and
 * showMessage. Plan and offer lookups open browse activities with request code 2, and the contact
 * picker uses code 1. Both results come back through onActivityResult, which fills the form.
 */
package com.lanbefen.recharge.dth;

import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;
import com.lanbefen.NetworkChecker;
import com.lanbefen.adapter.IconTextArrayAdapter;
import com.lanbefen.adapter.LastTransactionAdapter;
import com.lanbefen.allinoneapplication.R;
import com.lanbefen.allinoneapplication.binding.RechargeBinding;
import com.lanbefen.balance.BalancePresenter;
import com.lanbefen.balance.BalancePresenterImpl;
import com.lanbefen.balance.BalanceView;
import com.lanbefen.browsPlan.BrowsePlansActivity;
import com.lanbefen.dashBoard.MasterFragmentManagerActivity;
import com.lanbefen.loading.LoadingDialog;
import com.lanbefen.message.MessageHelper;
import com.lanbefen.model.rOfferViewPlan.RofferActivity;
import com.lanbefen.model.BalanceInfo;
import com.lanbefen.model.ComplaintData;
import com.lanbefen.recharge.Operator;
import com.lanbefen.recharge.OperatorProvider;
import com.lanbefen.recharge.RechargePresenter;
import com.lanbefen.recharge.RechargeView;
import com.lanbefen.report.lasttransaction.LastTransactionPresenter2;
import com.lanbefen.report.lasttransaction.LastTransactionView;
import com.lanbefen.userContent.ErrorMessages;
import com.lanbefen.userContent.UserSession2;

import java.util.ArrayList;

public class PrepaidRechargeFragment2 extends Fragment implements
        RechargeView, BalanceView, LastTransactionView {
    RechargeBinding binding;
    View rootView;
    MessageHelper toastHelper;
    RechargePresenter prepaidPresenter;
    ArrayList<Operator> operatorList = new ArrayList<>();
    LoadingDialog loadingHelper;
    /**
     * Created on the fragment's construction thread and used for the delayed transaction
     * refreshes. Every pending post is removed in onDestroyView.
     */
    private final Handler handler = new Handler();
    NetworkChecker connectionChecker = new NetworkChecker();
    LastTransactionPresenter2 lastTransactionPresenter;
    /**
     * Balance presenter for which this fragment is the BalanceView; it is started once in
     * onCreateView and again whenever a result dialog is closed.
     */
    BalancePresenter complaintPresenter;
    /**
     * Set only when the last-ten dialog is built and null before that; showPlans writes to it only
     * while isLastTransactionsVisible is true.
     */
    RecyclerView lastTransactionList;
    LastTransactionAdapter transactionAdapter;
    /**
     * Holds the most recent result of getOperatorName.
     */
    String selectedOperator = "";

    /**
     * Tells showPlans whether the last-ten dialog is open. It is set to true when the dialog is
     * built and back to false when it is closed.
     */
    Boolean isLastTransactionsVisible = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_prepaid, container, false);
        rootView = binding.getRoot();

        toastHelper = new MessageHelper(getActivity());
        prepaidPresenter = new RechargePresenter(this);

        toastHelper = new MessageHelper(getContext());
        complaintPresenter = new BalancePresenterImpl(this);
        // The balance and transaction loads start as soon as the view exists. Their callbacks use
        // binding, which is assigned above.
        complaintPresenter.fetchBalance();

        lastTransactionPresenter = new LastTransactionPresenter2(this);
        lastTransactionPresenter.loadTransactions();

        loadingHelper = new LoadingDialog(getContext());

        OperatorProvider operatorProvider = new OperatorProvider();

        operatorList = operatorProvider.getPrepaidOperators();

        // The plan description stays hidden until a plan or offer lookup begins, and it is hidden
        // again after a recharge and in clearForm.
        binding.layoutPlanDesc.setVisibility(View.GONE);

        // clearForm resets this spinner to position 0.
        IconTextArrayAdapter operatorAdapter = new IconTextArrayAdapter(this.getActivity(), R.layout.spinner_layout, R.id.txt, operatorList);
        binding.spOperator.setAdapter(operatorAdapter);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());

        binding.listViewInPrepaid.setLayoutManager(layoutManager);
        binding.listViewInPrepaid.setItemAnimator(new DefaultItemAnimator());

        binding.btnROffer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!connectionChecker.isConnected(getActivity())) {
                    Toast.makeText(getActivity(), ErrorMessages.noInternetMessage, Toast.LENGTH_SHORT).show();
                    return;
                }
                // The view-side steps of the offer and plan lookups are fetchPlansForNumber and
                // fetchRechargeAmount below, which show the loader and call fetchROffers or
                // fetchViewPlans on the presenter.
                prepaidPresenter.checkConsumerNumber();
            }
        });

        binding.btnViewPlan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!connectionChecker.isConnected(getActivity())) {
                    Toast.makeText(getActivity(), ErrorMessages.noInternetMessage, Toast.LENGTH_SHORT).show();
                    return;
                }
                prepaidPresenter.fetchRechargeAmount();
            }
        });

        binding.btnRecharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!connectionChecker.isConnected(getActivity())) {
                    Toast.makeText(getActivity(), ErrorMessages.noInternetMessage, Toast.LENGTH_SHORT).show();
                    return;
                }
                // Only the length of the trimmed text is checked here, and it must be exactly 10
                // characters. The amount is left to the presenter's checkAmount.
                if (getConsumerNumber().length() != 10) {
                    showInvalidNumber();
                } else {
                    prepaidPresenter.checkAmount();
                }
            }
        });

        OperatorProvider operatorProvider1 = new OperatorProvider();

        // Integer.parseInt throws if UserSession2.operatorId is not numeric;
        // OperatorSelectFragment stores numeric strings such as "2".
        binding.imgOperator.setImageResource(operatorProvider1.getOperatorLogo(Integer.parseInt(UserSession2.operatorId)));
        binding.textOperatorName.setText(UserSession2.operatorName);

        binding.btnClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearForm();
            }
        });

        binding.editNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Focus moves to the amount field once the trimmed number reaches 10 characters.
                // This also fires when onActivityResult fills the number from a contact.
                if (getConsumerNumber().length() == 10) {
                    binding.editAmount.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.phnBook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Intent contactPickerIntent = new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI);

                    // Request code 1 routes the picked contact to the contact branch of
                    // onActivityResult. A failure to launch the picker is caught and shown as a
                    // short toast.
                    startActivityForResult(contactPickerIntent, 1);

                } catch (Exception e) {

                    Toast.makeText(getActivity(), "Number is not format" + e.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });

        binding.btnLast10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Dialog dialog = new Dialog(getContext(), R.style.transparentBackground);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setCancelable(false);
                dialog.setContentView(R.layout.dialog_lastten_history);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                TextView close = dialog.findViewById(R.id.txtClose);

                final SwipeRefreshLayout refreshLayout = dialog.findViewById(R.id.swipeRefresh);
                refreshLayout.setColorSchemeColors(Color.RED, Color.YELLOW, Color.GREEN, Color.BLUE);

                lastTransactionList = dialog.findViewById(R.id.listView);
                // The flag is set before loadTransactions so that the resulting showPlans callback
                // also fills this dialog's list.
                isLastTransactionsVisible = true;

                LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());

                lastTransactionList.setLayoutManager(layoutManager);
                lastTransactionList.setItemAnimator(new DefaultItemAnimator());

                refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        // The refresh spinner shows for 3000 ms, then hides and a reload is
                        // requested. The post is dropped if the view is destroyed first.
                        refreshLayout.setRefreshing(true);
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                refreshLayout.setRefreshing(false);
                                lastTransactionPresenter.loadTransactions();
                            }
                        }, 3000);
                    }
                });

                close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The flag is cleared before dismissing so that later showPlans calls stop
                        // writing to the closed dialog's list.
                        isLastTransactionsVisible = false;
                        dialog.dismiss();
                    }
                });

                lastTransactionPresenter.loadTransactions();

                dialog.show();
            }
        });

        return rootView;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clears the number and amount error markers so they are not shown again when the user
        // returns.
        binding.editNumber.setError(null);
        binding.editAmount.setError(null);
    }

    /**
     * Empty hook; showOperators calls it with "Mobile" after caching the operators.
     */
    public void onCategorySelected(String category) {
    }

    private void logRecharge(String amount, String opName) {
        // Sends an analytics custom event named "Prepaid recharge" with the amount and the
        // operator's display name as attributes.
        Answers.getInstance().logCustom(new CustomEvent("Prepaid recharge")
                .putCustomAttribute("Amount", amount).putCustomAttribute("Operator", opName));
    }

    // Strips brackets, dashes, spaces and the plus sign from a phone number
    private String normalizeNumber(String PhoneNumberString) {
        // Example: "+1 (234) 567-8901" becomes "12345678901".
        String number = PhoneNumberString;
        try {
            number = number.replace("(", "");
            number = number.replace(")", "");
            number = number.replace("-", "");
            number = number.replace(" ", "");
            number = number.replace("+", "");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return number;
    }

    /**
     * Empties the number, amount and confirm fields, resets the operator spinner, returns focus to
     * the number and hides the plan description. It is used after a recharge result and when the
     * confirmation is cancelled.
     */
    public void clearForm() {
        binding.editNumber.setText("");
        binding.editAmount.setText("");
        binding.editConfirmAmount.setText("");
        binding.spOperator.setSelection(0);
        binding.editNumber.requestFocus();
        binding.layoutPlanDesc.setVisibility(View.GONE);
        binding.txtPlanDesc.setText("");
    }

    public void refreshLastTransactions() {
        lastTransactionPresenter.loadTransactions();
    }

    /**
     * Shows the complaint's subject, operator, customer number, amount and transaction id in a
     * non-cancelable dialog. Raise shows the loader, closes the dialog and submits the complaint
     * with the trimmed remark. Cancel only closes the dialog.
     */
    public void showAutoComplaintDialog(final ComplaintData complaint) {
        int width = getContext().getResources().getDisplayMetrics().widthPixels;

        final Dialog dialog = new Dialog(getContext());

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);

        dialog.setContentView(R.layout.dialog_auto_complaint);

        TextView txtSubject = dialog.findViewById(R.id.txtSubject);
        TextView txtOperator = dialog.findViewById(R.id.txtOperator);
        TextView txtCustomerNumber = dialog.findViewById(R.id.txtCustomerNumber);
        TextView txtTransactionID = dialog.findViewById(R.id.txtTransactionID);
        TextView txtAmount = dialog.findViewById(R.id.txtAmount);
        final EditText editRemark = dialog.findViewById(R.id.editRemark);

        txtSubject.setText(complaint.getSubject());
        txtOperator.setText(complaint.getOperator());
        txtCustomerNumber.setText(complaint.getCustomerNumber());
        txtAmount.setText(String.valueOf(complaint.getAmount()));
        txtTransactionID.setText(String.valueOf(complaint.getTransactionId()));

        Button btnCancel = dialog.findViewById(R.id.btnCancel);
        Button btnRaiseComplaint = dialog.findViewById(R.id.btnRaiseComplaint);

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        btnRaiseComplaint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadingHelper.show();
                dialog.dismiss();
                prepaidPresenter.submitComplaint(complaint, editRemark.getText().toString().trim());
            }
        });

        if (dialog.getWindow() != null) {
            // Sets the dialog width to six sevenths of the screen using integer division; for
            // example, 1080 px gives 6480 / 7 = 925 px.
            dialog.getWindow().setLayout(6 * width / 7, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
    }

    @Override
    public void showSelectOperatorError() {
        toastHelper.showMessage(String.format("Please select operator"));
    }


    @Override
    public void showMessage(String message) {
        // The loader is hidden first, so any message from the presenter also ends a pending
        // request's progress display.
        hideProgress();
        toastHelper.showMessage(message);
    }

    @Override
    public String getServiceId() {
        // Fixed service id that this screen reports to the recharge presenter.
        return "1";
    }

    @Override
    public void fetchBillDetails() {

    }

    @Override
    public void fetchRechargeAmount() {
        // The plan description is shown when the lookup starts, and the loader stays up until
        // showViewPlan hides it.
        binding.layoutPlanDesc.setVisibility(View.VISIBLE);
        loadingHelper.show();
        prepaidPresenter.fetchViewPlans();
    }

    @Override
    public void fetchPlansForNumber() {
        // Same sequence as fetchRechargeAmount, but for offers; showBalanceDetails hides the
        // loader when the response arrives.
        binding.layoutPlanDesc.setVisibility(View.VISIBLE);
        loadingHelper.show();
        prepaidPresenter.fetchROffers();
    }

    @Override
    public void showInvalidNumber() {
        binding.editNumber.setError("Please enter valid mobile number");
        binding.editNumber.requestFocus();
    }

    @Override
    public void showOperatorError() {
        toastHelper.showMessage("Please select operator");
    }

    @Override
    public void showZeroAmount() {
        binding.editAmount.setError("Please enter valid amount");
        binding.editAmount.requestFocus();
    }

    @Override
    public String getConsumerNumber() {
        return binding.editNumber.getText().toString().trim();
    }

    @Override
    public String getAmount() {
        return binding.editAmount.getText().toString().trim();
    }

    @Override
    public String getOperatorId() {
        return UserSession2.operatorId;
    }

    // Maps the selected operator variant to the operator name used for recharges
    @Override
    public String getOperatorName() {
        // Names are compared ignoring case. The two variant names from each pair written by
        // OperatorSelectFragment collapse to one shared name, and two more pairs of names are
        // handled the same way. The result is also written to UserSession2.rechargeOperatorName,
        // so every call updates that shared field.
        if (UserSession2.operatorName.equalsIgnoreCase("BSNL Special") || UserSession2.operatorName.equalsIgnoreCase("BSNL Normal")) {
            selectedOperator = "BSNL";

        } else if (UserSession2.operatorName.equalsIgnoreCase("DOCOMO") || UserSession2.operatorName.equalsIgnoreCase("DOCOMO Special")) {
            selectedOperator = "Tata Docomo";

        } else if (UserSession2.operatorName.equalsIgnoreCase("TELENOR TOPUP") || UserSession2.operatorName.equalsIgnoreCase("TELENOR STV")) {
            selectedOperator = "Telenor";

        } else if (UserSession2.operatorName.equalsIgnoreCase("INDICOM/VIRGIN/T24") || UserSession2.operatorName.equalsIgnoreCase("MTNL MUMBAI")) {
            selectedOperator = "Tata Indicome";

        }else {
            // A case variant of one of these three names comes back in the spelling shown here.
            // Any other name is returned exactly as stored in the session.
            if (UserSession2.operatorName.equalsIgnoreCase("Vodafone")) {
                selectedOperator = "Vodafone";

            } else if (UserSession2.operatorName.equalsIgnoreCase("Airtel")) {
                selectedOperator = "Airtel";

            } else if (UserSession2.operatorName.equalsIgnoreCase("Idea")) {
                selectedOperator = "Idea";

            } else {
                selectedOperator = UserSession2.operatorName;
            }
        }
        UserSession2.rechargeOperatorName = selectedOperator;
        return selectedOperator;
    }

    @Override
    public void hideProgress() {
        loadingHelper.hide();
    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 0 is RESULT_CANCELED, so a cancelled picker or browse activity changes
        // nothing.
        if (resultCode != 0) {
            if (requestCode == 1) {

                // Works like an if: the body runs once when the result is RESULT_OK (-1), and the
                // break then ends the loop.
                while (resultCode == -1) {
                    // Get the URI that points to the selected contact
                    Uri contactUri = data.getData();

                    Cursor cursor = getActivity().managedQuery(contactUri, null, null, null, null);

                    // If the cursor has no row, the number field is left unchanged.
                    if (cursor.moveToFirst()) {
                        int column = cursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.NUMBER);
                        String number = normalizeNumber(cursor.getString(column));

                        // Keeps only the last 10 characters; for example, "12345678901" becomes
                        // "2345678901". Shorter numbers are used unchanged.
                        String subString = number.length() > 10 ? number.substring(number.length() - 10) : number;

                        binding.editNumber.setText(subString);
                    }
                    break;
                }
            } else {
                // Code 2 is used by both the offer and the plan browse activities. For any
                // non-cancelled result, their "amount" and "desc" extras fill the amount and the
                // plan description.
                if (requestCode == 2) {
                    if (data != null) {
                        String amount = data.getStringExtra("amount");
                        String desc = data.getStringExtra("desc");
                        binding.editAmount.setText(amount);
                        binding.txtPlanDesc.setText("Plan: " + desc);
                    }

                }
            }

        }
    }

    @Override
    public void refreshRechargeData() {
        // Only shows the loader after a recharge is confirmed; hideProgress, reached through
        // showMessage, closes it.
        loadingHelper.show();
    }

    @Override
    public void showOffers(String string) {

    }

    @Override
    public void showRechargeResult(String string) {
        binding.btnRecharge.setVisibility(View.VISIBLE);
        // The amount is logged before clearForm below empties the field; reversing the order would
        // log an empty amount.
        logRecharge(getAmount(), UserSession2.operatorName);
        binding.layoutPlanDesc.setVisibility(View.GONE);
        refreshLastTransactions();
        clearForm();
        final Dialog dialog = new Dialog(getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.custome_pops);

        TextView text_dialog = dialog.findViewById(R.id.text_dialog);
        text_dialog.setText(string);
        ImageView btnClose = dialog.findViewById(R.id.btnClose);

        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Either button refreshes the balance immediately and reloads transactions after
                // 30000 ms. The delayed reload is cancelled if the view is destroyed first.
                complaintPresenter.fetchBalance();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLastTransactions();
                    }
                }, 30000);

            }
        });
        Button btn_dialog = dialog.findViewById(R.id.btn_dialog);
        btn_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                complaintPresenter.fetchBalance();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLastTransactions();
                    }
                }, 30000);
            }
        });
        dialog.show();
    }

    @Override
    public void showRechargeOptions() {
        // The recharge button is hidden while confirmation is pending. Cancel, close and
        // showRechargeResult show it again.
        binding.btnRecharge.setVisibility(View.GONE);
        final Dialog dialog = new Dialog(getContext(), R.style.transparentBackground);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.warning_dialog);

        TextView textDialog = dialog.findViewById(R.id.text_dialog);
        // Example text: "Number: 1234567890" on one line and "Amount: 100" on the next.
        textDialog.setText(String.format("Number: %s\nAmount: %s", getConsumerNumber(), getAmount()));

        Button btnConfirm = dialog.findViewById(R.id.btn_dialog);
        Button btnCancel = dialog.findViewById(R.id.btnNo);
        ImageView btnClose = dialog.findViewById(R.id.btnClose);

        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Submits, closes the dialog and shows the loader, which stays up until a
                // presenter callback hides it.
                prepaidPresenter.submitRecharge();
                dialog.dismiss();
                refreshRechargeData();
            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel also clears the form; the close icon below keeps the entered values.
                clearForm();
                binding.btnRecharge.setVisibility(View.VISIBLE);
                dialog.dismiss();
            }
        });

        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                binding.btnRecharge.setVisibility(View.VISIBLE);
            }
        });

        dialog.show();
    }

    @Override
    public void showPlans(ArrayList<ComplaintData> listData) {
        // Despite its name, this callback receives the recent transaction list. The same adapter
        // is set on the inline list and, while the last-ten dialog is open, on the dialog's list
        // too.
        transactionAdapter = new LastTransactionAdapter(getContext(), this, listData);
        binding.listViewInPrepaid.setAdapter(transactionAdapter);
        if (!isLastTransactionsVisible) {
            return;
        }
        lastTransactionList.setAdapter(transactionAdapter);
    }

    @Override
    public void showBalanceDetails(String response) {
        // Passes the raw offer response as the "rofferPojos" extra. The amount the user picks
        // comes back with request code 2.
        if (loadingHelper != null)
            loadingHelper.hide();
        Intent intent = new Intent(getContext(), RofferActivity.class);
        Bundle b = new Bundle();
        b.putString("rofferPojos", response);
        intent.putExtras(b);
        startActivityForResult(intent, 2);
    }

    @Override
    public void showViewPlan(String response) {
        if (loadingHelper != null)
            loadingHelper.hide();

        Intent intent = new Intent(getContext(), BrowsePlansActivity.class);
        Bundle b = new Bundle();
        b.putString("plansResponse", response);
        // Passes the raw plan response as "plansResponse", with "Mobile" under "btnClick". The
        // chosen plan also comes back with request code 2.
        b.putString("btnClick", "Mobile");
        intent.putExtras(b);
        startActivityForResult(intent, 2);
    }

    @Override
    public void showOperators(ArrayList<Object> operators) {
        // Stores the operators in OperatorProvider's static cache, where other screens can read
        // them.
        OperatorProvider.cachedOperators = operators;
        onCategorySelected("Mobile");
    }

    @Override
    public void updateBalances(ArrayList<BalanceInfo> amountList) {
        // Each entry overwrites the same session fields, so with several entries the last one
        // wins. A failed cast or a null activity is caught and only printed.
        for (BalanceInfo binfo : amountList) {
            try {
                String outstanding = binfo.getOutstanding();
                String unbilledAmount = binfo.getUnbilledAmount();

                UserSession2.outstanding = binfo.getOutstanding();
                UserSession2.unbilledAmount = binfo.getUnbilledAmount();
                UserSession2.balance = binfo.getBalance();

                ((MasterFragmentManagerActivity) getActivity()).refreshBalanceTexts();

            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    @Override
    public void onDestroyView() {
        // Drops the pending 3000 ms and 30000 ms refresh posts so they cannot run against a
        // destroyed view.
        handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }
}

/*
 * Runs the recharge form for the operator held in UserSession2: a ten-character number, which can
 * be picked from contacts, plus an amount. The fragment is the view for RechargePresenter, the
 * balance presenter and LastTransactionPresenter2. A recharge tap checks connectivity and number
 * length, then hands off to the presenter. The RechargeView callbacks showRechargeOptions and
 * showRechargeResult drive the confirmation dialog and the result popup. Transaction lists arrive
 * in showPlans, which fills the inline list and, while the last-ten dialog is open, that dialog's
 * list as well. updateBalances copies balances into UserSession2. A shared Handler holds the
 * delayed reload tasks, and onDestroyView clears them.
 */
package com.lanbefen.recharge.dth;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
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

import androidx.annotation.Nullable;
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
import com.lanbefen.dashBoard.MasterFragmentManagerActivity;
import com.lanbefen.loading.LoadingDialog;
import com.lanbefen.message.MessageHelper;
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

public class PrepaidRechargeFragment extends Fragment implements RechargeView, BalanceView, LastTransactionView {

    /**
     * Built in onCreateView with this fragment as its view. The form buttons and the confirmation
     * and complaint dialogs call into it.
     */
    RechargePresenter rechargePresenter;
    /**
     * Shown by refreshRechargeData and before a complaint is submitted. Hidden by hideProgress,
     * which showMessage also calls.
     */
    LoadingDialog loadingHelper;
    /**
     * Created with the fragment and bound to the looper of the thread that constructs it. It holds
     * the 3-second refresh and the 30-second reload tasks, and onDestroyView removes any still
     * pending.
     */
    private final Handler handler = new Handler();
    RechargeBinding binding;
    View rootView;
/**
 * Holds a BalancePresenterImpl created with this fragment as its BalanceView. fetchBalance is
 * called on creation and again whenever the result popup closes.
 */
BalancePresenter complaintPresenter;
    MessageHelper messageHelper;

    /**
     * The RecyclerView inside the last-ten dialog. It is null until that dialog is first opened,
     * which is why showPlans touches it only when showingLastTransactions is true.
     */
    RecyclerView lastTransactionList;

    /**
     * Spinner data, replaced in onCreateView by the provider's postpaid list. clearForm resets the
     * selection to index 0.
     */
    ArrayList<Operator> operators = new ArrayList<>();
    NetworkChecker prepaidNetworkChecker = new NetworkChecker();
    LastTransactionAdapter lastTransactionAdapter;

    LastTransactionPresenter2 lastTransactionPresenter;

    /**
     * True from opening the last-ten dialog until its close text is tapped. It decides whether
     * showPlans also fills the dialog's list.
     */
    Boolean showingLastTransactions = false;
    /**
     * Captured in onCreateView and used to build the last-ten and result dialogs.
     */
    Context context;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_prepaid, container, false);

        rootView = binding.getRoot();
        rechargePresenter = new RechargePresenter(this);
        lastTransactionPresenter = new LastTransactionPresenter2(this);
        // First transaction load; its result is delivered to showPlans.
        lastTransactionPresenter.loadTransactions();
        binding.btnROffer.setVisibility(View.GONE);
        binding.btnViewPlan.setVisibility(View.GONE);
        messageHelper = new MessageHelper(getContext());
complaintPresenter = new BalancePresenterImpl(this);
complaintPresenter.fetchBalance();
        OperatorProvider operatorProvider = new OperatorProvider();
        // Feeds the spinner. showRechargeResult reads the selected item from it, so the list must
        // not be empty.
        operators= operatorProvider.getPostpaidOperators();

        IconTextArrayAdapter dataAdapter = new IconTextArrayAdapter(getActivity(),
                R.layout.spinner_layout, R.id.txt, operators);

        binding.spOperator.setAdapter(dataAdapter);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());

        binding.listViewInPrepaid.setLayoutManager(linearLayoutManager);
        binding.listViewInPrepaid.setItemAnimator(new DefaultItemAnimator());

        context = getContext();
        loadingHelper = new LoadingDialog(getContext());
        // Issued once on creation after the loading dialog exists.
        rechargePresenter.fetchLastTransactions();
        binding.btnROffer.setVisibility(View.GONE);
        binding.btnViewPlan.setVisibility(View.GONE);
        binding.layoutPlanDesc.setVisibility(View.GONE);
        // The button shows the payment label rather than a recharge label on this screen.
        binding.btnRecharge.setText(R.string.payment);


        binding.btnRecharge.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // Offline taps stop here with a toast, before any validation.
                if (!prepaidNetworkChecker.isNetworkAvailable(getActivity())) {
                    Toast.makeText(getActivity(), ErrorMessages.noInternetMessage, Toast.LENGTH_SHORT).show();
                    return;
                }

                // The length is counted after trimming, and digits are not checked here. For
                // example, "98765 43210" has 11 characters and is rejected, while exactly ten
                // characters go on to the presenter.
                if (getConsumerNumber().length() != 10) {
                    showInvalidNumber();
                }  else {
                    // Amount validation is left to the presenter.
                    rechargePresenter.checkAmount();
                }
            }
        });


        binding.btnClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearForm();
            }
        });

        binding.editNumber.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable edit) {}

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            // Moves focus to the amount field as soon as the tenth character is typed, so the user
            // can continue without tapping.
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (binding.editNumber.getText().toString().length() == 10) {
                    binding.editAmount.requestFocus();

                }

            }
        });
        operatorProvider = new OperatorProvider();
        // Integer.parseInt throws NumberFormatException when UserSession2.operatorId is null or
        // not numeric, so an operator must have been stored before this view is created. For
        // example, "34" selects the logo for id 34.
        binding.imgOperator.setImageResource(operatorProvider.getOperatorLogo(Integer.parseInt(UserSession2.operatorId)));
        binding.textOperatorName.setText(UserSession2.operatorName);
        binding.phnBook.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                try {
                    // Request code 1 here must match the check in onActivityResult. Any failure to
                    // start the picker is shown as a toast instead of crashing.
                    Intent phonebookIntent     = new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
                    startActivityForResult(phonebookIntent, 1);
                } catch(Exception e){
                    Toast.makeText(getActivity(),"Number is not format" + e.getMessage(),Toast.LENGTH_SHORT).show();
                }
            }
        });

        binding.btnLast10.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                final Dialog dialog = new Dialog(context, R.style.transparentBackground);
                // Feature 1 is Window.FEATURE_NO_TITLE, which showRechargeOptions uses by name.
                dialog.requestWindowFeature(1);
                // Because the dialog is not cancelable, back or an outside tap won't close it;
                // only the close text does, and that also resets showingLastTransactions.
                dialog.setCancelable(false);
                dialog.setContentView(R.layout.dialog_lastten_history);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                TextView txtClose1 = dialog.findViewById(R.id.txtClose);
                final SwipeRefreshLayout refreshLayout = dialog.findViewById(R.id.swipeRefresh);

                refreshLayout.setColorSchemeColors(Color.RED, Color.YELLOW,
                        Color.GREEN, Color.BLUE);

                lastTransactionList = dialog.findViewById(R.id.listView);
                // Set before loadTransactions below, so the result is also placed into this
                // dialog's list.
                showingLastTransactions = true;
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);

                lastTransactionList.setLayoutManager(linearLayoutManager);
                lastTransactionList.setItemAnimator(new DefaultItemAnimator());

                refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

                    @Override
                    public void onRefresh() {
                        // The spinner is kept for a fixed 3 seconds and then the reload is
                        // requested, so the spinner does not follow the load itself.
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

                txtClose1.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        // Cleared so that later loads refill only the inline list and leave the
                        // dismissed dialog's list alone.
                        showingLastTransactions = false;
                        dialog.dismiss();
                    }
                });
                // Loads after the list and its layout manager exist, so showPlans can attach the
                // adapter.
                lastTransactionPresenter.loadTransactions();
                dialog.show();

            }
        });

        return rootView;
    }

    @Override
    public void hideProgress(){
        loadingHelper.hide();
    }

    /**
     * Empties the number and both amount fields, resets the spinner to its first entry and returns
     * focus to the number.
     */
    public void clearForm(){

        binding.editNumber.setText("");
        binding.editAmount.setText("");
        binding.editConfirmAmount.setText("");
        binding.spOperator.setSelection(0);
        binding.editNumber.requestFocus();
    }

    public void launchPagerActivity(String viewPagerName)
    {
    }

    /**
     * Only shows the loading dialog; hideProgress or showMessage hide it again.
     */
    @Override
    public void refreshRechargeData(){
        loadingHelper.show();
    }

    public void refreshLastTransactions() {
        lastTransactionPresenter.loadTransactions();
    }

    @Override
    public String getConsumerNumber() {
        return binding.editNumber.getText().toString().trim();
    }

    @Override
    public String getOperatorName() {
        return UserSession2.operatorName;
    }

    @Override
    public String getOperatorId() {
        return UserSession2.operatorId;
    }

    @Override
    public String getServiceId() {
        return "4";
    }

    @Override
    public String getAmount() {
        return binding.editAmount.getText().toString().trim();
    }

    @Override
    public void showInvalidNumber() {
        binding.editNumber.setError("Please enter valid mobile number");
        binding.editNumber.requestFocus();
    }

    @Override
    public void showSelectOperatorError(){
        messageHelper.showMessage(String.format("Please select operator"));
    }

    @Override
    public void showOperatorError(){
        messageHelper.showMessage("Please select operator");
    }

    @Override
    public void showZeroAmount() {
        binding.editAmount.setError("Please enter valid amount");
        binding.editAmount.requestFocus();
    }

    @Override
    public void fetchPlansForNumber() {

    }

    /**
     * Sends a custom analytics event named "Postpaid recharge" through Answers, with the amount
     * and operator as string attributes.
     */
    private void trackRechargeEvent(String rechargeAmount, String operator) {
        Answers answers = Answers.getInstance();
        CustomEvent amount = new CustomEvent("Postpaid recharge");
        amount.putCustomAttribute("Amount", rechargeAmount);
        amount.putCustomAttribute("Operator", operator);
        // Logs a custom recharge event with the amount and operator.
        answers.logCustom(amount);
    }

    @Override
    public void showMessage(String message) {
        // Hides the loading dialog first so it doesn't stay on screen over the message.
        hideProgress();
        messageHelper.showMessage(message);
    }

    @Override
    public void fetchRechargeAmount() {

    }

    @Override
    public void fetchBillDetails() {

    }

    @Override
    public void showRechargeOptions() {
        // Hidden while the confirmation is open so a second tap can't start another check. The No
        // and close buttons show it again; after Yes it stays hidden until showRechargeResult.
        binding.btnRecharge.setVisibility(View.GONE);
        final Dialog dialog = new Dialog(getContext(), R.style.transparentBackground);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.warning_dialog);

        TextView dialog_desc = dialog.findViewById(R.id.text_dialog);
        // For example, number 9876543210 and amount 199 produce "Number: 9876543210" and "Amount:
        // 199" on two lines.
        String rechargeTitle = String.format("Number: %s\nAmount: %s", getConsumerNumber(), getAmount());
        dialog_desc.setText(rechargeTitle);
        Button dialogButton = dialog.findViewById(R.id.btn_dialog);
        Button dialogNoButton = dialog.findViewById(R.id.btnNo);
        ImageView closeButton = dialog.findViewById(R.id.btnClose);

        dialogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Submits with the form still filled, then shows the loading dialog until a result
                // or message arrives.
                rechargePresenter.submitRecharge();
                dialog.dismiss();

                refreshRechargeData();
            }
        });

        dialogNoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No clears the inputs, while the close icon keeps them for another attempt.
                clearForm();
                binding.btnRecharge.setVisibility(View.VISIBLE);
                dialog.dismiss();
            }
        });

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.btnRecharge.setVisibility(View.VISIBLE);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    public void showRechargeResult(String message) {
        binding.btnRecharge.setVisibility(View.VISIBLE);
        // The events are logged before clearForm, because getAmount reads the live field and would
        // return "" afterwards, and the spinner would be back at index 0.
        trackRechargeEvent(getAmount(), binding.spOperator.getSelectedItem().toString());
        trackRechargeEvent(getAmount(), UserSession2.operatorName);
        // Reloads the list right away; each popup button schedules another reload after 30
        // seconds.
        refreshLastTransactions();
        clearForm();
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.custome_pops);
        TextView rechargeResult = dialog.findViewById(R.id.text_dialog);
        rechargeResult.setText(message);
        ImageView dialogButton = dialog.findViewById(R.id.btnClose);
        dialogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Refetches the balance so the session values and the host's balance text can pick
                // up the charge.
                complaintPresenter.fetchBalance();

                // Reload the transaction list once more after 30 seconds.
                handler.postDelayed(new Runnable() {

                    @Override
                    public void run() {

                        refreshLastTransactions();
                    }
                }, 30000);
            }
        });
        Button dialogButton2 = dialog.findViewById(R.id.btn_dialog);
        dialogButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Same behaviour as the close icon: the balance is refreshed now and the list is
                // reloaded after 30 seconds.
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
    public void showViewPlan(String url) {

    }

    @Override
    public void showBalanceDetails(String waitTime) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the contact pick; the last 10 digits of the picked number fill the field.
        if (requestCode == 1 && resultCode == -1 && data != null) {
            // Resultcode -1 is Activity.RESULT_OK. NUMBER from the first row has brackets,
            // hyphens, spaces and plus signs removed, and only the last ten characters are kept.
            // For example, "+1 (555) 123-4567" becomes "15551234567", which is trimmed to
            // "5551234567".
            android.database.Cursor cursor = getActivity().managedQuery(data.getData(), null, null, null, null);
            if (cursor.moveToFirst()) {
                String number = cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.NUMBER)).replaceAll("[()\\- +]", "");
                binding.editNumber.setText(number.length() > 10 ? number.substring(number.length() - 10) : number);
            }
        }
    }

    @Override
    public void onPause() {
        // Errors are cleared on pause, so the warnings don't show again when the user returns.
        super.onPause();
        binding.editNumber.setError(null);
        binding.editAmount.setError(null);
    }

    @Override
    public void showPlans(ArrayList<ComplaintData> complaintList) {

        // A new adapter is built for each result and given this fragment along with the list.
        lastTransactionAdapter = new LastTransactionAdapter(getContext(), this, complaintList);

        binding.listViewInPrepaid.setAdapter(lastTransactionAdapter);
        // The inline list is filled on every call; the dialog list is filled only while the dialog
        // is open.
        if(!showingLastTransactions ){
            return;
        }

        lastTransactionList.setAdapter(lastTransactionAdapter);
    }

    @Override
    public void updateBalances(ArrayList<BalanceInfo> balances) {
        // Each entry overwrites UserSession2.balance and balanceDate, so with two entries the
        // second one's values remain.
        for (BalanceInfo balanceInfo : balances) {
            try{
                String balanceText = String.valueOf(balanceInfo.getBalance());
                String balanceTime = balanceInfo.getBalanceDate();
                UserSession2.balance = balanceInfo.getBalance();
                UserSession2.balanceDate = balanceInfo.getBalanceDate();

                ((MasterFragmentManagerActivity)getActivity()).refreshBalanceTexts();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void showOperators(ArrayList<Object> operators) {
        // Stores the list in the static cache on OperatorProvider, where other code reading
        // cachedOperators can find it.
        OperatorProvider.cachedOperators = operators;
        launchPagerActivity("Postpaid");
    }

    @Override
    public void showOffers(String url) {

    }

    public void showComplaintDialog(final ComplaintData complaint) {
        // The dialog width is six sevenths of the screen width, computed in integer arithmetic.
        // For example, 1080 px gives 6480 / 7 = 925 px.
        int width = getContext().getResources().getDisplayMetrics().widthPixels;
        final Dialog dialog = new Dialog(getContext());
        dialog.requestWindowFeature(1);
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
        txtOperator.setText(complaint.getOperatorName());
        txtCustomerNumber.setText(complaint.getCustomerNumber());
        txtAmount.setText(String.valueOf(complaint.getAmount()));
        txtTransactionID.setText(String.valueOf(complaint.getTransactionId()));

        Button btnCancel = dialog.findViewById(R.id.btnCancel);
        Button btnRaiseComplaint = dialog.findViewById(R.id.btnRaiseComplaint);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        btnRaiseComplaint.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The loading dialog is shown before submitting; hideProgress or showMessage
                // remove it. The remark is passed trimmed, and an empty remark is still sent.
                loadingHelper.show();
                dialog.dismiss();
                String remark = editRemark.getText().toString().trim();
                rechargePresenter.submitComplaint(complaint, remark);
            }
        });

        if(dialog.getWindow() != null) {
            dialog.getWindow().setLayout((6 * width) / 7, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        dialog.show();
    }


    @Override
    public void onDestroyView() {
        // Drops the pending 3-second and 30-second tasks, so none of them calls a presenter or
        // touches the binding after the view is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }
}

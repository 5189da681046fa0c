/*
 * Android fragment for a DTH recharge screen. It inflates its layout through data binding and
 * implements RechargeView, BalanceView and LastTransactionView, so its three presenters call back
 * into it with results. A typical path runs from the Recharge button (connectivity and length
 * checks) to rechargePresenter.checkAmount, then to the confirmation dialog in
 * showRechargeOptions, and finally to showRechargeResult. Operator, service id and balances are
 * shared through static UserSession2 fields. The loading dialog is shown before each request and
 * hidden by the result callbacks, and delayed refreshes run on one Handler that is cleared in
 * onDestroyView.
 */
package com.lanbefen.recharge.dth;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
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
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanbefen.NetworkChecker;
import com.lanbefen.adapter.IconTextArrayAdapter;
import com.lanbefen.adapter.LastTransactionAdapter;
import com.lanbefen.allinoneapplication.R;
import com.lanbefen.allinoneapplication.binding.AbstractRechargeBinding;
import com.lanbefen.balance.BalancePresenter;
import com.lanbefen.balance.BalancePresenterImpl;
import com.lanbefen.balance.BalanceView;
import com.lanbefen.browsPlan.BrowsePlansActivity;
import com.lanbefen.dashBoard.MasterFragmentManagerActivity;
import com.lanbefen.message.MessageHelper;
import com.lanbefen.model.BalanceInfo;
import com.lanbefen.model.ComplaintData;
import com.lanbefen.model.CustomerInfoResponse;
import com.lanbefen.loading.LoadingDialog;
import com.lanbefen.recharge.Operator;
import com.lanbefen.recharge.OperatorProvider;
import com.lanbefen.recharge.RechargePresenter;
import com.lanbefen.recharge.RechargeView;
import com.lanbefen.report.lasttransaction.LastTransactionPresenter2;
import com.lanbefen.report.lasttransaction.LastTransactionView;
import com.lanbefen.userContent.ErrorMessages;
import com.lanbefen.userContent.UserSession2;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class DthRechargeFragment extends Fragment
        implements RechargeView, BalanceView, LastTransactionView {

    View rootView;
    Context context;
    MessageHelper messageHelper;
    BalancePresenter supportPresenter;
    LoadingDialog loader;
    /**
     * Runs the 3 s pull-to-refresh delay and the 30 s transaction reloads; onDestroyView removes
     * every pending task.
     */
    private final Handler handler = new Handler();
    /**
     * Replaced in onCreateView by the list from OperatorProvider that feeds the operator spinner.
     */
    ArrayList<Operator> dthPlans=new ArrayList<>();
    RechargePresenter rechargePresenter;
    AbstractRechargeBinding binding;
    LastTransactionPresenter2 lastTransactionPresenter;
    RecyclerView historyRecyclerView;
    LastTransactionAdapter historyAdapter;
    /**
     * Tracks whether the plan name row in the customer info dialog is shown (1) or hidden (0). As
     * a field, it keeps its value across dialogs until OK resets it.
     */
    int detailsToggle=0;
    NetworkChecker connectivityChecker = new NetworkChecker();
    /**
     * True only while the last-ten dialog is open; showPlans checks it before touching
     * historyRecyclerView, which is null until that dialog is first built.
     */
    Boolean historyDialogOpen=false;



    /**
     * Sends a Crashlytics Answers custom event named "DTH recharge" with the amount and operator
     * as string attributes.
     */
    private void logDthRecharge(String amount,String operator){
        Answers.getInstance().logCustom(new CustomEvent("DTH recharge")
                .putCustomAttribute("Amount",amount)
                .putCustomAttribute("Operator",operator));
    }


    /**
     * Resets the form: clears the number and both amount fields, selects the first operator, hides
     * and clears the plan text, and puts focus back on the number field.
     */
    public void clearInputs(){
        binding.editNumber.setText("");
        binding.editAmount.setText("");
        binding.editConfirmAmount.setText("");
        binding.spOperator.setSelection(0);
        binding.editNumber.requestFocus();
        binding.layoutPlanDesc.setVisibility(View.GONE);
        binding.txtPlanDesc.setText("");
    }

    public void refreshLastTransactions(){
        lastTransactionPresenter.loadTransactions();
    }

    /**
     * Hides the Recharge button while the confirmation dialog is up so it cannot be tapped again.
     * OK leaves it hidden until showRechargeResult restores it, "No" restores it and clears the
     * form, and close restores it but keeps the typed values.
     */
    @Override
    public void showRechargeOptions() {
        binding.btnRecharge.setVisibility(View.GONE);
        final Dialog simpleDialog = new Dialog(getContext(), R.style.transparentBackground);
        simpleDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        simpleDialog.setCancelable(false);
        simpleDialog.setContentView(R.layout.warning_dialog);
        TextView text = (TextView) simpleDialog.findViewById(R.id.text_dialog);
        // For number "1234567" and amount "300" the dialog reads "Number: 1234567" and "Amount:
        // 300" on two lines.
        text.setText(String.format("Number: %s\nAmount: %s",getConsumerNumber(),getAmount()));
        Button btnOk = (Button) simpleDialog.findViewById(R.id.btn_dialog);
        Button no=(Button)simpleDialog.findViewById(R.id.btnNo);
        ImageView close=(ImageView) simpleDialog.findViewById(R.id.btnClose);
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The submit is requested first; refreshRechargeData then shows the loader over
                // the pending request.
                rechargePresenter.submitRecharge();
                simpleDialog.dismiss();
                refreshRechargeData();

            }
        });
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearInputs();
                binding.btnRecharge.setVisibility(View.VISIBLE);
                simpleDialog.dismiss();

            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                simpleDialog.dismiss();
                binding.btnRecharge.setVisibility(View.VISIBLE);
            }
        });
        simpleDialog.show();
    }

    @Override
    public void fetchBillDetails() {

    }

    @Override
    public String getServiceId() {
        // A fixed service id "2" is reported for this screen.
        return "2";
    }

    @Override
    public void showSelectOperatorError() {
        messageHelper.show(String.format("Please select operator"));

    }

    @Override
    public void showOperatorError() {
        messageHelper.show("Please select operator");
    }

    @Override
    public String getOperatorName() {
        // Maps the session operator "Videocon D2H" (any letter case) to "Videocon" and keeps other
        // names as they are; UserSession2.operatorName must not be null here.
        String operatorName=  !UserSession2.operatorName.equalsIgnoreCase("Videocon D2H")?UserSession2.operatorName:"Videocon";
        // Side effect: the name returned is also stored as the session's operator label.
        UserSession2.operatorLabel = operatorName;
        return operatorName;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding must be set first, because every later step reads views through it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dth,container,false);
        rootView = binding.getRoot();
        rechargePresenter=new RechargePresenter(this);
        lastTransactionPresenter=new LastTransactionPresenter2(this);
        // The transaction list and balance load at once, and their results come back through
        // showPlans and updateBalances.
        lastTransactionPresenter.loadTransactions();
        messageHelper=new MessageHelper(getContext());

        supportPresenter=new BalancePresenterImpl(this);
        supportPresenter.fetchBalance();
        binding.layoutPlanDesc.setVisibility(View.GONE);

        dthPlans = new OperatorProvider().getDthOperators();
        loader = new LoadingDialog(getContext());
        // Kept for the last-ten and result dialogs, which are built later inside click listeners.
        context = getContext();

        IconTextArrayAdapter rechargeArrayAdapter = new IconTextArrayAdapter(getActivity(),
                R.layout.dth_spinner_layout, R.id.txt, dthPlans);

        binding.spOperator.setAdapter(rechargeArrayAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        binding.listViewInPrepaid.setLayoutManager(linearLayoutManager);
        binding.listViewInPrepaid.setItemAnimator(new DefaultItemAnimator());

        binding.btnViewPlan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each network action (view plan, my info, recharge) first checks connectivity and
                // stops with a toast when offline.
                if (!connectivityChecker.isConnected(getActivity())) {
                    Toast.makeText(getActivity(), ErrorMessages.noInternetMessage, Toast.LENGTH_SHORT).show();
                    return;
                }
                rechargePresenter.fetchRechargeAmount();
            }
        });
        binding.btnMyInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!connectivityChecker.isConnected(getActivity())) {
                    Toast.makeText(getActivity(), ErrorMessages.noInternetMessage, Toast.LENGTH_SHORT).show();
                    return;
                }
                rechargePresenter.checkConsumerNumber();
            }
        });
        OperatorProvider op=new OperatorProvider();
        // serviceId (the DTH picker's operator id) must hold a decimal integer, otherwise parseInt
        // throws and the view is never returned.
        binding.imgOperator.setImageResource(op.getOperatorLogo(Integer.parseInt(UserSession2.serviceId)));
        binding.textOperatorName.setText(UserSession2.operatorName);

        // Builds a new dialog on each tap and points historyRecyclerView at its list. It sets the
        // open flag before loading, so the showPlans that follows fills both this list and the
        // main one.
        binding.btnLast10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Dialog simpleDialog = new Dialog(context,R.style.transparentBackground);
                simpleDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                simpleDialog.setCancelable(false);
                simpleDialog.setContentView(R.layout.dialog_lastten_history);
                simpleDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                TextView txtClose=(TextView)simpleDialog.findViewById(R.id.txtClose);

                final SwipeRefreshLayout swipeRefresh=(SwipeRefreshLayout)simpleDialog.findViewById(R.id.swipeRefresh);
                swipeRefresh.setColorSchemeColors(Color.RED,Color.YELLOW,Color.GREEN,Color.BLUE);
                historyRecyclerView =(RecyclerView)simpleDialog.findViewById(R.id.listView);
                historyDialogOpen=true;
                LinearLayoutManager llm = new LinearLayoutManager(context);
                historyRecyclerView.setLayoutManager(llm);
                historyRecyclerView.setItemAnimator(new DefaultItemAnimator());

                swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        // The spinner stays visible for 3 s and then the list reloads; the delay
                        // runs on the shared handler, so leaving the screen cancels it.
                        swipeRefresh.setRefreshing(true);
                        handler.postDelayed(new Runnable() {
                            @Override public void run() {
                                swipeRefresh.setRefreshing(false);
                                lastTransactionPresenter.loadTransactions();
                            }

                        }, 3000);
                    }
                });
                txtClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The flag is cleared before dismissing, so later showPlans calls no
                        // longer touch this dialog's list.
                        historyDialogOpen=false;
                        simpleDialog.dismiss();
                    }
                });
                lastTransactionPresenter.loadTransactions();
                simpleDialog.show();

            }
        });

        binding.btnRecharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!connectivityChecker.isConnected(getActivity())) {
                    Toast.makeText(getActivity(), ErrorMessages.noInternetMessage, Toast.LENGTH_SHORT).show();
                    return;
                }
                // The number is trimmed and must be longer than five characters, so "12345" is
                // rejected while "123456" reaches checkAmount.
                if(getConsumerNumber().length()<=5){
                    showInvalidNumber();
                    return;
                }
                rechargePresenter.checkAmount();
            }
        });
        binding.btnLastfive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Despite its id, this button only clears the form.
                clearInputs();
            }
        });
        return rootView;
    }

    @Override
    public void hideProgress() {
        loader.hide();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 0 is RESULT_CANCELED.
        if (resultCode == 0)  //  Return No Result
            return;
        switch (requestCode) {
            case 3:  //  Plan picked in BrowsePlansActivity
                // The amount and plan text come from the extras set by the plan screen started in
                // showViewPlan with request code 3; for example, desc "Basic" shows "Plan: Basic".
                if (data != null) {
                    String amount = data.getStringExtra("amount");
                    String desc = data.getStringExtra("desc");
                    binding.editAmount.setText(amount);
                    binding.txtPlanDesc.setText("Plan: "+desc);
                }
                break;
        }

    }


    /**
     * Shows a pre-filled complaint form for one transaction. Raise shows the loader, closes the
     * dialog and passes the complaint with the trimmed remark to the presenter, while Cancel only
     * closes it.
     */
    public void showComplaintDialog(final ComplaintData complaint){
        int width=getContext().getResources().getDisplayMetrics().widthPixels;
        final Dialog dialog = new Dialog(getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_auto_complaint);
        TextView txtSubject=(TextView)dialog.findViewById(R.id.txtSubject);
        TextView txtOperator=(TextView)dialog.findViewById(R.id.txtOperator);
        TextView txtCustomerNumber=(TextView)dialog.findViewById(R.id.txtCustomerNumber);
        TextView txtTransactionID=(TextView)dialog.findViewById(R.id.txtTransactionID);
        TextView txtAmount=(TextView)dialog.findViewById(R.id.txtAmount);

        final EditText editRemark=(EditText)dialog.findViewById(R.id.editRemark);

        txtSubject.setText(complaint.getSubject());
        txtOperator.setText(complaint.getOperatorName());
        txtCustomerNumber.setText(complaint.getCustomerNumber());
        txtAmount.setText(String.valueOf(complaint.getAmount()));
        txtTransactionID.setText(String.valueOf(complaint.getTransactionId()));
        Button btnCancel=(Button)dialog.findViewById(R.id.btnCancel);
        Button btnRaise=(Button)dialog.findViewById(R.id.btnRaiseComplaint);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        btnRaise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loader.show();
                dialog.dismiss();
                rechargePresenter.submitComplaint(complaint,editRemark.getText().toString().trim());
            }
        });

        if(dialog.getWindow()!=null)
            dialog.getWindow().setLayout(6*width/7,WindowManager.LayoutParams.WRAP_CONTENT);

        dialog.show();
    }

    @Override
    public void showMessage(String s) {
        // The loader is hidden before any message is shown, so this also ends a pending request's
        // spinner.
        hideProgress();
        messageHelper.show(s);
    }

    @Override
    public void fetchPlansForNumber() {
        loader.show();
        rechargePresenter.fetchBillInfo();

    }


    @Override
    public void refreshRechargeData(){
        // Only shows the loader; the recharge result callback follows later.
        loader.show();
    }

    @Override
    public void showRechargeResult(String message) {
        // Restores the Recharge button that showRechargeOptions hid.
        binding.btnRecharge.setVisibility(View.VISIBLE);
        // Logging must come before clearInputs, because getAmount reads the amount field that
        // clearInputs empties.
        logDthRecharge(getAmount(),UserSession2.operatorName);
        binding.layoutPlanDesc.setVisibility(View.GONE);
        refreshLastTransactions();
        clearInputs();

        final Dialog simpleDialog = new Dialog(context);
        simpleDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        simpleDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        simpleDialog.setCancelable(false);
        simpleDialog.setContentView(R.layout.custome_pops);
        TextView text = (TextView) simpleDialog.findViewById(R.id.text_dialog);
        text.setText(message);
        ImageView btnClose = (ImageView) simpleDialog.findViewById(R.id.btnClose);
        // Both close and OK dismiss the dialog, fetch the balance again and reload transactions
        // after 30 s on the shared handler.
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                simpleDialog.dismiss();
                supportPresenter.fetchBalance();
                handler.postDelayed(new Runnable() {@Override public void run() {refreshLastTransactions();}},30000);
            }
        });

        Button btnOk = (Button) simpleDialog.findViewById(R.id.btn_dialog);
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                simpleDialog.dismiss();
                supportPresenter.fetchBalance();
                handler.postDelayed(new Runnable() {@Override public void run() {refreshLastTransactions();}},30000);
            }
        });
        simpleDialog.show();


    }

    @Override
    public void showPlans(ArrayList<ComplaintData> history) {
        // One adapter instance serves both the main list and, when the last-ten dialog is open,
        // the dialog's list.
        historyAdapter= new LastTransactionAdapter(getContext(), this,history);
        binding.listViewInPrepaid.setAdapter(historyAdapter);
        if (!historyDialogOpen)
            return;
        historyRecyclerView.setAdapter(historyAdapter);


    }

    @Override
    public void fetchRechargeAmount() {
        // Shows the plan description area before asking the presenter for operator details.
        binding.layoutPlanDesc.setVisibility(View.VISIBLE);
        loader.show();
        rechargePresenter.fetchOperatorDetails();

    }



    @Override
    public void updateBalances(ArrayList<BalanceInfo> balanceInfos) {

        // Copies each entry's balance and DMR balance into the session and asks the host activity
        // to redraw them. With several entries the last one wins. Any exception, such as a host of
        // another type or a detached fragment, is printed and the loop goes on.
        for (BalanceInfo info : balanceInfos) {
            try {
                info.getBalance();
                info.getDmrBalance();
                UserSession2.balance = info.getBalance();
                UserSession2.dmtBalance = info.getDmrBalance();
                ((MasterFragmentManagerActivity)getActivity()).refreshBalanceTexts();

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public void showOperators(ArrayList<Object> operators) {
        // Stores the operator list in the static cache on OperatorProvider before passing the
        // "Dth" selection on.
        OperatorProvider.cachedOperators = operators;
        onServiceSelected("Dth");

    }

    @Override
    public void showBalanceDetails(String response) {

    }

    @Override
    public String getOperatorId() {
        // The same session value is parsed as an integer for the logo in onCreateView.
        return UserSession2.serviceId;
    }

    @Override
    public void showInvalidNumber() {
        binding.editNumber.setError("Please enter valid DTH number");
        binding.editNumber.requestFocus();

    }

    @Override
    public void showViewPlan(String response) {
        if (loader != null)
            loader.hide();

        // Hands the raw plans response to BrowsePlansActivity with btnClick "DTH"; request code 3
        // routes the chosen plan back to onActivityResult.
        Intent i = new Intent(getContext(), BrowsePlansActivity.class);
        Bundle b = new Bundle();
        b.putString("plansResponse", response);
        b.putString("btnClick", "DTH");
        i.putExtras(b);
        startActivityForResult(i, 3);
    }

    @Override
    public String getConsumerNumber() {
        return binding.editNumber.getText().toString().trim();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clears error markers so they do not remain when the screen returns.
        binding.editNumber.setError(null);
        binding.editAmount.setError(null);
    }

    @Override
    public void showZeroAmount() {
        binding.editAmount.setError("Please enter valid amount");
        binding.editAmount.requestFocus();
    }

    @Override
    public String getAmount(){
        return binding.editAmount.getText().toString().trim();
    }

    @Override
    public void showOffers(String response) {
        if (loader != null) {
            loader.hide();
        }
        /** 1. Convert to object
         *  2. Extract fields from object into according to status and display.
         * */
        Type listType = new TypeToken<ArrayList<CustomerInfoResponse>>() {
        }.getType();
        // Only the first response and its first customer are read, so the JSON must hold at least
        // one of each; these lookups sit outside the try block.
        ArrayList<CustomerInfoResponse> customerInfoResponseList= new Gson().fromJson(response, listType);
        List<CustomerInfoResponse.CustomerInfo> customerInfoList = customerInfoResponseList.get(0).getCustomers();
        // The number is rejected when the first response has a null message and status code 0, or
        // when the first customer has a null or "" name and a null status.
        if ((customerInfoResponseList.get(0).getMessage()==null&&customerInfoResponseList.get(0).getStatusCode()==0)||((customerInfoList.get(0).getCustomerName()==null||customerInfoList.get(0).getCustomerName().equals(""))&&customerInfoList.get(0).getStatus()==null)){
            messageHelper.show("Please check DTH number");
            return;
        }
        final Dialog dialog = new Dialog(getContext(), R.style.transparentBackgroundDialog);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.custominfo_dialog);
        TextView txtCustomerName = (TextView) dialog.findViewById(R.id.txtCustomerName);
        TextView txtStatus = (TextView) dialog.findViewById(R.id.txtStatus);
        TextView txtPlanName = (TextView) dialog.findViewById(R.id.txtPlanName);
        TextView txtBalance = (TextView) dialog.findViewById(R.id.txtBalance);
        TextView txtMonthlyRechargePack = (TextView) dialog.findViewById(R.id.txtMonthlyRechargePack);
        TextView txtNextRechargeDate = (TextView) dialog.findViewById(R.id.txtNextRechargeDate);
        TextView txtClickMe = (TextView) dialog.findViewById(R.id.txtIconClickMe);

        // Each tap flips detailsToggle and shows or hides the plan name row to match.
        txtClickMe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(detailsToggle==0){
                    detailsToggle=1;
                    txtPlanName.setVisibility(View.VISIBLE);
                }
                else{
                    detailsToggle=0;
                    txtPlanName.setVisibility(View.GONE);
                }
            }
        });
        Button btnOk = (Button) dialog.findViewById(R.id.btnOK);
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                detailsToggle=0;
                dialog.dismiss();
            }
        });
        dialog.show();
        // The dialog is already shown when its texts are filled, and a failing getter stops the
        // remaining fields. txtStatus ends up showing the status, because the second assignment
        // overwrites the plan name.
        try {
            txtCustomerName.setText(customerInfoList.get(0).getCustomerName());
            txtBalance.setText(customerInfoList.get(0).getBalance());
            txtNextRechargeDate.setText(customerInfoList.get(0).getNextRechargeDate());
            txtPlanName.setText(customerInfoList.get(0).getPlanName());
            txtStatus.setText(customerInfoList.get(0).getPlanName());
            txtMonthlyRechargePack.setText(customerInfoList.get(0).getMonthlyPack());
            txtStatus.setText(customerInfoList.get(0).getStatus());
            customerInfoList.get(0).getStatus();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public void onServiceSelected(String selectedService) {

    }



    @Override
    public void onDestroyView() {
        // Removes every pending handler task (pull-to-refresh reloads and 30 s refreshes) so none
        // runs after the view is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }
}

/*
 * Screen for looking up and paying an electricity bill, acting as the view that
 * ElectricityBillPresenter drives. Button clicks go to the presenter's submit methods. Once its
 * checks pass, the presenter calls submitBillRequest or submitPayment here, which check
 * connectivity, show the loading dialog and call back into the matching send method. Results come
 * back through showBill, showMsedcBill, showFailure or showDialog. The presenter reads the form
 * only through the getters, which trim and normalise text. Operator id, name and wallet balance
 * come from static UserSession2 fields, and operator "49" adds billing-unit and processing-cycle
 * rows.
 */
package com.lanbefen.recharge.electricity;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.android.material.snackbar.Snackbar;
import com.lanbefen.NetworkChecker;
import com.lanbefen.allinoneapplication.R;
import com.lanbefen.allinoneapplication.binding.BillPaymentBaseBinding;
import com.lanbefen.balance.BalancePresenter;
import com.lanbefen.balance.BalancePresenterImpl;
import com.lanbefen.balance.BalanceView;
import com.lanbefen.dashBoard.MasterFragmentManagerActivity;
import com.lanbefen.model.BalanceInfo;
import com.lanbefen.loading.LoadingDialog;
import com.lanbefen.message.MessageHelper;
import com.lanbefen.recharge.OperatorProvider;
import com.lanbefen.recharge.bill.BillInfo;
import com.lanbefen.recharge.bill.BillSummary;
import com.lanbefen.userContent.ErrorMessages;
import com.lanbefen.userContent.UserSession2;

import java.util.ArrayList;

public class ElectricityBillFragment extends Fragment implements ElectricityBillView, BalanceView {

    /**
     * Created in onCreateView with this fragment as its view, and every click and reply path runs
     * through it.
     */
    private ElectricityBillActions presenter;
    /**
     * Refreshes wallet balances, which come back through updateBalances.
     */
    private BalancePresenter loader;
    private View rootView;
    private BillPaymentBaseBinding binding;
    private MessageHelper toastHelper;
    private Context context;
    private LoadingDialog progressHelper;
    private NetworkChecker connectionChecker;

    /**
     * Shows the no-internet snackbar and returns false when offline; callers return before showing
     * progress, so no loading dialog is left open.
     */
    private boolean validateConnection() {
        if (!connectionChecker.isConnected(context)) {
            Snackbar.make(rootView, ErrorMessages.noInternetMessage, Snackbar.LENGTH_LONG).show();
            return false;
        }
        return true;
    }

    private void clearFields() {
        binding.consumerNumberInput.setText("");
        binding.mobileNumberInput.setText("");
        binding.consumerNameInput.setText("");
        binding.billingUnitInput.setText("");
        binding.processingCycleInput.setText("");
        binding.amountInput.setText("");
    }

    /**
     * Each early return skips the hide when there is no attached activity, no focused view or no
     * input service.
     */
    private void hideKeyboard() {
        if (getActivity() == null) return;
        View view = getActivity().getCurrentFocus();
        if (view == null) return;
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) return;
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Resets to the lookup step: fields cleared, only the fetch button showing, and the unit and
     * cycle rows hidden until showBillResults shows them again for operator "49".
     */
    private void showInputForm() {
        clearFields();
        binding.billDetailsLayout.setVisibility(View.GONE);
        binding.payButton.setVisibility(View.GONE);
        binding.fetchBillButton.setVisibility(View.VISIBLE);
        binding.billingUnitTitle.setVisibility(View.GONE);
        binding.billingUnitLayout.setVisibility(View.GONE);
        binding.processingCycleTitle.setVisibility(View.GONE);
        binding.processingCycleLayout.setVisibility(View.GONE);
    }

    /**
     * Second step: reveals the bill details and pay button and hides fetch; it is reached after a
     * successful lookup or after a failed one.
     */
    private void showBillResults() {
        binding.billDetailsLayout.setVisibility(View.VISIBLE);
        binding.payButton.setVisibility(View.VISIBLE);
        binding.fetchBillButton.setVisibility(View.GONE);

        // MSEDC bills also carry a billing unit and a processing cycle
        if (UserSession2.operatorId.equalsIgnoreCase("49")) {
            binding.billingUnitTitle.setVisibility(View.VISIBLE);
            binding.billingUnitLayout.setVisibility(View.VISIBLE);
            binding.processingCycleTitle.setVisibility(View.VISIBLE);
            binding.processingCycleLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showOperatorMissing() {
        Snackbar.make(rootView, "Plese select operator", Snackbar.LENGTH_LONG).show();
    }

    /**
     * The null check lets the hide and show calls run even when progressHelper has not been
     * created yet.
     */
    private void hideProgress() {
        if (progressHelper != null) progressHelper.hide();
    }

    private void showProgress() {
        if (progressHelper != null) progressHelper.show();
    }

    // Pads the cycle to two digits; invalid or negative input gives an empty string
    private String padCycle(String step) {
        // Trim runs before the try, so only parse failures fall into the catch. Examples: " 7 "
        // gives "07", "007" parses to 7 and gives "07", and "12" stays "12".
        step = step.trim();
        try {
            int number = Integer.parseInt(step);
            if (number >= 0) {
                if (number > 9) return "" + number;
                return "0" + number;
            }
        } catch (Exception ignored) {
        }
        return "";
    }

    @Override
    public double getAvailableBalance() {
        // The presenter's payment check rejects any amount above this session balance.
        return UserSession2.balance;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_electricity, container, false);

        rootView = binding.getRoot();
        presenter = new ElectricityBillPresenter(this);
        loader = new BalancePresenterImpl(this);
        // Order matters here: context is set before the message helper, the loading dialog and
        // validateConnection use it, and connectionChecker exists before the first balance fetch.
        context = getContext();
        toastHelper = new MessageHelper(context);
        progressHelper = new LoadingDialog(context);
        connectionChecker = new NetworkChecker();

        if (validateConnection()) loader.fetchBalance();

        showInputForm();

        OperatorProvider provider = new OperatorProvider();
        // parseInt needs a numeric UserSession2.operatorId, or it throws; the operator screen
        // stores "49", "52" or "53".
        binding.operatorImage.setImageResource(provider.getOperatorLogo(Integer.parseInt(UserSession2.operatorId)));
        binding.operatorNameText.setText(UserSession2.operatorName);

        // Reset only empties the fields and leaves the current step's visibility as it is.
        binding.resetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearFields();
            }
        });

        // Validation happens in the presenter, which calls submitBillRequest back only when its
        // checks pass.
        binding.fetchBillButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideKeyboard();
                presenter.submitBillRequest();
            }
        });

        binding.payButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideKeyboard();
                presenter.submitPayment();
            }
        });

        return rootView;
    }

    @Override
    public void showBill(BillInfo info) {
        hideProgress();
        // Commas are stripped from the amount so the presenter's Double parse succeeds, turning
        // "1,250.50" into "1250.50"; the cycle is padded by padCycle.
        binding.consumerNameInput.setText(info.getCustomerName());
        binding.billingUnitInput.setText(info.getBillingUnit());
        binding.processingCycleInput.setText(padCycle(info.getProcessingCycle()));
        binding.amountInput.setText(info.getBillAmount().replaceAll(",", ""));
        showBillResults();
    }

    @Override
    public void showMsedcBill(BillSummary bill) {
        hideProgress();
        binding.consumerNameInput.setText(bill.getConsumerName());
        binding.billingUnitInput.setText(bill.getBillingUnit());
        binding.processingCycleInput.setText(padCycle(bill.getProcessingCycle()));
        // Unlike showBill, the amount goes through String.valueOf and has no commas stripped.
        binding.amountInput.setText(String.valueOf(bill.getAmount()));
        showBillResults();
    }

    @Override
    public void showConsumerNumberError() {
        binding.consumerNumberInput.setError("Please enter valid consumer number");
    }

    @Override
    public void showDialog(String message) {
        hideProgress();
        // Reached after a payment reply, so balances are fetched again before the result is shown.
        loader.fetchBalance();

        // The width sizes the window below at 6/7 of the screen; for example, 1080 px gives 925 px
        // after integer division.
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        // A transparent window background leaves only the dialog layout's own background visible.
        if (dialog.getWindow() != null)
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Not cancelable, so the button is the only way out, and it always returns the screen to a
        // cleared lookup step.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog);

        TextView label = (TextView) dialog.findViewById(R.id.text_dialog);
        label.setText(message);

        Button button = (Button) dialog.findViewById(R.id.btn_dialog);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                clearFields();
                showInputForm();
            }
        });

        if (dialog.getWindow() != null)
            dialog.getWindow().setLayout((6 * screenWidth) / 7, LinearLayout.LayoutParams.WRAP_CONTENT);

        dialog.show();
    }

    @Override
    public void showUnitError() {
        binding.billingUnitInput.setError("Please enter valid billing unit");
    }

    @Override
    public void showMobileError() {
        binding.mobileNumberInput.setError("Please enter valid consumer mobile number");
    }

    @Override
    public void showAmountError() {
        binding.amountInput.setError("Please enter valid amount");
    }

    @Override
    public void showCycleError() {
        binding.processingCycleInput.setError("Please enter valid processing cycle");
    }

    @Override
    public void submitPayment() {
        // Called by the presenter after its payment checks; when offline it returns before showing
        // progress.
        if (!validateConnection()) return;
        showProgress();
        presenter.sendPayRequest();
    }

    @Override
    public void submitBillRequest() {
        // Same pattern as submitPayment, here for the bill lookup.
        if (!validateConnection()) return;
        showProgress();
        presenter.sendBillRequest();
    }

    @Override
    public void showFetchError() {
        // Reached when building or sending a request fails, so it has to close the loading dialog
        // shown before the send.
        hideProgress();
        Snackbar.make(rootView, "Unable to fetch/receive data", Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void showResult(String message) {
        hideProgress();
        toastHelper.show(message);
    }

    @Override
    public void showFailure(String message) {
        hideProgress();
        // A failed lookup still opens the detail fields and pay button, so the user can type in
        // the bill and pay; the manual-entry hint is appended to the message.
        Snackbar.make(rootView, message + " Please fill details manually.", Snackbar.LENGTH_LONG).show();
        showBillResults();
    }

    @Override
    public void showLowBalance() {
        hideProgress();
        toastHelper.show("Your DMT balance is low.");
    }

    @Override
    public void showNameError() {
        binding.consumerNameInput.setError("Please enter valid consumer name");
    }

    @Override
    public String getConsumerNumber() {
        // Each getter trims its text, so surrounding spaces never reach the presenter's checks or
        // the request.
        return binding.consumerNumberInput.getText().toString().trim();
    }

    @Override
    public String getMobileNumber() {
        return binding.mobileNumberInput.getText().toString().trim();
    }

    @Override
    public String getNameText() {
        return binding.consumerNameInput.getText().toString().trim();
    }

    @Override
    public String getUnitText() {
        return binding.billingUnitInput.getText().toString().trim();
    }

    @Override
    public String getAmountText() {
        // Commas are removed, so "1,000" reaches parseDouble as "1000".
        return binding.amountInput.getText().toString().trim().replaceAll(",", "");
    }

    @Override
    public String getCycleText() {
        // Returned padded, so a non-numeric cycle reads as empty and fails the presenter's
        // required-cycle check, while "3" is sent as "03".
        return padCycle(binding.processingCycleInput.getText().toString().trim());
    }

    @Override
    public void updateBalances(ArrayList<BalanceInfo> operators) {
        // The host must be a MasterFragmentManagerActivity or the cast throws; a detached fragment
        // skips the update.
        MasterFragmentManagerActivity host = (MasterFragmentManagerActivity) getActivity();
        if (host != null) host.updateBalances(operators);
    }
}

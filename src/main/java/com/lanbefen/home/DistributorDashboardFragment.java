/*
 * Shows a distributor's dashboard: shortcuts to balance transfer and user activation, plus a
 * balance report filtered by a date range and a transfer type. onCreateView inflates the layout,
 * wires the date pickers, spinner and search button, and creates BalanceReportPresenterImpl with
 * this fragment as its BalanceReportView. When search is tapped while a connection is available,
 * the presenter is asked to submit the report. The view methods below hand the presenter the
 * chosen dates and type and take back the loading state, field errors, messages and report rows.
 * Both date setters and both pickers write dd/MM/yyyy text into the from and to fields.
 */
package com.lanbefen.home;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbefen.NetworkChecker;
import com.lanbefen.activation.UserActivationActivity;
import com.lanbefen.adapter.BalanceReportAdapter;
import com.lanbefen.message.MessageHelper;
import com.lanbefen.allinoneapplication.R;
import com.lanbefen.allinoneapplication.databinding.FragmentDistributorAdminDashboardBinding;
import com.lanbefen.balanceTransfer.BalanceTransferActivity;
import com.lanbefen.loading.LoadingDialog;
import com.lanbefen.model.PurchaseReport;
import com.lanbefen.report.balanceReport.BalanceReportController;
import com.lanbefen.report.balanceReport.BalanceReportPresenterImpl;
import com.lanbefen.report.balanceReport.BalanceReportView;
import com.lanbefen.userContent.ErrorMessages;
import com.lanbefen.userContent.DropdownOptions;
import com.lanbefen.userContent.UserSession;
import com.lanbefen.userContent.UserSession2;
import com.lanbefen.userContent.UserRole;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class DistributorDashboardFragment extends Fragment implements BalanceReportView {
    RecyclerView reportList;
    /**
     * Created in onCreateView; a search tap reaches the report request only through this
     * presenter.
     */
    BalanceReportController balanceReportPresenter;
    BalanceReportAdapter reportAdapter;
    LoadingDialog progressHelper;
    MessageHelper messageHelper;
    FragmentDistributorAdminDashboardBinding binding;
    View rootView;
    ArrayAdapter<String> operatorAdapter;
    NetworkChecker networkChecker = new NetworkChecker();
    /**
     * Value returned by getTransactionType; it starts empty and is replaced by the spinner's
     * current entry each time onItemSelected fires.
     */
    String selectedOperator = "";

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_distributor_admin_dashboard, container,
                false);
        rootView = binding.getRoot();
        progressHelper = new LoadingDialog(requireActivity());


        // UserSession2.userType must not be null here, or this call throws before any view is set
        // up.
        if (UserSession2.userType.equals(UserRole.restricted)) {
            // Restricted users lose the whole restrictedLayout section; every other role keeps it
            // as laid out.
            binding.restrictedLayout.setVisibility(View.GONE);
        }
        binding.balanceTransferButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Balance transfer and user activation each start their own activity with a
                // "btnPress" bundle naming the action; unlike the home dashboard, no transition
                // animation is set here.
                Intent in = new Intent(requireContext(), BalanceTransferActivity.class);
                Bundle b = new Bundle();
                b.putString("btnPress", "BalanceTransfer");
                in.putExtras(b);
                startActivity(in);


            }
        });
        binding.userActivationButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent in = new Intent(requireContext(), UserActivationActivity.class);
                Bundle b = new Bundle();
                b.putString("btnPress", "UserActivation");
                in.putExtras(b);
                startActivity(in);


            }
        });


        // Looked up by id and not through the binding; it starts with no adapter, so the list
        // stays empty until showReport installs one.
        reportList = rootView.findViewById(R.id.listv);
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireActivity());
        reportList.setLayoutManager(layoutManager);
        reportList.setItemAnimator(new DefaultItemAnimator());
        reportList.setAdapter(null);
        // The adapter and the selection listener below both index DropdownOptions.transferReceiveTypes. Spinner
        // positions therefore map one-to-one onto that array.
        operatorAdapter = new ArrayAdapter<String>(requireActivity(),
                android.R.layout.simple_spinner_item, DropdownOptions.transferReceiveTypes);
        operatorAdapter
                .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.operatorSpinner.setAdapter(operatorAdapter);
        // Hidden at start; no code in this fragment makes it visible again.
        binding.secondaryLayout.setVisibility(View.GONE);

        messageHelper = new MessageHelper(requireActivity());
        progressHelper = new LoadingDialog(requireActivity());

        // Passing this fragment lets the presenter call back into the BalanceReportView methods
        // below. messageHelper and progressHelper are already created above, so those methods have
        // what they use.
        balanceReportPresenter = new BalanceReportPresenterImpl(this);


        // Fills both date fields with today before the pickers are wired, so getFromDate and
        // getToDate return today until a picker changes them.
        setDefaultDates();
        binding.fromDate.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // A fresh dialog is built on each tap, using the transparentBackground style and
                // the datepickerview layout, whose DatePicker has the id datePicker1.
                final Dialog dialog = new Dialog(requireActivity(),
                        R.style.transparentBackground);
                dialog.setContentView(R.layout.datepickerview);
                dialog.setTitle("");


                final DatePicker datePicker = dialog
                        .findViewById(R.id.datePicker1);
                // The picker opens on the current date taken from the system clock.
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(System.currentTimeMillis());

                datePicker.init(calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH),
                        new DatePicker.OnDateChangedListener() {

                            @Override
                            public void onDateChanged(DatePicker view, int year,
                                                      int month, int dayOfMonth) {
                                // DatePicker months are zero-based, hence month + 1; for example,
                                // dayOfMonth 5 and month 0 give "05/01/" followed by the year,
                                // which matches the dd/MM/yyyy text written by setDefaultDates.
                                String date = padTwoDigits("" + dayOfMonth) + "/"
                                        + padTwoDigits("" + (month + 1)) + "/"
                                        + year;
                                binding.fromDate.setText(date);

                                // The dialog closes on the first date change, so a single pick
                                // sets the field with no confirm step.
                                dialog.dismiss();

                            }
                        });

                dialog.show();

            }
        });
        binding.toDate.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Same picker flow as the from-date handler, except that the result goes into
                // toDate.
                final Dialog dialog = new Dialog(requireActivity(),
                        R.style.transparentBackground);
                dialog.setContentView(R.layout.datepickerview);
                dialog.setTitle("");

                final DatePicker datePicker = dialog
                        .findViewById(R.id.datePicker1);
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(System.currentTimeMillis());

                datePicker.init(calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH),
                        new DatePicker.OnDateChangedListener() {

                            @Override
                            public void onDateChanged(DatePicker view, int year,
                                                      int month, int dayOfMonth) {
                                String date = padTwoDigits("" + dayOfMonth) + "/"
                                        + padTwoDigits("" + (month + 1)) + "/"
                                        + year;
                                binding.toDate.setText(date);

                                dialog.dismiss();

                            }
                        });

                dialog.show();

            }
        });

        binding.searchButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Clears the old rows before anything else, so earlier results are not left on
                // screen while a reply is pending or after an offline tap.
                reportList.setAdapter(null);
                // An offline tap only shows ErrorMessages.noInternetMessage as a short toast and
                // sends nothing.
                if (!networkChecker.isConnected(requireActivity()))
                    Toast.makeText(requireActivity(),
                            ErrorMessages.noInternetMessage,
                            Toast.LENGTH_SHORT).show();
                else
                    balanceReportPresenter.submitReport();
            }
        });

        binding.operatorSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {

                // The position indexes straight into transferReceiveTypes; for example, position 0
                // stores the array's first entry.
                selectedOperator = DropdownOptions.transferReceiveTypes[position];

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        // Sets both fields to today again at the end of setup and clears any error, with the same
        // result as setDefaultDates.
        resetDates();
        return rootView;
    }

    private void setDefaultDates() {
        // Uses the device's default locale and time zone, producing a two-digit day and month and
        // a four-digit year.
        String date = new SimpleDateFormat("dd/MM/yyyy")
                .format(new Date());
        binding.fromDate.setText(date);
        binding.fromDate.setError(null);
        binding.toDate.setText(date);
        binding.toDate.setError(null);
    }

    private void resetDates() {
        String date = new SimpleDateFormat("dd/MM/yyyy")
                .format(new Date());
        binding.fromDate.setText(date);
        binding.fromDate.setError(null);
        binding.toDate.setText(date);
        binding.toDate.setError(null);
    }

    @Override
    public void showLoading() {
        // progressHelper holds the LoadingDialog assigned last in onCreateView.
        progressHelper.show();
    }

    @Override
    public void hideLoading() {
        progressHelper.hide();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // For the home id, goBack runs and super's result is still returned afterwards; any other
        // id goes straight to super.
        switch (item.getItemId()) {
            // Respond to the action bar's Up/Home button
            case android.R.id.home:
                goBack();
        }
        return super.onOptionsItemSelected(item);
    }

    private void goBack() {

        // Hands the Up press to the activity's back handling, so it behaves like the system back
        // key.
        requireActivity().onBackPressed();

    }


    @Override
    public String getFromDate() {

        // Returns the field's current text unchanged, which is dd/MM/yyyy when it came from a
        // picker or the default dates.
        return binding.fromDate.getText().toString();
    }

    @Override
    public void showFromDateError() {

        // ErrorMessages.enterFieldFormat is filled with the label "From Date" through
        // String.format.
        messageHelper.showAlert(String.format(ErrorMessages.enterFieldFormat, "From Date"));
    }

    @Override
    public void showReport(ArrayList<PurchaseReport> reportArray) {

        // Each report replaces the list's adapter with a new one built over the given rows.
        reportAdapter = new BalanceReportAdapter(reportArray);
        reportList.setAdapter(reportAdapter);
    }

    @Override
    public String getToDate() {

        return binding.toDate.getText().toString();
    }

    @Override
    public void showToDateError() {

        messageHelper.showAlert(String.format(ErrorMessages.enterFieldFormat, "To Date"));
    }

    @Override
    public String getTransactionType() {
        // Stays an empty string until the spinner reports a selection.
        return selectedOperator;
    }

    @Override
    public void showError(String message) {
        // The presenter's message is shown unchanged in an alert.
        messageHelper.showAlert(message);
    }

    // Left-pads the value with zeros to two characters.
    public String padTwoDigits(String str) {
        // Width 2 pads short input with a leading space, which is then turned into a zero: "7"
        // becomes " 7" and then "07", while "12" or any longer text is left as it is.
        return String.format("%2s", str).replace(' ', '0');
    }

}

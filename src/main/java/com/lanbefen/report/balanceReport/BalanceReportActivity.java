/*
 * Shows a balance report screen where the user picks a from date, a to date and, depending on
 * role, a transaction type, then asks a presenter to fetch the report. The activity implements
 * BalanceReportView, so BalanceReportPresenterImpl reads the dates and type back through the
 * getters and calls showLoading, hideLoading, showReport or showError as the request runs. Each
 * date field holds dd/MM/yyyy text, and six int fields hold the same dates as numbers for the
 * order check done before submitting. The date pickers and the today-reset methods always set the
 * text and the numbers together.
 */
package com.lanbefen.report.balanceReport;

import android.app.DatePickerDialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbefen.allinoneapplication.R;
import com.lanbefen.allinoneapplication.binding.ActivityBalanceReportBinding;
import com.lanbefen.adapter.BalanceReportAdapter;
import com.lanbefen.model.PurchaseReport;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class BalanceReportActivity extends AppCompatActivity implements BalanceReportView{

    TextView balanceHeader;
    RecyclerView recyclerView;
    ActivityBalanceReportBinding binding;
    com.lanbefen.message.MessageHelper alertHelper;
    com.lanbefen.loading.LoadingDialog progressHelper;
    BalanceReportAdapter adapter;
    BalanceReportController presenter;
    /**
     * Scratch values for opening a date picker. Each click refills them from the current calendar
     * date, so a picker always opens on today rather than on the last chosen date.
     */
    private int pickerYear, pickerMonth, pickerDay;
    /**
     * Numeric copies of the two date fields, with 1-based months. The submit handler compares
     * these rather than the field text, so they must change whenever the text does.
     */
    private int fromDay, toDay, fromMonth, toMonth,fromYear, toYear;
    /**
     * The type the presenter uses to choose an endpoint. It starts as "Receive" and is replaced by
     * the spinner listener with the selected option text.
     */
    String transactionType = "Receive";

    com.lanbefen.NetworkChecker networkChecker = new com.lanbefen.NetworkChecker();
    ArrayAdapter<String> transactionTypeAdapter;
    Context context = this;

    /**
     * Parses today's dd/MM/yyyy string back into day, month and year so the numbers and both text
     * fields start equal. For example, text 05/03/YYYY gives day 5 and month 3.
     */
    private void setTodayDates() {
        String todayDate = new SimpleDateFormat("dd/MM/yyyy").format(new Date());
        String[] temp = todayDate.split("/");
        fromDay = Integer.parseInt(temp[0]);
        toDay = Integer.parseInt(temp[0]);
        fromMonth = Integer.parseInt(temp[1]);
        toMonth = Integer.parseInt(temp[1]);
        fromYear = Integer.parseInt(temp[2]);
        toYear = Integer.parseInt(temp[2]);
        binding.edtToDate.setText(todayDate);
        // Clears any error marker left on the field before the new value stands.
        binding.edtToDate.setError(null);
        binding.edtFromDate.setText(todayDate);
        binding.edtFromDate.setError(null);
    }

    /**
     * Has the same effect as setTodayDates. onCreate calls this one before the spinner and
     * presenter are built and setTodayDates afterwards, so both fields end at today.
     */
    private void resetDatesToToday() {
        String todayDate = new SimpleDateFormat("dd/MM/yyyy").format(new Date());
        String[] temp = todayDate.split("/");
        fromDay = Integer.parseInt(temp[0]);
        toDay = Integer.parseInt(temp[0]);
        fromMonth = Integer.parseInt(temp[1]);
        toMonth = Integer.parseInt(temp[1]);
        fromYear = Integer.parseInt(temp[2]);
        toYear = Integer.parseInt(temp[2]);
        binding.edtToDate.setText(todayDate);
        binding.edtToDate.setError(null);
        binding.edtFromDate.setText(todayDate);
        binding.edtFromDate.setError(null);
    }

    @Override
    public void showLoading() {
        progressHelper.show();
    }

    @Override
    public void showError(String errorMessage) {
        // This is a case-insensitive substring match. Any message containing "data not avai" is
        // treated as an empty result and switches to the no-data layout instead of a popup; every
        // other message goes to the alert helper.
        if(errorMessage.toLowerCase().contains("Data not avai".toLowerCase())) {
            binding.layoutReport.setVisibility(View.GONE);
            binding.reportList.setAdapter(null);
            binding.layoutNoData.setVisibility(View.VISIBLE);
        } else {
            alertHelper.showMessage(errorMessage);
        }
    }

    @Override
    public void showReport(ArrayList<PurchaseReport> reportList) {
        // Shows the report layout, hides the no-data layout and installs a new adapter on the list
        // found by id in onCreate. The previous adapter is discarded on each call.
        binding.layoutReport.setVisibility(View.VISIBLE);
        binding.reportList.setAdapter(null);
        binding.layoutNoData.setVisibility(View.GONE);
        adapter = new BalanceReportAdapter(reportList);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void hideLoading() {
        progressHelper.hide();
    }

    @Override
    public String getToDate() {
        // Returns the field text as shown, which is dd/MM/yyyy after a pick or reset. The
        // presenter treats an empty string as a missing date.
        return binding.edtToDate.getText().toString();
    }

    @Override
    public void showFromDateError() {
        alertHelper.showMessage(String.format(com.lanbefen.userContent.ErrorMessages.enterFieldFormat,"From Date"));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before resetDatesToToday runs, because that method writes into
        // the bound date fields.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_balance_report);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Balance Report");

        // The span set below colours characters 0 to 14, which is the full length of this
        // 14-character title, white.
        SpannableString s = new SpannableString("Balance Report");
        Drawable d = getResources().getDrawable(R.drawable.ic_action_back);
        getSupportActionBar().setHomeAsUpIndicator(d);
        resetDatesToToday();
        TextView headerText = (TextView) findViewById(R.id.txtHeader);
        headerText.setText("Balance Report");

        balanceHeader = (TextView) findViewById(R.id.txtToolbarBalance);
        // Both balances are read from the session once, when the screen is created, and formatted
        // with two decimals. For example, 1234.5 becomes 1234.50.
        balanceHeader.setText("BAL  : \u20b9 " + String.format("%.2f", com.lanbefen.userContent.UserSession2.balance) + "\n" +
                "DMT : \u20b9 " + String.format("%.2f", com.lanbefen.userContent.UserSession2.dmtBalance));

        recyclerView = (RecyclerView) findViewById(R.id.listv);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(null);

        s.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.white)), 0, 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        getSupportActionBar().setTitle(s);
        // Only a user type exactly equal to "Retailer" gets the receive-only options; every other
        // type gets the transfer and receive list.
        if (!com.lanbefen.userContent.UserSession2.userType.equals("Retailer")) {
            transactionTypeAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, com.lanbefen.userContent.DropdownOptions.transferReceiveTypes);
        } else {
            transactionTypeAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, com.lanbefen.userContent.DropdownOptions.receiveOnlyTypes);
        }

        transactionTypeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spinnerType.setAdapter(transactionTypeAdapter);
        binding.layoutRoleSection.setVisibility(View.GONE);
        alertHelper = new com.lanbefen.message.MessageHelper(BalanceReportActivity.this);
        progressHelper = new com.lanbefen.loading.LoadingDialog(this);
        presenter = new BalanceReportPresenterImpl(this);

        // Distributors get index 1 preselected and the type selector hidden, so they cannot change
        // the type. All other users keep the role section hidden.
        if(com.lanbefen.userContent.UserSession2.userType.equals(com.lanbefen.userContent.UserRole.DISTRIBUTOR)) {
            binding.spinnerType.setSelection(1);
            binding.layoutTypeSelector.setVisibility(View.GONE);
            binding.layoutRoleSection.setVisibility(View.VISIBLE);
        } else {
            binding.layoutRoleSection.setVisibility(View.GONE);
        }

        setTodayDates();

        // A picked date updates both the numeric to-fields and the field text. monthOfYear is
        // 0-based, so a pick in March arrives as 2, is stored as 3 and is shown padded as "03".
        binding.edtToDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Calendar c = Calendar.getInstance();
                pickerYear = c.get(Calendar.YEAR);
                pickerMonth = c.get(Calendar.MONTH);
                pickerDay = c.get(Calendar.DAY_OF_MONTH);

                DatePickerDialog datePickerDialog = new DatePickerDialog(BalanceReportActivity.this,
                        new DatePickerDialog.OnDateSetListener() {

                            @Override
                            public void onDateSet(DatePicker view, int year,
                                                  int monthOfYear, int dayOfMonth) {

                                toDay = dayOfMonth;
                                toMonth = monthOfYear + 1;
                                toYear = year;
                                String mm = padTwoDigits("" + toMonth);
                                String dd = padTwoDigits("" + dayOfMonth);

                                String dateObj = dd + "/" + mm + "/" + year;
                                binding.edtToDate.setText(dateObj);
                            }
                        }, pickerYear, pickerMonth, pickerDay);
                datePickerDialog.show();
            }
        });

        // Mirrors the to-date picker, but writes the from-fields and the from-date text.
        binding.edtFromDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Calendar c = Calendar.getInstance();
                pickerYear = c.get(Calendar.YEAR);
                pickerMonth = c.get(Calendar.MONTH);
                pickerDay = c.get(Calendar.DAY_OF_MONTH);

                DatePickerDialog datePickerDialog = new DatePickerDialog(BalanceReportActivity.this,
                        new DatePickerDialog.OnDateSetListener() {

                            @Override
                            public void onDateSet(DatePicker view, int year,
                                                  int monthOfYear, int dayOfMonth) {

                                fromDay = dayOfMonth;
                                fromMonth = monthOfYear + 1;
                                fromYear = year;
                                String mm = padTwoDigits("" + fromMonth);
                                String dd = padTwoDigits("" + dayOfMonth);
                                String dateObj = dd + "/" + mm + "/" + year;
                                binding.edtFromDate.setText(dateObj);
                            }
                        }, pickerYear, pickerMonth, pickerDay);
                datePickerDialog.show();
            }
        });

        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the old rows first, so a failed check or request leaves an empty list
                // rather than stale results.
                recyclerView.setAdapter(null);
                // Without a connection, only a toast is shown; nothing is validated or sent.
                if(!networkChecker.isNetworkAvailable(context)) {
                    Toast.makeText(context, com.lanbefen.userContent.ErrorMessages.noInternetMessage, Toast.LENGTH_LONG).show();
                    return;
                }

                // Compares year, then month, then day. For example, from day 15 and to day 10 in
                // the same month and year fails the third test. Equal dates pass, and every
                // failure shows the same message.
                if (fromYear > toYear) {
                    alertHelper.showMessage("Please select valid from date");
                } else if (fromMonth > toMonth && fromYear == toYear) {
                    alertHelper.showMessage("Please select valid from date");
                } else if (fromMonth == toMonth && fromYear == toYear && fromDay > toDay) {
                    alertHelper.showMessage("Please select valid from date");
                } else {
                    // Only ordered dates reach the presenter. The presenter then checks for empty
                    // fields and chooses the endpoint from getTransactionType.
                    presenter.submitReport();
                }

            }
        });

        binding.spinnerType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            //Performing action onItemSelected and onNothing selected
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int position, long id) {
                // Stores the exact option text from the adapter, because the presenter compares
                // getTransactionType against fixed strings.
                transactionType = transactionTypeAdapter.getItem(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow behaves like back and plays the enter/exit animation. Every item,
        // including this one, is still passed to the superclass.
        switch (item.getItemId()) {
            case android.R.id.home:
                super.onBackPressed();
                overridePendingTransition(R.anim.enter,
                        R.anim.exit);
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public String getFromDate() {
        return binding.edtFromDate.getText().toString();
    }

    @Override
    public void showToDateError() {
        alertHelper.showMessage(String.format(com.lanbefen.userContent.ErrorMessages.enterFieldFormat,"To Date"));
    }

    @Override
    public String getTransactionType() {
        return this.transactionType;
    }

    /**
     * Logic to always have 2 digits in string representation of a number
     * @param text
     * @return the number with 2 digits
     */
    public String padTwoDigits(String text) {
        // %2s left-pads the text to width 2 with spaces, and the spaces then become zeros. For
        // example, "7" gives " 7" and then "07"; "12" and longer strings pass through unchanged.
        String textWithTwoDigits = String.format("%2s", text).replace(' ', '0');
        return textWithTwoDigits;
    }
}

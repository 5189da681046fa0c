/*
 * Sales summary search screen: the user picks a transfer type and a from/to date range, and the
 * search button asks the presenter to load the summary. Both dates start as today in dd/MM/yyyy
 * form, and each date field opens a picker that writes the chosen date back in the same form. The
 * spinner's choice is kept in the shared UserSession2.transferType and read back through
 * getTransferType, while the dates are read straight from the text fields. Results come back
 * through showSummary, which installs a fresh adapter, or through the message, error and
 * field-error methods.
 */
package com.lanbefen.report.salesSummaryReport;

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

import com.lanbefen.NetworkChecker;
import com.lanbefen.allinoneapplication.R;
import com.lanbefen.allinoneapplication.binding.DateRangeSpinnerBinding;
import com.lanbefen.loading.LoadingDialog;
import com.lanbefen.message.MessageHelper;
import com.lanbefen.report.salesSummaryReport.model.SalesSummaryItem;
import com.lanbefen.userContent.ErrorMessages;
import com.lanbefen.userContent.UserSession2;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class SalesSummaryReportActivity extends AppCompatActivity implements SalesSummaryView {


    Context context = this;
    NetworkChecker networkChecker = new NetworkChecker();
    SalesSummaryPresenter presenter;
    LoadingDialog loadingDialog;
    MessageHelper messageDialog;
    SalesSummaryAdapter summaryAdapter;
    /**
     * Shared by both date fields and reset to today's date each time a picker opens.
     */
    private int pickerYear,pickerMonth,pickerDay;
    /**
     * Backs the transfer type spinner with the spBalanceTransferType string array.
     */
    ArrayAdapter<String> transferTypeAdapter;
    DateRangeSpinnerBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_sales_summary_report);

        loadingDialog = new LoadingDialog(this);
        // The presenter receives this activity as its SalesSummaryView.
        presenter = new SalesSummaryPresenter(this);

        TextView balanceText = findViewById(R.id.txtToolbarBalance);
        // Balances are joined into the text as they are, with no decimal formatting.
        balanceText.setText("RCH : ₹ "+ UserSession2.balance +"\nDMR : ₹ "+ UserSession2.dmtBalance);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Sales Summary Report");
        SpannableString s = new SpannableString("Sales Summary Report");
        // Colours the whole title with the white colour resource.
        s.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.white)), 0, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        getSupportActionBar().setTitle(s);
        Drawable backArrow = getResources().getDrawable(R.drawable.ic_action_back);
        getSupportActionBar().setHomeAsUpIndicator(backArrow);

        TextView header = findViewById(R.id.txtHeader);
        header.setText("Sales Summary Report");

        // Vertical list layout for the summary rows; the rows arrive later through showSummary.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        binding.recyclerSalesSummary.setLayoutManager(layoutManager);
        binding.recyclerSalesSummary.setItemAnimator(new DefaultItemAnimator());

        messageDialog = new MessageHelper(this);

        // Runs before any search, so the default range is from today to today.
        setTodayDates();

        transferTypeAdapter = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, getResources().getStringArray(R.array.spBalanceTransferType));
        transferTypeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spTransferType.setAdapter(transferTypeAdapter);

        binding.spTransferType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int position, long id) {

                UserSession2.transferType = "";
                // Looks up the string at the selected position in the same array that backs the
                // adapter, so the positions line up.
                UserSession2.transferType = getResources().getStringArray(R.array.spBalanceTransferType)[position];
            }
            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        binding.edtToDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The picker opens on today's date, not on the date already in the field.
                final Calendar c = Calendar.getInstance();
                pickerYear = c.get(Calendar.YEAR);
                pickerMonth = c.get(Calendar.MONTH);
                pickerDay = c.get(Calendar.DAY_OF_MONTH);

                DatePickerDialog datePickerDialog = new DatePickerDialog(SalesSummaryReportActivity.this,new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        // monthOfYear is zero-based, hence the +1; day 7 in month index 2 becomes
                        // "07/03/" followed by the year, which matches setTodayDates.
                        String date = padTwoDigits(dayOfMonth+"")+"/"+padTwoDigits((monthOfYear + 1)+"")+"/"+ year;
                        binding.edtToDate.setText(date);
                    }
                }, pickerYear, pickerMonth, pickerDay);
                datePickerDialog.show();

            }
        });

        binding.edtFromDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                final Calendar c = Calendar.getInstance();
                pickerYear = c.get(Calendar.YEAR);
                pickerMonth = c.get(Calendar.MONTH);
                pickerDay = c.get(Calendar.DAY_OF_MONTH);

                DatePickerDialog datePickerDialog = new DatePickerDialog(SalesSummaryReportActivity.this,new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        String date = padTwoDigits(dayOfMonth+"")+"/"+padTwoDigits((monthOfYear + 1)+"")+"/"+ year;
                        binding.edtFromDate.setText(date);
                    }
                }, pickerYear, pickerMonth, pickerDay);
                datePickerDialog.show();
            }
        });

        binding.btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When offline, a short toast is shown and nothing else happens; the list and the
                // dates stay as they are.
                if (!networkChecker.isConnected(context)) {Toast.makeText(context, ErrorMessages.noInternetMessage, Toast.LENGTH_SHORT).show();return;}
                presenter.loadSummary();
                // Clears the rows from the previous search; showSummary attaches a new adapter.
                binding.recyclerSalesSummary.setAdapter(null);
            }
        });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            super.onBackPressed();
            overridePendingTransition(R.anim.enter,R.anim.exit);
        }
        return super.onOptionsItemSelected(item);
    }

    private void setTodayDates(){

        // dd/MM/yyyy matches the picker output, so both sources produce text in the same format.
        String today =  new SimpleDateFormat("dd/MM/yyyy").format(new Date());

        binding.edtToDate.setText(today);
        // setError(null) removes any error marker left on the field.
        binding.edtToDate.setError(null);
        binding.edtFromDate.setText(today);
        binding.edtFromDate.setError(null);
    }

    public String padTwoDigits(String str) {
        // Left-pads with spaces to width 2, then turns the spaces into zeros: "5" becomes "05",
        // "12" stays as it is, and longer strings are not cut.
        String paddedString = String.format("%2s", str).replace(' ', '0');
        return paddedString;
    }

    @Override
    public String getTransferType() { return UserSession2.transferType; }

    @Override
    public void showMessage(String message) {
        if (loadingDialog!=null)loadingDialog.hide();
        messageDialog.show(message);
    }

    @Override
    public void showLoading() { loadingDialog.show(); }

    @Override
    public void showError(String listName) {
        if (loadingDialog!=null) loadingDialog.hide();
        // listName is appended as given, so callers add their own trailing punctuation.
        messageDialog.show("Unable to fetch/receive "+listName+" Please restart your app.");
    }

    @Override
    public String getFromDate() { return binding.edtFromDate.getText().toString(); }

    @Override
    public void showToDateError() {
        // Field errors show a message built from ErrorMessages.enterFieldFormat and move focus to
        // the field, without touching the loading dialog.
        messageDialog.show(String.format(ErrorMessages.enterFieldFormat, "To Date"));
        binding.edtToDate.requestFocus();
    }

    @Override
    public void showFromDateError() {
        messageDialog.show(String.format(ErrorMessages.enterFieldFormat,"From Date"));
        binding.edtFromDate.requestFocus();
    }

    @Override
    public String getToDate() { return binding.edtToDate.getText().toString(); }

    @Override
    public void showSummary(ArrayList<SalesSummaryItem> summaries) {

        if (loadingDialog!=null)loadingDialog.hide();
        // A new adapter replaces the old one on every result, so the list shows only this result.
        summaryAdapter = new SalesSummaryAdapter(this,summaries);
        binding.recyclerSalesSummary.setAdapter(summaryAdapter);
    }
}

/*
 * Shows a screen where the user picks a from date, a to date and a transaction type, then fetches
 * a purchase report through PurchaseReportPresenter and lists its rows. The activity acts as the
 * presenter's view. The presenter reads the stored dates and type through the getters and calls
 * back to show the loader, messages, field errors or the report. Date values are dd/MM/yyyy
 * strings that stay empty until a date is picked, and the type starts as Credit and follows the
 * spinner. Which form rows appear depends on UserSession2.userType.
 */
package com.lanbefen.purchaseReport;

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
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbefen.NetworkChecker;
import com.lanbefen.adapter.PurchaseReportAdapter;
import com.lanbefen.allinoneapplication.R;
import com.lanbefen.loading.LoadingDialog;
import com.lanbefen.message.MessageHelper;
import com.lanbefen.model.PurchaseReport;
import com.lanbefen.userContent.DateFormatter;
import com.lanbefen.userContent.DropdownOptions;
import com.lanbefen.userContent.ErrorMessages;
import com.lanbefen.userContent.UserRole;
import com.lanbefen.userContent.UserSession2;

import java.util.ArrayList;
import java.util.Calendar;

public class PurchaseReportActivity extends AppCompatActivity
        implements PurchaseReportView {

    RecyclerView reportList;

    TextView fromDateText;
    TextView toDateText;
    LinearLayout typeLayout, receiveTextLayout, senderTextLayout;
    Spinner typeSpinner;
    Button showButton;
    Calendar calendar;
    /**
     * These listeners are built later in onCreate, after the click handlers that pass them to the
     * pickers. Those handlers read them only when clicked, and by then both are set.
     */
    DatePickerDialog.OnDateSetListener fromDateListener, toDateListener;

    ArrayAdapter<String> typeAdapter;
    MessageHelper messenger;
    /**
     * The presenter is created in onCreate with this activity as its view.
     */
    PurchaseReportService presenter;
    LoadingDialog loader;
    PurchaseReportAdapter adapter;
    Context context;
    NetworkChecker networkChecker = new NetworkChecker();

    /**
     * These are the dd/MM/yyyy strings sent in the request. An empty value means no date was
     * picked, and the presenter reports it as a missing field.
     */
    String fromDateValue = "";
    String toDateValue = "";
    /**
     * Starts as Credit, so the credit report is requested until the spinner reports another entry.
     */
    String transactionType="Credit";
    TextView balanceText;

    @Override
    public void showLoader() {
        loader.show();
    }

    @Override
    public void showMessage(String message) {
        messenger.show(message);
    }

    @Override
    public void showReport(ArrayList<PurchaseReport> purchaseReport) {
        // A new adapter for each result replaces the earlier rows instead of appending to them.
        adapter = new PurchaseReportAdapter(purchaseReport);
        reportList.setAdapter(adapter);
    }

    @Override
    public void hideLoader() {
        loader.hide();
    }

    @Override
    public String getFromDate() {
        return fromDateValue;
    }

    @Override
    public void showFromDateError() {
        // The field name is filled into ErrorMessages.enterFieldFormat, the same way as for To
        // Date below.
        messenger.show(String.format(ErrorMessages.enterFieldFormat, "From Date"));
    }

    @Override
    public String getToDate() {
        return toDateValue;
    }

    @Override
    public void showToDateError() {
        messenger.show(String.format(ErrorMessages.enterFieldFormat, "To Date"));

    }

    @Override
    public String getType() {
        return transactionType;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchase_report);
        context = this;
        Toolbar toolbar = findViewById(R.id.toolbar);
        //set tool bar
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Purchase Report");
        // The white span below ends at index 15, which is the length of Purchase Report, so the
        // whole title is coloured.
        SpannableString s = new SpannableString("Purchase Report");
        Drawable d = getResources().getDrawable(R.drawable.ic_action_back);
        getSupportActionBar().setHomeAsUpIndicator(d);

        balanceText = findViewById(R.id.txtToolbarBalance);
        // Both balances come from UserSession2, are read once here, and are shown with two
        // decimals after the rupee sign.
        balanceText.setText("BAL  : \u20b9 " + String.format("%.2f", UserSession2.balance) + "\nDMT : \u20b9 " + String.format("%.2f", UserSession2.dmtBalance));

        reportList = findViewById(R.id.listv);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        reportList.setLayoutManager(mLayoutManager);
        reportList.setItemAnimator(new DefaultItemAnimator());
        // No adapter is set until the first report arrives, so the list starts empty.
        reportList.setAdapter(null);

        typeSpinner = findViewById(R.id.spType);
        typeLayout = findViewById(R.id.LaySpinner);
        receiveTextLayout = findViewById(R.id.LayReceiveText);
        senderTextLayout = findViewById(R.id.LaySenderText);
        fromDateText = findViewById(R.id.txtFromDate);
        LinearLayout dateFieldBackground=findViewById(R.id.dateFieldBackground);
        toDateText = findViewById(R.id.txtToDate);
        showButton = findViewById(R.id.btnShow);

        //set white color to toolbar title name
        s.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.white)), 0, 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Update the action bar title with the colored title
        getSupportActionBar().setTitle(s);


        // Spinner entries come from DropdownOptions.debitCreditTypes. The item listener below
        // indexes the same array with the selected position, so the two must stay in step.
        typeAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, DropdownOptions.debitCreditTypes);
        typeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        typeSpinner.setAdapter(typeAdapter);
        messenger = new MessageHelper(this);
        loader = new LoadingDialog(this);
        // The presenter is built after messenger and loader, which its view callbacks use.
        presenter = new PurchaseReportPresenter(this);

        // Receivers get index 1 of the type list preselected and no type picker. Restricted users
        // see none of the three optional rows. All other users keep the type picker and have both
        // text rows hidden.
        if (UserSession2.userType.equals(UserRole.receiver)) {
            typeSpinner.setSelection(1);
            typeLayout.setVisibility(View.GONE);
            senderTextLayout.setVisibility(View.GONE);
        } else if (UserSession2.userType.equals(UserRole.restricted)) {
            typeLayout.setVisibility(View.GONE);
            senderTextLayout.setVisibility(View.GONE);
            receiveTextLayout.setVisibility(View.GONE);
        } else {
            receiveTextLayout.setVisibility(View.GONE);
            senderTextLayout.setVisibility(View.GONE);

        }
        fromDateText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A fresh Calendar on each click opens the picker on the current day rather than
                // on the date chosen last.
                calendar = Calendar.getInstance();
                new DatePickerDialog(PurchaseReportActivity.this, R.style.datepicker, fromDateListener, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
            }
        });
        toDateText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                calendar = Calendar.getInstance();
                new DatePickerDialog(PurchaseReportActivity.this, R.style.datepicker, toDateListener, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
            }
        });

        fromDateListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int i, int i1, int i2) {
                // DatePicker months start at 0, hence i1+1. Day 5 of month index 2 becomes 0503
                // followed by the year, which DateFormatter reads as ddMMyyyy. It rewrites that as
                // 05/03/ plus the year for the request and as 05 March plus the year for display.
                String dateValue = String.format("%02d%02d%d",i2,i1+1,i);
                fromDateValue=DateFormatter.format(dateValue,"ddMMyyyy","dd/MM/yyyy");
                String date=DateFormatter.format(dateValue,"ddMMyyyy","dd MMMM yyyy");

                fromDateText.setText(date);
                // Clears any error mark left on the field once a date is chosen.
                fromDateText.setError(null);
            }
        };
        toDateListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int i, int i1, int i2) {
                // Uses the same day, month and year layout as the from-date listener, so both
                // fields reach the request in the same format.
                String dateValue = String.format("%02d%02d%d", i2, i1+1, i);
                toDateValue=DateFormatter.format(dateValue,"ddMMyyyy","dd/MM/yyyy");
                String date=DateFormatter.format(dateValue,"ddMMyyyy","dd MMMM yyyy");
                toDateText.setText(date);
                toDateText.setError(null);

            }
        };
        showButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no connection only a toast is shown, and the presenter is never asked to
                // submit.
                if (networkChecker.isConnected(context)) {
                    presenter.submit();
                } else {
                    Toast.makeText(context, ErrorMessages.noInternetMessage, Toast.LENGTH_SHORT).show();

                }
            }
        });

        typeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Position i maps straight into the array that fills the spinner, so the stored
                // type is the entry text the user sees.
                transactionType=DropdownOptions.debitCreditTypes[i];
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home arrow goes back with the custom enter and exit animations, and the
        // event is still passed on to the superclass.
        if (item.getItemId() == android.R.id.home) {
            super.onBackPressed();
            overridePendingTransition(R.anim.enter, R.anim.exit);
        }
        return super.onOptionsItemSelected(item);
    }
}

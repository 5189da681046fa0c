/*
 * Lets the user pick a from date and a to date, then lists the money transfers the server reports
 * for that range. The screen binds activity_money_tx_report and fills both date labels with today.
 * If the device is online, it asks ReportPresenterImpl for today's report straight away. Tapping a
 * label opens a DatePickerDialog that writes both the label text and the matching day, month and
 * year fields. The search button compares those fields and, when from is not after to, runs
 * presenter.validateDates, which calls back onDatesValid to request the report. Results arrive
 * through showTransactions, showMessage or showFetchError, and each of these hides the loading
 * dialog.
 */
package com.lanbefen.report.moneyTransferReport;

import android.app.DatePickerDialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.MenuItem;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lanbefen.NetworkChecker;
import com.lanbefen.allEDMT.aMoneyTransfer.response.TransferDetails;
import com.lanbefen.allinoneapplication.R;
import com.lanbefen.allinoneapplication.binding.AbstractPlanListBinding;
import com.lanbefen.message.MessageHelper;
import com.lanbefen.loading.LoadingDialog;
import com.lanbefen.userContent.DateFormatter;
import com.lanbefen.userContent.ErrorMessages;
import com.lanbefen.userContent.UserSession2;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class MoneyTransferReportActivity extends AppCompatActivity implements MoneyTransferReportView{


    TextView balanceText;
    MessageHelper messageHelper;
    Context context=this;
    LoadingDialog progressHelper;
    NetworkChecker connectionChecker = new NetworkChecker();
    AbstractPlanListBinding binding;
    ReportPresenter presenter;

    /**
     * Numeric copies of the chosen dates, with months counted from 1; the search button compares
     * these, not the label text. secondLabel holds the from date and firstLabel holds the to date.
     */
    private int fromDay;
    private int fromMonth;
    private int fromYear;
    private int toDay;
    private int toMonth;
    private int toYear;
    /**
     * Today's date, read again on each label tap and used as the picker's starting selection; the
     * month here is zero-based, as Calendar gives it.
     */
    private int defaultDay;
    private int defaultMonth;
    private int defaultYear;

    /**
     * Sets both ends of the range to today. It formats the date as dd/MM/yyyy and splits on "/",
     * so the three parts parse straight to day, month (1 to 12) and year. Both labels get the same
     * text, and any error marker on them is cleared.
     */
    private void initDates() {

        SimpleDateFormat simpleDate = new SimpleDateFormat("dd/MM/yyyy");
        Date today = new Date();
        String strDate = simpleDate.format(today);
        String[] splitString = strDate.split("/");

        this.toDay = Integer.parseInt(splitString[0]);
        this.fromDay = Integer.parseInt(splitString[0]);

        this.toMonth = Integer.parseInt(splitString[1]);
        this.fromMonth = Integer.parseInt(splitString[1]);

        this.toYear = Integer.parseInt(splitString[2]);
        this.fromYear = Integer.parseInt(splitString[2]);

        binding.secondLabel.setText(strDate);
        binding.secondLabel.setError(null);

        binding.firstLabel.setText(strDate);
        binding.firstLabel.setError(null);

    }

    @Override
    public void showMessage(String message) {
        progressHelper.hide();
        messageHelper.showMessage(message);
    }

    @Override
    public void showFetchError(String permission) {
        if (progressHelper != null) progressHelper.hide();
        messageHelper.showMessage("Unable to fetch/receive " + permission + " Please restart your app.");
    }

    @Override
    public String getToDate() {
        return binding.firstLabel.getText().toString();
    }

    @Override
    public void showFromDateEmpty() {

    }

    @Override
    public void showToDateEmpty() {

    }

    @Override
    public void showTransactions(ArrayList<TransferDetails> transactions) {
        progressHelper.hide();
        // A new adapter is built for each result, replacing whatever list was shown before.
        TransactionReportAdapter transactionReportAdapter=new TransactionReportAdapter(context,this,transactions);
        binding.recyclerView.setAdapter(transactionReportAdapter);
    }

    @Override
    public String getFromDate() {
        return binding.secondLabel.getText().toString();
    }

    @Override
    public void onBackPressed() {

        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding has to exist before initDates and the listeners run, since they all reach
        // the labels through it.
        binding = (AbstractPlanListBinding) DataBindingUtil.setContentView(this,R.layout.activity_money_tx_report);

        presenter=new ReportPresenterImpl(this);

        //setup actionbar
        Toolbar myToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(myToolbar);
        balanceText = (TextView)findViewById(R.id.txtToolbarBalance);
        String balText="RCH" +" : \u20b9 "+ String.format("%.2f",UserSession2.balance)+"\n"+
                "DMT" +" : \u20b9 "+ String.format("%.2f", UserSession2.dmtBalance);
        balanceText.setText(balText);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Money Transfer Report");
        Spannable spannable = new SpannableString("Money Transfer Report");
        spannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.white)), 0, spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        getSupportActionBar().setTitle(spannable);
        Drawable upArrow = getResources().getDrawable(R.drawable.ic_action_back);
        getSupportActionBar().setHomeAsUpIndicator(upArrow);

        TextView txtHeader=(TextView)findViewById(R.id.txtHeader);
        txtHeader.setText("Money Transfer Report");

        LinearLayoutManager manager = new LinearLayoutManager(getApplicationContext());
        binding.recyclerView.setLayoutManager(manager);
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());

        messageHelper = new MessageHelper(this);
        progressHelper = new LoadingDialog(this);
        // The labels first get DateFormatter's current date; initDates below then overwrites both
        // with today in dd/MM/yyyy form and sets the numeric fields to match.
        binding.secondLabel.setText(DateFormatter.getCurrentDate());
        DateFormatter.refresh();
        binding.firstLabel.setText(DateFormatter.getCurrentDate());
        DateFormatter.refresh();
        initDates();

        if(!connectionChecker.isConnected(context)){
            Toast.makeText(context,ErrorMessages.noInternetMessage,Toast.LENGTH_LONG).show();
        }else{
            // The first report is requested at once, with both labels set to today.
            presenter.requestReport();
            progressHelper.show();
        }

        binding.secondLabel.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View view) {
               // The picker opens on today each time, not on the date chosen before.
               Calendar calendar = Calendar.getInstance();
               defaultYear = calendar.get(Calendar.YEAR);
               defaultMonth = calendar.get(Calendar.MONTH);
               defaultDay = calendar.get(Calendar.DAY_OF_MONTH);

               DatePickerDialog myDatePicker = new DatePickerDialog(MoneyTransferReportActivity.this, new DatePickerDialog.OnDateSetListener() {
                   @Override
                   public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                       fromDay = dayOfMonth;
                       // DatePicker months are zero-based, so 1 is added; picking day 5 with month
                       // 2 gives fromMonth 3 and the text "05/03/" followed by the year.
                       fromMonth = month+1;
                       fromYear = year;
                        String fromDate = padWithZero(""+dayOfMonth)+"/" + padWithZero(""+fromMonth)+"/"+year;
                         binding.secondLabel.setText(fromDate);
                   }
               },defaultYear, defaultMonth, defaultDay);
               myDatePicker.show();

           }
       });

        binding.firstLabel.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View view) {
               Calendar calendar = Calendar.getInstance();
               defaultYear = calendar.get(Calendar.YEAR);
               defaultMonth = calendar.get(Calendar.MONTH);
               defaultDay = calendar.get(Calendar.DAY_OF_MONTH);
               DatePickerDialog myDatePicker = new DatePickerDialog(MoneyTransferReportActivity.this, new DatePickerDialog.OnDateSetListener() {
                   @Override
                   public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                       // Handled the same way as the from picker, but this one fills the to fields
                       // and firstLabel.
                       toDay = dayOfMonth;
                       toMonth = month+1;
                       toYear = year;
                       String toDate = padWithZero(""+dayOfMonth)+"/"+ padWithZero(""+toMonth)+"/"+year;
                       binding.firstLabel.setText(toDate);
                   }
               },defaultYear, defaultMonth, defaultDay);
               myDatePicker.show();
           }
       });



        // Search: the connection is checked first. The from fields are then compared with the to
        // fields by year, then month, then day. If a from part is later than its to part, a
        // message is shown and nothing is sent.
        binding.actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When offline, a tap only shows the toast; the stored dates stay as they are for
                // the next try.
                if (!connectionChecker.isConnected(context)) {
                    Toast.makeText(context, ErrorMessages.noInternetMessage, Toast.LENGTH_LONG).show();
                    return;
                }
                // months and days are only compared within the same year
                if (fromYear > toYear) {
                    messageHelper.showMessage("Please select valid from date");
                } else if (toYear == fromYear && fromMonth > toMonth) {
                    messageHelper.showMessage("Please select valid from date");
                } else if (toYear == fromYear && toMonth == fromMonth) {
                    // In the same year and month, only the day decides. For example, a from day of
                    // 10 and a to day of 2 fail here, while from day 10 with a later to month
                    // falls through to the last else and is accepted.
                    if (fromDay > toDay) {
                        messageHelper.showMessage("Please select valid from date");
                    }
                    else
                    {
                        // When both labels hold text, validateDates calls onDatesValid directly,
                        // so requestReport runs before the old list is cleared here.
                        presenter.validateDates();
                        binding.recyclerView.setAdapter(null);
                        progressHelper.show();
                    }
                }
                else
                {
                    // Reached when the from date is in an earlier year, or in the same year with
                    // an earlier month.
                    presenter.validateDates();
                    binding.recyclerView.setAdapter(null);
                    progressHelper.show();
                }
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            case android.R.id.home:
                super.onBackPressed();
                overridePendingTransition(R.anim.enter, R.anim.exit);
                break;
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onDatesValid() {
        // Called from validateDates; requestReport reads both labels again when it builds the
        // request.
        presenter.requestReport();
        progressHelper.show();
    }

    /**
     * Left-pads a one-character number with a zero: under %2s, "7" becomes " 7" and then "07".
     * "12" is unchanged, and longer input is never cut.
     */
    public String padWithZero(String day)
    {
        String paddedString = String.format("%2s", day).replace(' ','0');
        return paddedString;
    }
}

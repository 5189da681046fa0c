/*
 * Shows a day report screen where the user picks a from date and a to date, checks their order,
 * and asks DayReportPresenter for rows that DayReportAdapter shows in a RecyclerView. The activity
 * is the DayReportView: the presenter reads the two date strings back from the text fields, and it
 * calls showReport, showMessage and the progress methods as replies arrive. The integer day, month
 * and year fields copy those text fields and serve only the order check. For that reason
 * setTodayDate and both picker callbacks update the integers and the text together.
 * showComplaintDialog collects a remark for one row and hands it to the presenter's
 * submitComplaint.
 */
package com.lanbefen.report.dayreport;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lanbefen.NetworkChecker;
import com.lanbefen.adapter.DayReportAdapter;
import com.lanbefen.message.MessageHelper;
import com.lanbefen.allinoneapplication.R;
import com.lanbefen.allinoneapplication.binding.DateRangeBinding;
import com.lanbefen.loading.LoadingDialog;
import com.lanbefen.model.ComplaintData;
import com.lanbefen.userContent.ErrorMessages;
import com.lanbefen.userContent.UserSession2;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class DayReportActivity extends AppCompatActivity implements DayReportView {


    /**
     * Set by DataBindingUtil in onCreate, and every use of binding below depends on that having
     * run first.
     */
    DateRangeBinding binding;

    /**
     * Replaced by a new adapter on each showReport, so no row list is kept from one report to the
     * next.
     */
    DayReportAdapter reportAdapter;
    // Status for Filters
    private int fromDay, toDay, fromMonth, toMonth, fromYear, toYear;

    // Date Picker Dialog
    private int pickerMonth, pickerDay, pickerYear;
    MessageHelper messageHelper;
    /**
     * Created in onCreate. showMessage checks it for null, while showProgress and hideProgress
     * assume it exists.
     */
    LoadingDialog progressHelper;

    DayReportPresenter presenter;
    /**
     * Captured at construction as the activity itself, and used for the adapter, the dialog,
     * toasts and the network check.
     */
    Context context = this;
    NetworkChecker networkChecker = new NetworkChecker();

    TextView balanceText;

    /**
     * Formats today as dd/MM/yyyy and splits on the slashes, so index 0 is the day, 1 the month (1
     * to 12) and 2 the year. Both ends of the range start on today, which passes the order check
     * in the Show button.
     */
    private void setTodayDate() {
        String date = new SimpleDateFormat("dd/MM/yyyy").format(new Date());
        String[] dateSeparate = date.split("/");
        fromDay = Integer.parseInt(dateSeparate[0]);
        toDay = Integer.parseInt(dateSeparate[0]);
        fromMonth = Integer.parseInt(dateSeparate[1]);
        toMonth = Integer.parseInt(dateSeparate[1]);
        fromYear = Integer.parseInt(dateSeparate[2]);
        toYear = Integer.parseInt(dateSeparate[2]);
        binding.txtToDate.setText(date);
        // setError(null) removes any error marker left on the field.
        binding.txtToDate.setError(null);
        binding.txtFromDate.setText(date);
        binding.txtFromDate.setError(null);
    }

    @Override
    public void hideProgress() {
        progressHelper.hide();
    }

    /**
     * Builds a title-less dialog that cannot be cancelled, so back presses and outside touches do
     * not close it and only its two buttons do. It shows one ComplaintData's subject, operator,
     * customer number, recharge id and amount beside a remark box.
     */
    public void showComplaintDialog(ComplaintData report) {
        int width = this.context.getResources().getDisplayMetrics().widthPixels;

        Dialog dialog = new Dialog(this.context);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background lets the layout's own background show in place of the
        // default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_auto_complaint);

        TextView txtSubject = (TextView) dialog.findViewById(R.id.txtSubject);
        TextView txtOperator = (TextView) dialog.findViewById(R.id.txtOperator);
        TextView txtConsumerNo = (TextView) dialog.findViewById(R.id.txtCustomerNumber);
        TextView txtRechargeID = (TextView) dialog.findViewById(R.id.txtTransactionID);
        TextView txtAmount = (TextView) dialog.findViewById(R.id.txtAmount);

        EditText editRemark = (EditText) dialog.findViewById(R.id.editRemark);

        txtSubject.setText(report.getSubject());
        txtOperator.setText(report.getOperatorName());
        txtConsumerNo.setText(report.getCustomerNumber());
        // String.valueOf turns a numeric value into text, so it is shown as text and not passed to
        // setText as a resource id.
        txtRechargeID.setText(String.valueOf(report.getRechargeId()));
        txtAmount.setText(String.valueOf(report.getAmount()));

        final Button btnCancel = (Button) dialog.findViewById(R.id.btnCancel);
        final Button btnRaise = (Button) dialog.findViewById(R.id.btnRaiseComplaint);

        btnCancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {

                dialog.dismiss();

            }

        });

        btnRaise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Progress is shown before the dialog closes and is hidden again when the
                // presenter reports back through showMessage. The remark is trimmed and may be
                // empty.
                progressHelper.show();
                dialog.dismiss();
                presenter.submitComplaint(report, editRemark.getText().toString().trim());
            }
        });


        if (dialog.getWindow() != null) {
            // The width is six sevenths of the screen, using integer math: 1080 pixels gives 6480
            // / 7 = 925.
            dialog.getWindow().setLayout(6 * width / 7, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
    }

    @Override
    public void showMessage(String Message) {
        // Hiding first keeps the loading dialog from staying over the message or the empty state.
        if (progressHelper != null) {
            progressHelper.hide();
        }

        // A reply containing "Data not avai" in any letter case is treated as an empty report: the
        // list is cleared and hidden, and the not-found image is shown instead of a message. All
        // other text goes to messageHelper.
        if (Message.toLowerCase().contains("Data not avai".toLowerCase())) {
            binding.listView.setAdapter(null);
            binding.listView.setVisibility(View.GONE);
            binding.imgDataNotFound.setVisibility(View.VISIBLE);
        } else {
            messageHelper.showMessage(Message);
        }
    }

    @Override
    public void showProgress() {
        progressHelper.show();
    }

    @Override
    public String getFromDate() {
        // Returns the field text as shown, in dd/MM/yyyy. The presenter sends it unchanged as the
        // request's Date.
        return binding.txtFromDate.getText().toString();
    }

    @Override
    public void showToDateError() {
        // ErrorMessages.enterFieldFormat is a format string filled with the field's label, and
        // focus then moves to that field.
        messageHelper.showMessage(String.format(ErrorMessages.enterFieldFormat, "To Date"));
        binding.txtToDate.requestFocus();
    }

    @Override
    public void showFromDateError() {
        messageHelper.showMessage(String.format(ErrorMessages.enterFieldFormat, "From Date"));
        binding.txtFromDate.requestFocus();
    }

    @Override
    public String getToDate() {
        return binding.txtToDate.getText().toString();
    }

    @Override
    public void showReport(ArrayList<ComplaintData> rechargeReports) {
        // Detaches the old adapter and swaps the empty-state image back for the list, which
        // showMessage may have hidden.
        binding.listView.setAdapter(null);
        binding.listView.setVisibility(View.VISIBLE);
        binding.imgDataNotFound.setVisibility(View.GONE);
        reportAdapter = new DayReportAdapter(context, this, rechargeReports);
        binding.listView.setAdapter(reportAdapter);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding must be set before setTodayDate and the listeners below, which all go through
        // it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_day_report);
        progressHelper = new LoadingDialog(this);

        // The presenter keeps this activity as its view, so it can call back into the methods
        // above.
        presenter = new DayReportPresenter(this);

        balanceText = (TextView) findViewById(R.id.txtToolbarBalance);
        // The balances come from the static UserSession2 fields, each with two decimals, so 1234.5
        // is shown as 1234.50.
        balanceText.setText("BAL  : ₹ " + String.format("%.2f", UserSession2.balance) + "\nDMT : ₹ " + String.format("%.2f", UserSession2.dmtBalance));

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Day Report");
        SpannableString s = new SpannableString("Day Report");
        // The span covers characters 0 to 10, the full length of "Day Report", which makes the
        // title white. setSpan rejects an end index past the text, so a different title needs a
        // matching end.
        s.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.white)), 0, 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        getSupportActionBar().setTitle(s);
        Drawable upArrow = getResources().getDrawable(R.drawable.ic_action_back);


        getSupportActionBar().setHomeAsUpIndicator(upArrow);

        TextView txtHeading = (TextView) findViewById(R.id.txtHeader);
        txtHeading.setText("Day Report");

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        binding.listView.setLayoutManager(mLayoutManager);
        binding.listView.setItemAnimator(new DefaultItemAnimator());

        messageHelper = new MessageHelper(this);
        setTodayDate();
        binding.txtToDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Get Current Date
                final Calendar c = Calendar.getInstance();
                // The picker always opens on today, not on the date already chosen. Calendar.MONTH
                // is zero-based, which is the form DatePickerDialog expects.
                pickerYear = c.get(Calendar.YEAR);
                pickerMonth = c.get(Calendar.MONTH);
                pickerDay = c.get(Calendar.DAY_OF_MONTH);


                DatePickerDialog datePickerDialog = new DatePickerDialog(DayReportActivity.this,
                        new DatePickerDialog.OnDateSetListener() {

                            @Override
                            public void onDateSet(DatePicker view, int year,
                                                  int monthOfYear, int dayOfMonth) {

                                toDay = dayOfMonth;
                                // The picker's month is zero-based, so one is added: picker month
                                // 0 is stored as toMonth 1 and shown as 01.
                                toMonth = monthOfYear + 1;
                                toYear = year;
                                String monthStr = padTwoDigits(monthOfYear + 1 + "");
                                String dayStr = padTwoDigits(dayOfMonth + "");
                                // Uses the same dd/MM/yyyy layout as setTodayDate, so the
                                // presenter always receives one format.
                                String date = (dayStr + "/" + monthStr + "/" + year);
                                binding.txtToDate.setText(date);
                            }
                        }, pickerYear, pickerMonth, pickerDay);
                datePickerDialog.show();
            }
        });


        binding.txtFromDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Get Current Date
                final Calendar c = Calendar.getInstance();
                pickerYear = c.get(Calendar.YEAR);
                pickerMonth = c.get(Calendar.MONTH);
                pickerDay = c.get(Calendar.DAY_OF_MONTH);


                DatePickerDialog datePickerDialog = new DatePickerDialog(DayReportActivity.this,
                        new DatePickerDialog.OnDateSetListener() {

                            @Override
                            public void onDateSet(DatePicker view, int year,
                                                  int monthOfYear, int dayOfMonth) {

                                fromDay = dayOfMonth;
                                // As for the to date: the zero-based picker month becomes 1 to 12
                                // for the order check and two padded digits for the text.
                                fromMonth = monthOfYear + 1;
                                fromYear = year;
                                String monthStr = padTwoDigits(monthOfYear + 1 + "");
                                String dayStr = padTwoDigits(dayOfMonth + "");
                                String date = (dayStr + "/" + monthStr + "/" + year);
                                binding.txtFromDate.setText(date);
                            }
                        }, pickerYear, pickerMonth, pickerDay);
                datePickerDialog.show();
            }
        });


        binding.btnShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // While offline nothing is checked or sent, and a toast says so.
                if (networkChecker.isConnected(context)) {
                    // The checks compare the years first, then the months within the same year,
                    // then the days within the same month. For example, fromDay 15 and toDay 10
                    // with equal months and years fail the third check. fromMonth 12 with toMonth
                    // 1 of a later year passes all three, because the years differ.
                    if (fromYear > toYear) {
                        messageHelper.showMessage("Please select valid from date");
                    } else if (fromMonth > toMonth && fromYear == toYear) {
                        messageHelper.showMessage("Please select valid from date");
                    } else if (fromMonth == toMonth && fromYear == toYear && (fromDay > toDay)) {
                        messageHelper.showMessage("Please select valid from date");
                    } else {
                        // The request reads the date text fields again. The list is cleared after
                        // the call, so the previous report's rows go away once a new request has
                        // been made.
                        presenter.requestReport();
                        binding.listView.setAdapter(null);

                    }
                } else {
                    Toast.makeText(context, ErrorMessages.noInternetMessage, Toast.LENGTH_SHORT).show();
                }
            }
        });


    }

    // Left-pads a one-digit day or month with a zero
    public String padTwoDigits(String orig) {
        // "%2s" right-aligns the text in two characters and the spaces then become zeros: "7"
        // gives " 7" and then "07", while "12" stays unchanged.
        return String.format("%2s", orig).replace(' ', '0');
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == android.R.id.home) {
            // The home arrow acts like back and plays the enter and exit animation. The item is
            // still passed to super afterwards.
            super.onBackPressed();
            overridePendingTransition(R.anim.enter, R.anim.exit);
        }

        return super.onOptionsItemSelected(item);
    }
}

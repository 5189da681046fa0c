/*
 * Screen that lists balance requests between two chosen dates with a chosen status, and lets the
 * recipient accept or reject pending ones. It implements BalanceRequestView: it exposes the
 * selected filters through getFromDate, getToDate and getStatus, and receives results through
 * showRequests, showError, showFetchError and showResultDialog. Each date is held in two forms: a
 * dd/MM/yyyy string and separate day, month and year ints used for the from-before-to check. Both
 * date pickers and initDefaultDates update the two forms together. Accepting runs through
 * showAcceptConfirmation, AcceptButtonListener and AcceptRemarkListener to
 * presenter.acceptRequest; rejecting goes from showRejectConfirmation straight to
 * presenter.rejectRequest.
 */
package com.lanbefen.balanceRequest.balanceRequestReport;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanbefen.NetworkChecker;
import com.lanbefen.message.MessageHelper;
import com.lanbefen.allinoneapplication.R;
import com.lanbefen.loading.LoadingDialog;
import com.lanbefen.model.BalanceRequest;
import com.lanbefen.userContent.ErrorMessages;
import com.lanbefen.userContent.UserSession2;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class BalanceRequestReportActivity extends AppCompatActivity implements BalanceRequestView {
    RecyclerView recyclerView;
    TextView txtFromDate, txtToDate;
    TextView toolbarBalanceText;
    Spinner spType;
    ImageView imgDataNotFound;
    LinearLayout layoutListView;
    MessageHelper alertHelper;
    /**
     * Status is assigned only by the spinner listener, so getStatus returns null until the spinner
     * reports a selection. FromDate and ToDate start as today's date in initDefaultDates.
     */
    String Status, FromDate, ToDate;
    BalanceRequestAdapter adapter;
    /**
     * The activity itself, used wherever a Context is needed, including as the owner of every
     * dialog.
     */
    Context context = this;
    LoadingDialog loadingIndicator;
    /**
     * Scratch values used to seed a date picker; each picker overwrites them with today's date
     * when it opens.
     */
    private int pickerYear;
    private int pickerMonth;
    private int pickerDay;
    /**
     * Months here run from 1 to 12 in both initDefaultDates and the picker callbacks, which keeps
     * the comparisons in the Show handler consistent.
     */
    private int FromDay;
    private int ToDay;
    private int FromMonth;
    private int ToMonth;
    private int FromYear;
    private int ToYear;
    NetworkChecker networkChecker= new NetworkChecker();

    ArrayAdapter<String> adapterStatus;

    BalanceRequestPresenter presenter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_balance_request_report);

        toolbarBalanceText=(TextView)findViewById(R.id.txtToolbarBalance);
        // Both balances are shown with two decimals, e.g. 1234.5 appears as "1234.50".
        toolbarBalanceText.setText("BAL"+"  : ₹ "+String.format("%.2f", UserSession2.balance)+"\nDMT : ₹ "+String.format("%.2f", UserSession2.dmtBalance));

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Balance Request Report");

        SpannableString s = new SpannableString("Balance Request Report");
        // The span end 22 is the length of "Balance Request Report", so the span colours the whole
        // title. Changing the title text means changing this index too.
        s.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.white)), 0, 22, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        getSupportActionBar().setTitle(s);
        Drawable upArrow = getResources().getDrawable(R.drawable.ic_action_back);
        getSupportActionBar().setHomeAsUpIndicator(upArrow);
        TextView txtHeader = findViewById(R.id.txtHeader);
        txtHeader.setText("Balance Request Report");
        SwipeRefreshLayout swipeRefreshLayout = findViewById(R.id.swipeRefresh);
        TextView editSearch = findViewById(R.id.editSearch);

        imgDataNotFound = (ImageView) findViewById(R.id.imgDataNotFound);
        layoutListView = findViewById(R.id.layoutListView);
        recyclerView = findViewById(R.id.listView);
        spType = (Spinner) findViewById(R.id.spType);
        alertHelper=new MessageHelper(BalanceRequestReportActivity.this);
        loadingIndicator = new LoadingDialog(this);
        presenter = new BalanceRequestReportPresenterImpl(this);

        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // The list starts empty; an adapter is set only when showRequests delivers data.
        recyclerView.setAdapter(null);

        txtFromDate=(TextView) findViewById(R.id.txtFromDate);
        txtToDate=(TextView) findViewById(R.id.txtToDate);
        // Must run after both date TextViews are found, because it writes today's date into them.
        initDefaultDates();

        adapterStatus=new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, getResources().getStringArray(R.array.StatusForStockReport));
        adapterStatus.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spType.setAdapter(adapterStatus);


        spType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {
                Status="";
                // Reads the label at the chosen position from the same array that fills the
                // spinner, so Status holds the displayed text.
                Status=getResources().getStringArray(R.array.StatusForStockReport)[position];
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });


        Button btnShow=(Button) findViewById(R.id.btnShow);
        btnShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {

                // With no connection, the report is not requested and only a toast is shown.
                if(!networkChecker.isConnected(context)){
                    Toast.makeText(context, ErrorMessages.noInternetMessage, Toast.LENGTH_LONG).show();
                    return;
                }

                // Compares year, then month, then day. From month 5 to month 3 of the same year
                // fails the second test. From month 12 of one year to month 1 of the next passes,
                // because the later tests apply only when the years match. Equal dates pass.
                if(FromYear>ToYear)
                {
                    alertHelper.showMessage("Please select valid from date");
                    return;
                }
                else if(FromMonth>ToMonth && FromYear==ToYear)
                {
                    alertHelper.showMessage("Please select valid from date");
                    return;
                }
                else if(FromMonth==ToMonth && FromYear==ToYear && FromDay>ToDay)
                {
                    alertHelper.showMessage("Please select valid from date");
                    return;
                }
                else
                {
                    // The filters are not passed here; the getters below expose them.
                    presenter.loadReport();
                }



            }
        });



        txtToDate.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The picker opens on today's date each time, not on the date picked earlier.
                final Calendar cal = Calendar.getInstance();
                pickerYear = cal.get(Calendar.YEAR);
                pickerMonth = cal.get(Calendar.MONTH);
                pickerDay = cal.get(Calendar.DAY_OF_MONTH);
                DatePickerDialog datepicker = new DatePickerDialog(BalanceRequestReportActivity.this,
                        new DatePickerDialog.OnDateSetListener() {

                            @Override
                            public void onDateSet(DatePicker view, int year,
                                                  int monthOfYear, int dayOfMonth) {
                                ToDay=dayOfMonth;
                                // DatePicker months start at 0, so 1 is added before the month is
                                // stored and displayed; monthOfYear 0 becomes 1 and is shown as
                                // "01".
                                ToMonth=monthOfYear+1;
                                ToYear=year;
                                ToDate = new StringBuilder().append(padWithZeros("" + dayOfMonth)).append("/").append(padWithZeros("" + (monthOfYear + 1))).append("/").append(year).toString();
                                txtToDate.setText(ToDate);
                            }
                        }, pickerYear, pickerMonth, pickerDay);

                datepicker.show();
            }


        });

        txtFromDate.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                final Calendar cal = Calendar.getInstance();
                pickerYear = cal.get(Calendar.YEAR);
                pickerMonth = cal.get(Calendar.MONTH);
                pickerDay = cal.get(Calendar.DAY_OF_MONTH);
                DatePickerDialog datepicker = new DatePickerDialog(BalanceRequestReportActivity.this,
                        new DatePickerDialog.OnDateSetListener() {

                            @Override
                            public void onDateSet(DatePicker view, int year,
                                                  int monthOfYear, int dayOfMonth) {
                                FromDay=dayOfMonth;
                                FromMonth=monthOfYear+1;
                                FromYear=year;
                                FromDate = new StringBuilder().append(padWithZeros("" + dayOfMonth)).append("/").append(padWithZeros("" + (monthOfYear + 1))).append("/").append(year).toString();
                                txtFromDate.setText(FromDate);
                            }
                        }, pickerYear, pickerMonth, pickerDay);

                datepicker.show();
            }
        });
    }
    // Left-pads a one-digit day or month with a zero.
    public String padWithZeros(String str){
        // "%2s" right-aligns to two characters, then the spaces become zeros: "7" becomes " 7" and
        // then "07", while "12" is unchanged.
        String res = String.format("%2s", str).replace(' ', '0');
        return res;
    }
    private void initDefaultDates(){
        SimpleDateFormat formatter = new SimpleDateFormat(
                "dd/MM/yyyy");

        String formattedDate = formatter.format(new Date());
        FromDate=formattedDate;
        ToDate=formattedDate;
        // The formatted string splits into day, month and year, so "09" parses to 9. This leaves
        // the int fields matching the strings.
        String[] daysInYears = FromDate.split("/");
        FromDay=Integer.parseInt(daysInYears[0]);
        ToDay=Integer.parseInt(daysInYears[0]);
        FromMonth=Integer.parseInt(daysInYears[1]);
        ToMonth=Integer.parseInt(daysInYears[1]);
        FromYear=Integer.parseInt(daysInYears[2]);
        ToYear=Integer.parseInt(daysInYears[2]);
        txtToDate.setText(formattedDate);
        // Clears any error shown on the date fields.
        txtToDate.setError(null);
        txtFromDate.setText(formattedDate);
        txtFromDate.setError(null);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Goes back with a custom transition; the method then still falls through to the
            // superclass.
            super.onBackPressed();
            overridePendingTransition(R.anim.enter,R.anim.exit);
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void showLoading() {
        loadingIndicator.show();
    }

    @Override
    public String getFromDate() {
        return FromDate;
    }

    @Override
    public String getToDate() {
        return ToDate;
    }

    @Override
    public String getStatus() {
        return Status;
    }

    @Override
    public void showRequests(ArrayList<BalanceRequest> balanceRequests) {
        // Hides the loading indicator and swaps the no-data image back for the list before
        // attaching the new adapter.
        hideLoading();
        layoutListView.setVisibility(View.VISIBLE);
        imgDataNotFound.setVisibility(View.GONE);
        // A fresh adapter replaces the old one on every load, so no list is shared between loads.
        adapter = new BalanceRequestAdapter(BalanceRequestReportActivity.this,context, balanceRequests);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void showError(String errorMsg) {
        if (loadingIndicator != null) {
            loadingIndicator.hide();
        }
        // A message containing "Unable to find data", in any letter case, is treated as an empty
        // result: the list is hidden and the no-data image is shown instead of an alert.
        if(errorMsg.toLowerCase().contains("Unable to find data".toLowerCase()))
        {
            layoutListView.setVisibility(View.GONE);
            imgDataNotFound.setVisibility(View.VISIBLE);
        }
        else {
            alertHelper.showMessage(errorMsg);
        }
    }

    @Override
    public void showResultDialog(final String errorMsg) {
        final Dialog dialog = new Dialog(context);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        // The title feature must be requested before setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog);

        TextView text = dialog.findViewById(R.id.text_dialog);
        TextView app_namess=  dialog.findViewById(R.id.a);
        app_namess.setText(context.getResources().getString(R.string.app_name));

        text.setText(errorMsg);

        Button btn = (Button) dialog.findViewById(R.id.btn_dialog);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Once the user acknowledges the result, the list is cleared and the report is
                // requested again with the current filters. This reload skips the network and date
                // checks that the Show button performs.
                dialog.dismiss();
                recyclerView.setAdapter(null);
                presenter.loadReport();
            }
        });

        dialog.show();
    }

    @Override
    public void showFetchError(String errorMsg) {
        if (loadingIndicator != null) {
            loadingIndicator.hide();
        }
        // Prefixes the given text, so "data" becomes "Unable to fetch/receive data".
        alertHelper.showMessage("Unable to fetch/receive "+errorMsg);
    }

    @Override
    public void hideLoading() {
        loadingIndicator.hide();
    }

    /**
     * Asks for confirmation before accepting. The Yes button opens the remark form through
     * AcceptButtonListener, which receives this dialog so it is closed only when the request is
     * submitted.
     */
    public void showAcceptConfirmation(BalanceRequest balanceRequest) {
        String.valueOf(balanceRequest);
        final Dialog dialog = new Dialog(context);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.warning_dialog);

        TextView text = (TextView) dialog.findViewById(R.id.text_dialog);
        TextView app_namess=  dialog.findViewById(R.id.a);
        app_namess.setText(context.getResources().getString(R.string.app_name));

        text.setText("Do you want to accept the request?");
        Button btn = (Button) dialog.findViewById(R.id.btn_dialog);
        Button bNo = (Button) dialog.findViewById(R.id.btnNo);
        ImageView btnClose = (ImageView) dialog.findViewById(R.id.btnClose);
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        btn.setOnClickListener(new AcceptButtonListener(this,balanceRequest,dialog));

        bNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }
    /**
     * On Yes, sends the id to the presenter, closes the dialog and shows the loading indicator.
     * The indicator is hidden again by showRequests, showError, showFetchError or hideLoading.
     */
    public void showRejectConfirmation(Integer requestId) {
        final Dialog dialog = new Dialog(context);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.warning_dialog);

        TextView text = (TextView) dialog.findViewById(R.id.text_dialog);
        TextView app_namess=  dialog.findViewById(R.id.a);
        app_namess.setText(context.getResources().getString(R.string.app_name));

        text.setText("Do you want to reject the request?");
        Button btn = (Button) dialog.findViewById(R.id.btn_dialog);
        Button bNo = (Button) dialog.findViewById(R.id.btnNo);
        ImageView btnClose = (ImageView) dialog.findViewById(R.id.btnClose);
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.rejectRequest(requestId);
                dialog.dismiss();
                loadingIndicator.show();

            }
        });

        bNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }
}

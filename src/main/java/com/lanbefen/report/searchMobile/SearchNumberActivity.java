/*
 * Lets the user type a number and search for matching recharge records, then raise a complaint on
 * one of them. The search button requires at least four characters and a network connection. It
 * then hides the keyboard, clears the list and asks SearchNumberPresenter to search. The presenter
 * calls back into this activity through SearchNumberView to show progress, results or error text.
 * The complaint dialog starts the progress indicator and passes the record and remark to the
 * presenter, whose reply comes back through showError.
 */
package com.lanbefen.report.searchMobile;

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
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.DefaultItemAnimator;

import com.lanbefen.NetworkChecker;
import com.lanbefen.adapter.SearchNumberAdapter;
import com.lanbefen.allinoneapplication.R;
import com.lanbefen.allinoneapplication.binding.SearchListBaseBinding2;
import com.lanbefen.message.MessageHelper;
import com.lanbefen.model.ComplaintData;
import com.lanbefen.loading.LoadingDialog;
import com.lanbefen.userContent.ErrorMessages;
import com.lanbefen.userContent.UserSession2;

import java.util.ArrayList;

public class SearchNumberActivity extends AppCompatActivity implements SearchNumberView {

    SearchListBaseBinding2 binding;
    SearchNumberAdapter resultAdapter;
    LoadingDialog progressHelper;
    MessageHelper messageHelper;
    SearchNumberPresenter presenter;
    TextView balanceView;
    Context context = this;
    NetworkChecker networkChecker = new NetworkChecker();

    /**
     * Hides the soft keyboard only when some view currently has focus. Any exception is printed
     * and ignored.
     */
    private void hideKeyboard() {
        try {
            View view = this.getCurrentFocus();
            if (view != null) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void showInvalidNumber() {
        messageHelper.showMessage(String.format(ErrorMessages.enterFieldFormat, "valid number"));
    }

    @Override
    public void showProgress() {
        progressHelper.show();
    }

    /**
     * Builds a non-cancelable dialog showing one record's subject, operator, number, amount and
     * transaction id, with a remark field. setCancelable(false) means only the two buttons can
     * close it.
     */
    public void showComplaintDialog(ComplaintData result) {
        final int width = context.getResources().getDisplayMetrics().widthPixels;
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_auto_complaint);
        TextView lblSubject = (TextView) dialog.findViewById(R.id.txtSubject);
        TextView lblOperator = (TextView) dialog.findViewById(R.id.txtOperator);
        TextView lblNumber = (TextView) dialog.findViewById(R.id.txtCustomerNumber);
        TextView lblTxtID = (TextView) dialog.findViewById(R.id.txtTransactionID);
        TextView lblAmount = (TextView) dialog.findViewById(R.id.txtAmount);
        final EditText editRemark = (EditText) dialog.findViewById(R.id.editRemark);

        lblSubject.setText(result.getSubject());
        lblOperator.setText(result.getOperatorName());
        lblNumber.setText(result.getCustomerNumber());
        lblAmount.setText(String.valueOf(result.getAmount()));
        lblTxtID.setText("Tx ID : " + result.getRechargeId());

        Button btnDCancel = (Button) dialog.findViewById(R.id.btnCancel);
        Button btnRaiseComplaint = (Button) dialog.findViewById(R.id.btnRaiseComplaint);
        btnDCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        btnRaiseComplaint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Progress is shown before submitting. The presenter's reply or its error path
                // arrives through showError, which hides it again.
                progressHelper.show();
                dialog.dismiss();
                presenter.submitComplaint(result, editRemark.getText().toString().trim());
            }
        });
        if (dialog.getWindow() != null) {
            // The dialog takes six sevenths of the screen width. For example, 1080 px gives
            // 6*1080/7 = 925 px after integer division.
            dialog.getWindow().setLayout(6 * width / 7, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
    }

    /**
     * Every message hides progress first. Text containing "data not avai" in any case also
     * switches the screen to the empty-state image and detaches the list.
     */
    @Override
    public void showError(String message) {
        progressHelper.hide();
        if (message.toLowerCase().contains("Data not avai".toLowerCase())) {
            binding.listRecyclerView.setAdapter(null);
            binding.listRecyclerView.setVisibility(View.GONE);
            binding.noDataImageView.setVisibility(View.VISIBLE);
        }
        messageHelper.showMessage(message);
    }

    @Override
    public void hideProgress() {
        progressHelper.hide();
    }

    @Override
    public void showResults(ArrayList<ComplaintData> results) {
        // The old adapter is detached and the list made visible again, because a previous no-data
        // error may have hidden it.
        binding.listRecyclerView.setAdapter(null);
        binding.listRecyclerView.setVisibility(View.VISIBLE);
        binding.noDataImageView.setVisibility(View.GONE);
        // A new adapter is built for each result set and also receives this activity.
        resultAdapter = new SearchNumberAdapter(context, this, results);
        binding.listRecyclerView.setAdapter(resultAdapter);
    }

    @Override
    public String getSearchNumber() {
        return binding.searchEditText.getText().toString();
    }

    /**
     * Clearing the adapter first keeps earlier results from staying on screen while the new search
     * runs.
     */
    public void clearAndSearch() {
        binding.listRecyclerView.setAdapter(null);
        presenter.search();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search_number);
        presenter = new SearchNumberPresenter(this);
        progressHelper = new LoadingDialog(this);
        messageHelper = new MessageHelper(this);
        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Quick Search");
        SpannableString s = new SpannableString("Quick Search");
        // The span covers characters 0 to 12, exactly the 12 characters of "Quick Search", so the
        // whole title is white.
        s.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.white)), 0, 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        getSupportActionBar().setTitle(s);
        Drawable upArrow = getResources().getDrawable(R.drawable.ic_action_back);
        getSupportActionBar().setHomeAsUpIndicator(upArrow);
        TextView headerTitle = (TextView) findViewById(R.id.txtHeader);
        headerTitle.setText("Quick Search");
        balanceView = (TextView) findViewById(R.id.txtToolbarBalance);
        // Both balances are formatted to two decimals after the rupee sign. For example, a balance
        // of 1234.5 appears as "1234.50".
        balanceView.setText("BAL  : \u20B9 " + String.format("%.2f", UserSession2.balance) + "\nDMT : \u20B9 " + String.format("%.2f", UserSession2.dmtBalance));
        LinearLayoutManager recyclerViewLayoutManager = new LinearLayoutManager(getApplicationContext());
        binding.listRecyclerView.setLayoutManager(recyclerViewLayoutManager);
        binding.listRecyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Numbers shorter than four characters are refused here, before the connectivity
                // check and before the presenter is reached.
                if (binding.searchEditText.getText().toString().length() < 4) {
                    showInvalidNumber();
                } else {
                    if (!networkChecker.isConnected(context)) {
                        Toast.makeText(context, ErrorMessages.noInternetMessage, Toast.LENGTH_LONG).show();
                    } else {
                        hideKeyboard();
                        clearAndSearch();
                    }
                }
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The toolbar's up arrow behaves like back and also plays the enter/exit transition
            // animations.
            super.onBackPressed();
            overridePendingTransition(R.anim.enter, R.anim.exit);
        }
        return super.onOptionsItemSelected(item);
    }
}

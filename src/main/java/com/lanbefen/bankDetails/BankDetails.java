/*
 * Activity that shows the bank accounts in a one-column list. On create it builds the toolbar with
 * the session balances. If the network is up, it then shows a loading dialog and asks
 * BankDetailsPresenter to fetch. The presenter answers through the BankDetailsView methods here,
 * each of which hides the loading dialog before showing the list, an empty-state image, a snackbar
 * or a message dialog. With no network it shows a snackbar and never fetches.
 */
package com.lanbefen.bankDetails;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.android.material.snackbar.Snackbar;
import com.lanbefen.NetworkChecker;
import com.lanbefen.allinoneapplication.R;
import com.lanbefen.allinoneapplication.binding.ImageListBinding;
import com.lanbefen.bankDetails.model.BankAccount;
import com.lanbefen.message.MessageHelper;
import com.lanbefen.loading.LoadingDialog;
import com.lanbefen.userContent.ErrorMessages;
import com.lanbefen.userContent.UserSession2;

import java.util.ArrayList;

public class BankDetails extends AppCompatActivity implements BankDetailsView {

    TextView balanceView;
    ImageListBinding binding;
    MessageHelper messageDialog;
    LoadingDialog progressDialog;
    BankDetailsPresenter presenter;
    Context context = this;

    NetworkChecker networkChecker = new NetworkChecker();

    /**
     * Hides the soft keyboard for the focused view, if any; a missing input service or any
     * exception leaves it shown.
     */
    private void hideKeyboard() {
        try {
            View view = getCurrentFocus();
            if (view != null) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);

                if (imm == null)
                    return;
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Errors reported through showError2 go to a message dialog instead of a snackbar.
     */
    @Override
    public void showError2(String error) {
        if (progressDialog != null) progressDialog.hide();
        messageDialog.showMessage(error);
    }

    /**
     * The message is not displayed; only the not-found image is shown in place of the list.
     */
    @Override
    public void showEmptyState(String message) {
        if (progressDialog != null) progressDialog.hide();

        binding.recyclerView.setAdapter(null);
        binding.recyclerView.setVisibility(View.GONE);
        binding.dataNotFoundImage.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_details);

        // The data binding call inflates the same layout again and makes it the content. The
        // binding's recyclerView and dataNotFoundImage are the views every later method works on.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bank_details);

        balanceView = (TextView) findViewById(R.id.txtToolbarBalance);

        // Shows the session balances to two decimals; for example, a balance of 1234.5 shows "BAL
        // : ₹ 1234.50" on the first line and the DMT balance on the second.
        balanceView.setText("BAL  : ₹ " + String.format("%.2f", UserSession2.balance) + "\n" +
                "DMT : ₹ " + String.format("%.2f", UserSession2.dmtBalance));
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Bank Details");
        // The title is set again as a span so it renders in the white colour resource.
        SpannableString string = new SpannableString("Bank Details");
        string.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.white)), 0, string.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        getSupportActionBar().setTitle(string);
        Drawable titleIcon = getResources().getDrawable(R.drawable.ic_action_back);
        getSupportActionBar().setHomeAsUpIndicator(titleIcon);


        TextView txtHeader = (TextView) findViewById(R.id.txtHeader);
        txtHeader.setText("Bank Details");

        messageDialog = new MessageHelper(context);
        progressDialog = new LoadingDialog(context);
        presenter = new BankDetailsPresenter(this);
        GridLayoutManager layoutManager = new GridLayoutManager(context, 1,
                GridLayoutManager.VERTICAL,
                false);

        binding.recyclerView.setLayoutManager(layoutManager);

        // Offline: only the snackbar is shown, the progress dialog never opens and the list gets
        // no adapter.
        if (!networkChecker.isConnected(context)){
            Snackbar.make(getWindow().getDecorView(), ErrorMessages.noInternetMessage, Snackbar.LENGTH_LONG).show();

        } else {
            binding.dataNotFoundImage.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.recyclerView.setAdapter(null);

            // Shown before fetching; every presenter callback here hides it.
            progressDialog.show();
            presenter.fetchBankDetails();
        }




        hideKeyboard();
    }

    @Override
    public void showBankList(ArrayList<BankAccount> bankAccountList) {

        if (progressDialog != null) progressDialog.hide();
        // A new adapter is built on each call, so the list shows only the accounts just received.
        binding.recyclerView.setAdapter(null);
        binding.recyclerView.setVisibility(View.VISIBLE);
        binding.dataNotFoundImage.setVisibility(View.GONE);


        BankAccountAdapter adapter = new BankAccountAdapter(BankDetails.this, bankAccountList);
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void showError(String message) {
        if (progressDialog != null) progressDialog.hide();
        Snackbar.make(getWindow().getDecorView(), message, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        // Home goes back with the enter/exit animation, then still falls through to the default
        // handling.
        if (id == android.R.id.home) {
            super.onBackPressed();
            overridePendingTransition(R.anim.enter, R.anim.exit);
        }


        return super.onOptionsItemSelected(item);
    }
}

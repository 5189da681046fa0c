/*
 * Shows the user's recent transactions in a vertical list, with the wallet and DMT balances in the
 * toolbar. On creation it builds the views and a LastTransactionPresenter2. It asks that presenter
 * to load transactions only when NetworkChecker reports a connection; otherwise a long toast shows
 * the no-internet message. The presenter answers through the LastTransactionView callbacks:
 * showPlans hides the loading dialog and installs a fresh TransactionAdapter, and showMessage
 * passes the text on to MessageHelper.
 */
package com.lanbefen.report.lasttransaction;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.MenuItem;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbefen.NetworkChecker;
import com.lanbefen.adapter.TransactionAdapter;
import com.lanbefen.allinoneapplication.R;
import com.lanbefen.message.MessageHelper;
import com.lanbefen.loading.LoadingDialog;
import com.lanbefen.model.ComplaintData;
import com.lanbefen.userContent.ErrorMessages;
import com.lanbefen.userContent.UserSession2;

import java.util.ArrayList;

/**
 * Screen that lists recent transactions; the presenter answers with showPlans or
 * showMessage.
 */
public class LastTransactionActivity extends AppCompatActivity implements LastTransactionView{

    RecyclerView recyclerView;
    TransactionAdapter adapter;
    TextView balanceText;

    MessageHelper messageHelper;
    LoadingDialog progressHelper;
    /**
     * Kept as a field so that the callbacks and the connection check use this activity as their
     * Context.
     */
    Context context = this;
    NetworkChecker connectionChecker = new NetworkChecker();
    LastTransactionPresenter presenter;

    public void hideProgress() {
        progressHelper.hide();
    }

    @Override
    public void showMessage(String message) {
        messageHelper.showMessage(message);
    }

    @Override
    public void showPlans(ArrayList<ComplaintData> transactions) {
        hideProgress();
        adapter= new TransactionAdapter(context,transactions);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_last_transaction);

        TextView searchText = findViewById(R.id.editSearch);

        recyclerView = (RecyclerView) findViewById(R.id.listView);
        messageHelper = new MessageHelper(this);
        progressHelper = new LoadingDialog(this);
        // The presenter must exist before the connection check, because loadTransactions is called
        // on it a few lines later.
        presenter = new LastTransactionPresenter2(this);
        LinearLayoutManager llm = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(llm);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        if (connectionChecker.isConnected(context)) {
            presenter.loadTransactions();
        }else {
            Toast.makeText(context,ErrorMessages.noInternetMessage,Toast.LENGTH_LONG).show();
        }

        recyclerView.setAdapter(null);


        // Initialize balance text
        balanceText = findViewById(R.id.txtToolbarBalance);
        // Builds two lines, each amount with two decimals in the default locale; a balance of
        // 1250.5 shows as "BAL  : ₹ 1250.50".
        String balText = "BAL" + "  : \u20b9 " + String.format("%.2f", UserSession2.balance) + "\n" +
                "DMT" + " : \u20b9 " + String.format("%.2f", UserSession2.dmtBalance);
        balanceText.setText(balText);


//setup actionbar
        Toolbar myToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(myToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Last Transaction");
        // The title is set again as a Spannable so the whole text is drawn in the white colour
        // resource, replacing the plain title set just above.
        Spannable spannable = new SpannableString("Last Transaction");
        spannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.white)), 0, spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        getSupportActionBar().setTitle(spannable);
        Drawable upArrow = getResources().getDrawable(R.drawable.ic_action_back);
        getSupportActionBar().setHomeAsUpIndicator(upArrow);

        TextView txtHeader=(TextView)findViewById(R.id.txtHeader);
        txtHeader.setText("Last Transaction");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            // Home (the up arrow) goes back with the enter/exit animation; every item, including
            // home, still reaches the superclass handler below.
            case android.R.id.home:
                super.onBackPressed();
                overridePendingTransition(R.anim.enter, R.anim.exit);
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    }

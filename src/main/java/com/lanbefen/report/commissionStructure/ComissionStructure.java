package com.lanbefen.report.commissionStructure;

import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.MenuItem;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.lanbefen.NetworkChecker;
import com.lanbefen.allinoneapplication.R;
import com.lanbefen.crypto.AesCipher;
import com.lanbefen.crypto.KeyDataEncryptor;
import com.lanbefen.loading.LoadingDialog;
import com.lanbefen.message.MessageHelper;
import com.lanbefen.network.RequestDispatcher;
import com.lanbefen.userContent.ErrorMessages;
import com.lanbefen.userContent.UserSession2;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Lists the commission the user earns per operator ("CommmissionStructure"), one line each; a
 * FAILURE reply's text is shown instead.
 */
public class ComissionStructure extends AppCompatActivity implements CommissionStructureService {

    ListView listView;
    MessageHelper messageHelper;
    LoadingDialog progressHelper;
    Context context = this;
    NetworkChecker networkChecker = new NetworkChecker();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_list);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        SpannableString s = new SpannableString("Commission Structure");
        s.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.white)), 0, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        getSupportActionBar().setTitle(s);
        getSupportActionBar().setHomeAsUpIndicator(getResources().getDrawable(R.drawable.ic_action_back));
        TextView header = findViewById(R.id.txtHeader);
        header.setText("Commission Structure");
        TextView balanceText = findViewById(R.id.txtToolbarBalance);
        balanceText.setText("BAL  : \u20B9 " + String.format("%.2f", UserSession2.balance) + "\nDMT : \u20B9 " + String.format("%.2f", UserSession2.dmtBalance));

        listView = findViewById(R.id.listView);
        messageHelper = new MessageHelper(this);
        progressHelper = new LoadingDialog(this);

        if (networkChecker.isConnected(context)) {
            RequestDispatcher dispatcher = new RequestDispatcher();
            dispatcher.commissionStructureService = this;
            dispatcher.callApi("", new KeyDataEncryptor().buildEncryptedKey(), "CommmissionStructure");
            progressHelper.show();
        } else {
            Toast.makeText(context, ErrorMessages.noInternetMessage, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onCommissionSuccess(String response) {
        try {
            JSONArray rates = new JSONArray(new AesCipher().decrypt(response));
            ArrayList<String> rows = new ArrayList<String>();
            for (int i = 0; i < rates.length(); i++) {
                JSONObject r = rates.getJSONObject(i);
                rows.add(r.optString("OperatorName") + " : " + String.format("%.2f", r.optDouble("Commission")) + " %");
            }
            listView.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, rows));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCommissionFailure(String response) {
        try {
            showMessage(new AesCipher().decrypt(response));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void hideProgress() {
        progressHelper.hide();
    }

    @Override
    public void showMessage(String message) {
        messageHelper.showMessage(message);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            super.onBackPressed();
            overridePendingTransition(R.anim.enter, R.anim.exit);
        }
        return super.onOptionsItemSelected(item);
    }
}

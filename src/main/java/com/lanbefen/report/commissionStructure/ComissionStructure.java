package com.lanbefen.report.commissionStructure;

import android.content.Context;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import com.lanbefen.NetworkChecker;
import com.lanbefen.ToolbarActivity;
import com.lanbefen.allinoneapplication.R;
import com.lanbefen.crypto.AesCipher;
import com.lanbefen.crypto.KeyDataEncryptor;
import com.lanbefen.loading.LoadingDialog;
import com.lanbefen.message.MessageHelper;
import com.lanbefen.network.RequestDispatcher;
import com.lanbefen.userContent.ErrorMessages;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Lists the commission the user earns per operator ("CommmissionStructure"), one line each; a
 * FAILURE reply's text is shown instead.
 */
public class ComissionStructure extends ToolbarActivity implements CommissionStructureService {

    ListView listView;
    MessageHelper messageHelper;
    LoadingDialog progressHelper;
    Context context = this;
    NetworkChecker networkChecker = new NetworkChecker();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_list);
        setUpToolbar("Commission Structure");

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
}

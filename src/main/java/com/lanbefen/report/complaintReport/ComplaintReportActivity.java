package com.lanbefen.report.complaintReport;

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
 * Lists the complaints raised by the user and the user's downline ("ViewComplaint"), one line
 * each; a FAILURE reply's text is shown instead.
 */
public class ComplaintReportActivity extends ToolbarActivity implements ComplaintReportService {

    ListView listView;
    MessageHelper messageHelper;
    LoadingDialog progressHelper;
    Context context = this;
    NetworkChecker networkChecker = new NetworkChecker();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_list);
        setUpToolbar("Complaint Report");

        listView = findViewById(R.id.listView);
        messageHelper = new MessageHelper(this);
        progressHelper = new LoadingDialog(this);

        if (networkChecker.isConnected(context)) {
            RequestDispatcher dispatcher = new RequestDispatcher();
            dispatcher.complaintReportService = this;
            dispatcher.callApi("", new KeyDataEncryptor().buildEncryptedKey(), "ViewComplaint");
            progressHelper.show();
        } else {
            Toast.makeText(context, ErrorMessages.noInternetMessage, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onComplaintReportSuccess(String response) {
        try {
            JSONArray complaints = new JSONArray(new AesCipher().decrypt(response));
            ArrayList<String> rows = new ArrayList<String>();
            for (int i = 0; i < complaints.length(); i++) {
                JSONObject c = complaints.getJSONObject(i);
                rows.add("Complaint " + c.optString("ComplaintID") + " : " + c.optString("Status") + "\n" + c.optString("Date")
                        + "\n" + c.optString("Subject") + " " + c.optString("CustomerNumber") + "  Tx " + c.optString("RechargeID")
                        + "  \u20B9 " + c.optString("Amount") + "\n" + c.optString("Description"));
            }
            listView.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, rows));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onComplaintReportFailure(String response) {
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

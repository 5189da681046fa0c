/*
 * Shows reverse requests filtered by two dates and a status, and lets a row be reversed after
 * confirmation. loadReport sends the filter through BalanceReversalCallbacks, whose reply reaches
 * showSuccess or showFailure. A row's Reverse button calls showReverseConfirmation, whose reply
 * reaches showRechargeSuccess or showRechargeFailure. A successful reverse reloads the report with
 * the current filter, so the row's new status shows. The list area and the not-found image are
 * toggled so that only one of them is visible.
 */
package com.lanbefen.balanceReverseRequest.balanceReverseRequestReport;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanbefen.NetworkChecker;
import com.lanbefen.ToolbarActivity;
import com.lanbefen.allinoneapplication.R;
import com.lanbefen.balanceReverseRequest.ReverseConfirmDialog;
import com.lanbefen.crypto.AesCipher;
import com.lanbefen.crypto.KeyDataEncryptor;
import com.lanbefen.loading.LoadingDialog;
import com.lanbefen.message.MessageHelper;
import com.lanbefen.model.BalanceRequest;
import com.lanbefen.report.DatePick;
import com.lanbefen.reversal.BalanceReversalCallbacks;
import com.lanbefen.userContent.ErrorMessages;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Reverse requests by date and status (BalanceReverse.asmx/ReverseRequestReport). The parent a
 * pending request was sent to can reverse it from its row (BalanceReverse.asmx/BalReverse).
 */
public class BalReverseRequestReportActivity extends ToolbarActivity implements BalanceReverseReportView {
    Context context = this;
    TextView txtFromDate, txtToDate;
    Spinner spType;
    ImageView imgDataNotFound;
    LinearLayout layoutListView;
    RecyclerView listView;
    LoadingDialog loader;
    MessageHelper messageHelper;
    NetworkChecker networkChecker = new NetworkChecker();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bal_rev_req_report);
        setUpToolbar("Reverse Request Report");

        loader = new LoadingDialog(this);
        messageHelper = new MessageHelper(this);
        txtFromDate = findViewById(R.id.txtFromDate);
        txtToDate = findViewById(R.id.txtToDate);
        spType = findViewById(R.id.spType);
        imgDataNotFound = findViewById(R.id.imgDataNotFound);
        layoutListView = findViewById(R.id.layoutListView);
        listView = findViewById(R.id.listView);
        // The RecyclerView needs a layout manager before any adapter set in showSuccess can show
        // rows.
        listView.setLayoutManager(new LinearLayoutManager(context));

        DatePick.today(txtFromDate, txtToDate);

        ArrayAdapter<String> statusAdapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, getResources().getStringArray(R.array.StatusForStockReport));
        statusAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spType.setAdapter(statusAdapter);

        // Nothing loads until Show is tapped.
        findViewById(R.id.btnShow).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadReport();
            }
        });
    }

    void loadReport() {
        // Without a connection nothing is sent and the previous list stays on screen.
        if (!networkChecker.isConnected(context)) {
            Toast.makeText(context, ErrorMessages.noInternetMessage, Toast.LENGTH_LONG).show();
            return;
        }
        try {
            JSONObject obj = new JSONObject();
            obj.put("Date", txtFromDate.getText().toString());
            obj.put("ToDate", txtToDate.getText().toString());
            // Status goes as the selected spinner text, not its position.
            obj.put("Status", String.valueOf(spType.getSelectedItem()));
            // showSuccess and showFailure do not hide this loader; only hideProgress does.
            loader.show();
            BalanceReversalCallbacks callbacks = new BalanceReversalCallbacks();
            callbacks.reportView = this;
            callbacks.reverseBalanceByRef(new AesCipher().encrypt(obj.toString()), new KeyDataEncryptor().buildEncryptedKey());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks before reversing; Yes reverses the request with the amount and member it was made for.
     */
    void showReverseConfirmation(final BalanceRequest request) {
        // %.2f gives the amount two decimals, so 250 becomes "250.00".
        ReverseConfirmDialog.show(context, String.format("Reverse from : %s (%s)\nAmount: %.2f", request.getRequestFromName(), request.getRequestFromId(), request.getAmount()), new Runnable() {
            public void run() {
                try {
                    JSONObject obj = new JSONObject();
                    obj.put("RequestID", String.valueOf(request.getRequestId()));
                    // Only the request ID and type "RE" are sent. The amount and member in the
                    // prompt come from the row and are only shown.
                    obj.put("Type", "RE");
                    loader.show();
                    BalanceReversalCallbacks callbacks = new BalanceReversalCallbacks();
                    // Inside the Runnable a plain this would be the Runnable, so the activity is
                    // named explicitly as the report view.
                    callbacks.reportView = BalReverseRequestReportActivity.this;
                    callbacks.reverseBalanceRequest(new AesCipher().encrypt(obj.toString()), new KeyDataEncryptor().buildEncryptedKey());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void hideProgress() {
        loader.hide();
    }

    @Override
    public void showSuccess(String response) {
        try {
            ArrayList<BalanceRequest> requests = new Gson().fromJson(new AesCipher().decrypt(response), new TypeToken<ArrayList<BalanceRequest>>() {
            }.getType());
            // Worked cases: null (from empty decrypted text) or an empty list hides the list and
            // shows the not-found image. The adapter is also cleared, so old rows are not kept. A
            // non-empty list gets a new adapter.
            boolean empty = requests == null || requests.isEmpty();
            layoutListView.setVisibility(empty ? View.GONE : View.VISIBLE);
            imgDataNotFound.setVisibility(empty ? View.VISIBLE : View.GONE);
            listView.setAdapter(empty ? null : new ReverseRequestAdapter(this, requests));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showFailure(String response) {
        // The list is hidden before decrypting, so old rows disappear even if the failure body
        // cannot be decrypted.
        layoutListView.setVisibility(View.GONE);
        imgDataNotFound.setVisibility(View.VISIBLE);
        try {
            messageHelper.showMessage(new AesCipher().decrypt(response));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showError(String message) {
        // Plain text, shown without decryption.
        messageHelper.showMessage(message);
    }

    @Override
    public void showRechargeSuccess(String response) {
        try {
            messageHelper.showDialog(new AesCipher().decrypt(response));
            // Reloads with whatever dates and status are set now; it re-checks the network and
            // shows the loader again.
            loadReport();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showRechargeFailure(String response) {
        try {
            // A failed reverse leaves the list as it is; only the message is shown.
            messageHelper.showErrorMessage(new AesCipher().decrypt(response));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

/*
 * Lets the user pick a date range and an optional member id, sends them encrypted to the cash
 * collection report call and lists the decrypted rows. A tap on Show runs loadReport, which hands
 * this activity to CashCollectionCallbacks as its CashReportView. The reply then comes back
 * through showCashSuccess, showCashFailure or showError. Each of these reply paths hides the
 * loader and switches between the list and the not-found image, or shows a message.
 */
package com.lanbefen.cashCollection.cashCollectionReport;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanbefen.NetworkChecker;
import com.lanbefen.ToolbarActivity;
import com.lanbefen.allinoneapplication.R;
import com.lanbefen.allinoneapplication.binding.MemberReportBaseBinding;
import com.lanbefen.cashCollection.CashCollectionCallbacks;
import com.lanbefen.crypto.AesCipher;
import com.lanbefen.crypto.KeyDataEncryptor;
import com.lanbefen.loading.LoadingDialog;
import com.lanbefen.message.MessageHelper;
import com.lanbefen.report.DatePick;
import com.lanbefen.userContent.ErrorMessages;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Cash collected by the user between two dates (CashCollection.asmx/selectCashCollectionReport),
 * optionally for one member id.
 */
public class CashCollectionReportActivity extends ToolbarActivity implements CashReportView {
    MemberReportBaseBinding binding;
    /**
     * The context is this activity itself; it is used for the toasts and the list's layout
     * manager.
     */
    Context context = this;
    LoadingDialog loader;
    MessageHelper messageHelper;
    NetworkChecker networkChecker = new NetworkChecker();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_cash_collection_report);
        setUpToolbar("Cash Collection Report");

        loader = new LoadingDialog(this);
        messageHelper = new MessageHelper(this);
        binding.listView.setLayoutManager(new LinearLayoutManager(context));
        DatePick.today(binding.txtFromDate, binding.txtToDate);
        binding.btnShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadReport();
            }
        });
    }

    void loadReport() {
        // Without a connection nothing is sent and the loader is never shown, so the list on
        // screen stays as it was.
        if (!networkChecker.isConnected(context)) {
            Toast.makeText(context, ErrorMessages.noInternetMessage, Toast.LENGTH_LONG).show();
            return;
        }
        try {
            JSONObject obj = new JSONObject();
            obj.put("Date", binding.txtFromDate.getText().toString());
            obj.put("ToDate", binding.txtToDate.getText().toString());
            // The member id is trimmed, so a field holding only spaces is sent as an empty string.
            obj.put("MemberID", binding.editMemberId.getText().toString().trim());
            loader.show();
            CashCollectionCallbacks callbacks = new CashCollectionCallbacks();
            // The view must be set before the fetch, because the callbacks report their results to
            // cashReportView.
            callbacks.cashReportView = this;
            callbacks.fetchCashCollectionReport(new AesCipher().encrypt(obj.toString()), new KeyDataEncryptor().buildEncryptedKey());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showCashSuccess(String response) {
        loader.hide();
        try {
            ArrayList<CashCollectionEntry> entries = new Gson().fromJson(new AesCipher().decrypt(response), new TypeToken<ArrayList<CashCollectionEntry>>() {
            }.getType());
            // Gson returns null for an empty decrypted string, so both null and an empty list show
            // the not-found image and clear the adapter.
            boolean empty = entries == null || entries.isEmpty();
            binding.listView.setVisibility(empty ? View.GONE : View.VISIBLE);
            binding.imgDataNotFound.setVisibility(empty ? View.VISIBLE : View.GONE);
            binding.listView.setAdapter(empty ? null : new CashCollectionReportAdapter(entries));
        } catch (Exception e) {
            e.printStackTrace();
            binding.listView.setVisibility(View.GONE);
            binding.imgDataNotFound.setVisibility(View.VISIBLE);
            showError(ErrorMessages.dataNotFound);
        }
    }

    @Override
    public void showCashFailure(String response) {
        binding.listView.setVisibility(View.GONE);
        binding.imgDataNotFound.setVisibility(View.VISIBLE);
        // The failure reply is itself encrypted text, and its decrypted form is what the user
        // sees.
        try {
            showError(new AesCipher().decrypt(response));
        } catch (Exception e) {
            e.printStackTrace();
            showError(ErrorMessages.dataNotFound);
        }
    }

    @Override
    public void showError(String message) {
        loader.hide();
        messageHelper.showMessage(message);
    }
}

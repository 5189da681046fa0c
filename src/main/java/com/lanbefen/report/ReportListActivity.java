/*
 * Base activity for single-list reports. onCreate checks the connection, lets the subclass
 * register itself on a new RequestDispatcher, sends the subclass's action with an empty payload,
 * then shows a progress dialog. The subclass's reply callbacks call showRows or showFailure, which
 * decrypt the reply and either fill the list through row() or show the text. hideProgress and
 * showMessage are public, so a subclass satisfies its service interface's methods of those names
 * through them.
 */
package com.lanbefen.report;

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
 * A report on activity_report_list.xml: asks the dispatcher for one action with an empty payload and
 * lists the reply's entries, one line each; a FAILURE reply's text is shown instead.
 */
public abstract class ReportListActivity extends ToolbarActivity {

    ListView listView;
    MessageHelper messageHelper;
    LoadingDialog progressHelper;
    /**
     * Field initializer, so it holds this activity from construction on; it is used for the
     * connection check and the offline toast.
     */
    Context context = this;
    NetworkChecker networkChecker = new NetworkChecker();
    /**
     * Fixed per subclass through the constructor: the toolbar title and the dispatcher action to
     * request.
     */
    private final String title, action;

    protected ReportListActivity(String title, String action) {
        this.title = title;
        this.action = action;
    }

    /** Makes this screen the dispatcher's listener for its action. */
    protected abstract void listen(RequestDispatcher dispatcher);

    /** One entry of the reply as a line of the list. */
    protected abstract String row(JSONObject entry);

    /**
     * listen must run before callApi so the dispatcher already has a listener when the reply
     * arrives; the progress dialog is shown right after the request is sent.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_list);
        setUpToolbar(title);

        listView = findViewById(R.id.listView);
        messageHelper = new MessageHelper(this);
        progressHelper = new LoadingDialog(this);

        // Offline, only a toast appears: no request is sent, no progress is shown and the list
        // stays empty.
        if (networkChecker.isConnected(context)) {
            RequestDispatcher dispatcher = new RequestDispatcher();
            listen(dispatcher);
            // The payload is the empty string; only the encrypted key and the action go with the
            // request.
            dispatcher.callApi("", new KeyDataEncryptor().buildEncryptedKey(), action);
            progressHelper.show();
        } else {
            Toast.makeText(context, ErrorMessages.noInternetMessage, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Decrypts the reply and parses it as a JSON array, mapping each object through row() into one
     * list line; an empty array gives an empty list.
     */
    protected void showRows(String response) {
        try {
            JSONArray entries = new JSONArray(new AesCipher().decrypt(response));
            ArrayList<String> rows = new ArrayList<String>();
            for (int i = 0; i < entries.length(); i++) {
                rows.add(row(entries.getJSONObject(i)));
            }
            listView.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, rows));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A FAILURE reply is encrypted text; it is decrypted and shown as a message, and a decryption
     * error is only printed.
     */
    protected void showFailure(String response) {
        try {
            showMessage(new AesCipher().decrypt(response));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void hideProgress() {
        progressHelper.hide();
    }

    public void showMessage(String message) {
        messageHelper.showMessage(message);
    }
}

/*
 * Loads the user's downline once on creation and filters it locally as the user types. When the
 * device is online, onCreate sends a "DownLineList" request through RequestDispatcher, which
 * reports back to this activity. A parsed success and any failure reply both go through
 * onDownlineLoaded. That method stores the full list and re-runs the filter with the current
 * search text, so the adapter only ever receives filtered copies.
 */
package com.lanbefen.downlinelist;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanbefen.NetworkChecker;
import com.lanbefen.ToolbarActivity;
import com.lanbefen.adapter.DownlineAdapter;
import com.lanbefen.allinoneapplication.R;
import com.lanbefen.crypto.AesCipher;
import com.lanbefen.crypto.KeyDataEncryptor;
import com.lanbefen.loading.LoadingDialog;
import com.lanbefen.model.DownlineUser;
import com.lanbefen.network.RequestDispatcher;
import com.lanbefen.userContent.ErrorMessages;

import java.util.ArrayList;

/**
 * The user's direct downline (DownlineReport.asmx/DownlineMember), searchable by member id or name.
 */
public class DownlineListActivity extends ToolbarActivity implements DownlineListView, DownlineListService {
    RecyclerView listView;
    ImageView imgDataNotFound;
    EditText editSearch;
    DownlineAdapter downlineAdapter;
    /**
     * Holds the full, unfiltered list; it starts empty so the search can run before the reply
     * arrives.
     */
    ArrayList<DownlineUser> downlineList = new ArrayList<>();
    LoadingDialog loader;
    Context context = this;
    NetworkChecker networkChecker = new NetworkChecker();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_downline_list);
        setUpToolbar("Downline List");

        imgDataNotFound = findViewById(R.id.imgDataNotFound);
        listView = findViewById(R.id.listView);
        listView.setLayoutManager(new LinearLayoutManager(context));
        downlineAdapter = new DownlineAdapter(downlineList);
        listView.setAdapter(downlineAdapter);
        editSearch = findViewById(R.id.editSearch);
        editSearch.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                filterDownline(s.toString());
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
        loader = new LoadingDialog(context);

        // Offline, no request is made and the loader is never shown, so the list stays empty.
        if (!networkChecker.isConnected(context)) {
            Toast.makeText(context, ErrorMessages.noInternetMessage, Toast.LENGTH_LONG).show();
        } else {
            loader.show();
            RequestDispatcher dispatcher = new RequestDispatcher();
            // The service must be set before callApi, because the dispatcher reports this action
            // through downlineListService.
            dispatcher.downlineListService = this;
            // Like the member suggestions, the list is asked for with an empty payload.
            dispatcher.callApi("", new KeyDataEncryptor().buildEncryptedKey(), "DownLineList");
        }
    }

    @Override
    public void onDownlineListSuccess(String response) {
        try {
            String jsonString = new AesCipher().decrypt(response);
            ArrayList<DownlineUser> members = new Gson().fromJson(jsonString, new TypeToken<ArrayList<DownlineUser>>() {
            }.getType());
            // Gson returns null for an empty payload; that case becomes an empty list, so
            // onDownlineLoaded can call isEmpty without a null check.
            onDownlineLoaded(members == null ? new ArrayList<DownlineUser>() : members);
        } catch (Exception e) {
            e.printStackTrace();
            showMessage(ErrorMessages.dataNotFound);
        }
    }

    @Override
    public void onDownlineListFailure(String response) {
        // Emptying the list first removes rows left from any earlier load, even when the message
        // cannot be decrypted.
        onDownlineLoaded(new ArrayList<DownlineUser>());
        try {
            showMessage(new AesCipher().decrypt(response));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void hideProgress() {
        loader.hide();
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onDownlineLoaded(ArrayList<DownlineUser> downlineUsers) {
        downlineList = downlineUsers;
        // Visibility follows the full list, not the filtered one, so a search that matches nothing
        // still shows the empty list rather than the not-found image.
        listView.setVisibility(downlineUsers.isEmpty() ? View.GONE : View.VISIBLE);
        imgDataNotFound.setVisibility(downlineUsers.isEmpty() ? View.VISIBLE : View.GONE);
        // Re-applying the current search keeps any text typed before the data arrived in effect.
        filterDownline(editSearch.getText().toString());
    }

    /**
     * The member id match is case sensitive and the name match is not, as on the transfer screen.
     */
    void filterDownline(String text) {
        // An empty search matches every member, since any string contains "". For the text "ab", a
        // member named "Abc Store" matches by name, but the id "AB12" matches only the
        // case-sensitive "AB".
        ArrayList<DownlineUser> filterDownlineList = new ArrayList<DownlineUser>();
        for (DownlineUser l : downlineList) {
            if (l.getMemberId().contains(text) || l.getMemberName().toLowerCase().contains(text.toLowerCase())) {
                filterDownlineList.add(l);
            }
        }
        downlineAdapter.updateList(filterDownlineList);
    }
}

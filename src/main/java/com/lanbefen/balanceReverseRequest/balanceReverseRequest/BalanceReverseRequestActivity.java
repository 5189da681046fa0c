/*
 * Collects a downline member, balance type, amount and remark, confirms them, and sends them as an
 * encrypted reverse request through BalanceReversalCallbacks. onCreate fetches the member list for
 * the autocomplete, and the reply reaches showRechargeSuccess or showRechargeFailure. Picking a
 * suggestion fills memberCode and memberName, which both validation and the request rely on. After
 * confirmation, sendRequest shows the loader. showSuccess then clears the form, while showFailure
 * or showError hides the loader and shows the message.
 */
package com.lanbefen.balanceReverseRequest.balanceReverseRequest;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanbefen.NetworkChecker;
import com.lanbefen.ToolbarActivity;
import com.lanbefen.adapter.MemberAutoCompleteAdapter;
import com.lanbefen.allinoneapplication.R;
import com.lanbefen.allinoneapplication.binding.ReverseBinding;
import com.lanbefen.balanceReverseRequest.ReverseConfirmDialog;
import com.lanbefen.crypto.AesCipher;
import com.lanbefen.crypto.KeyDataEncryptor;
import com.lanbefen.loading.LoadingDialog;
import com.lanbefen.message.MessageHelper;
import com.lanbefen.model.AgentInfo;
import com.lanbefen.reversal.BalanceReversalCallbacks;
import com.lanbefen.userContent.ErrorMessages;
import com.lanbefen.userContent.UserSession2;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * For users who may not reverse balance themselves: asks the parent to take balance back from a
 * downline member. The request waits in the reverse request report until the parent reverses it.
 */
public class BalanceReverseRequestActivity extends ToolbarActivity implements BalanceReverseView {
    ReverseBinding binding;
    Context context = this;
    LoadingDialog loader;
    MessageHelper messageHelper;
    NetworkChecker networkChecker = new NetworkChecker();
    /** Set only by picking a suggestion. */
    String memberCode = "", memberName = "";
    /**
     * Empty until the spinner reports a selection; after that it holds the text of the selected
     * row.
     */
    String balanceType = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_reverse_request);
        loader = new LoadingDialog(this);
        messageHelper = new MessageHelper(this);
        setUpToolbar("Balance Reverse Request");

        // Row 0 of spBalanceTransferType counts as nothing chosen, because the click check rejects
        // position 0.
        ArrayAdapter<String> typeAdapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, getResources().getStringArray(R.array.spBalanceTransferType));
        typeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spType.setAdapter(typeAdapter);
        binding.spType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long id) {
                // The array is read again on each selection, indexed by the same position the
                // adapter was built from.
                balanceType = getResources().getStringArray(R.array.spBalanceTransferType)[i];
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        binding.editMemberId.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Typing in the field does not touch memberCode, so only a picked suggestion
                // passes the member check. A code left from an earlier pick stays until clearForm.
                AgentInfo agent = (AgentInfo) adapterView.getItemAtPosition(position);
                memberCode = String.valueOf(agent.getCode());
                memberName = agent.getName();
            }
        });
        binding.btnReverse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks run in order and stop at the first failure: network, member, type,
                // amount, remark. The confirmation is shown only when all of them pass.
                if (!networkChecker.isConnected(context)) {
                    Toast.makeText(context, ErrorMessages.noInternetMessage, Toast.LENGTH_LONG).show();
                } else if (memberCode.isEmpty()) {
                    binding.editMemberId.setError("Please select member from downline");
                    binding.editMemberId.requestFocus();
                } else if (binding.spType.getSelectedItemPosition() == 0) {
                    messageHelper.showToast("Please select Type");
                } else if (getAmount().isEmpty() || getAmount().equals("0")) {
                    binding.editAmount.setError("Please enter amount");
                    binding.editAmount.requestFocus();
                } else if (getRemark().isEmpty()) {
                    binding.editRemark.setError("Please enter remark");
                    binding.editRemark.requestFocus();
                } else {
                    showConfirmDialog();
                }
            }
        });

        // The member list is requested once, with an empty payload. Without a connection the
        // autocomplete gets no adapter and no member can be picked.
        if (!networkChecker.isConnected(context)) {
            Toast.makeText(context, ErrorMessages.noInternetMessage, Toast.LENGTH_LONG).show();
        } else {
            BalanceReversalCallbacks callbacks = new BalanceReversalCallbacks();
            callbacks.reversalView = this;
            callbacks.reverseRecharge("", new KeyDataEncryptor().buildEncryptedKey());
        }
    }

    String getAmount() {
        return binding.editAmount.getText().toString().trim();
    }

    String getRemark() {
        return binding.editRemark.getText().toString().trim();
    }

    void showConfirmDialog() {
        // Example: member "Name" with code 1024 and amount 500 gives "Reverse from : Name (1024)"
        // followed by "Amount: 500" on the next line.
        ReverseConfirmDialog.show(context, String.format("Reverse from : %s (%s)\nAmount: %s", memberName, memberCode, getAmount()), new Runnable() {
            public void run() {
                sendRequest();
            }
        });
    }

    /**
     * A balance request of type "R": the parent takes Amount from SenderID and gives it to this user.
     */
    void sendRequest() {
        try {
            JSONObject obj = new JSONObject();
            // SenderID is the picked member, and ParentID is this user's parent id from
            // UserSession2, sent in its string form.
            obj.put("SenderID", memberCode);
            obj.put("Amount", getAmount());
            obj.put("BalanceType", balanceType);
            obj.put("Remark", getRemark());
            obj.put("ParentID", String.valueOf(UserSession2.parentId));
            obj.put("Type", "R");
            String encrypted = new AesCipher().encrypt(obj.toString());
            // An empty encrypted string stops the send with a local error before the loader is
            // shown.
            if (encrypted.equals("")) {
                showError("Unable to fetch/receive data");
                return;
            }
            loader.show();
            BalanceReversalCallbacks callbacks = new BalanceReversalCallbacks();
            callbacks.reversalView = this;
            callbacks.reverseBalance(encrypted, new KeyDataEncryptor().buildEncryptedKey());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Resets both the picked member and the visible fields, so the next request needs a new pick
     * from the list.
     */
    void clearForm() {
        memberCode = "";
        memberName = "";
        binding.editMemberId.setText("");
        binding.editAmount.setText("");
        binding.editRemark.setText("");
        binding.spType.setSelection(0);
    }

    @Override
    public void showSuccess(String response) {
        loader.hide();
        try {
            // The loader is hidden before decryption, and the form is cleared only if decryption
            // succeeds.
            String text = new AesCipher().decrypt(response);
            clearForm();
            messageHelper.showDialog(text);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showFailure(String response) {
        try {
            // Decrypts the failure body and routes it through showError, which also hides the
            // loader.
            showError(new AesCipher().decrypt(response));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showError(String message) {
        loader.hide();
        messageHelper.showErrorMessage(message);
    }

    @Override
    public void showRechargeSuccess(String response) {
        try {
            ArrayList<AgentInfo> members = new Gson().fromJson(new AesCipher().decrypt(response), new TypeToken<ArrayList<AgentInfo>>() {
            }.getType());
            if (members != null) {
                // A threshold of 1 makes suggestions appear after the first typed character.
                MemberAutoCompleteAdapter adapter = new MemberAutoCompleteAdapter(context, R.layout.adapter_autocomplete_text, members);
                binding.editMemberId.setAdapter(adapter);
                binding.editMemberId.setThreshold(1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showRechargeFailure(String response) {
        // A failed member-list fetch is shown the same way as a failed request.
        showFailure(response);
    }
}

/*
 * Runs a balance transfer form. The user picks a transfer type in a spinner, picks a receiver from
 * a downline autocomplete, types an amount with a confirm amount and remarks, and can add a
 * cash-collected amount. The chosen type, sender and receiver ids, receiver name and both balances
 * live in static UserSession2 fields, and the view getters read them back for
 * BalanceTransferPresenter. That presenter and BalancePresenterImpl both get this fragment and
 * report back through the show and on methods. The confirm dialog starts submitBalanceTransfer,
 * onTransferSuccess starts submitCashCollection, and the result dialog either resets the form or
 * starts cash collection validation.
 */
package com.lanbefen.balanceTransfer;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.lanbefen.MainActivity;
import com.lanbefen.NetworkChecker;
import com.lanbefen.adapter.DownlineAdapter;
import com.lanbefen.adapter.MemberAutoCompleteAdapter;
import com.lanbefen.allinoneapplication.R;
import com.lanbefen.allinoneapplication.binding.AbstractPlanFormBinding;
import com.lanbefen.balance.BalancePresenter;
import com.lanbefen.balance.BalancePresenterImpl;
import com.lanbefen.balance.BalanceView;
import com.lanbefen.downlinelist.DownlineListView;
import com.lanbefen.message.MessageHelper;
import com.lanbefen.model.AgentInfo;
import com.lanbefen.model.BalanceInfo;
import com.lanbefen.model.DownlineUser;
import com.lanbefen.loading.LoadingDialog;
import com.lanbefen.userContent.ErrorMessages;
import com.lanbefen.userContent.NumberToWords;
import com.lanbefen.userContent.UserSession2;

import java.util.ArrayList;

/**
 * Implements three view interfaces, so the transfer presenter and the balance presenter both call
 * back into this one fragment and its shared widgets.
 */
public class   BalanceTransferFragment extends Fragment implements BalanceTransferView, BalanceView, DownlineListView {
    AbstractPlanFormBinding binding;
    DownlineAdapter downlineAdapter;
    BalanceTransferActions presenter;
    ArrayAdapter<String> typeAdapter;
    EditText searchEditText;
    MessageHelper messenger;
    View rootView;
    /**
     * The downline RecyclerView adapter is built on this list, and filterDownline searches it;
     * onDownlineLoaded in this class leaves it as it is.
     */
    ArrayList<DownlineUser> downlineList = new ArrayList<>();
    LoadingDialog progressLoader;
    BalancePresenter downlineLoader;
    NetworkChecker networkChecker = new NetworkChecker();

    @SuppressLint("NewApi")
    @Override
    public View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {

        // The inflated view is not attached here, because the root is returned from onCreateView
        // for the fragment manager to attach.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_balance_transfer,
                viewGroup, false);
        rootView = binding.getRoot();
        progressLoader = new LoadingDialog(requireContext());
        messenger = new MessageHelper(requireContext());
        presenter = new BalanceTransferPresenter(this);
        downlineLoader = new BalancePresenterImpl(this);
        // The balance fetch starts before the form is built, so updateBalances can refresh
        // UserSession2.balance and cashBalance, which the type spinner and the closing balance
        // math read.
        downlineLoader.fetchBalance();
        // Without a connection only the snackbar shows and the downline fetch is skipped, but the
        // form below is still set up.
        if (!networkChecker.isConnected(requireContext()))
            Snackbar.make(viewGroup, ErrorMessages.noInternetMessage, Snackbar.LENGTH_LONG).show();
        else
            presenter.fetchDownline();
        // Runs after binding is set. It clears session ids left over from an earlier transfer, so
        // the section gates and the confirm dialog do not use stale values.
        resetFields();
        final String[] transferTypeArray = getResources().getStringArray(R.array.spBalanceTransferType);
        typeAdapter = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_item, transferTypeArray);
        typeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spinner.setAdapter(typeAdapter);
        binding.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(final AdapterView<?> parent, final View view, final int position, final long id) {
                UserSession2.transferType = "";
                // The chosen label is kept in the session, and getTransferType returns it from
                // there instead of reading the spinner.
                UserSession2.transferType = getResources().getStringArray(R.array.spBalanceTransferType)[position];
                String tempString = "";
                // Position 0 is the placeholder and shows "00.00". Position 1 shows the main
                // balance and 2 the cash balance; for example, a cash balance of 1500.5 shows
                // "1500.5" as the sender opening balance.
                if (position == 0) {
                    binding.seventhLabel.setText("Sender Name");
                    tempString = "00.00";
                }
                if (position == 1) {
                    tempString = String.valueOf(UserSession2.balance);
                    binding.seventhLabel.setText(UserSession2.username + " - " + UserSession2.mobile + " - " + UserSession2.userType);
                }
                if (position == 2) {
                    tempString = String.valueOf(UserSession2.cashBalance);
                    binding.seventhLabel.setText(UserSession2.username + " - " + UserSession2.mobile + " - " + UserSession2.userType);
                }
                binding.eighthLabel.setText(tempString);
            }

            @Override
            public void onNothingSelected(final AdapterView<?> parent) {
            }
        });
        binding.thirdLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // The detail section cannot open until a real transfer type is chosen.
                if (binding.spinner.getSelectedItemPosition() == 0)
                    return;
                if (binding.fourthLayout.getVisibility() == View.VISIBLE) {
                    binding.secondImage.animate().rotation(0).start();
                    binding.fourthLayout.setVisibility(View.GONE);
                } else {
                    binding.secondImage.animate().rotation(180).start();
                    binding.fourthLayout.setVisibility(View.VISIBLE);
                }
            }
        });
        binding.firstLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // Opens only after a receiver is picked from the autocomplete, since that click is
                // the only place in this class that sets receiverId and senderId.
                if (getReceiverId().trim().equals("") || getReceiverId().trim().isEmpty() || getSenderId().trim().length() <= 0)
                    return;
                if (binding.secondLayout.getVisibility() == View.VISIBLE) {
                    binding.firstImage.animate().rotation(0).start();
                    binding.secondLayout.setVisibility(View.GONE);
                } else {
                    binding.firstImage.animate().rotation(180).start();
                    binding.secondLayout.setVisibility(View.VISIBLE);
                }
            }
        });
        binding.firstEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(final CharSequence charSequence, final int i, final int i1, final int i2) {
            }

            @Override
            public void onTextChanged(final CharSequence charSequence, final int i, final int i1, final int i2) {
                // Stays "0.0" when the spinner is still on the placeholder, so the closing balance
                // shows zero until a type is chosen.
                String tempString = "0.0";
                String sendString = "";
                if (charSequence.length() == 0) {
                    binding.firstLabel.setText("Amount in words");
                    return;
                }
                // The words label takes the whole part of the amount, while the closing balance
                // below uses the full value.
                final String amount;
                try {
                    // The int cast drops the fraction, so "1234.75" is spelled as 1234. Input such
                    // as "." fails to parse, resets the label and returns before the closing
                    // balance is updated.
                    amount = NumberToWords.toWords((int) Double.parseDouble(charSequence.toString()));
                } catch (final NumberFormatException e) {
                    binding.firstLabel.setText("Amount in words");
                    return;
                }
                binding.firstLabel.setText(amount + " Only");
                binding.spinner.getSelectedItemPosition();
                // Closing balance is the selected wallet's opening balance minus the entered amount
                if (binding.spinner.getSelectedItemPosition() == 1) {
                    final double openingAmount = UserSession2.balance;
                    final double enteredAmount = Double.parseDouble(charSequence.toString());
                    tempString = String.valueOf(openingAmount - enteredAmount);
                }
                if (binding.spinner.getSelectedItemPosition() == 2) {
                    final double openingAmount = UserSession2.cashBalance;
                    final double enteredAmount = Double.parseDouble(charSequence.toString());
                    tempString = String.valueOf(openingAmount - enteredAmount);
                }
                if (charSequence.length() == 0)
                    sendString = "0.0";
                else
                    sendString = tempString;
                binding.sixthLabel.setText(sendString);
            }

            @Override
            public void afterTextChanged(final Editable editable) {
            }
        });
        // The cash collected field only spells its amount in words and does not change any balance
        // label.
        binding.thirdEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(final CharSequence charSequence, final int i, final int i1, final int i2) {
            }

            @Override
            public void onTextChanged(final CharSequence charSequence, final int i, final int i1, final int i2) {
                if (charSequence.length() == 0) {
                    binding.secondLabel.setText("Cash collected amount in words");
                    return;
                }
                final String amount;
                try {
                    amount = NumberToWords.toWords((int) Double.parseDouble(charSequence.toString()));
                } catch (final NumberFormatException e) {
                    binding.secondLabel.setText("Cash collected amount in words");
                    return;
                }
                binding.secondLabel.setText(amount + " Only");
            }

            @Override
            public void afterTextChanged(final Editable editable) {
            }
        });
        final TextView txtToolbar = (TextView) rootView.findViewById(R.id.txtToolbarBalance);
        binding.autoCompleteInput.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
                // Items come from the MemberAutoCompleteAdapter that setMemberSuggestions
                // installs, so each one is an AgentInfo.
                final AgentInfo item = (AgentInfo) parent.getItemAtPosition(position);
                String.valueOf(item.getCode());
                UserSession2.receiverName = String.valueOf(item.getName());
                // The sender is always the logged-in user. Setting both ids here is what opens the
                // firstLayout toggle.
                UserSession2.senderId = String.valueOf(UserSession2.userId);
                UserSession2.receiverId = String.valueOf(item.getMemberId());
                String tempString = "";
                tempString = item.getName() + " - " + item.getMobileNo() + " - " + item.getUserType();
                binding.thirdLabel.setText(tempString);
                tempString = "";
                // The receiver opening balance follows the type chosen at pick time. Changing the
                // spinner later does not refresh this label until another member is picked.
                if (binding.spinner.getSelectedItemPosition() == 0)
                    tempString = "00.00";
                if (binding.spinner.getSelectedItemPosition() == 1)
                    tempString = String.valueOf(item.getBalance());
                if (binding.spinner.getSelectedItemPosition() == 2)
                    tempString = String.valueOf(item.getCashBalance());
                binding.fifthLabel.setText(tempString);

                tempString = String.valueOf(item.getOutstandingAmount());
                binding.fourthLabel.setText(tempString);
            }
        });
        binding.submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // Connectivity is checked again at submit time, since it can change after the
                // screen was opened.
                if (!networkChecker.isConnected(requireActivity())) {
                    Snackbar.make(rootView, ErrorMessages.noInternetMessage, Snackbar.LENGTH_LONG).show();
                    return;
                }
                presenter.confirmBalanceTransfer();
            }
        });
        searchEditText = (EditText) rootView.findViewById(R.id.editSearch);
        downlineAdapter = new DownlineAdapter(downlineList);
        ((RecyclerView) rootView.findViewById(R.id.listView)).setAdapter(downlineAdapter);
        // Filtering runs in both onTextChanged and afterTextChanged, so each edit filters twice
        // with the same text.
        searchEditText.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                filterDownline(s.toString());
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                filterDownline(s.toString());
            }
        });
        return rootView;
    }

    /**
     * Restores the placeholder labels and empties the session ids. Clearing firstEditText and
     * thirdEditText fires their watchers, which set the words labels back to their placeholders.
     */
    private void resetFields() {
        UserSession2.receiverName = "";
        UserSession2.receiverId = "";
        UserSession2.senderId = "";
        UserSession2.transferType = "";
        binding.seventhLabel.setText("Sender Name");
        binding.eighthLabel.setText("Sender Opening Balance");
        binding.autoCompleteInput.setText("");
        binding.thirdLabel.setText("Receiver Name");
        binding.fifthLabel.setText("Receiver Opening Balance");
        binding.fourthLabel.setText("Receiver OS Amount");
        binding.firstEditText.setText("");
        binding.firstLabel.setText("Amount in words");
        binding.fifthEditText.setText("");
        binding.sixthLabel.setText("Sender Closing Balance");
        binding.secondEditText.setText("");
        binding.thirdEditText.setText("");
        binding.secondLabel.setText("Cash collected amount in words");
        binding.fourthEditText.setText("");
        // Returns the spinner to the placeholder type, which also blocks the thirdLayout toggle
        // again.
        binding.spinner.setSelection(0);
        binding.autoCompleteInput.requestFocus();
    }

    @Override
    public void showSelectTypeError() {
        messenger.showMessage("Please select type");
        binding.spinner.requestFocus();
    }

    @Override
    public String getTransferType() {
        // Comes from the session value set by the spinner listener, which is empty after
        // resetFields.
        return UserSession2.transferType;
    }

    @Override
    public String getSenderBalance() {
        // Always the main balance, whatever transfer type is chosen.
        return String.valueOf(UserSession2.balance);
    }

    @Override
    public String getReceiverId() {
        return UserSession2.receiverId;
    }

    /**
     * Not part of the view interface. It supplies the receiver name for the confirm dialog text.
     */
    public String getName() {
        return UserSession2.receiverName;
    }

    @Override
    public String getReceiverRemark() {
        // Returns null, while getSenderRemark returns the transfer remark, so callers must handle
        // both.
        return null;
    }

    @Override
    public void showCashRemarkError() {
        binding.fourthEditText.setError("Please enter cash collection remark");
        binding.fourthEditText.requestFocus();
    }

    @Override
    public String getConfirmAmount() {
        // Trimmed, unlike getAmount, which returns the amount text as typed.
        return binding.fifthEditText.getText().toString().trim();
    }

    @Override
    public Integer getTransferTypePosition() {
        return binding.spinner.getSelectedItemPosition();
    }

    @Override
    public void showMemberSelectError() {
        binding.autoCompleteInput.setError(String.format("Please select member from downline"));
        binding.autoCompleteInput.requestFocus();
    }

    @Override
    public void showCashAmountError() {
        binding.thirdEditText.setError("Please enter cash collection amount");
        binding.thirdEditText.requestFocus();
    }

    @Override
    public void hideProgress() {
        progressLoader.hide();
    }

    @Override
    public void showToast(final String message) {
        // Hides the loader and clears the whole form before showing the message.
        hideProgress();
        resetFields();
        messenger.showMessage(message);
    }

    @Override
    public void showProgress() {
        progressLoader.show();
    }

    @Override
    public void showResultDialog(final String message) {
        hideProgress();
        // Balances are fetched again so the session values and the activity's balance text reflect
        // the finished transfer.
        downlineLoader.fetchBalance();
        final int deviceWidth = requireContext().getResources().getDisplayMetrics().widthPixels;
        final Dialog dialog = new Dialog(requireContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog);
        ((TextView) dialog.findViewById(R.id.text_dialog)).setText(message);
        final Button dialogButton = (Button) dialog.findViewById(R.id.btn_dialog);
        dialogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {

                // An empty, zero or unreadable cash amount ends the flow with a form reset. Any
                // other amount goes on to cash collection validation.
                try {
                    // Traces: "" or "0.00" resets the form, "abc" throws and resets, and "500"
                    // goes to validateAndSubmitCashCollection. The dialog is dismissed in every
                    // case.
                    if (getCashCollectedAmount() == null || getCashCollectedAmount().trim().isEmpty() || getCashCollectedAmount().trim().length() <= 0 || Double.parseDouble(getCashCollectedAmount()) == 0) {
                        resetFields();
                    } else
                        presenter.validateAndSubmitCashCollection();
                } catch (final NumberFormatException e) {
                    resetFields();
                }
                dialog.dismiss();
            }
        });
        if (dialog.getWindow() != null) {
            // The dialog takes six sevenths of the screen width; on a 1080 px screen, 6 * 1080 / 7
            // gives 925 px after integer division.
            dialog.getWindow().setLayout(6 * deviceWidth / 7, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
    }

    @SuppressLint("NewApi")
    @Override
    public void setMemberSuggestions(final ArrayList<AgentInfo> memberList) {
        // The loader is hidden because the member list has arrived.
        progressLoader.hide();
        final MemberAutoCompleteAdapter spinnerAdapter = new MemberAutoCompleteAdapter(requireActivity(), R.layout.adapter_autocomplete_text, memberList);
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.autoCompleteInput.setAdapter(spinnerAdapter);
        // Suggestions appear after the first typed character.
        binding.autoCompleteInput.setThreshold(1);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Only sets the exit animation for the Up button; the superclass still handles the
            // item.
            requireActivity().overridePendingTransition(R.anim.enter, R.anim.exit);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showConfirmAmountError() {
        binding.fifthEditText.setError("Please enter confirm amount");
        binding.fifthEditText.requestFocus();
    }

    @Override
    public void showConfirmDialog() {
        final Dialog dialog = new Dialog(requireActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.warning_dialog);
        final TextView dialogText = (TextView) dialog.findViewById(R.id.text_dialog);
        getAmount();
        // The text shows, for example, "Name : X\nMember ID: 42\nAmount: 250", taken from the
        // session receiver and the raw amount field.
        dialogText.setText(String.format("Name : %s\nMember ID: %s\nAmount: %s", getName(), getReceiverId(), getAmount()));
        final Button dialogButton = (Button) dialog.findViewById(R.id.btn_dialog);
        final ImageView imgHide = (ImageView) dialog.findViewById(R.id.btnClose);
        imgHide.setVisibility(View.GONE);
        final Button btnNo = (Button) dialog.findViewById(R.id.btnNo);
        dialogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // Yes submits and No resets the whole form. The dialog cannot be cancelled, so one
                // of these two buttons must close it.
                presenter.submitBalanceTransfer();
                dialog.dismiss();
            }
        });
        btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                resetFields();
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    public String getTransactionType() {
        // A fixed label sent with every request from this screen.
        return "TRANSFER";
    }

    @Override
    public void onDownlineLoaded(final ArrayList<DownlineUser> downlineUsers) {

    }

    @Override
    public void showAmountError() {
        binding.firstEditText.setError("Please enter valid amount");
        binding.firstEditText.requestFocus();
    }

    @Override
    public void showSnackbar(final String message) {
        // The loader is null only if onCreateView has not run yet.
        if (progressLoader != null)
            progressLoader.hide();
        Snackbar.make(rootView, message, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void updateBalances(final ArrayList<BalanceInfo> balanceList) {
        // Each entry overwrites the session balances, so the last entry in the list wins. Any
        // exception, such as a failed MainActivity cast or a detached fragment, is printed and the
        // loop moves on to the next entry.
        for (final BalanceInfo info : balanceList) {
            try {
                UserSession2.balance = info.getBalance();
                UserSession2.cashBalance = info.getCashBalance();
                ((MainActivity) requireActivity()).showBalanceText();
            } catch (final Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public String getReceiverBalance() {
        // Returns the cash balance from the session, not a value read from the receiver labels.
        return String.valueOf(UserSession2.cashBalance);
    }

    @Override
    public String getSenderRemark() {
        return binding.secondEditText.getText().toString().trim();
    }

    @Override
    public String getCashCollectedRemark() {
        return binding.fourthEditText.getText().toString().trim();
    }

    @Override
    public String getCashCollectedAmount() {
        return binding.thirdEditText.getText().toString().trim();
    }

    @Override
    public void onAmountMismatch() {
        // Both amount fields are cleared, so the user must type the amount and the confirmation
        // again.
        messenger.showMessage("Amount and confirm amount must be same");
        binding.firstEditText.setText("");
        binding.fifthEditText.setText("");
        binding.firstEditText.requestFocus();
    }

    @Override
    public String getAmount() {
        // Not trimmed, so spaces typed around the amount are passed on as they are.
        return binding.firstEditText.getText().toString();
    }

    @Override
    public String getInsufficientBalanceMessage() {
        return "Insufficient balance to transfer amount";
    }

    @Override
    public void onTransferSuccess() {
        // Cash collection follows a successful transfer, and the loader stays shown while it runs.
        presenter.submitCashCollection();
        progressLoader.show();
    }

    @Override
    public void onTransferStatus(final String status) {

    }

    @Override
    public void onPause() {
        super.onPause();
        // Clears the field errors so they are not shown again when the screen comes back.
        binding.autoCompleteInput.setError(null);
        binding.firstEditText.setError(null);
    }

    @Override
    public String getSenderId() {
        return UserSession2.senderId;
    }

    @Override
    public void onStop() {
        // Same error clearing as in onPause.
        super.onStop();
        binding.autoCompleteInput.setError(null);
        binding.firstEditText.setError(null);
    }

    void filterDownline(String text) {
        ArrayList<DownlineUser> filterDownlineList = new ArrayList<DownlineUser>();

        for (DownlineUser l : downlineList) {
            // Member ids match case-sensitively and names case-insensitively, and empty text
            // matches every user. For example, "ab" does not match the id "AB12" but does match
            // the name "Abel".
            if (l.getMemberId().contains(text) || l.getMemberName().toLowerCase().contains(text.toLowerCase())) {
                filterDownlineList.add(l);
            }
        }
        downlineAdapter.updateList(filterDownlineList);
    }
}

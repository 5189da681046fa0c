/*
 * Handles a tap on the Yes button of the accept confirmation by opening a second, non-cancellable
 * dialog. That dialog shows the chosen request's type, recipient, sender, id and amount, and asks
 * for a cash-collected amount and a remark. Its three fields are read directly by
 * AcceptRemarkListener, which it attaches to the dialog's accept button, so the activity, the
 * request and the confirmation dialog all reach the final submit step. Cancel closes only the new
 * dialog and leaves the confirmation dialog open beneath it.
 */
package com.lanbefen.balanceRequest.balanceRequestReport;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.lanbefen.allinoneapplication.R;
import com.lanbefen.model.BalanceRequest;

/**
 * Holds what the submit step needs. The fields are package-visible because AcceptRemarkListener
 * reads them through its reference to this object.
 */
class AcceptButtonListener implements View.OnClickListener {
    final BalanceRequestReportActivity activity;
    final BalanceRequest balanceRequest;
    /**
     * The confirmation dialog that opened this listener. It is kept so it can be dismissed once
     * the request is actually submitted, not when this listener runs.
     */
    final Dialog dialog;

    AcceptButtonListener(BalanceRequestReportActivity activity, BalanceRequest balanceRequest, Dialog dialog) {
        this.activity = activity;
        this.balanceRequest = balanceRequest;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Clears any loading indicator before the input dialog is shown on top.
        activity.hideLoading();
        int width = activity.context.getResources().getDisplayMetrics().widthPixels;
        final Dialog acceptRemarkDialog = new Dialog(activity.context);
        // Window features must be requested before setContentView, so this call has to stay ahead
        // of it.
        acceptRemarkDialog.requestWindowFeature(1);
        acceptRemarkDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // With cancel disabled, the back key and outside taps do not close the dialog; only its
        // two buttons do.
        acceptRemarkDialog.setCancelable(false);
        acceptRemarkDialog.setContentView(R.layout.dialog_accept_balance_request);

        TextView txtBalanceType = acceptRemarkDialog.findViewById(R.id.txtBalanceType);
        TextView txtRequestTo = acceptRemarkDialog.findViewById(R.id.txtRequestTo);
        TextView txtUserId = acceptRemarkDialog.findViewById(R.id.txtUserId);
        TextView txtAmount = acceptRemarkDialog.findViewById(R.id.txtAmount);
        TextView txtRequestID = acceptRemarkDialog.findViewById(R.id.txtRequestID);
        EditText editCashCollectionAmount = acceptRemarkDialog.findViewById(R.id.editCashCollectionAmount);
        EditText editRemark = acceptRemarkDialog.findViewById(R.id.editRemark);

        txtBalanceType.setText(balanceRequest.getBalanceType());
        txtRequestTo.setText(balanceRequest.getRequestToName() + " (" + balanceRequest.getRequestToId() + ") ");
        String userid="" + this.balanceRequest.getRequestFromId();
        txtUserId.setText(balanceRequest.getRequestFromName() + " (" + this.balanceRequest.getRequestFromId() + ") ");
        txtRequestID.setText(String.valueOf(balanceRequest.getRequestId()));
        txtAmount.setText(String.valueOf(balanceRequest.getAmount()));

        Button btnCancel = (Button)acceptRemarkDialog.findViewById(R.id.btnCancel);
        Button btnAcceptRequest = (Button)acceptRemarkDialog.findViewById(R.id.btnAcceptRequest);

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                acceptRemarkDialog.dismiss();
            }
        });
        // Passes this listener rather than its fields, so the submit step can reach the activity,
        // the request and the confirmation dialog.
        btnAcceptRequest.setOnClickListener(new AcceptRemarkListener(this, editCashCollectionAmount, editRemark, acceptRemarkDialog));
        if (acceptRemarkDialog.getWindow() != null) {
            // The width is six-sevenths of the screen. On a 1080-pixel-wide display, 6 * 1080 / 7
            // gives 6480 / 7, which truncates to 925. Multiplying before dividing keeps that
            // integer precision.
            acceptRemarkDialog.getWindow().setLayout(6 * width / 7, -2);
        }
        acceptRemarkDialog.show();
    }
}

/*
 * Validates and submits the accept-with-remark form. On a tap it checks the cash amount first and
 * the remark second, and reports the first blank one through the activity's showError, leaving the
 * form open for correction. When both hold text, it closes the confirmation dialog, passes the
 * request with the trimmed amount and remark to the presenter, and then closes the form.
 */
package com.lanbefen.balanceRequest.balanceRequestReport;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

class AcceptRemarkListener implements View.OnClickListener {

    final AcceptButtonListener buttonListener;
    final EditText cashAmountText;
    final EditText remarkText;
    final Dialog dialog;

    AcceptRemarkListener(AcceptButtonListener buttonListener, EditText cashAmountText, EditText remarkText, Dialog dialog) {
        this.buttonListener = buttonListener;
        this.cashAmountText = cashAmountText;
        this.remarkText = remarkText;
        this.dialog = dialog;
    }
    @Override
    public void onClick(View view) {
        // Because of the trim, input made only of spaces counts as blank.
        if (this.cashAmountText.getText().toString().trim().isEmpty()) {
            this.buttonListener.activity.showError("Please enter cash collected amount");
        } else if (this.remarkText.getText().toString().trim().isEmpty() || this.remarkText.getText().toString() == "") {
            this.buttonListener.activity.showError("Please enter cash collection remark");
        } else {
            this.buttonListener.dialog.dismiss();
            this.buttonListener.activity.presenter.acceptRequest(this.buttonListener.balanceRequest, this.cashAmountText.getText().toString().trim(), this.remarkText.getText().toString().trim());
            this.dialog.dismiss();
        }
    }
}

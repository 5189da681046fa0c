/*
 * Runs when the user confirms the dialog opened by VerifyClickListener. It writes the row's bank
 * name and trimmed account number into UserSession before calling addBeneficiary on the adapter's
 * fragment, so anything that call reads from those fields holds this row's values. It passes the
 * trimmed IFSC and the untrimmed name, then closes the dialog.
 */
package com.lanbefen.beneficiary;

import android.app.Dialog;
import android.view.View;

import com.lanbefen.userContent.UserSession;

class ConfirmVerifyClickListener implements View.OnClickListener {
    final VerifyClickListener verifyListener;
    final Dialog dialog;
    ConfirmVerifyClickListener(VerifyClickListener verifyClickListener, Dialog dialog) {
        this.verifyListener = verifyClickListener;
        this.dialog=dialog;
    }

    @Override
    public void onClick(View v) {
        UserSession.bankName=verifyListener.beneficiary.getBankName();
        UserSession.verifyAccountNumber=verifyListener.beneficiary.getAccountNumber().trim();
       verifyListener.adapter.listener.addBeneficiary(verifyListener.beneficiary.getIfsc().trim(),verifyListener.beneficiary.getBeneficiaryName());

        dialog.dismiss();

    }
}

/*
 * Opens the confirmation dialog for verifying one row's beneficiary account. The adapter creates
 * one instance per bind with that row's beneficiary. The dialog's Okay button gets a
 * ConfirmVerifyClickListener that reads this object's adapter and beneficiary fields, while the
 * close icon and No only dismiss. The layout and setup match the adapter's delete dialog and
 * differ only in the message and the Okay action.
 */
package com.lanbefen.beneficiary;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanbefen.allinoneapplication.R;
import com.lanbefen.transfer.beneficiary.model.Beneficiary;

class VerifyClickListener implements View.OnClickListener {
    /**
     * ConfirmVerifyClickListener reads both fields directly, using the adapter to reach its
     * listener.
     */
    final BeneficiaryListAdapter adapter;
    final Beneficiary beneficiary;

    VerifyClickListener(BeneficiaryListAdapter beneficiaryListAdapter, Beneficiary current) {
        this.adapter = beneficiaryListAdapter;
        this.beneficiary = current;
    }



    @Override
    public void onClick(View v) {
        final Dialog dialog=new Dialog(adapter.context);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Not cancelable, so only the close icon, No or Okay can close the dialog.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.warning_dialog);

        final TextView textDialogTitle=dialog.findViewById(R.id.text_dialog);
        TextView textView=dialog.findViewById(R.id.a);
        textView.setText(adapter.context.getResources().getString(R.string.app_name));
        textDialogTitle.setText("Are you sure to verify this beneficiary's account?");
        Button btnOkay=(Button) dialog.findViewById(R.id.btn_dialog);
        Button btnNo=(Button) dialog.findViewById(R.id.btnNo);
        ImageView btnClose=dialog.findViewById(R.id.btnClose);
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });


        btnOkay.setOnClickListener(new ConfirmVerifyClickListener(this,dialog));

        btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();



    }
}

/*
 * Shows a modal prompt over the given context and runs the callback only on Yes. Both reverse
 * screens use it before sending a reverse call.
 */
package com.lanbefen.balanceReverseRequest;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.lanbefen.allinoneapplication.R;

/**
 * Asks before a reverse (warning_dialog): close and No only dismiss; Yes dismisses and goes on.
 */
public class ReverseConfirmDialog {

    public static void show(Context context, String text, final Runnable onYes) {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background lets the layout's own shape show without the default
        // dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The back key and outside taps cannot close it, so the three buttons are the only way
        // out.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.warning_dialog);
        ((TextView) dialog.findViewById(R.id.text_dialog)).setText(text);
        dialog.findViewById(R.id.btnClose).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        ((Button) dialog.findViewById(R.id.btnNo)).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        ((Button) dialog.findViewById(R.id.btn_dialog)).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Dismissing first means the dialog is gone before onYes starts its network call
                // or shows a loader.
                dialog.dismiss();
                onYes.run();
            }
        });
        dialog.show();
    }
}

/*
 * Wraps one non-cancelable, indeterminate ProgressDialog with a "Please Wait" message and the
 * launcher icon as its spinner. show and hide display and dismiss that same dialog.
 */
package com.lanbefen.loading;

import android.app.ProgressDialog;
import android.content.Context;

import com.lanbefen.allinoneapplication.R;

public class LoadingDialog implements LoadingIndicator {
    ProgressDialog dialog;

    public LoadingDialog(Context context){
        dialog = new ProgressDialog(context);
        dialog.setMessage("Please Wait");
        dialog.setIndeterminate(true);
        dialog.setIndeterminateDrawable(context.getResources().getDrawable(R.mipmap.ic_launcher));
        // Because the dialog is not cancelable, the back key cannot close it; only hide() does.
        dialog.setCancelable(false);
    }
    public void hide(){
        if(dialog!=null){
            dialog.dismiss();
        }
    }

    public boolean isShowing(){
        return dialog.isShowing();
    }

    @Override
    public void show() {
        if(dialog!=null){
            dialog.show();
        }

    }
}

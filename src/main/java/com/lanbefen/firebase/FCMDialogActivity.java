/*
 * Shows a pushed notification's text in an AlertDialog and closes the activity when its OK button
 * is tapped. onCreate sets the dialog layout as the activity content and hides that copy's button
 * and texts. It then reads the message from the launching intent's extras. Last, it inflates the
 * same layout again as the dialog's view and fills only that copy. The message stays "Default"
 * unless the intent carries a non-empty "NotificationMessage" extra.
 */
package com.lanbefen.firebase;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.lanbefen.allinoneapplication.R;

public class FCMDialogActivity extends AppCompatActivity {

    Button okButton,dialogOkButton;
    TextView headerText,contentText,dialogContentText;
    String message = "Default";


    private void loadNotificationMessage(){
        // read the message passed with the launching intent
        Bundle bundle = getIntent().getExtras();
        try {
            // If the intent has no extras, bundle is null and the call throws; the catch below
            // absorbs it and message keeps its default.
            if(bundle.getString("NotificationMessage") != null && !bundle.getString("NotificationMessage").equalsIgnoreCase("")){
                message = bundle.getString("NotificationMessage");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onBackPressed(){
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fcm_dialog);


        okButton =(Button) findViewById(R.id.btnOK);
        headerText = (TextView)findViewById(R.id.txtHeader);
        contentText = (TextView)findViewById(R.id.txtContent);

        // The activity shows this layout behind the dialog, so its own button and texts are hidden
        // and only the dialog's copy is visible.
        okButton.setVisibility(View.GONE);
        contentText.setVisibility(View.GONE);
        headerText.setVisibility(View.GONE);

        loadNotificationMessage();


        AlertDialog.Builder builder = new AlertDialog.Builder(FCMDialogActivity.this);
        // A second, separate inflation of the same layout; the ids below are looked up in this
        // view, not in the activity's content.
        final View view = getLayoutInflater().inflate(R.layout.activity_fcm_dialog,null);
        builder.setView(view);
        final AlertDialog dialog = builder.create();
        dialog.show();
        dialogOkButton = (Button)view.findViewById(R.id.btnOK);
        TextView dialogHeaderText = (TextView) view.findViewById(R.id.txtHeader);
        dialogContentText = (TextView)view.findViewById(R.id.txtContent);
        dialogContentText.setText(message);
        dialogOkButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // After the dialog closes, the back action finishes the activity, so nothing is
                // left on screen.
                onBackPressed();
            }
        });


    }
}

/*
 * Shows one row per Beneficiary in a RecyclerView and turns row taps into actions on the
 * SenderSearchFragment passed in. onCreateViewHolder inflates a row and rebuilds the shared
 * progress dialog, the view holder looks up the row widgets once, and onBindViewHolder fills them
 * and attaches fresh click handlers for the current item. Transfer copies the row into UserSession
 * before calling openMoneyTransfer. Delete and verify each open a confirmation dialog, and only
 * their confirm buttons write UserSession and call the fragment. The list is held by reference, so
 * changes to it appear only after the caller notifies the adapter.
 */
package com.lanbefen.beneficiary;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbefen.allinoneapplication.R;
import com.lanbefen.transfer.beneficiary.model.Beneficiary;
import com.lanbefen.userContent.UserSession;

import java.util.List;

public class BeneficiaryListAdapter extends RecyclerView.Adapter<BeneficiaryListAdapter.BeneficiaryViewHolder> {
/**
 * Context from the constructor, used for the dialogs and the progress dialog; row inflation uses
 * the parent's context instead.
 */
Context context;
/**
 * Static, so one instance is shared by every adapter, and each onCreateViewHolder call replaces it
 * with a new dialog.
 */
public static ProgressDialog progressDialog;
    /**
     * Receives the transfer and delete actions here, and the verify action through
     * VerifyClickListener and ConfirmVerifyClickListener.
     */
    SenderSearchFragment listener;
private List<Beneficiary> beneficiaries;

    public BeneficiaryListAdapter(Context ctx,
                                  List<Beneficiary> beneficiaryList,
                                  SenderSearchFragment beneficiaryUpdateListener) {
        beneficiaries = beneficiaryList;
        context = ctx;
        listener = beneficiaryUpdateListener;
    }

    @Override
    public void onBindViewHolder(@NonNull BeneficiaryViewHolder holder, final int position) {
        // Name, account number and IFSC are trimmed, so each must be non-null here or trim throws;
        // the bank name is shown untrimmed.
        final Beneficiary beneficiary=beneficiaries.get(position);
        holder.nameText.setText(beneficiary.getBeneficiaryName().trim());
        holder.accountText.setText(beneficiary.getAccountNumber().trim());
        holder.bankText.setText( beneficiary.getBankName());
        holder.ifscText.setText(beneficiary.getIfsc().trim());

        // A marquee scrolls only while its TextView is selected, so setSelected(true) is what
        // makes long values scroll on their single line instead of being cut off.
        holder.nameText.setSelected(true);
        holder.nameText.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        holder.nameText.setSingleLine(true);

        holder.bankText.setSelected(true);
        holder.bankText.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        holder.bankText.setSingleLine(true);

        holder.accountText.setSelected(true);
        holder.accountText.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        holder.accountText.setSingleLine(true);

        holder.ifscText.setSelected(true);
        holder.ifscText.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        holder.ifscText.setSingleLine(true);

        // Both buttons are set in each branch because holders are recycled; setting only one would
        // leave the other's visibility from whichever beneficiary the holder showed before.
        if(beneficiary.isVerified()){
            holder.verifyButton.setVisibility(View.GONE);
            holder.verifiedButton.setVisibility(View.VISIBLE);
        }else {
            holder.verifyButton.setVisibility(View.VISIBLE);
            holder.verifiedButton.setVisibility(View.GONE);
        }

       // Handlers are replaced on each bind so that a recycled row acts on its current
       // beneficiary, not on the one it was first bound to.
       holder.verifyButton.setOnClickListener(new VerifyClickListener(this,beneficiary));

        final Beneficiary beneficiary1=beneficiary;
        holder.transferButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserSession.transferBeneficiaryName = beneficiary1.getBeneficiaryName().trim();
                UserSession.transferAccountNumber = beneficiary1.getAccountNumber().trim();
                UserSession.transferIfsc = beneficiary1.getIfsc().trim();
                // String.valueOf turns a null id into the text "null" instead of throwing, unlike
                // the trim call in the delete handler.
                UserSession.transferBeneficiaryId = String.valueOf(beneficiary1.getBeneficiaryId()).trim();
                UserSession.transferBankName = beneficiary1.getBankName().trim();

                // All five UserSession transfer fields are written before openMoneyTransfer runs,
                // so anything that call reads from them holds this row's values.
                listener.openMoneyTransfer();
            }
        });
       holder.deleteButton.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               final Dialog dialog=new Dialog(context);
               dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
               dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
               // Not cancelable, so back presses and outside taps do nothing; only the close icon,
               // No or Okay dismiss the dialog.
               dialog.setCancelable(false);
               dialog.setContentView(R.layout.warning_dialog);

               final TextView textDialogTitle=dialog.findViewById(R.id.text_dialog);
               TextView textView=dialog.findViewById(R.id.a);
               textView.setText(context.getResources().getString(R.string.app_name));
               textDialogTitle.setText("Are you sure to delete this beneficiary?");
               Button btnOkay=(Button) dialog.findViewById(R.id.btn_dialog);
               Button btnNo=(Button) dialog.findViewById(R.id.btnNo);
               ImageView btnClose=dialog.findViewById(R.id.btnClose);
               btnClose.setOnClickListener(new View.OnClickListener() {
                   @Override
                   public void onClick(View v) {
                       dialog.dismiss();
                   }
               });

               btnNo.setOnClickListener(new View.OnClickListener() {
                   @Override
                   public void onClick(View v) {
                       dialog.dismiss();
                   }
               });

               btnOkay.setOnClickListener(new View.OnClickListener() {
                   @Override
                   public void onClick(View v) {
                       // This id is what SenderBeneficiaryPresenter.deleteBeneficiary reads as
                       // UserSession.deleteBeneficiaryId; it is written before submitSenderNumber
                       // is called, and the dialog closes only afterwards.
                       UserSession.deleteBeneficiaryId=beneficiary.getBeneficiaryId().trim();
                      listener.submitSenderNumber();
                       dialog.dismiss();
                   }
               });

               dialog.show();
           }
       });

    }

    @Override
    public int getItemCount() {
        return beneficiaries.size();
    }

    @NonNull
    @Override
    public BeneficiaryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.beneficiary_list_adapter, parent, false);
        // The new dialog is only configured here as indeterminate and not cancelable; this file
        // never shows it.
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Please wait..");
        progressDialog.setIndeterminate(true);
        progressDialog.setCancelable(false);
        return new BeneficiaryViewHolder(view);
    }


    public class BeneficiaryViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText;
        public TextView accountText;
        public TextView ifscText;
        public TextView bankText;
        Button transferButton,deleteButton,verifyButton,verifiedButton,resendOtpButton;

        public BeneficiaryViewHolder(View itemView) {
            super(itemView);
            transferButton=(Button)itemView.findViewById(R.id.btnTransfer);
            deleteButton=(Button)itemView.findViewById(R.id.btnDelete);
            nameText=(TextView) itemView.findViewById(R.id.txtBeneficiaryName);
            accountText =(TextView) itemView.findViewById(R.id.txtAccountNumber);
            ifscText =(TextView) itemView.findViewById(R.id.txtIFSCode);
            bankText=(TextView)itemView.findViewById(R.id.txtBankName);
            verifyButton=(Button)itemView.findViewById(R.id.imageVerify);
            verifiedButton=(Button)itemView.findViewById(R.id.imageVerified);
            resendOtpButton=(Button)itemView.findViewById(R.id.btnResendOTP);
            // Hidden once when the holder is made and never touched during binding, so it stays
            // hidden in every row.
            resendOtpButton.setVisibility(View.GONE);

        }


        }

}

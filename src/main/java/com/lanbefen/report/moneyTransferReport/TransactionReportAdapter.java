/*
 * Binds each TransferDetails of a money transfer report to a row of adapter_txreport. Each bind
 * first resets the row to the colours the view holder captured when it was created, because
 * recycled rows keep whatever the last item set. It then fills the text fields, formats the money
 * fields to two decimals, and colours the row by the first letter of the status. That status also
 * decides whether the receipt button or the check-status label is shown. The receipt button opens
 * MoneyTransferReceiptActivity with the item's bill number.
 */
package com.lanbefen.report.moneyTransferReport;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.lanbefen.allEDMT.aMoneyTransfer.response.TransferDetails;
import com.lanbefen.allinoneapplication.R;
import com.lanbefen.report.moneyTransferReport.moneyTransferReceipt.MoneyTransferReceiptActivity;

import java.util.ArrayList;
import java.util.Locale;

public class TransactionReportAdapter extends RecyclerView.Adapter<TransactionReportAdapter.TransactionViewHolder>{

    /**
     * The adapter only reads this list, and getItemCount follows its size.
     */
    private ArrayList<TransferDetails> transactions;
    Context context;

    public TransactionReportAdapter(Context context,MoneyTransferReportActivity view,ArrayList<TransferDetails> transactions) {
        this.transactions = transactions;
        this.context=context;
    }

    @Override
    public TransactionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_txreport, parent, false);
        return new TransactionViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final TransactionViewHolder holder, int position) {
        TransferDetails transaction = transactions.get(position);
        holder.dateText.setText(transaction.getDate());
        holder.statusText.setText(transaction.getStatus());
        holder.senderNoText.setText(transaction.getSenderMobileNumber());
        // The account number goes through String.valueOf, so the row shows whatever its getter
        // returns, as text.
        holder.accountNoText.setText(String.valueOf(transaction.getAccountNumber()));
        holder.beneficiaryNameText.setText(transaction.getBeneficiaryName());

        holder.txIdText.setText(transaction.getProviderRefNo());

        // Each row is reset to its defaults first. Without this, a row reused from a successful
        // item would keep its green colours and visible receipt button for a status that matches
        // none of the branches below.
        holder.receiptButton.setVisibility(View.GONE);
        holder.checkStatusText.setVisibility(View.GONE);
        holder.amountText.setTextColor(holder.defaultAmountColors);
        holder.rupeeSymbolText.setTextColor(holder.defaultRupeeColors);
        holder.statusBackground.setColor(holder.defaultStatusColors);

        try {
            // Each value goes through String.valueOf and then parseDouble, so either a number or a
            // numeric string works; 1500 shows as "1500.00" in the default locale. A value that
            // fails to parse throws, and the fields after it in this block stay unset for this
            // bind.
            holder.amountText.setText(String.format(Locale.getDefault(), "%.02f", Double.parseDouble(String.valueOf(transaction.getAmount()))));
            holder.closingBalanceText.setText(String.format(Locale.getDefault(), "%.02f", Double.parseDouble(String.valueOf(transaction.getUserClosingBalance()))));
            holder.openingBalanceText.setText(String.format(Locale.getDefault(), "%.02f", Double.parseDouble(String.valueOf(transaction.getUserOpeningBalance()))));
            holder.commissionText.setText(String.format(Locale.getDefault(), "%.02f", Double.parseDouble(String.valueOf(transaction.getCharge()))));
            holder.gstText.setText(String.format(Locale.getDefault(), "%.02f", Double.parseDouble(String.valueOf(transaction.getGst()))));
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // Only the status prefix matters. A status starting with S turns green and shows the
            // receipt; one starting with F or R turns red. One starting with P, or exactly
            // "WAITING", turns orange and shows the check-status label. Any other status keeps the
            // reset defaults, and a null status throws and is caught, which also leaves the
            // defaults.
            if (transaction.getStatus().startsWith("S")) {
                holder.checkStatusText.setVisibility(View.GONE);
                holder.statusBackground.setColor(context.getResources().getColor(R.color.green));
                holder.amountText.setTextColor(context.getResources().getColor(R.color.green));
                holder.rupeeSymbolText.setTextColor(context.getResources().getColor(R.color.green));
                holder.receiptButton.setVisibility(View.VISIBLE);
            } else if (transaction.getStatus().startsWith("F") || transaction.getStatus().startsWith("R")) {
                holder.checkStatusText.setVisibility(View.GONE);
                holder.statusBackground.setColor(context.getResources().getColor(R.color.red));
                holder.amountText.setTextColor(context.getResources().getColor(R.color.red));
                holder.rupeeSymbolText.setTextColor(context.getResources().getColor(R.color.red));
                holder.receiptButton.setVisibility(View.GONE);
            } else if (transaction.getStatus().startsWith("P") || transaction.getStatus().equals("WAITING")) {
                holder.checkStatusText.setVisibility(View.VISIBLE);
                holder.checkStatusBackground.setColor(context.getResources().getColor(R.color.dashboard_electricity_circle));
                holder.statusBackground.setColor(context.getResources().getColor(R.color.orange));
                holder.amountText.setTextColor(context.getResources().getColor(R.color.orange));
                holder.rupeeSymbolText.setTextColor(context.getResources().getColor(R.color.orange));
                holder.receiptButton.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The check-status label only shows a toast; its listener is set again on every bind.
        holder.checkStatusText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(context,"!!..Coming Soon..!!",Toast.LENGTH_LONG).show();
            }
        });

        // The listener captures this bind's item and is replaced on each rebind, so a recycled row
        // opens the receipt for the item it now shows. The context must be able to start an
        // activity; MoneyTransferReportActivity passes itself.
        holder.receiptButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(context, MoneyTransferReceiptActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("ReceiptBillNumber",transaction.getBillNumber());
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return transactions.size();
    }


    /**
     * Looks up the row's views once and stores the starting colours that onBindViewHolder restores
     * on every bind.
     */
    public class TransactionViewHolder extends RecyclerView.ViewHolder {
        private TextView dateText, txIdText, statusText,senderNoText,accountNoText,
                beneficiaryNameText,
                amountText, commissionText,gstText,rupeeSymbolText, closingBalanceText, openingBalanceText, checkStatusText;
        ImageView receiptButton;
        GradientDrawable statusBackground, checkStatusBackground;
        ColorStateList defaultAmountColors, defaultRupeeColors, defaultStatusColors;

        public TransactionViewHolder(View itemView) {
            super(itemView);
            dateText = (TextView) itemView.findViewById(R.id.txtDate);
            txIdText = (TextView) itemView.findViewById(R.id.txtTxId);
            statusText = (TextView) itemView.findViewById(R.id.txtStatus);
            senderNoText = (TextView) itemView.findViewById(R.id.txtSenderNo);
                    accountNoText = (TextView) itemView.findViewById(R.id.txtAcNo);
            beneficiaryNameText = (TextView) itemView.findViewById(R.id.txtBeneficiaryName);
            // mutate gives this row its own copy of the background, so setting its colour does not
            // change other rows that share the drawable; the cast requires the status background
            // to be a GradientDrawable.
            statusBackground = (GradientDrawable) statusText.getBackground().mutate();
            amountText = (TextView) itemView.findViewById(R.id.txtAmount);
            commissionText = (TextView) itemView.findViewById(R.id.txtRefund);
            commissionText = (TextView) itemView.findViewById(R.id.txtCommission);
            gstText = (TextView) itemView.findViewById(R.id.txtGST);
            rupeeSymbolText = (TextView) itemView.findViewById(R.id.txtRupeeSymbol);
            closingBalanceText = (TextView) itemView.findViewById(R.id.txtClosingBal);
            receiptButton = (ImageView) itemView.findViewById(R.id.txtReceipt);
            openingBalanceText = (TextView) itemView.findViewById(R.id.txtOpeningBalance);
            checkStatusText = (TextView) itemView.findViewById(R.id.txtCheckStatus);
            // The check-status background gets the same per-row copy; only pending rows recolour
            // it.
            checkStatusBackground = (GradientDrawable) checkStatusText.getBackground().mutate();
            checkStatusText.setVisibility(View.GONE);
            // Captured before any bind changes them, so these hold the layout's own colours.
            defaultAmountColors = amountText.getTextColors();
            defaultRupeeColors = rupeeSymbolText.getTextColors();
            defaultStatusColors = statusBackground.getColor();
        }
    }
}

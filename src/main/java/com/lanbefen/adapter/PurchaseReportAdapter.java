/*
 * Lists purchase records, one row per PurchaseReport, showing the date, sender and receiver names
 * and ids, amount, opening and closing balances and transaction id. The holder looks up the
 * purchase_list_report views once. onBindViewHolder copies each field into its view by position
 * and sets no listeners, so rows are display-only.
 */
package com.lanbefen.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanbefen.allinoneapplication.R;
import com.lanbefen.model.PurchaseReport;

import java.util.List;

public class PurchaseReportAdapter extends RecyclerView.Adapter<PurchaseReportAdapter.PurchaseReportViewHolder> {
    /**
     * Kept by reference, so getItemCount and binding always read the caller's current list. An
     * empty list shows no rows.
     */
    private List<PurchaseReport> purchases;

    public PurchaseReportAdapter(List<PurchaseReport> purchases) {
        this.purchases = purchases;
    }

    /**
     * Each id must exist in purchase_list_report. A missing one leaves its field null, and the
     * matching setText in binding throws.
     */
    public class PurchaseReportViewHolder  extends RecyclerView.ViewHolder{
        public TextView dateView,receiverNameView,receiverIdView;
        public TextView senderNameView, senderIdView;
        public TextView amountView;
        public TextView openingBalanceView;
        public TextView closingBalanceView;
        public TextView transactionIdView;
        public PurchaseReportViewHolder(View convertView){
            super(convertView);
            dateView = (TextView) convertView
                    .findViewById(R.id.txtdate);
            receiverNameView = (TextView) convertView
                    .findViewById(R.id.txtReceiverName);
            receiverIdView = (TextView) convertView
                    .findViewById(R.id.txtReceiverID);
            senderNameView = (TextView) convertView
                    .findViewById(R.id.txtsenderName);


            senderIdView = (TextView) convertView
                    .findViewById(R.id.txtSenderId);

            amountView = (TextView) convertView
                    .findViewById(R.id.txtAmount);
            openingBalanceView = (TextView) convertView
                    .findViewById(R.id.txtOpeningBalance);


            closingBalanceView = (TextView) convertView
                    .findViewById(R.id.txtClosingBalance);


            transactionIdView = (TextView) convertView
                    .findViewById(R.id.txtTransactionId);


        }

    }
    @Override
    public PurchaseReportViewHolder onCreateViewHolder(ViewGroup parent,
                                               int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.purchase_list_report, parent, false );
        return new PurchaseReportViewHolder(v);
    }

    @Override
    public void onBindViewHolder(PurchaseReportViewHolder holder, int position) {
        // Fields are bound in a fixed pairing to views, so a swap in the layout ids would show
        // sender data under receiver labels without any error.
        PurchaseReport p = purchases.get(position);
        holder.dateView.setText(p.getDate());
        holder.senderNameView.setText(p.getSenderName());
        holder.receiverNameView.setText(p.getReceiverName());
        // Ids, amount, balances and transaction id are shown as String.valueOf gives them, with no
        // rupee sign or fixed decimals. For example, a double amount of 500.0 shows "500.0".
        holder.receiverIdView.setText(String.valueOf(p.getReceiverId()));
        holder.senderIdView.setText(String.valueOf(p.getSenderId()));
        holder.amountView.setText(String.valueOf(p.getAmount()));
        holder.transactionIdView.setText(String.valueOf(p.getTransactionId()));
        holder.openingBalanceView.setText(String.valueOf(p.getOpeningBalance()));
        holder.closingBalanceView.setText(String.valueOf(p.getClosingBalance()));
    }

    @Override
    public int getItemCount() {
        return purchases.size();
    }
}

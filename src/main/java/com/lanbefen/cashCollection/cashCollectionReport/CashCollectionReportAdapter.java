/*
 * Binds each CashCollectionEntry to one inflated row. The list is kept by reference and its size
 * is the item count, so it must not be null.
 */
package com.lanbefen.cashCollection.cashCollectionReport;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanbefen.allinoneapplication.R;

import java.util.List;

/**
 * Rows of the cash collection report: date, member, amount and remark.
 */
public class CashCollectionReportAdapter extends RecyclerView.Adapter<CashCollectionReportAdapter.ViewHolder> {
    private final List<CashCollectionEntry> entries;

    public CashCollectionReportAdapter(List<CashCollectionEntry> entries) {
        this.entries = entries;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_cash_collection_report, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CashCollectionEntry entry = entries.get(position);
        holder.dateText.setText(entry.getDate());
        // Joins the name and the id, with the id in brackets, for example "Shop (M101)".
        holder.memberText.setText(entry.getMemberName() + " (" + entry.getMemberId() + ")");
        // Gives two decimal places in the default locale: 1500.5 becomes "1500.50" and 7 becomes
        // "7.00".
        holder.amountText.setText(String.format("%.02f", entry.getAmount()));
        holder.remarkText.setText(entry.getRemark());
    }

    @Override
    public int getItemCount() {
        return entries.size();
    }

    /**
     * Looks up the four text views once for each inflated row, so binding only has to set their
     * text.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView dateText, memberText, amountText, remarkText;

        public ViewHolder(View view) {
            super(view);
            dateText = view.findViewById(R.id.txtDate);
            memberText = view.findViewById(R.id.txtMemberName);
            amountText = view.findViewById(R.id.txtAmount);
            remarkText = view.findViewById(R.id.txtRemark);
        }
    }
}

/*
 * Shows search results for a mobile number in the same row layout as the recent-transaction list,
 * with status colouring, a receipt share button and a complaint button. Results arrive as
 * ComplaintData. Binding fills the text, formats the balances, applies the status rules and sets
 * two listeners. The complaint tap goes to the SearchNumberActivity passed in, if there is one.
 * The share tap starts RechargeReceiptActivity with the row's fields.
 */
package com.lanbefen.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbefen.allinoneapplication.R;
import com.lanbefen.recharge.OperatorProvider;
import com.lanbefen.report.dayreport.RechargeReceiptActivity;
import com.lanbefen.report.searchMobile.SearchNumberActivity;
import com.lanbefen.model.ComplaintData;

import java.util.List;

public class SearchNumberAdapter extends RecyclerView.Adapter<SearchNumberAdapter.SearchNumberViewHolder> {
    /**
     * Kept by reference; getItemCount reads its size, so an empty list shows no rows.
     */
    private List<ComplaintData> results;
    Context context;
    /**
     * May be null, in which case complaint taps do nothing.
     */
    private SearchNumberActivity searchActivity;

    public SearchNumberAdapter(Context p, SearchNumberActivity listener, List<ComplaintData>results) {
        context = p;
        this.results = results;
        searchActivity = listener;
    }

    @NonNull
    @Override
    public SearchNumberViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // This adapter shares adapter_lasttransaction with the other transaction adapters, so the
        // ids the holder looks up must stay in that layout.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_lasttransaction, parent, false);
        return new SearchNumberViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull SearchNumberViewHolder holder, int position) {
        final ComplaintData result = results.get(position);
        holder.dateView.setText(result.getDate());
        // Consumer number and transaction id are set as they are, with no leading space.
        holder.mobileNumberView.setText( result.getConsumerNo());
        holder.amountView.setText(String.valueOf(result.getAmount()));
        holder.txIdView.setText( result.getTxId());
        holder.statusView.setText(result.getStatus());

        // The listener captures this row's result and is replaced on every rebind. All extras are
        // strings, with numbers converted by String.valueOf.
        holder.shareImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(context, RechargeReceiptActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString( "ConsumerNo", result.getConsumerNo());
                bundle.putString( "Operator", result.getOperator());
                bundle.putString("Amount",String.valueOf(result.getAmount()));
                bundle.putString( "Date",String.valueOf(result.getDate()));
                bundle.putString("TxID", String.valueOf(result.getTxId()));
                bundle.putString("RechargeStatus", result.getStatus());
                bundle.putString("OperatorID",String.valueOf(result.getOperatorId()));
                i.putExtras(bundle);
                context.startActivity(i);
            }
        });
        // Each value is parsed from its String.valueOf text; for example, closing balance 1200
        // shows " ₹ 1200.00". A failed parse, including a null that becomes "null", is logged, and
        // the remaining balance lines are skipped.
        try {
            holder.commissionView.setText(" ₹ " + String.format("%.02f", Double.parseDouble(String.valueOf(result.getCommission()))));
            holder.closingBalanceView.setText(" ₹ " + String.format("%.02f", Double.parseDouble(String.valueOf(result.getClosingBalance()))));
            holder.openingBalanceView.setText(" ₹ " + String.format("%.02f", Double.parseDouble(String.valueOf(result.getOpeningBalance()))));
        }catch (Exception e){
            e.printStackTrace();
        }
        // Visibility is set inside each status group instead of being reset first. A status
        // outside all groups, or a null status that throws before any change, keeps the visibility
        // and colours the recycled holder last had.
        try {
            if (result.getStatus().equalsIgnoreCase("SUCCESS")) {
                holder.shareImageView.setVisibility(View.VISIBLE);
                // On success the complaint action is always shown, with its background tinted; no
                // host check applies here.
                holder.complaintView.setVisibility(View.VISIBLE);

                holder.complaintBackground.setColor(context.getResources().getColor(R.color.dashboard_electricity_circle));
                holder.statusBackground.setColor(context.getResources().getColor(R.color.newgreen));
                holder.amountView.setTextColor(context.getResources().getColor(R.color.newgreen));
                holder.rupeeSymbolView.setTextColor(context.getResources().getColor(R.color.newgreen));
            } else if (result.getStatus().equalsIgnoreCase("FAIL")
                    || result.getStatus().equalsIgnoreCase("WRONG NUMBER")
                    || result.getStatus().equalsIgnoreCase("REFUND")
                    || result.getStatus().equalsIgnoreCase("FAILURE")) {
                // Failure statuses, matched without regard to case, hide both actions and turn the
                // pill, amount and rupee symbol red.
                holder.shareImageView.setVisibility(View.GONE);
                holder.complaintView.setVisibility(View.GONE);

                holder.statusBackground.setColor(context.getResources().getColor(R.color.red));
                holder.amountView.setTextColor(context.getResources().getColor(R.color.red));
                holder.rupeeSymbolView.setTextColor(context.getResources().getColor(R.color.red));
            } else if (result.getStatus().equalsIgnoreCase("PROCESS")
                    || result.getStatus().equalsIgnoreCase("WAITING")) {
                // Pending statuses hide both actions and use orange on the same three views.
                holder.shareImageView.setVisibility(View.GONE);
                holder.complaintView.setVisibility(View.GONE);
                holder.statusBackground.setColor(context.getResources().getColor(R.color.orange));
                holder.amountView.setTextColor(context.getResources().getColor(R.color.orange));
                holder.rupeeSymbolView.setTextColor(context.getResources().getColor(R.color.orange));
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        // The operator id is mapped to a logo resource by a fresh OperatorProvider on each bind.
        OperatorProvider o = new OperatorProvider();
        holder.iconView.setImageResource(o.getOperatorLogo(result.getOperatorId()));

        holder.complaintView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                 // Without an activity listener the tap is silently ignored.
                 if (searchActivity!=null){
                    searchActivity.showComplaintDialog(result);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return results.size();
    }

    /**
     * Holds view lookups for one row. As an inner class, each holder keeps a reference to its
     * adapter.
     */
    public class SearchNumberViewHolder  extends RecyclerView.ViewHolder {
        public TextView mobileNumberView,  commissionView, dateView, statusView,   amountView, rupeeSymbolView;
        public TextView txIdView;
        public TextView closingBalanceView;
        public TextView openingBalanceView;
        ImageView iconView;
        ImageView shareImageView;
        public TextView complaintView;
        GradientDrawable statusBackground;
        GradientDrawable complaintBackground;
        public SearchNumberViewHolder(View convertView){
            super(convertView);
            dateView = (TextView) convertView
                    .findViewById(R.id.txtDate);
            statusView = (TextView) convertView
                    .findViewById(R.id.txtStatus);
            // This txtoperator lookup is overwritten further down by the txtComplaint lookup.
            complaintView = (TextView) convertView
                    .findViewById(R.id.txtoperator);
            amountView = (TextView) convertView
                    .findViewById(R.id.txtAmount);

            rupeeSymbolView = (TextView) convertView
                    .findViewById(R.id.txtRupeeSymbol);
            txIdView = (TextView) convertView
                    .findViewById(R.id.txtTxId);

            mobileNumberView = (TextView) convertView
                    .findViewById(R.id.txtMobileNumber);
            iconView = (ImageView)convertView.findViewById(R.id.imageView);
            // mutate() keeps each row's status colour separate from rows sharing the same
            // background drawable. The background must be a GradientDrawable.
            statusBackground =(GradientDrawable)statusView.getBackground().mutate();
            closingBalanceView = (TextView) convertView.findViewById(R.id.txtClosingBalance);
            openingBalanceView = (TextView) convertView.findViewById(R.id.txtOpeningBalance);
            commissionView  = convertView.findViewById(R.id.txtCommission);
            shareImageView = convertView.findViewById(R.id.imgShareImage);
            complaintView = convertView.findViewById(R.id.txtComplaint);
            complaintBackground = (GradientDrawable) complaintView.getBackground();
            // Only the share button is hidden here. The complaint view keeps its layout visibility
            // until a status group sets it.
            shareImageView.setVisibility(View.GONE);
        }

    }

}

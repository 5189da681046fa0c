/*
 * Shows recent recharge transactions as cards, colouring each by status and offering a receipt
 * share and a complaint action. Each constructor stores one host object with the shared context
 * and list. The complaint tap later checks the host fields in a fixed order and calls the first
 * one that is set. The holder looks up views once. onBindViewHolder fills them from the
 * ComplaintData at the position, resetting visibility first because holders are recycled. Tapping
 * share opens RechargeReceiptActivity with the transaction's fields as string extras.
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
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbefen.MainActivity;
import com.lanbefen.allinoneapplication.R;
import com.lanbefen.dashboard.HomeFragment;
import com.lanbefen.model.ComplaintData;
import com.lanbefen.recharge.NewRechargeActivity;
import com.lanbefen.recharge.OperatorProvider;
import com.lanbefen.recharge.dth.DthRechargeFragment;
import com.lanbefen.recharge.dth.PrepaidRechargeFragment;
import com.lanbefen.recharge.dth.PrepaidRechargeFragment2;
import com.lanbefen.report.dayreport.RechargeReceiptActivity;

import java.util.ArrayList;

public class LastTransactionAdapter extends RecyclerView.Adapter<LastTransactionAdapter.LastTransactionViewHolder> {

    /**
     * Kept by reference, so the caller's later edits are seen, and getItemCount reads its size
     * directly. An empty list shows no rows.
     */
    private ArrayList<ComplaintData> transactions;
    Context context;
    /**
     * No constructor sets more than one of these host fields; the rest stay null. Which one is
     * non-null decides what the complaint tap does.
     */
    private PrepaidRechargeFragment rechargeListenerB;
    private DthRechargeFragment rechargeListenerA;
    private PrepaidRechargeFragment2 rechargeListenerC;
    private NewRechargeActivity newRechargeActivity;
    /**
     * With this host set, successful rows hide the complaint action, and its tap does nothing.
     */
    private HomeFragment complaintHost;
    private MainActivity mainActivity;

    /**
     * The context is used for colour resources, toasts and starting the receipt activity from the
     * share tap.
     */
    public LastTransactionAdapter(Context p, MainActivity listener, ArrayList<ComplaintData> dets ) {
        context = p;
        mainActivity = listener;
        transactions = dets;
    }

    public LastTransactionAdapter(Context p, HomeFragment listener, ArrayList<ComplaintData> dets ) {
        context = p;
        complaintHost = listener;
        transactions = dets;
    }

    public LastTransactionAdapter(Context p, NewRechargeActivity listener, ArrayList<ComplaintData> dets ){
        context = p;
        newRechargeActivity = listener;
        transactions = dets;
    }

    public LastTransactionAdapter(Context p, DthRechargeFragment listener, ArrayList<ComplaintData> dets ){
        context = p;
        rechargeListenerA = listener;
        transactions = dets;
    }

    public LastTransactionAdapter(Context p, PrepaidRechargeFragment listener, ArrayList<ComplaintData> dets ){
        context = p;
        rechargeListenerB = listener;
        transactions = dets;
    }

    public LastTransactionAdapter(Context p, PrepaidRechargeFragment2 listener, ArrayList<ComplaintData> dets ){
        context = p;
        rechargeListenerC = listener;
        transactions = dets;
    }



    /**
     * Holds the lookups for one adapter_lasttransaction row, so binding does not search the view
     * tree again.
     */
    public class LastTransactionViewHolder  extends RecyclerView.ViewHolder {
       public TextView mobileNumberView,  commissionView, dateView, statusView,   amountView, rupeeSymbolView;
       public TextView txIdView;
        public TextView closingBalanceView;
        public TextView openingBalanceView;
        ImageView imageView;
        ImageView shareImageView;
        public TextView complaintView;
        GradientDrawable statusDrawable;
        GradientDrawable complaintBackgroundDrawable;
        public LastTransactionViewHolder(View convertView){
            super(convertView);
            dateView = (TextView) convertView
                    .findViewById(R.id.txtDate);
            statusView = (TextView) convertView
                    .findViewById(R.id.txtStatus);
            // This txtoperator lookup is overwritten further down by the txtComplaint lookup.
            // Binding therefore uses only the latter through this field.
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
            imageView = (ImageView)convertView.findViewById(R.id.imageView);
            // mutate() gives this row its own status background state, so colouring one row's pill
            // does not recolour other rows that share the drawable. The background must be a
            // GradientDrawable, or the cast throws.
            statusDrawable=(GradientDrawable)statusView.getBackground().mutate();
            closingBalanceView = (TextView) convertView.findViewById(R.id.txtClosingBalance);
            openingBalanceView = (TextView) convertView.findViewById(R.id.txtOpeningBalance);
            commissionView  = convertView.findViewById(R.id.txtCommission);
            shareImageView = convertView.findViewById(R.id.imgShareImage);
            complaintView = convertView.findViewById(R.id.txtComplaint);
            // The complaint view's background must also be a GradientDrawable for this cast.
            complaintBackgroundDrawable = (GradientDrawable) complaintView.getBackground();

            // Both actions start hidden, and binding shows them only for successful rows.
            complaintView.setVisibility(View.GONE);
            shareImageView.setVisibility(View.GONE);
        }

    }
    @NonNull
    @Override
    public LastTransactionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_lasttransaction, parent, false);
        return new LastTransactionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull LastTransactionViewHolder holder, int position) {
        final ComplaintData data = transactions.get(position);
        holder.dateView.setText(data.getDate());
        holder.mobileNumberView.setText(" " + data.getConsumerNo());
        holder.amountView.setText(String.valueOf(data.getAmount()));
        holder.txIdView.setText(" " + data.getTxId());
        holder.statusView.setText(data.getStatus());

        // The listener captures this row's data and is replaced on every rebind, so a tap sends
        // the transaction currently shown. Numbers become text through String.valueOf; for
        // example, amount 199 is sent as "199".
        holder.shareImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(context, RechargeReceiptActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("ConsumerNo", data.getConsumerNo());
                bundle.putString("Operator", data.getOperator());
                bundle.putString("Amount", String.valueOf(data.getAmount()));
                bundle.putString("Date", String.valueOf(data.getDate()));
                bundle.putString("TxID", String.valueOf(data.getTxId()));
                bundle.putString("RechargeStatus", data.getStatus());
                bundle.putString("OperatorID", String.valueOf(data.getOperatorId()));
                i.putExtras(bundle);
                context.startActivity(i);
            }
        });
        // Each value goes through String.valueOf and then parseDouble, so numeric values and
        // numeric text both work; commission 2.5 shows " ₹ 2.50". A value that does not parse,
        // including a null object that becomes "null", throws and is logged. The remaining lines
        // in this block are then skipped, and those views keep their previous text.
        try {
            holder.commissionView.setText(" ₹ " + String.format("%.02f", Double.parseDouble(String.valueOf(data.getCommission()))));
            holder.closingBalanceView.setText(" ₹ " + String.format("%.02f", Double.parseDouble(String.valueOf(data.getClosingBalance()))));
            holder.openingBalanceView.setText(" ₹ " + String.format("%.02f", Double.parseDouble(String.valueOf(data.getOpeningBalance()))));
        }catch (Exception e){
            e.printStackTrace();
        }
        // A null status throws here and is only logged. Statuses outside the three groups leave
        // colours unchanged; the share and complaint actions show only for SUCCESS.
        holder.shareImageView.setVisibility(View.GONE);
        // The reset comes before the status check, so a holder recycled from a successful row does
        // not carry its share or complaint action onto a row with another status.
        holder.complaintView.setVisibility(View.GONE);
        try {
            // equalsIgnoreCase means "success" or "Success" also match this group.
            if (data.getStatus().equalsIgnoreCase("SUCCESS")) {
                holder.shareImageView.setVisibility(View.VISIBLE);
                // Only the HomeFragment host suppresses the complaint action. Every other host,
                // and no host, shows it with a tinted background.
                if (complaintHost != null) {
                    holder.complaintView.setVisibility(View.GONE);
                }else {
                    holder.complaintView.setVisibility(View.VISIBLE);
                    holder.complaintBackgroundDrawable.setColor(context.getResources().getColor(R.color.dashboard_electricity_circle));
                }

                // The status pill, amount and rupee symbol are tinted together; each status group
                // sets the same three views.
                holder.statusDrawable.setColor(context.getResources().getColor(R.color.newgreen));
                holder.amountView.setTextColor(context.getResources().getColor(R.color.newgreen));
                holder.rupeeSymbolView.setTextColor(context.getResources().getColor(R.color.newgreen));
            } else if (data.getStatus().equalsIgnoreCase("FAIL")
                    || data.getStatus().equalsIgnoreCase("WRONG NUMBER")
                    || data.getStatus().equalsIgnoreCase("REFUND")
                    || data.getStatus().equalsIgnoreCase("FAILURE")) {


                // Any of the four failure statuses turns the same three views red.
                holder.statusDrawable.setColor(context.getResources().getColor(R.color.red));
                holder.amountView.setTextColor(context.getResources().getColor(R.color.red));
                holder.rupeeSymbolView.setTextColor(context.getResources().getColor(R.color.red));
            } else if (data.getStatus().equalsIgnoreCase("PROCESS")
                    || data.getStatus().equalsIgnoreCase("WAITING")) {
                // Pending statuses turn the same three views orange.
                holder.statusDrawable.setColor(context.getResources().getColor(R.color.orange));
                holder.amountView.setTextColor(context.getResources().getColor(R.color.orange));
                holder.rupeeSymbolView.setTextColor(context.getResources().getColor(R.color.orange));
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        // A new OperatorProvider is created on each bind, and the logo resource it returns for the
        // operator id becomes the row icon.
        OperatorProvider o = new OperatorProvider();
        holder.imageView.setImageResource(o.getOperatorLogo(data.getOperatorId()));

        // Dispatch follows this order. PrepaidRechargeFragment2 gets showAutoComplaintDialog, and
        // the next three hosts get showComplaintDialog. A HomeFragment host gets nothing. If the
        // stored listener was null, a toast is shown instead.
        holder.complaintView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (rechargeListenerC != null){
                    rechargeListenerC.showAutoComplaintDialog(data);
                } else if (rechargeListenerA != null) {
                    rechargeListenerA.showComplaintDialog(data);

                } else if (rechargeListenerB != null) {
                    rechargeListenerB.showComplaintDialog(data);
                }else if (newRechargeActivity!=null){
                        newRechargeActivity.showComplaintDialog(data);
                } else if (mainActivity!=null){
                    mainActivity.showComplaintDialog(data);
                } else if (complaintHost!=null){
                    // no complaint action for this host
                } else {
                    // The context is checked before the toast so a null context does not throw
                    // here.
                    if (context != null) {
                        Toast.makeText(context, "Unable to raise complaint!", Toast.LENGTH_LONG).show();
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return transactions.size();
    }
}

/*
 * Shows a transaction list with status-coloured pills and a share button that opens a receipt;
 * there is no complaint action. Binding reads each ComplaintData by position and prefixes amounts
 * with a rupee sign. It checks that all three balance figures parse before writing any of them.
 * The status background is coloured with fixed ARGB values instead of colour resources, and only
 * the pill is tinted.
 */
package com.lanbefen.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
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
import com.lanbefen.model.ComplaintData;
import com.lanbefen.recharge.OperatorProvider;
import com.lanbefen.report.dayreport.RechargeReceiptActivity;

import java.util.List;

public class TransactionAdapter extends RecyclerView.Adapter<TransactionAdapter.TransactionViewHolder> {

    /**
     * Kept by reference; getItemCount reads its size, so an empty list shows no rows.
     */
    private List<ComplaintData> transactions;
    Context context;

    public TransactionAdapter(Context p, List<ComplaintData> purchases) {
        context = p;
        this.transactions = purchases;
    }



    /**
     * Holds the lookups for one adapter_lasttransaction row. It has no complaint or rupee-symbol
     * fields, so those views keep their layout state.
     */
    public class TransactionViewHolder  extends RecyclerView.ViewHolder {
        public TextView dateView, statusView, mobileView, amountView;
        public TextView txIdView;
        public TextView closingBalanceView;
        ImageView iconView, shareView;
        public TextView commissionView;
        GradientDrawable statusDrawable;
        public TextView openingBalanceView;
        public TransactionViewHolder(View convertView){
            super(convertView);
            dateView = (TextView) convertView
                    .findViewById(R.id.txtDate);
            statusView = (TextView) convertView
                    .findViewById(R.id.txtStatus);
            // The txtoperator view is held only in this local and not stored, so binding never
            // changes it.
            TextView operatorView = (TextView) convertView
                    .findViewById(R.id.txtoperator);
            amountView = (TextView) convertView
                    .findViewById(R.id.txtAmount);

            txIdView = (TextView) convertView
                    .findViewById(R.id.txtTxId);

            closingBalanceView = (TextView) convertView
                    .findViewById(R.id.txtClosingBalance);
            mobileView = (TextView) convertView
                    .findViewById(R.id.txtMobileNumber);
            iconView = (ImageView)convertView.findViewById(R.id.imageView);
            shareView = (ImageView)convertView.findViewById(R.id.imgShareImage);
            commissionView = convertView
                    .findViewById(R.id.txtCommission);
            // mutate() keeps each row's status colour separate. The background must be a
            // GradientDrawable, or the cast throws.
            statusDrawable=(GradientDrawable)statusView.getBackground().mutate();
            openingBalanceView = (TextView) convertView.findViewById(R.id.txtOpeningBalance);
            // Share starts hidden and is shown only for successful rows during binding.
            shareView.setVisibility(View.GONE);
        }

    }
    @NonNull
    @Override
    public TransactionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_lasttransaction, parent, false);
        return new TransactionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TransactionViewHolder holder, int position) {
        final ComplaintData data    = transactions.get(position);
        holder.dateView.setText(data.getDate());
        holder.statusView.setText(data.getStatus());
        holder.mobileView.setText(data.getConsumerNo());
        // The amount is concatenated with no fixed decimals; 199 shows "₹ 199", while the balances
        // below show two decimals.
        holder.amountView.setText("₹ " + data.getAmount());

        // The listener captures this row's data and is replaced on every rebind. All extras are
        // strings.
        holder.shareView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(context, RechargeReceiptActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString( "ConsumerNo", data.getConsumerNo());
                bundle.putString( "Operator",data.getOperator());
                bundle.putString("Amount",String.valueOf(data.getAmount()));
                bundle.putString( "Date",String.valueOf(data.getDate()));
                bundle.putString("TxID", String.valueOf(data.getTxId()));
                bundle.putString("RechargeStatus", data.getStatus());
                bundle.putString("OperatorID",String.valueOf(data.getOperatorId()));
                i.putExtras(bundle);
                context.startActivity(i);
            }
        });

        holder.txIdView.setText(data.getTxId());
         try {
             // All three values are parsed before any text is set, so if one fails, none of the
             // three views changes and the error is logged. The closing balance is reused from
             // this first parse; "1050.5" shows "₹ 1050.50".
             double closingBalance = Double.parseDouble(String.valueOf(data.getClosingBalance()));
             Double.parseDouble(String.valueOf(data.getOpeningBalance()));
             Double.parseDouble(String.valueOf(data.getCommission()));
             holder.commissionView.setText("₹ " + String.format("%.02f", Double.parseDouble(String.valueOf(data.getCommission()))));
             holder.openingBalanceView.setText("₹ " + String.format("%.02f", Double.parseDouble(String.valueOf(data.getOpeningBalance()))));
             holder.closingBalanceView.setText("₹ " + String.format("%.02f", closingBalance));

         }catch (Exception e){
             e.printStackTrace();
         }
          try {
              // The reset sits inside the try, so a null status still hides share before the
              // comparison throws.
              holder.shareView.setVisibility(View.GONE);
              if (data.getStatus().equalsIgnoreCase("SUCCESS")) {
                  holder.shareView.setVisibility(View.VISIBLE);
                  // Status colours come from fixed ARGB literals and Color.RED, and only the pill
                  // is tinted. Amount text colour is left alone, unlike the other transaction
                  // adapters.
                  holder.statusDrawable.setColor(Color.parseColor("#FF4DB776"));
              } else if (data.getStatus().equalsIgnoreCase("FAIL")
                      || data.getStatus().equalsIgnoreCase("WRONG NUMBER")
                      || data.getStatus().equalsIgnoreCase("REFUND")
                      || data.getStatus().equalsIgnoreCase("FAILURE")) {


                  holder.statusDrawable.setColor(Color.RED);
              } else if (data.getStatus().equalsIgnoreCase("PROCESS")
                      || data.getStatus().equalsIgnoreCase("WAITING")) {
                  // Pending statuses use the fixed orange value. Statuses outside all groups keep
                  // the pill colour the recycled holder last had.
                  holder.statusDrawable.setColor(Color.parseColor("#FF8C00"));
              }
          }catch (Exception e){
              e.printStackTrace();
          }
        // The operator id is mapped to a logo resource by a fresh OperatorProvider on each bind.
        OperatorProvider o = new OperatorProvider();
        holder.iconView.setImageResource(o.getOperatorLogo(data.getOperatorId()));
    }

    @Override
    public int getItemCount() {
        return transactions.size();
    }
}

/*
 * Turns a list of SalesSummaryItem into RecyclerView rows, one inflated row per item. Each row
 * shows the user, role and parent details, with mobiles and IDs in parentheses. It also shows nine
 * amounts, each parsed to double and displayed as a rupee value with two decimals.
 */
package com.lanbefen.report.salesSummaryReport;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanbefen.allinoneapplication.R;
import com.lanbefen.report.salesSummaryReport.model.SalesSummaryItem;

import java.util.List;

public class SalesSummaryAdapter extends RecyclerView.Adapter<SalesSummaryAdapter.SummaryViewHolder> {

    /**
     * The list is held by reference, not copied; getItemCount and onBindViewHolder read it
     * directly.
     */
    private List<SalesSummaryItem> items;
    
    /**
     * Looks up the fifteen text views once per inflated row, so binding does not search the layout
     * again.
     */
    public class SummaryViewHolder extends RecyclerView.ViewHolder {

        public TextView userName;
        public TextView userMobile;
        public TextView role;
        public TextView userId;
        public TextView parentName;
        public TextView parentMobile;
        public TextView commission;
        public TextView openingBalance;
        public TextView closingBalance;
        public TextView receiveAmount;
        public TextView refundAmount;
        public TextView reverseAmount;
        public TextView transferAmount;
        public TextView salesAmount;
        public TextView difference;


        public SummaryViewHolder(View view) {
            super(view);

            userName = (TextView) view.findViewById(R.id.txtUserName);
            userMobile = (TextView) view.findViewById(R.id.txtUserMobile);
            role = (TextView) view.findViewById(R.id.txtRole);
            userId = (TextView) view.findViewById(R.id.txtUserID);
            parentName = (TextView) view.findViewById(R.id.txtParentName);
            parentMobile = (TextView) view.findViewById(R.id.txtParentMobile);
            commission = (TextView) view.findViewById(R.id.txtCommission);
            openingBalance = (TextView) view.findViewById(R.id.txtOpeningBalance);
            closingBalance = (TextView) view.findViewById(R.id.txtClosingBalance);
            receiveAmount = (TextView) view.findViewById(R.id.txtReceiveAmount);
            refundAmount = (TextView) view.findViewById(R.id.txtRefundAmount);
            reverseAmount = (TextView) view.findViewById(R.id.txtReverseAmount);
            transferAmount = (TextView) view.findViewById(R.id.txtTransferAmount);
            salesAmount = (TextView) view.findViewById(R.id.txtSalesAmount);
            difference = (TextView) view.findViewById(R.id.txtDifference);
        }
    }

    public SalesSummaryAdapter(SalesSummaryReportActivity activity, List<SalesSummaryItem> items) {
        this.items = items;
    }

    @Override
    public void onBindViewHolder(SummaryViewHolder holder, int position) {

        SalesSummaryItem item = items.get(position);

        holder.userName.setText(item.getUserName());
        // Mobile numbers and IDs are wrapped in parentheses, so an ID of 42 shows as "(42)".
        holder.userMobile.setText("("+item.getUserMobile()+")");
        holder.role.setText(item.getRole());
        holder.userId.setText("("+item.getUserId()+")");
        holder.parentName.setText(item.getParentName());
        holder.parentMobile.setText("("+item.getParentMobile()+")");

        try {
            // Each amount goes through String.valueOf and then Double.parseDouble, which accepts
            // any getter type whose text is a number; a null getter becomes "null" and throws
            // NumberFormatException.
            double commission = Double.parseDouble(String.valueOf(item.getCommission()));
            double openingBalance = Double.parseDouble(String.valueOf(item.getOpeningBalance()));
            double closingBalance = Double.parseDouble(String.valueOf(item.getClosingBalance()));
            double receiveAmount = Double.parseDouble(String.valueOf(item.getReceiveAmount()));
            double refundAmount = Double.parseDouble(String.valueOf(item.getRefundAmount()));
            double reverseAmount = Double.parseDouble(String.valueOf(item.getReverseAmount()));
            double transferAmount = Double.parseDouble(String.valueOf(item.getTransferAmount()));
            double salesAmount = Double.parseDouble(String.valueOf(item.getSalesAmount()));
            double difference = Double.parseDouble(String.valueOf(item.getDifference()));
            // Two decimals, so 1234.5 shows as "₹ 1234.50".
            holder.commission.setText("\u20B9 "+String.format("%.02f", commission));
            // String.format uses the device's default locale, so the decimal separator follows
            // that locale.
            holder.openingBalance.setText("\u20B9 "+String.format("%.02f", openingBalance));
            holder.closingBalance.setText("\u20B9 "+String.format("%.02f", closingBalance));
            holder.receiveAmount.setText("\u20B9 "+String.format("%.02f", receiveAmount));
            holder.refundAmount.setText("\u20B9 "+String.format("%.02f", refundAmount));
            holder.reverseAmount.setText("\u20B9 "+String.format("%.02f", reverseAmount));
            holder.transferAmount.setText("\u20B9 "+String.format("%.02f", transferAmount));
            holder.salesAmount.setText("\u20B9 "+String.format("%.02f", salesAmount));
            holder.difference.setText("\u20B9 "+String.format("%.02f", difference));
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // The row count follows the list passed in; the activity replaces the whole adapter for
        // each new result.
        return items.size();
    }
    
    @Override
    public SummaryViewHolder onCreateViewHolder(ViewGroup parent, int viewType){

            // attachToRoot is false because RecyclerView attaches the row itself; parent is still
            // passed so the row's layout parameters are resolved.
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_sales_summary_report, parent, false);
            return new SummaryViewHolder(itemView);
    }
}

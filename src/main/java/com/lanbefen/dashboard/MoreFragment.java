/*
 * Builds a scrolling menu of report and account screens from two arrays paired by index.
 * onCreateView inflates the layout, gives its list a linear layout manager and sets an inline
 * adapter whose rows use the platform's one-line list item. Binding a row sets its text from
 * titles and adds a click listener that starts the activity class at the same index in screens.
 */
package com.lanbefen.dashboard;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbefen.addComplaint.AddComplaintActivity;
import com.lanbefen.allinoneapplication.R;
import com.lanbefen.allinoneapplication.binding.ListBaseBinding;
import com.lanbefen.balanceRequest.balanceRequest.BalanceRequestActivity;
import com.lanbefen.balanceRequest.balanceRequestReport.BalanceRequestReportActivity;
import com.lanbefen.balanceTransfer.WalletToWalletTransferActivity;
import com.lanbefen.changePassword.ChangePinActivity;
import com.lanbefen.notificationHistory.NotificationHistory;
import com.lanbefen.purchaseReport.PurchaseReportActivity;
import com.lanbefen.report.complaintReport.ComplaintReportActivity;
import com.lanbefen.report.dayreport.DayReportActivity;
import com.lanbefen.report.lasttransaction.LastTransactionActivity;
import com.lanbefen.report.moneyTransferReport.MoneyTransferReportActivity;
import com.lanbefen.report.salesSummaryReport.SalesSummaryReportActivity;
import com.lanbefen.report.searchMobile.SearchNumberActivity;

/**
 * The retailer's "More" tab: a list of report and account screens. A tap opens the screen with a
 * plain Intent.
 */
public class MoreFragment extends Fragment {
    ListBaseBinding binding;
    /**
     * Titles and screens are read with the same index, so both arrays must keep the same length
     * and order. An entry added to only one of them would label a row with the wrong screen, or
     * fail on a tap past the end of screens.
     */
    final String[] titles = {"Day Report", "Last Transactions", "Purchase Report", "Money Transfer Report",
            "Sales Summary", "Search Number", "Add Complaint", "Complaint Report", "Balance Request",
            "Balance Request Report", "Wallet Transfer", "Change PIN", "Notifications"};
    final Class<?>[] screens = {DayReportActivity.class, LastTransactionActivity.class, PurchaseReportActivity.class,
            MoneyTransferReportActivity.class, SalesSummaryReportActivity.class, SearchNumberActivity.class,
            AddComplaintActivity.class, ComplaintReportActivity.class, BalanceRequestActivity.class,
            BalanceRequestReportActivity.class, WalletToWalletTransferActivity.class, ChangePinActivity.class,
            NotificationHistory.class};

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_more, container, false);
        RecyclerView menuList = binding.getRoot().findViewById(R.id.listView);
        menuList.setLayoutManager(new LinearLayoutManager(requireContext()));
        menuList.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // simple_list_item_1 has a TextView as its root, which is what lets
                // onBindViewHolder cast itemView to TextView.
                View row = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
                // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is made to
                // wrap the row.
                return new RecyclerView.ViewHolder(row) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
                ((TextView) holder.itemView).setText(titles[position]);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position captured at bind time picks the screen. This holds because
                        // the menu never changes after creation. requireContext needs the fragment
                        // to still be attached when the tap arrives.
                        startActivity(new Intent(requireContext(), screens[position]));
                    }
                });
            }

            @Override
            public int getItemCount() {
                return titles.length;
            }
        });
        return binding.getRoot();
    }
}

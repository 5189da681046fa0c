/*
 * Wires each menu button of the inflated layout to one activity class, adding one click listener
 * per button through the small open helper. Nothing is loaded or checked before a screen starts; a
 * tap only builds an explicit Intent for the class and starts it from this fragment.
 */
package com.lanbefen.dashboard;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.lanbefen.allinoneapplication.R;
import com.lanbefen.allinoneapplication.binding.ReportMenuBaseBinding;
import com.lanbefen.balanceRequest.balanceRequest.BalanceRequestActivity;
import com.lanbefen.balanceRequest.balanceRequestReport.BalanceRequestReportActivity;
import com.lanbefen.balanceReverseRequest.balanceReverseRequest.BalanceReverseRequestActivity;
import com.lanbefen.balanceReverseRequest.balanceReverseRequestReport.BalReverseRequestReportActivity;
import com.lanbefen.cashCollection.cashCollection.CashCollectionActivity;
import com.lanbefen.cashCollection.cashCollectionReport.CashCollectionReportActivity;
import com.lanbefen.downlinelist.DownlineListActivity;
import com.lanbefen.report.balanceReport.BalanceReportActivity;
import com.lanbefen.report.commissionStructure.ComissionStructure;
import com.lanbefen.report.complaintReport.ComplaintReportActivity;
import com.lanbefen.report.salesSummaryReport.SalesSummaryReportActivity;
import com.lanbefen.report.searchMobile.SearchNumberActivity;

/**
 * The extended role's "More" tab (fragment_retailer): each entry opens one screen with a plain
 * Intent; the stock report entry opens the balance request report.
 */
public class MoreFragmentExtended extends Fragment {
    ReportMenuBaseBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_retailer, container, false);
        // Each call pairs one binding view with one activity. A button left out here does nothing
        // on tap, and calling open again on the same view replaces its earlier listener.
        open(binding.balanceRequestReportButton, BalanceRequestReportActivity.class);
        open(binding.searchNumberButton, SearchNumberActivity.class);
        open(binding.balanceReportButton, BalanceReportActivity.class);
        open(binding.balanceRequestButton, BalanceRequestActivity.class);
        open(binding.commissionStructureButton, ComissionStructure.class);
        open(binding.downlineListButton, DownlineListActivity.class);
        open(binding.balanceReverseRequestReportButton, BalReverseRequestReportActivity.class);
        open(binding.balanceReverseRequestButton, BalanceReverseRequestActivity.class);
        open(binding.cashCollectionButton, CashCollectionActivity.class);
        open(binding.cashCollectionReportButton, CashCollectionReportActivity.class);
        open(binding.complaintReportButton, ComplaintReportActivity.class);
        open(binding.salesSummaryReportButton, SalesSummaryReportActivity.class);
        return binding.getRoot();
    }

    /**
     * screen is final so that the anonymous listener can capture it; each listener keeps its own
     * class, so the buttons share no state.
     */
    private void open(View entry, final Class<?> screen) {
        entry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // requireContext throws if the fragment is no longer attached when the tap
                // arrives; while the fragment is shown, it gives the hosting activity as the
                // context.
                startActivity(new Intent(requireContext(), screen));
            }
        });
    }
}

/*
 * Builds a menu screen from a data-bound layout and wires each of its buttons to start one
 * activity. onCreateView inflates the binding, keeps its root in a field, attaches one click
 * listener per button and hands that root to the fragment host. Nothing is fetched or computed
 * here. Each listener builds an explicit Intent from requireContext() and calls startActivity.
 * Unlike DistributorFragment, no button's visibility is changed in code, so what shows is whatever
 * the layout declares.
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
 * Menu of request and report screens. It makes no role check, and it links no direct balance
 * reversal screen.
 */
public class SuperDistributorFragment extends Fragment {
    /**
     * Generated binding for fragment_super_distributor, whose button fields receive the listeners
     * below. It is assigned only in onCreateView, so it is null before the view is first created.
     */
    ReportMenuBaseBinding binding;
    /**
     * The binding's root view, the same object onCreateView returns to the host.
     */
    View rootView;

    /**
     * The host calls this each time it needs a view, so on every recreation the listeners are
     * attached again to a fresh binding.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the host adds the returned view to container itself.
        // Passing true would attach it a second time.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_super_distributor, container, false);
        // Every button used below must be declared in the layout this binding is built from.
        rootView = binding.getRoot();
        // No extras are put on any Intent here, so the target activities receive nothing from this
        // menu.
        binding.balanceRequestButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // requireContext() runs at tap time, not when the listener is set, and it throws
                // IllegalStateException if the fragment is no longer attached.
                Intent intent = new Intent(requireContext(), BalanceRequestActivity.class);
                startActivity(intent);
            }
        });
        binding.balanceReportButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(requireContext(), BalanceReportActivity.class);
                startActivity(intent);
            }
        });
        // This opens a different screen from the balance report above, even though the two button
        // names differ only in the word Request.
        binding.balanceRequestReportButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(requireContext(), BalanceRequestReportActivity.class);
                startActivity(intent);
            }
        });
        binding.searchNumberButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(requireContext(), SearchNumberActivity.class);
                startActivity(intent);
            }
        });

        // Each tap starts a new activity instance. A quick double tap can therefore open the
        // screen twice, because no flags are set on the Intent.
        binding.downlineListButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(requireContext(), DownlineListActivity.class);
                startActivity(intent);
            }
        });
        // Reversals from this menu always go through a request; no direct reversal screen is
        // linked.
        binding.balanceReverseRequestButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(requireContext(), BalanceReverseRequestActivity.class);
                startActivity(intent);
            }
        });
        binding.balanceReverseRequestReportButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(requireContext(), BalReverseRequestReportActivity.class);
                startActivity(intent);
            }
        });
        // This is the entry screen. Its report has its own button just below.
        binding.cashCollectionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(requireContext(), CashCollectionActivity.class);
                startActivity(intent);
            }
        });
        // The cash collection entry and its report open as separate screens.
        binding.cashCollectionReportButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(requireContext(), CashCollectionReportActivity.class);
                startActivity(intent);
            }
        });
        // The target class is spelled ComissionStructure. The import and this reference must
        // follow that exact spelling.
        binding.commissionStructureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(requireContext(), ComissionStructure.class);
                startActivity(intent);
            }
        });
        binding.complaintReportButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(requireContext(), ComplaintReportActivity.class);
                startActivity(intent);
            }
        });
        // The last button wired. Any button added to the layout does nothing until it gets a
        // listener here.
        binding.salesSummaryReportButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(requireContext(), SalesSummaryReportActivity.class);
                startActivity(intent);
            }
        });

        // Each anonymous listener holds an implicit reference to this fragment, and that reference
        // lasts as long as the returned view keeps the listeners.
        return rootView;
    }
}

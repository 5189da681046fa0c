/*
 * Shows a distributor menu of buttons, each opening one activity for balance requests, reverses,
 * cash collection, the downline list or a report. Before the listeners are attached, the session
 * user type decides which balance buttons appear: a direct reverse button, or the request and
 * reverse-request buttons. Every click builds an explicit intent with no extras and starts it
 * through requireContext(). That call throws if the fragment is no longer attached when a button
 * is tapped.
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
import com.lanbefen.allinoneapplication.binding.DistributorFragmentBinding;
import com.lanbefen.balanceRequest.balanceRequest.BalanceRequestActivity;
import com.lanbefen.balanceRequest.balanceRequestReport.BalanceRequestReportActivity;
import com.lanbefen.balanceReverseRequest.balanceReverseRequest.BalanceReverseRequestActivity;
import com.lanbefen.balanceReverseRequest.balanceReverseRequestReport.BalReverseRequestReportActivity;
import com.lanbefen.balanceTransfer.BalanceReverseActivity;
import com.lanbefen.cashCollection.cashCollection.CashCollectionActivity;
import com.lanbefen.cashCollection.cashCollectionReport.CashCollectionReportActivity;
import com.lanbefen.downlinelist.DownlineListActivity;
import com.lanbefen.report.balanceReport.BalanceReportActivity;
import com.lanbefen.report.commissionStructure.ComissionStructure;
import com.lanbefen.report.complaintReport.ComplaintReportActivity;
import com.lanbefen.report.salesSummaryReport.SalesSummaryReportActivity;
import com.lanbefen.report.searchMobile.SearchNumberActivity;
import com.lanbefen.userContent.UserRole;
import com.lanbefen.userContent.UserSession2;

public class DistributorFragment extends Fragment {
    /**
     * The generated binding for fragment_distributor. Its root becomes rootView, and every button
     * is reached through it instead of through findViewById.
     */
    DistributorFragmentBinding binding;
    View rootView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false, so the fragment manager attaches the view later. Passing
        // container still lets the layout root resolve its layout params.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_distributor, container, false);
        // UserSession2.userType must be non-null by the time this view is created, since
        // equalsIgnoreCase is called on it below.
        rootView = binding.getRoot();
        // the user's role decides between direct balance transfer and balance requests
        if (UserSession2.userType.equalsIgnoreCase(UserRole.balanceTransferRole)) {
            // This is the transfer-role case: the direct reverse action is offered, and the
            // request-based actions are hidden.
            binding.balanceReverseButton.setVisibility(View.VISIBLE);
            binding.balanceRequestButton.setVisibility(View.GONE);
            // INVISIBLE still reserves the button's space in the layout, while GONE removes it.
            // Switching this to GONE would change how the remaining buttons are laid out for this
            // role.
            binding.balanceReverseRequestButton.setVisibility(View.INVISIBLE);
        } else {
            // Any other role, including an empty user type, gets the request path: the reverse
            // button is hidden, and the request and reverse-request buttons are shown.
            binding.balanceReverseButton.setVisibility(View.GONE);
            binding.balanceRequestButton.setVisibility(View.VISIBLE);
            binding.balanceReverseRequestButton.setVisibility(View.VISIBLE);
        }
        // Listeners are attached to every button regardless of role. A view set to GONE or
        // INVISIBLE receives no taps, so listeners on hidden buttons never fire.
        binding.complaintReportButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(requireContext(), ComplaintReportActivity.class);
                startActivity(intent);
            }
        });

        binding.balanceRequestReportButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(requireContext(), BalanceRequestReportActivity.class);
                startActivity(intent);
            }
        });
        // Reachable only by users outside the transfer role, since this button is GONE for that
        // role.
        binding.balanceRequestButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(requireContext(), BalanceRequestActivity.class);
                startActivity(intent);
            }
        });
        // Reachable only by the transfer role, since the else branch sets this button to GONE.
        binding.balanceReverseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(requireContext(), BalanceReverseActivity.class);
                startActivity(intent);
            }
        });
        // The role check does not touch the report and list buttons, so their visibility is
        // whatever the layout declares.
        binding.balanceReportButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(requireContext(), BalanceReportActivity.class);
                startActivity(intent);
            }
        });
        binding.cashCollectionReportButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(requireContext(), CashCollectionReportActivity.class);
                startActivity(intent);
            }
        });

        binding.commissionStructureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(requireContext(), ComissionStructure.class);
                startActivity(intent);
            }
        });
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
        binding.balanceReverseRequestReportButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(requireContext(), BalReverseRequestReportActivity.class);
                startActivity(intent);
            }
        });

        binding.downlineListButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(requireContext(), DownlineListActivity.class);
                startActivity(intent);
            }
        });
        // Reachable only outside the transfer role, because this button is INVISIBLE for that
        // role.
        binding.balanceReverseRequestButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(requireContext(), BalanceReverseRequestActivity.class);
                startActivity(intent);
            }
        });
        binding.cashCollectionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(requireContext(), CashCollectionActivity.class);
                startActivity(intent);
            }
        });
        binding.salesSummaryReportButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(requireContext(), SalesSummaryReportActivity.class);
                startActivity(intent);
            }
        });

        // The returned view is the binding root, so the visibility changes and listeners above
        // apply to the view the fragment shows.
        return rootView;
    }
}

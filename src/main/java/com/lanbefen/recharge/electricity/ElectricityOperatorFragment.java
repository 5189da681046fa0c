/*
 * Operator picker for electricity bills. Each of three tiles checks connectivity, then stores the
 * chosen operator's id and display name in static UserSession2 fields and opens
 * MasterFragmentManagerActivity with the "Electricity" page name. The bill fragment and presenter
 * later read these session fields, so they must be set before the activity starts.
 */
package com.lanbefen.recharge.electricity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.lanbefen.NetworkChecker;
import com.lanbefen.allinoneapplication.R;
import com.lanbefen.allinoneapplication.binding.OperatorLayoutsBinding;
import com.lanbefen.dashBoard.MasterFragmentManagerActivity;
import com.lanbefen.userContent.ErrorMessages;
import com.lanbefen.userContent.UserSession2;

public class ElectricityOperatorFragment extends Fragment {

    /**
     * Created with the fragment, so it exists before any click.
     */
    private NetworkChecker connectionChecker = new NetworkChecker();

    /**
     * The session fields are written before startActivity, so the next screen already sees the new
     * operator; the id must be numeric because the bill fragment parses it.
     */
    private void openOperator(String operatorId, String serviceName) {
        UserSession2.operatorId = operatorId;
        UserSession2.operatorName = serviceName;
        UserSession2.serviceType = "Electricity";

        Intent intent = new Intent(getContext(), MasterFragmentManagerActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("viewpagername", "Electricity");
        intent.putExtras(bundle);
        startActivity(intent);

        // The transition is skipped when the fragment has no activity.
        if (getActivity() != null)
            getActivity().overridePendingTransition(R.anim.enter, R.anim.exit);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        OperatorLayoutsBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_electricity_operator_select, container, false);

        binding.msedclMaharashtraLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An offline click only shows a toast and leaves the session fields unchanged.
                if (!connectionChecker.isConnected(getContext())) {
                    Toast.makeText(getContext(), ErrorMessages.noInternetMessage, Toast.LENGTH_LONG).show();
                    return;
                }
                // "49" is the id the bill code checks to show and require billing unit and
                // processing cycle.
                openOperator("49", "MSEDC");
            }
        });

        binding.apdclAssamLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!connectionChecker.isConnected(getContext())) {
                    Toast.makeText(getContext(), ErrorMessages.noInternetMessage, Toast.LENGTH_LONG).show();
                    return;
                }
                openOperator("52", "APDCL - NON RPDAR (Aassam)");
            }
        });

        binding.apdclRapdraLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!connectionChecker.isConnected(getContext())) {
                    Toast.makeText(getContext(), ErrorMessages.noInternetMessage, Toast.LENGTH_LONG).show();
                    return;
                }
                openOperator("53", "APDCL - RPDAR (Aassam)");
            }
        });

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}

/*
 * Shows the postpaid operator tiles and, on a tap, stores the chosen operator's id, name and type
 * in the static UserSession2 fields, then opens MasterFragmentManagerActivity with the pager name
 * "Postpaid". Every tile listener checks connectivity first and stops with a toast when offline,
 * leaving the session as it was. Only the pager name goes into the intent; the screen reached
 * through the activity gets the operator from the shared session fields. These tiles write
 * operatorId, while the DTH tiles write serviceId.
 */
package com.lanbefen.recharge.dth;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.lanbefen.NetworkChecker;
import com.lanbefen.allinoneapplication.R;
import com.lanbefen.allinoneapplication.binding.PostpaidOperatorBinding;
import com.lanbefen.dashBoard.MasterFragmentManagerActivity;
import com.lanbefen.userContent.ErrorMessages;
import com.lanbefen.userContent.UserSession2;

public class PostpaidOperatorSelectFragment extends Fragment{
    /**
     * Binding for fragment_postpaid_operator_select, reassigned on every onCreateView.
     */
    PostpaidOperatorBinding binding;
    View rootView;

    /**
     * Shared by all five tile listeners.
     */
    NetworkChecker networkChecker = new NetworkChecker();
    /**
     * Packs the name under "viewpagername", starts the activity and overrides the transition. It
     * relies on getActivity() being non-null, which holds while a click listener runs on an
     * attached fragment.
     */
    private void launchPagerActivity(String viewPagerName){
        Intent i = new Intent(getContext(), MasterFragmentManagerActivity.class);

        Bundle bundle = new Bundle();
        bundle.putString("viewpagername", viewPagerName);
        i.putExtras(bundle);
        startActivity(i);
        getActivity().overridePendingTransition(R.anim.enter, R.anim.exit);
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding =  DataBindingUtil.inflate(inflater, R.layout.fragment_postpaid_operator_select, container, false);
        rootView =  binding.getRoot();

        // Each operator tile stores the chosen operator in the session and opens the postpaid screen.
        binding.airtelItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The offline case returns before any session field changes.
                if (!networkChecker.isNetworkAvailable(getContext())) {
                    Toast.makeText(getContext(), ErrorMessages.noInternetMessage, Toast.LENGTH_LONG).show();
                    return;
                }

                // Stored as a string; PrepaidRechargeFragment later runs it through
                // Integer.parseInt to pick the operator logo, so it must stay numeric.
                UserSession2.operatorId ="34";
                UserSession2.operatorName = "Airtel Postpaid";
                UserSession2.operatorType = "Postpaid";
                // The session fields are all set before the launch, so the next screen sees this
                // tile's values.
                launchPagerActivity("Postpaid");
            }
        });

        binding.ideaItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!networkChecker.isNetworkAvailable(getContext())) {
                    Toast.makeText(getContext(), ErrorMessages.noInternetMessage, Toast.LENGTH_LONG).show();
                    return;
                }
                UserSession2.operatorId = "32";

                UserSession2.operatorName = "Idea Postpaid";
                UserSession2.operatorType = "Postpaid";
                launchPagerActivity("Postpaid");
            }
        });

        binding.vodafoneItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!networkChecker.isNetworkAvailable(getContext())) {
                    Toast.makeText(getContext(), ErrorMessages.noInternetMessage, Toast.LENGTH_LONG).show();
                    return;
                }

                UserSession2.operatorId = "27";

                UserSession2.operatorName = "Vodafone Postpaid";
                UserSession2.operatorType = "Postpaid";
                launchPagerActivity("Postpaid");
            }
        });

        binding.docomoItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!networkChecker.isNetworkAvailable(getContext())) {
                    Toast.makeText(getContext(), ErrorMessages.noInternetMessage, Toast.LENGTH_LONG).show();
                    return;
                }

                UserSession2.operatorId = "31";

                UserSession2.operatorName = "Docomo Postpaid";
                UserSession2.operatorType = "Postpaid";
                launchPagerActivity("Postpaid");
            }
        });

        // Same shape as the other tiles; only the id and name strings differ.
        binding.bsnlItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!networkChecker.isNetworkAvailable(getContext())) {
                    Toast.makeText(getContext(), ErrorMessages.noInternetMessage, Toast.LENGTH_LONG).show();
                    return;
                }

                UserSession2.operatorId = "19";

                UserSession2.operatorName = "BSNL Postpaid";
                UserSession2.operatorType = "Postpaid";
                launchPagerActivity("Postpaid");
            }
        });

        return rootView;
    }

    /**
     * Only delegates to the base class; the session selection survives the fragment being stopped.
     */
    @Override
    public void onStop() {
        super.onStop();
    }
}

/*
 * Shows the DTH operator tiles and, on a tap, writes the chosen operator into the static
 * UserSession2 fields before opening MasterFragmentManagerActivity with the pager name "DTH".
 * onCreateView inflates the data-bound layout and attaches one click listener per tile. Each
 * listener follows the same order: connectivity check, then the session writes, then the launch.
 * The intent carries only the pager name, so the operator choice reaches the next screen only
 * through the session fields.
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
import com.lanbefen.allinoneapplication.binding.AbstractDthOperatorsBinding;
import com.lanbefen.dashBoard.MasterFragmentManagerActivity;
import com.lanbefen.userContent.ErrorMessages;
import com.lanbefen.userContent.UserSession2;

public class DthOperatorSelectFragment extends Fragment{
/**
 * Data-binding object for fragment_dth_operator_select. The tile views are reached through it, and
 * it is replaced each time onCreateView runs.
 */
AbstractDthOperatorsBinding binding;
    View rootView;

    /**
     * One checker per fragment instance, shared by every tile listener.
     */
    NetworkChecker networkChecker = new NetworkChecker();
    /**
     * Puts the name under the "viewpagername" extra and starts the activity, then swaps in the
     * enter/exit animations. getActivity() must be non-null, so this may only run while the
     * fragment is attached, as it is from the click listeners.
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
        binding =  DataBindingUtil.inflate(inflater, R.layout.fragment_dth_operator_select, container, false);
        rootView =  binding.getRoot();

        // Each operator tile stores the chosen operator in the session and opens the DTH screen.
        binding.airtelItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Runs before any session write, so when offline the toast appears and the
                // previous selection in UserSession2 is left unchanged.
                if (!networkChecker.isNetworkAvailable(getContext())) {
                    Toast.makeText(getContext(), ErrorMessages.noInternetMessage, Toast.LENGTH_LONG).show();
                    return;
                }

                // DTH tiles set serviceId, not operatorId, so operatorId keeps whatever value an
                // earlier screen stored.
                UserSession2.serviceId = "4";

                UserSession2.operatorName = "Airtel DTH";
                UserSession2.operatorType = "DTH";
                // The session fields are assigned before the launch, so they already hold this
                // tile's values when the activity starts.
                launchPagerActivity("DTH");
            }
        });

        binding.dishTvItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!networkChecker.isNetworkAvailable(getContext())) {
                    Toast.makeText(getContext(), ErrorMessages.noInternetMessage, Toast.LENGTH_LONG).show();
                    return;
                }

                UserSession2.serviceId = "28";

                UserSession2.operatorName = "Dish TV";
                UserSession2.operatorType = "DTH";
                launchPagerActivity("DTH");
            }
        });

        binding.sunTvItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!networkChecker.isNetworkAvailable(getContext())) {
                    Toast.makeText(getContext(), ErrorMessages.noInternetMessage, Toast.LENGTH_LONG).show();
                    return;
                }

                UserSession2.serviceId = "30";

                UserSession2.operatorName = "Sun TV";
                UserSession2.operatorType = "DTH";
                launchPagerActivity("DTH");
            }
        });

        binding.bigTvItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!networkChecker.isNetworkAvailable(getContext())) {
                    Toast.makeText(getContext(), ErrorMessages.noInternetMessage, Toast.LENGTH_LONG).show();
                    return;
                }

                UserSession2.serviceId = "29";

                UserSession2.operatorName = "Big TV";
                UserSession2.operatorType = "DTH";
                launchPagerActivity("DTH");
            }
        });

        binding.tataSkyItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!networkChecker.isNetworkAvailable(getContext())) {
                    Toast.makeText(getContext(), ErrorMessages.noInternetMessage, Toast.LENGTH_LONG).show();
                    return;
                }

                UserSession2.serviceId = "5";

                UserSession2.operatorName = "Tata Sky";
                UserSession2.operatorType = "DTH";
                launchPagerActivity("DTH");
            }
        });

        binding.videoconItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!networkChecker.isNetworkAvailable(getContext())) {
                    Toast.makeText(getContext(), ErrorMessages.noInternetMessage, Toast.LENGTH_LONG).show();
                    return;
                }

                UserSession2.serviceId ="8";

                UserSession2.operatorName = "Videocon D2H";
                UserSession2.operatorType = "DTH";
                launchPagerActivity("DTH");
            }
        });

        // The same view is also kept in rootView for the fragment's lifetime.
        return rootView;
    }

    /**
     * Adds nothing to the base onStop: no listener is removed and no session field is reset when
     * the fragment stops.
     */
    @Override
    public void onStop() {
        super.onStop();
    }
}

/*
 * Lets the user pick a prepaid operator and then opens the main dashboard activity. Each button's
 * click handler first checks for a network connection and stops with a long toast if there is
 * none. Otherwise it writes an operator id, a display name and the service type "Prepaid" into
 * static fields on UserSession2, then calls openMasterFragment. The next screens read the choice
 * from those shared static fields rather than from the intent, so the fields must be written
 * before the activity is started, as every handler here does.
 */
package com.lanbefen.recharge.dth;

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
import com.lanbefen.allinoneapplication.binding.OperatorSelectBinding;
import com.lanbefen.dashBoard.MasterFragmentManagerActivity;
import com.lanbefen.userContent.ErrorMessages;
import com.lanbefen.userContent.UserSession2;

public class OperatorSelectFragment extends Fragment {

    OperatorSelectBinding binding;
    /**
     * Created once per fragment and shared by every button listener below.
     */
    NetworkChecker networkChecker = new NetworkChecker();
    View rootView;

    /**
     * Puts the category into a Bundle under the key "viewpagername" for the started activity to
     * read. overridePendingTransition must come right after startActivity so the custom enter/exit
     * animations apply to this transition. It needs getActivity() to be non-null, which holds
     * while the fragment is attached and handling clicks.
     */
    private void openMasterFragment(String category) {
        Intent intent = new Intent(getContext(), MasterFragmentManagerActivity.class);
        Bundle b = new Bundle();
        b.putString("viewpagername", category);
        intent.putExtras(b);
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.enter, R.anim.exit);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_prepaid_operator_select, container, false);
        rootView = binding.getRoot();

        binding.btnAirtel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The connectivity check runs before any session field is written, so an offline
                // tap leaves the previous operator selection untouched.
                if (!networkChecker.isConnected(getContext())) {
                    Toast.makeText(getContext(), ErrorMessages.noInternetMessage, Toast.LENGTH_LONG).show();
                    return;
                }

                // Ids are kept as numeric strings: PrepaidRechargeFragment2 runs Integer.parseInt
                // on UserSession2.operatorId to choose the operator logo, so a non-numeric id
                // would throw there.
                UserSession2.operatorId = "2";
                UserSession2.operatorName = "Airtel";
                UserSession2.serviceType = "Prepaid";

                // Every button passes the same "Prepaid" category; the handlers differ only in the
                // id and name they store.
                openMasterFragment("Prepaid");
            }
        });

        binding.btnIdea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!networkChecker.isConnected(getContext())) {
                    Toast.makeText(getContext(), ErrorMessages.noInternetMessage, Toast.LENGTH_LONG).show();
                    return;
                }

                UserSession2.operatorId = "6";
                UserSession2.operatorName = "Idea";
                UserSession2.serviceType = "Prepaid";

                openMasterFragment("Prepaid");
            }
        });

        binding.btnVodafone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!networkChecker.isConnected(getContext())) {
                    Toast.makeText(getContext(), ErrorMessages.noInternetMessage, Toast.LENGTH_LONG).show();
                    return;
                }

                UserSession2.operatorId = "21";
                UserSession2.operatorName = "Vodafone";
                UserSession2.serviceType = "Prepaid";

                openMasterFragment("Prepaid");
            }
        });

        binding.btnJio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!networkChecker.isConnected(getContext())) {
                    Toast.makeText(getContext(), ErrorMessages.noInternetMessage, Toast.LENGTH_LONG).show();
                    return;
                }

                UserSession2.operatorId = "15";
                UserSession2.operatorName = "Jio";
                UserSession2.serviceType = "Prepaid";

                openMasterFragment("Prepaid");
            }
        });

        binding.btnBsnlSpecial.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!networkChecker.isConnected(getContext())) {
                    Toast.makeText(getContext(), ErrorMessages.noInternetMessage, Toast.LENGTH_LONG).show();
                    return;
                }

                // The special and normal names stored by this button and the next one are matched
                // case-insensitively in PrepaidRechargeFragment2.getOperatorName, which maps both
                // to one base name. Any change to these strings has to be made there as well.
                UserSession2.operatorId = "37";
                UserSession2.operatorName = "BSNL Special";
                UserSession2.serviceType = "Prepaid";

                openMasterFragment("Prepaid");
            }
        });

        binding.btnBsnlNormal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!networkChecker.isConnected(getContext())) {
                    Toast.makeText(getContext(), ErrorMessages.noInternetMessage, Toast.LENGTH_LONG).show();
                    return;
                }

                UserSession2.operatorId = "7";
                UserSession2.operatorName = "BSNL Normal";
                UserSession2.serviceType = "Prepaid";

                openMasterFragment("Prepaid");
            }
        });

        binding.btnDocomo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!networkChecker.isConnected(getContext())) {
                    Toast.makeText(getContext(), ErrorMessages.noInternetMessage, Toast.LENGTH_LONG).show();
                    return;
                }

                // The same pairing applies to this button and the next one: getOperatorName maps
                // both stored names to one shared recharge name.
                UserSession2.operatorId = "1";
                UserSession2.operatorName = "DOCOMO";
                UserSession2.serviceType = "Prepaid";

                openMasterFragment("Prepaid");
            }
        });

        binding.btnDocomoSpecial.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!networkChecker.isConnected(getContext())) {
                    Toast.makeText(getContext(), ErrorMessages.noInternetMessage, Toast.LENGTH_LONG).show();
                    return;
                }

                UserSession2.operatorId = "39";
                UserSession2.operatorName = "DOCOMO Special";
                UserSession2.serviceType = "Prepaid";

                openMasterFragment("Prepaid");
            }
        });

        return rootView;
    }

    @Override
    public void onStop() {
        // Only delegates to the base class; the selection in UserSession2 stays set after the
        // fragment stops.
        super.onStop();
    }
}

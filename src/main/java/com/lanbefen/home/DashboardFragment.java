/*
 * Builds the home dashboard of service buttons and wires each button to its action. Mobile, DTH
 * and postpaid taps all open NewRechargeActivity and differ only in the "btnPress" extra they
 * pass. The money transfer tap opens MasterFragmentManagerActivity with a "viewpagername" extra.
 * The landline, broadband, electricity, gas and insurance taps only show a long toast. All
 * listeners are set once in onCreateView and reach their views through the binding created there.
 */
package com.lanbefen.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.lanbefen.allinoneapplication.R;
import com.lanbefen.allinoneapplication.databinding.FragmentDashboardBinding;
import com.lanbefen.loading.LoadingDialog;
import com.lanbefen.dashBoard.MasterFragmentManagerActivity;
import com.lanbefen.recharge.NewRechargeActivity;

public class DashboardFragment extends Fragment {

    /**
     * Data-binding object for fragment_dashboard; every button listener below reaches its view
     * through it, so it must be inflated before the listeners are attached.
     */
    FragmentDashboardBinding binding;
    View rootView;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {

        // attachToParent is false because the fragment manager adds the returned root to container
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dashboard, container, false);
        rootView = binding.getRoot();
        new LoadingDialog(requireActivity());
        binding.prepaidButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // NewRechargeActivity receives "Mobile" under the "btnPress" key; the DTH and
                // postpaid handlers repeat this code with "DTH" and "Postpaid", so this extra is
                // the only thing that separates the three flows here.
                Intent intent = new Intent(requireContext(), NewRechargeActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("btnPress", "Mobile");
                intent.putExtras(bundle);
                startActivity(intent);
                // Called straight after startActivity so that the enter and exit animations apply
                // to this transition instead of the system default.
                requireActivity().overridePendingTransition(R.anim.enter, R.anim.exit);

            }
        });
        binding.dthButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Intent intent = new Intent(requireContext(), NewRechargeActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("btnPress", "DTH");
                intent.putExtras(bundle);
                startActivity(intent);
                requireActivity().overridePendingTransition(R.anim.enter, R.anim.exit);

            }
        });

        binding.postpaidButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Intent intent = new Intent(requireContext(), NewRechargeActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("btnPress", "Postpaid");
                intent.putExtras(bundle);
                startActivity(intent);
                requireActivity().overridePendingTransition(R.anim.enter, R.anim.exit);

            }
        });

        binding.landlineButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Each of these five handlers shows the same toast and starts nothing.
                Toast.makeText(requireActivity(), "Comming soon..!",
                        Toast.LENGTH_LONG).show();
            }
        });

        binding.broadbandButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Toast.makeText(requireActivity(), "Comming soon..!",
                        Toast.LENGTH_LONG).show();
            }
        });

        binding.electricityButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Toast.makeText(requireActivity(), "Comming soon..!",
                        Toast.LENGTH_LONG).show();
            }
        });

        binding.gasButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Toast.makeText(requireActivity(), "Comming soon..!",
                        Toast.LENGTH_LONG).show();
            }
        });

        binding.insuranceButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Toast.makeText(requireActivity(), "Comming soon..!",
                        Toast.LENGTH_LONG).show();
            }
        });

        binding.moneyTransferButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Passes "Money Tx" as a direct extra under "viewpagername", not inside the
                // "btnPress" bundle used by the recharge buttons; no "btnPress" value is sent
                // here.
                Intent in = new Intent(requireContext(),
                        MasterFragmentManagerActivity.class);
                in.putExtra("viewpagername", "Money Tx");
                startActivity(in);
                requireActivity().overridePendingTransition(R.anim.enter, R.anim.exit);
            }
        });

        // The root of the inflated binding, returned so the fragment displays this layout.
        return rootView;

    }
}

/*
 * Loads balances and a recent-transaction list when the view is created, but only if the device
 * reports a connection. Tapping the refresh image reloads both after a two-second delay. The
 * presenters are built with this fragment as their callback view, so results come back through
 * updateBalances and showPlans. updateBalances formats the amounts into the two text views, and
 * showPlans attaches a fresh list adapter. Placeholders are written at creation and again on each
 * refresh, so old amounts are not shown while a request is pending.
 */
package com.lanbefen.dashboard;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lanbefen.NetworkChecker;
import com.lanbefen.adapter.LastTransactionAdapter;
import com.lanbefen.allinoneapplication.R;
import com.lanbefen.allinoneapplication.binding.BalanceListBinding;
import com.lanbefen.balance.BalancePresenter;
import com.lanbefen.balance.BalancePresenterImpl;
import com.lanbefen.balance.BalanceView;
import com.lanbefen.loading.LoadingDialog;
import com.lanbefen.model.BalanceInfo;
import com.lanbefen.model.ComplaintData;
import com.lanbefen.report.lasttransaction.LastTransactionPresenter2;
import com.lanbefen.report.lasttransaction.LastTransactionView;
import com.lanbefen.userContent.ErrorMessages;

import java.util.ArrayList;

/**
 * Dashboard home showing the wallet and DMT balances and the last transactions. The two presenters
 * deliver results through updateBalances and showPlans.
 */
public class HomeFragment extends Fragment implements BalanceView, LastTransactionView {

    View rootView;
    BalanceListBinding binding;

    LastTransactionPresenter2 transactionPresenter;
    BalancePresenter homePresenter;
    LoadingDialog loader;
    LastTransactionAdapter serviceAdapter;
    Animation rotateAnimation;
    /**
     * Both start at "0.00" and hold the raw text of the last BalanceInfo received. Nothing in this
     * class reads them outside updateBalances.
     */
    String secondaryBalance = "0.00", walletBalance = "0.00";
    NetworkChecker networkUtil = new NetworkChecker();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);
        rootView = binding.getRoot();
        homePresenter = new BalancePresenterImpl(this);
        transactionPresenter = new LastTransactionPresenter2(this);
        loader = new LoadingDialog(requireContext());
        // The connection is checked only here. The refresh path below calls the presenters without
        // checking again.
        if (networkUtil.isConnected(requireContext())) {
            homePresenter.fetchBalance();
            transactionPresenter.loadTransactions();
        } else {
            Toast.makeText(requireContext(), ErrorMessages.noInternetMessage, Toast.LENGTH_SHORT).show();
        }

        // The layout manager is set up front because the adapter arrives later, from showPlans.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext());
        binding.balanceList.setLayoutManager(linearLayoutManager);
        binding.balanceList.setItemAnimator(new DefaultItemAnimator());
        // Placeholders stay until updateBalances writes the formatted values.
        binding.balanceText.setText("Rs. __.__ /-");
        binding.dmtBalanceText.setText("Rs. __.__ /-");
        binding.refreshImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.balanceText.setText("Rs. __.__ /-");
                binding.dmtBalanceText.setText("Rs. __.__ /-");

                rotateAnimation = AnimationUtils.loadAnimation(requireContext(),
                        R.anim.rotate);
                binding.refreshImage.startAnimation(rotateAnimation);
                // new Handler() binds to the current thread's looper, which is the main thread
                // here. The fetch therefore runs on the UI thread 2000 ms after the tap, while the
                // rotation plays.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        homePresenter.fetchBalance();
                        transactionPresenter.loadTransactions();
                    }
                }, 2000);


            }
        });

        return rootView;
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void showPlans(ArrayList<ComplaintData> listdata) {

        // Each call builds a new adapter over the given list and replaces whatever list was shown
        // before.
        serviceAdapter = new LastTransactionAdapter(requireContext(), this, listdata);
        binding.balanceList.setAdapter(serviceAdapter);

    }

    @Override
    public void updateBalances(ArrayList<BalanceInfo> balance) {
        loader.hide();
        // Every entry overwrites both values, so with several entries the last one is displayed.
        // An empty list leaves the placeholders in place.
        for (final BalanceInfo rechargeHome : balance) {
            try {
                walletBalance = String.valueOf(rechargeHome.getBalance());
                secondaryBalance = String.valueOf(rechargeHome.getDmtBalance());
                // Example: a balance of 1234.5 becomes "1234.5", parses back to 1234.5 and is
                // shown as "Rs. 1234.50/-", with the default locale choosing the decimal
                // separator. If the wallet value fails to parse, neither setText runs for that
                // entry. If only the DMT value fails, the wallet text has already been updated.
                binding.balanceText.setText("Rs. " + String.format("%.02f", Double.parseDouble(String.valueOf(walletBalance))) + "/-");
                binding.dmtBalanceText.setText("Rs. " + String.format("%.02f", Double.parseDouble(String.valueOf(secondaryBalance))) + "/-");

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}

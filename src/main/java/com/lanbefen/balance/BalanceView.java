package com.lanbefen.balance;

import com.lanbefen.model.BalanceInfo;

import java.util.ArrayList;

/**
 * Receives the balances fetched by BalancePresenter.
 */
public interface BalanceView {
    void updateBalances(ArrayList<BalanceInfo> balances);
}

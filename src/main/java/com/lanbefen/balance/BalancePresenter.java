package com.lanbefen.balance;

/**
 * Asks the service for the user's balances; the result goes to BalanceView.updateBalances.
 */
public interface BalancePresenter {
    void fetchBalance();
}

package com.lanbefen.balanceTransfer;

/**
 * The dashboard's "Balance Transfer" screen: the wallet-to-wallet transfer to a user found by
 * mobile number.
 */
public class BalanceTransferActivity extends WalletToWalletTransferActivity {
}

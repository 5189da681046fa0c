/*
 * Binds a list of bank accounts to RecyclerView rows, one inflated adapter_bank_details row per
 * account. Each view holder looks up its five text views once, and onBindViewHolder fills them
 * from the account at that position, so the row count always equals the list size.
 */
package com.lanbefen.bankDetails;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanbefen.allinoneapplication.R;
import com.lanbefen.bankDetails.model.BankAccount;

import java.util.ArrayList;

public class BankAccountAdapter extends RecyclerView.Adapter<BankAccountAdapter.BankAccountViewHolder> {
    /**
     * Kept as the given list reference; the adapter itself never changes it.
     */
    private ArrayList<BankAccount> accounts;

    /**
     * The activity argument is neither stored nor used.
     */
    public BankAccountAdapter(BankDetails bankDetails, ArrayList<BankAccount> accounts) {
        this.accounts = accounts;
    }

    @Override
    public BankAccountViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_bank_details, parent, false);

        return new BankAccountViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BankAccountViewHolder holder, int position) {
        BankAccount bankAccount = accounts.get(position);


        holder.accountNoView.setText(bankAccount.getAccountNumber());
        holder.bankNameView.setText(bankAccount.getBankName());
        holder.branchNameView.setText(bankAccount.getBranchName());
        holder.accountHolderView.setText(bankAccount.getAccountHolderName());
        holder.ifscView.setText(bankAccount.getIfscCode());

    }

    @Override
    public int getItemCount() {
        return accounts.size();
    }


    public class BankAccountViewHolder extends RecyclerView.ViewHolder {
        TextView accountNoView, bankNameView, branchNameView, accountHolderView, ifscView;

        public BankAccountViewHolder(View itemView) {
            super(itemView);

            accountNoView = (TextView) itemView.findViewById(R.id.txtAccountNo);
            bankNameView = (TextView) itemView.findViewById(R.id.txtBankName);
            branchNameView = (TextView) itemView.findViewById(R.id.txtBranchName);
            accountHolderView = (TextView) itemView.findViewById(R.id.txtAccHolderName);
            ifscView = (TextView) itemView.findViewById(R.id.txtIFSCode);


        }
    }
}

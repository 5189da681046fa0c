/*
 * Binds a list of downline members to rows inflated from adapter_downline. The list is held by
 * reference and can be replaced through updateList, which redraws every row. Each row shows name
 * with member id, mobile with user type, and the balance to two decimals.
 */
package com.lanbefen.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanbefen.allinoneapplication.R;
import com.lanbefen.model.DownlineUser;

import java.util.ArrayList;

/**
 * Rows of the downline list: name and member id, mobile and type, and the main wallet balance.
 * updateList swaps in a filtered list.
 */
public class DownlineAdapter extends RecyclerView.Adapter<DownlineAdapter.DownlineViewHolder> {
    /**
     * The caller's list is stored as given, not copied; updateList replaces the whole reference.
     */
    private ArrayList<DownlineUser> members;

    public DownlineAdapter(ArrayList<DownlineUser> members) {
        this.members = members;
    }

    /**
     * The new list is held as given; notifyDataSetChanged redraws all rows, since any position may
     * have changed.
     */
    public void updateList(ArrayList<DownlineUser> list) {
        members = list;
        notifyDataSetChanged();
    }

    @Override
    public DownlineViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_downline, parent, false);
        return new DownlineViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DownlineViewHolder holder, int position) {
        DownlineUser member = members.get(position);
        holder.nameText.setText(member.getMemberName() + " (" + member.getMemberId() + ")");
        holder.mobileText.setText(member.getMobileNo() + " - " + member.getUserType());
        // Formatted with two decimals in the default locale; for example, a balance of 1234.5
        // shows as 1234.50.
        holder.balanceText.setText(String.format("%.2f", member.getBalance()));
    }

    @Override
    public int getItemCount() {
        // The count comes from whichever list was set last.
        return members.size();
    }

    public class DownlineViewHolder extends RecyclerView.ViewHolder {
        TextView nameText, mobileText, balanceText;

        public DownlineViewHolder(View view) {
            super(view);
            nameText = view.findViewById(R.id.txtMemberName);
            mobileText = view.findViewById(R.id.txtMobile);
            balanceText = view.findViewById(R.id.txtBalance);
        }
    }
}

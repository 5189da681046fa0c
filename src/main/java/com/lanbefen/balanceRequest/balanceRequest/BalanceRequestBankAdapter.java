/*
 * Renders BankAccount objects as their bank names in the bank spinner, using one layout for the
 * closed spinner and the open dropdown. The constructor keeps the layout id, an inflater and its
 * own reference to the list, and getView reads bank names from that list by position.
 */
package com.lanbefen.balanceRequest.balanceRequest;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.lanbefen.allinoneapplication.R;
import com.lanbefen.bankDetails.model.BankAccount;

import java.util.ArrayList;

public class BalanceRequestBankAdapter extends ArrayAdapter<BankAccount> {
    private LayoutInflater inflater;
    private int layoutResId;
    private ArrayList<BankAccount> items;


    public BalanceRequestBankAdapter(Context context, int resource, int textViewResourceId, ArrayList<BankAccount> objects) {
        super(context, resource, textViewResourceId, objects);
        this.layoutResId = resource;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        items = objects;

    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // The superclass result is discarded; the returned row comes from getView, so dropdown
        // rows look the same as the closed spinner.
        super.getDropDownView(position, convertView, parent);
        return getView(position, convertView, parent);
    }

    @Override
    public View getView(int position, View covertView, ViewGroup parent) {
        // A new row is inflated on every call and convertView is not reused; its text comes from
        // items at the same position.
        View view = inflater.inflate(layoutResId, parent, false);

        TextView name = view.findViewById(R.id.txtSpinnerItemName);
        name.setText(items.get(position).getBankName());
        return view;
    }
}

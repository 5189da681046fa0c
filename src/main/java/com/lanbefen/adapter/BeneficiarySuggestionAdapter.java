package com.lanbefen.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.lanbefen.allEDMT.aAddSenderBeneficiary.model.BankItem;

import java.util.List;

/**
 * Bank suggestions for the add-beneficiary form. Each row and the filled-in text is the bank name
 * (BankItem.toString); the picked item is the BankItem itself.
 */
public class BeneficiarySuggestionAdapter extends ArrayAdapter<BankItem> {

    public BeneficiarySuggestionAdapter(Context context, int layoutResId, List<BankItem> banks) {
        super(context, layoutResId, banks);
    }
}

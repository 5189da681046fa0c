package com.lanbefen.adapter;

import android.app.Activity;

import com.lanbefen.model.AddOnPack;

import java.util.List;

/**
 * Lists DTH add-on packs the same way as mobile plans.
 */
public class AddOnPackAdapter extends MobilePlanListAdapter {
    public AddOnPackAdapter(Activity activity, List<AddOnPack> packs) {
        super(activity, packs);
    }
}

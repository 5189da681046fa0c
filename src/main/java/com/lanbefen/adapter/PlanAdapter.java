package com.lanbefen.adapter;

import android.app.Activity;

import com.lanbefen.model.DthPlan;

import java.util.List;

/**
 * Lists DTH plans the same way as mobile plans.
 */
public class PlanAdapter extends MobilePlanListAdapter {
    public PlanAdapter(Activity activity, List<DthPlan> plans) {
        super(activity, plans);
    }
}

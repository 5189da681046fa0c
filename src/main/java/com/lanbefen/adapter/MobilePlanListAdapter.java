/*
 * Shows plans as rows of amount and description from adapter_roffer. Tapping a row ends the
 * hosting activity with result code 2, carrying that plan's amount and description.
 */
package com.lanbefen.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lanbefen.allinoneapplication.R;
import com.lanbefen.model.MobilePlan;

import java.util.List;

/**
 * Lists plans. Tapping one hands its amount and description back as the plan browser's result.
 */
public class MobilePlanListAdapter extends BaseAdapter {
    Activity activity;
    /**
     * The wildcard lets lists of MobilePlan subtypes in, such as the DthPlan and AddOnPack lists
     * the subclasses pass.
     */
    List<? extends MobilePlan> plans;

    public MobilePlanListAdapter(Activity activity, List<? extends MobilePlan> plans) {
        this.activity = activity;
        this.plans = plans;
    }

    @Override
    public int getCount() {
        return plans.size();
    }

    @Override
    public Object getItem(int position) {
        return plans.get(position);
    }

    @Override
    public long getItemId(int position) {
        // A plan's position doubles as its id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A row is inflated on every call; convertView is not used.
        View row = activity.getLayoutInflater().inflate(R.layout.adapter_roffer, parent, false);
        final MobilePlan plan = plans.get(position);
        ((TextView) row.findViewById(R.id.txtAmount)).setText(plan.getAmount());
        ((TextView) row.findViewById(R.id.txtDesc)).setText(plan.getDesc());
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.putExtra("amount", plan.getAmount());
                intent.putExtra("desc", plan.getDesc());
                // Result code 2 with extras "amount" and "desc" goes to the activity that started
                // this one for a result, and finish returns control to it.
                activity.setResult(2, intent);
                activity.finish();
            }
        });
        return row;
    }
}

package com.lanbefen.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.lanbefen.model.ComplaintData;
import com.lanbefen.report.dayreport.DayReportActivity;

import java.util.List;

/**
 * Day report rows: the same recharge rows as the quick search (adapter_lasttransaction), with the
 * complaint label opening the day report's complaint dialog.
 */
public class DayReportAdapter extends SearchNumberAdapter {
    private List<ComplaintData> reports;
    private DayReportActivity reportActivity;

    public DayReportAdapter(Context p, DayReportActivity listener, List<ComplaintData> reports) {
        super(p, null, reports);
        this.reports = reports;
        reportActivity = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull SearchNumberViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        final ComplaintData report = reports.get(position);
        holder.complaintView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                reportActivity.showComplaintDialog(report);
            }
        });
    }
}

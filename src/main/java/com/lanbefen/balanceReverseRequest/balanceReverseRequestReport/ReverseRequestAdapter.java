/*
 * Binds each BalanceRequest to a report row and sends Reverse taps back to the activity's
 * confirmation prompt. The activity and the list are fixed at construction. The activity passes
 * only non-empty lists.
 */
package com.lanbefen.balanceReverseRequest.balanceReverseRequestReport;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanbefen.allinoneapplication.R;
import com.lanbefen.model.BalanceRequest;
import com.lanbefen.userContent.UserSession2;

import java.util.List;

/**
 * Reverse request rows on the balance request row layout: RequestFrom is the member the balance
 * comes from, RequestTo the user who asked. Only the parent sees Reverse on a pending request.
 */
public class ReverseRequestAdapter extends RecyclerView.Adapter<ReverseRequestAdapter.ViewHolder> {
    private final BalReverseRequestReportActivity activity;
    private final List<BalanceRequest> requests;

    public ReverseRequestAdapter(BalReverseRequestReportActivity activity, List<BalanceRequest> requests) {
        this.activity = activity;
        this.requests = requests;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows reuse adapter_balance_report, so its Reject and Accept buttons are repurposed
        // below.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_balance_report, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final BalanceRequest request = requests.get(position);
        holder.dateText.setText(request.getDate());
        // Each party shows as its name followed by its id in parentheses, for example "Name (1030)
        // " with a trailing space.
        holder.requestFromText.setText(request.getRequestFromName() + " (" + request.getRequestFromId() + ") ");
        holder.requestToText.setText(request.getRequestToName() + " (" + request.getRequestToId() + ") ");
        holder.balanceTypeText.setText(request.getBalanceType());
        holder.payModeText.setText(request.getPayMode());
        holder.remarkText.setText(request.getRemark());
        // "%.02f" gives two decimals, so 12.5 shows as "12.50".
        holder.amountText.setText(String.format("%.02f", request.getAmount()));
        holder.statusText.setText(request.getStatus());
        // Visibility is set on every bind because rows are recycled; otherwise a button left
        // visible by one row would show on the next.
        holder.rejectButton.setVisibility(View.GONE);
        // mine is true when the row's RequestTo id equals this user's id, compared as strings.
        // User 1024 with id "1024" hides Reverse. Id "1030" with status "pending", in any letter
        // case, shows it.
        boolean mine = String.valueOf(UserSession2.userId).equals(request.getRequestToId());
        holder.acceptButton.setVisibility(!mine && "Pending".equalsIgnoreCase(request.getStatus()) ? View.VISIBLE : View.GONE);
        holder.acceptButton.setText("Reverse");
        // A new listener on every bind captures this row's request, so a recycled view never
        // reverses the row it showed before.
        holder.acceptButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.showReverseConfirmation(request);
            }
        });
    }

    @Override
    public int getItemCount() {
        return requests.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView dateText, requestFromText, requestToText, balanceTypeText, payModeText, remarkText, amountText, statusText;
        /**
         * Both buttons come from the shared row layout; only the second one is used, relabelled
         * Reverse.
         */
        Button rejectButton, acceptButton;

        public ViewHolder(View view) {
            super(view);
            dateText = view.findViewById(R.id.txtDate);
            requestFromText = view.findViewById(R.id.txtRequestFrom);
            requestToText = view.findViewById(R.id.txtRequestTo);
            balanceTypeText = view.findViewById(R.id.txtBalanceType);
            payModeText = view.findViewById(R.id.txtPayMode);
            remarkText = view.findViewById(R.id.txtRemark);
            amountText = view.findViewById(R.id.txtAmount);
            statusText = view.findViewById(R.id.txtStatus);
            rejectButton = view.findViewById(R.id.btnReject);
            acceptButton = view.findViewById(R.id.btnAccept);
        }
    }
}

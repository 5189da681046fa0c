/*
 * Binds a list of balance requests to rows of a RecyclerView. It fills each row's date, parties,
 * type, pay mode, remark, status and amount, and colours the amount, rupee symbol and status by
 * the status text. Each row's accept and reject buttons call back into the owning activity, which
 * opens the confirmation dialogs: accept passes the whole request, reject only its id. Button
 * visibility depends on whether the signed-in user in UserSession2 is the request's recipient and
 * whether the request is still pending. The list is held by reference and never modified here.
 */
package com.lanbefen.balanceRequest.balanceRequestReport;

import android.content.Context;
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

public class BalanceRequestAdapter extends RecyclerView.Adapter<BalanceRequestAdapter.BalanceRequestViewHolder>{
    /**
     * Stored as the reference passed in; the activity builds a new adapter for each fetched list.
     */
    private List<BalanceRequest> requests;
    BalanceRequestReportActivity activity;
    /**
     * Used only to look up the status colours.
     */
    Context context;
    public BalanceRequestAdapter(BalanceRequestReportActivity activity, Context context, List<BalanceRequest> balanceRequestList) {
        this.activity = activity;
        this.context = context;
        this.requests = balanceRequestList;
    }

    @Override
    public BalanceRequestViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_balance_report, parent, false);
        return new BalanceRequestViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(BalanceRequestViewHolder holder, int position) {
        // Row views are recycled, so every field set here overwrites values left over from an
        // earlier row.
        final BalanceRequest balanceRequest = requests.get(position);
        holder.dateText.setText(balanceRequest.getDate());
        holder.requestFromText.setText(balanceRequest.getRequestFromName()+" ("+balanceRequest.getRequestFromId()+") ");
        holder.requestToText.setText(balanceRequest.getRequestToName()+" ("+balanceRequest.getRequestToId()+") ");
        holder.balanceTypeText.setText(balanceRequest.getBalanceType());
        holder.payModeText.setText(balanceRequest.getPayMode());
        holder.remarkText.setText(balanceRequest.getRemark());
        holder.statusText.setText(balanceRequest.getStatus());
        try {
            // Whatever getAmount returns is parsed from its string form and shown with two
            // decimals, e.g. 1500 becomes "1500.00" and 99.5 becomes "99.50".
            double amount = Double.parseDouble(String.valueOf(balanceRequest.getAmount()));
            holder.amountText.setText(String.format("%.02f", amount));
            // Status matching ignores case, so "accepted" and "ACCEPTED" both turn green.
            if (balanceRequest.getStatus().equalsIgnoreCase("Accepted")) {
                holder.amountText.setTextColor(this.context.getResources().getColor(R.color.newgreen));
                holder.rupeeSymbolText.setTextColor(this.context.getResources().getColor(R.color.newgreen));
                holder.statusText.setTextColor(this.context.getResources().getColor(R.color.newgreen));
            }
            else if (balanceRequest.getStatus().equalsIgnoreCase("Rejected")) {
                holder.amountText.setTextColor(this.context.getResources().getColor(R.color.red));
                holder.rupeeSymbolText.setTextColor(this.context.getResources().getColor(R.color.red));
                holder.statusText.setTextColor(this.context.getResources().getColor(R.color.red));
            }
            else if (balanceRequest.getStatus().equalsIgnoreCase("Pending")) {
                holder.amountText.setTextColor(this.context.getResources().getColor(R.color.orange));
                holder.rupeeSymbolText.setTextColor(this.context.getResources().getColor(R.color.orange));
                holder.statusText.setTextColor(this.context.getResources().getColor(R.color.orange));
            }
        }
        catch(Exception e){
            e.printStackTrace();
        }

        holder.rejectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rejecting needs only the id, so the request object itself is not passed.
                activity.showRejectConfirmation(balanceRequest.getRequestId());
            }
        });
        holder.acceptButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BalanceRequest balanceRequestpg = new BalanceRequest();
                // The whole request is passed because the accept dialog shows its names, id and
                // amount.
                if (activity != null) activity.showAcceptConfirmation(balanceRequest);
            }
        });
        // Only the user the request was sent to may accept or reject it.
        if (!String.valueOf(UserSession2.userId).toLowerCase().equalsIgnoreCase(balanceRequest.getRequestToId().toLowerCase())) {
            // INVISIBLE hides the buttons but keeps their space, so rows meant for other users
            // keep the same layout. The early return skips the pending check.
            holder.acceptButton.setVisibility(View.INVISIBLE);
            holder.rejectButton.setVisibility(View.INVISIBLE);
            return;
        }
        // Every path sets both buttons, which matters because a recycled holder may still carry
        // visibility from a previous row. Pending requests show both buttons; any other status
        // removes them with GONE, freeing their space.
        if (balanceRequest.getStatus().equalsIgnoreCase("Pending")) {
            holder.acceptButton.setVisibility(View.VISIBLE);
            holder.rejectButton.setVisibility(View.VISIBLE);
        }
        else {
            holder.acceptButton.setVisibility(View.GONE);
            holder.rejectButton.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return this.requests.size();
    }

    /**
     * Looks up each row view once, when the holder is created, so binding only has to set values.
     */
    public class BalanceRequestViewHolder extends RecyclerView.ViewHolder {

        public TextView dateText, requestFromText, requestToText, balanceTypeText, payModeText, remarkText, rupeeSymbolText, amountText, statusText;
        public Button rejectButton, acceptButton;
        public BalanceRequestViewHolder(View view) {
            super(view);
            dateText = view.findViewById(R.id.txtDate);
            requestFromText = view.findViewById(R.id.txtRequestFrom);
            requestToText = view.findViewById(R.id.txtRequestTo);
            balanceTypeText = view.findViewById(R.id.txtBalanceType);
            payModeText = view.findViewById(R.id.txtPayMode);
            remarkText = view.findViewById(R.id.txtRemark);
            rupeeSymbolText = view.findViewById(R.id.txtRupeeSymbol);
            amountText = view.findViewById(R.id.txtAmount);
            statusText = view.findViewById(R.id.txtStatus);
            rejectButton = (Button) view.findViewById(R.id.btnReject);
            acceptButton = (Button) view.findViewById(R.id.btnAccept);

        }
    }
}

/*
 * Lists offer plans by amount and description and lets the user pick one. Tapping a card sets the
 * hosting RofferActivity's result and closes it. The context given to the constructor must be that
 * RofferActivity, because the click handler casts it and a different context would throw
 * ClassCastException on tap.
 */
package com.lanbefen.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanbefen.allinoneapplication.R;
import com.lanbefen.model.rOfferViewPlan.RofferActivity;
import com.lanbefen.model.OfferPlan;

import java.util.ArrayList;

public class RofferAdapter  extends RecyclerView.Adapter<RofferAdapter.RofferViewHolder> {

    /**
     * Kept by reference; its size sets the row count and each position maps to one card.
     */
    private ArrayList<OfferPlan> offers;
    Context context;

    public RofferAdapter(Context c,
                        ArrayList<OfferPlan> offers) {
        super();

        this.offers = offers;
        this.context = c;
    }

    public class RofferViewHolder  extends RecyclerView.ViewHolder {
        public TextView amountView, descView;
        LinearLayout layoutCard;


        public RofferViewHolder(View convertView){
            super(convertView);
            amountView = (TextView) convertView
                    .findViewById(R.id.txtAmount);
            descView = (TextView) convertView
                    .findViewById(R.id.txtDesc);

            // The whole card is the tap target, not the amount or description text alone.
            layoutCard = (LinearLayout)convertView.findViewById(R.id.LayCard);
        }

    }
    @Override
    public RofferViewHolder onCreateViewHolder(ViewGroup parent,
                                                   int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_roffer, parent, false );
        return new RofferViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RofferViewHolder holder, int position) {
        // Marked final so the click listener captures the offer bound at this position.
        final OfferPlan offer = offers.get(position);

        holder.amountView.setText(offer.getAmount());
        holder.descView.setText(offer.getDesc());

        holder.layoutCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The result uses code 2 with this intent. The tapped offer's amount and
                // description are then added under the keys "amount" and "desc" before finish()
                // closes the activity.
                Intent intent = new Intent();
                ((RofferActivity)context).setResult(2, intent);
                intent.putExtra("amount", offer.getAmount());
                intent.putExtra("desc", offer.getDesc());
                ((RofferActivity)context).finish();
            }
        });
    }

    @Override
    public int getItemCount() {
        return offers.size();
    }
}

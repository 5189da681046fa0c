package com.lanbefen.notificationHistory;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbefen.allinoneapplication.R;
import com.lanbefen.firebase.FCMDialogActivity;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Each map in the list is one notification and must hold the keys "DOC" and "NotificationMessage".
 */
public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.NotificationViewHolder> {
    private ArrayList<HashMap>  items;
    private Context context;

    // adapter constructor this will
    // get the context and list
    // of the notifications
    public NotificationAdapter(Context context, ArrayList<HashMap>  items )
    {
        this.items = items;
        this.context = context;
    }

    // to bind the layout and creates view holder
    @NonNull
    @Override
    public NotificationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        // attachToRoot is false because RecyclerView attaches the row itself, while the parent
        // still supplies the layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_notification_history,
                parent, false);

        return new NotificationViewHolder(view);
    }

    // this method binds the data to layout
    // and its item views like text view to
    // display the date and the notification message
    @Override
    public void onBindViewHolder(
            @NonNull NotificationViewHolder holder, final int position)
    {
        // Both keys must be present with non-null values, or toString throws while the row is
        // bound. "DOC" fills the date field.
        holder.dateView.setText(items.get(position).get("DOC").toString());
        holder.messageView.setText(items.get(position).get("NotificationMessage").toString());
        // A tap opens the whole message in the notification dialog.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, FCMDialogActivity.class);
                intent.putExtra("NotificationMessage", items.get(position).get("NotificationMessage").toString());
                context.startActivity(intent);
            }
        });
    }

    // item count is set equal to the size of
    // the (number of items in) notification list
    @Override public int getItemCount()
    {
        return items.size();
    }

    // class which describes the view holder
    public class NotificationViewHolder
            extends RecyclerView.ViewHolder {

        // views of the layout
        public TextView dateView, messageView;

        // constructor
        public NotificationViewHolder(@NonNull View itemView)
        {
            super(itemView);

            // initialize the item views
            dateView = (TextView)itemView.findViewById(R.id.txtDate);
            messageView = (TextView)itemView.findViewById(R.id.txtNotification);

        }
    }
}

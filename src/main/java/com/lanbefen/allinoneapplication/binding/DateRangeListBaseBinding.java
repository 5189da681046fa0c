package com.lanbefen.allinoneapplication.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for a screen with a from/to date range, a show button and a list. Subclasses reach the root
 * through rootLayout.
 */
public abstract class DateRangeListBaseBinding extends ViewDataBinding {

    // Variables
    public final LinearLayout rootLayout;

    /**
     * Constructor
     * @param bindingComponent Reference of the current binding component
     * @param view Reference of the current view
     * @param localFieldCount Reference of the current field count
     * @param rootLayout Reference of the layout
     * @param button Reference of the button
     * @param recyclerView Reference of the recyclerview
     * @param textView Reference of the textview which is declared as fromDate
     * @param textView1 Reference of the textview which is declared as toDate
     */
    protected DateRangeListBaseBinding(Object bindingComponent, View view, int localFieldCount, LinearLayout rootLayout, Button button,
                                        RecyclerView recyclerView, TextView textView, TextView textView1) {
        // The field count is passed through unchanged. DateRangeListBinding2 passes 0.
        super(bindingComponent, view, localFieldCount);

        // Initializing variables
        this.rootLayout = rootLayout;
    }
}

/*
 * Declares an abstract data binding base holding a list screen's root layout, action button,
 * recycler view and two labels as public final fields. The protected constructor sets each of them
 * once, after ViewDataBinding has received the binding component, root view and local field count.
 */
package com.lanbefen.allinoneapplication.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractPlanListBinding extends ViewDataBinding {

    public final LinearLayout rootLayout;

    public final Button actionButton;

    public final RecyclerView recyclerView;

    public final TextView firstLabel;

    public final TextView secondLabel;

    /**
     * Arguments are stored by position, so the two TextView parameters must be passed in label
     * order.
     */
    protected AbstractPlanListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      LinearLayout rootLayout, Button actionButton, RecyclerView recyclerView,
                                      TextView firstLabel, TextView secondLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.actionButton = actionButton;
        this.recyclerView = recyclerView;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
    }
}

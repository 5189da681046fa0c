/*
 * Declares an abstract data binding base for a report screen, taking a button, an image, a list
 * layout, a recycler view, a type spinner and from and to date labels in its protected
 * constructor.
 */
package com.lanbefen.allinoneapplication.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractReportBinding extends ViewDataBinding {

    protected AbstractReportBinding(Object bindingComponent,
                                    View root,
                                    int localFieldCount,
                                    Button btnShow,
                                    ImageView imgDataNotFound,
                                    LinearLayout layoutListView,
                                    RecyclerView listView,
                                    Spinner spType,
                                    TextView txtFromDate,
                                    TextView txtToDate) {
        // ReportBinding calls this with views found by mapBindings, passing slot 4 first and the
        // date labels from slots 1 and 2 last.
        super(bindingComponent, root, localFieldCount);
    }
}

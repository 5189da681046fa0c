/*
 * Declares an abstract data binding base for a recharge screen, holding fourteen widgets as public
 * final fields: five buttons, three text inputs, an operator image, a plan description layout and
 * label, a recycler view, an operator spinner and an operator name label. RechargeBinding2 finds
 * these views with mapBindings and passes them to the protected constructor. That constructor
 * hands its first three arguments to ViewDataBinding and stores the widgets that have fields.
 */
package com.lanbefen.allinoneapplication.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class AbstractRechargeBinding extends ViewDataBinding {

    public final Button btnLast10;
    public final Button btnLastfive;
    public final Button btnMyInfo;
    public final Button btnRecharge;
    public final Button btnViewPlan;
    public final EditText editAmount;
    /**
     * Second amount input; the binding only holds it and does not compare it with editAmount.
     */
    public final EditText editConfirmAmount;
    public final EditText editNumber;
    public final ImageView imgOperator;
    public final LinearLayout layoutPlanDesc;
    /**
     * Recycler view whose layout manager and adapter are not set by this class.
     */
    public final RecyclerView listViewInPrepaid;
    public final Spinner spOperator;
    public final TextView textOperatorName;
    public final TextView txtPlanDesc;

    /**
     * Its sixteen widget parameters are positional and several share a type, so RechargeBinding2
     * must pass them in exactly this order; the five Button arguments in a row are where a swap is
     * easiest to miss.
     */
    protected AbstractRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      Button btnLast10,
                                      Button btnLastfive,
                                      Button btnMyInfo,
                                      Button btnRecharge,
                                      Button btnViewPlan,
                                      EditText editAmount,
                                      EditText editConfirmAmount,
                                      EditText editNumber, ImageView imgOperator,
                                      LinearLayout layoutPlanDesc,
                                      RecyclerView listViewInPrepaid,
                                      ImageView phnBook,
                                      Spinner spOperator,
                                      SwipeRefreshLayout swipeRefresh,
                                      TextView textOperatorName, TextView txtPlanDesc) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLast10 = btnLast10;
        this.btnLastfive = btnLastfive;
        this.btnMyInfo = btnMyInfo;
        this.btnRecharge = btnRecharge;
        this.btnViewPlan = btnViewPlan;
        this.editAmount = editAmount;
        this.editConfirmAmount = editConfirmAmount;
        this.editNumber = editNumber;
        this.imgOperator = imgOperator;
        this.layoutPlanDesc = layoutPlanDesc;
        this.listViewInPrepaid = listViewInPrepaid;
        this.spOperator = spOperator;
        this.textOperatorName = textOperatorName;
        this.txtPlanDesc = txtPlanDesc;
    }
}

/*
 * Abstract binding base that exposes three operator LinearLayouts as public final fields.
 */
package com.lanbefen.allinoneapplication.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class OperatorLayoutsBinding extends ViewDataBinding {
  public final LinearLayout apdclAssamLayout;

  public final LinearLayout apdclRapdraLayout;

  public final LinearLayout msedclMaharashtraLayout;

  /**
   * Each layout is stored as passed. OperatorSelectionBinding passes slots 2, 3 and 1 of its
   * bindings array.
   */
  protected OperatorLayoutsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout apdclAssamLayout, LinearLayout apdclRapdraLayout,
      LinearLayout msedclMaharashtraLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.apdclAssamLayout = apdclAssamLayout;
    this.apdclRapdraLayout = apdclRapdraLayout;
    this.msedclMaharashtraLayout = msedclMaharashtraLayout;
  }
}

/*
 * Abstract base for the postpaid operator binding, exposing five LinearLayout items as public
 * final fields. Its constructor passes the binding component, root and local field count to
 * ViewDataBinding, then assigns each field from the argument of the same name.
 */
package com.lanbefen.allinoneapplication.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class PostpaidOperatorBinding extends ViewDataBinding {

  // views
  @NonNull
  public final LinearLayout airtelItem;

  @NonNull
  public final LinearLayout bsnlItem;

  @NonNull
  public final LinearLayout docomoItem;

  @NonNull
  public final LinearLayout ideaItem;

  @NonNull
  public final LinearLayout vodafoneItem;

  protected PostpaidOperatorBinding(@Nullable final Object bindingComponent,
      @NonNull final View root, final int localFieldCount, @NonNull final LinearLayout airtelItem,
      @NonNull final LinearLayout bsnlItem, @NonNull final LinearLayout docomoItem,
      @NonNull final LinearLayout ideaItem, @NonNull final LinearLayout vodafoneItem) {
    // The super call must come first in Java; each final field is then set exactly once.
    super(bindingComponent, root, localFieldCount);
    this.airtelItem = airtelItem;
    this.bsnlItem = bsnlItem;
    this.docomoItem = docomoItem;
    this.ideaItem = ideaItem;
    this.vodafoneItem = vodafoneItem;
  }

}

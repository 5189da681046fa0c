/*
 * Abstract base for a notification item binding. Its constructor takes two TextViews along with
 * the binding component, root and local field count, and passes the binding component, root and
 * count to ViewDataBinding.
 */
package com.lanbefen.allinoneapplication.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class NotificationBinding extends ViewDataBinding {

  protected NotificationBinding(@Nullable final Object bindingComponent, @NonNull final View root,
      final int localFieldCount, @NonNull final TextView txtDate,
      @NonNull final TextView txtNotification) {
    super(bindingComponent, root, localFieldCount);
  }

}

/*
 * Abstract binding base that exposes a data-not-found ImageView and a RecyclerView as public final
 * fields.
 */
package com.lanbefen.allinoneapplication.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ImageListBinding extends ViewDataBinding {
  public final ImageView dataNotFoundImage;

  public final RecyclerView recyclerView;

  /**
   * LoginScreenBinding passes slots 2, 1 and 3 of its bindings array here.
   */
  protected ImageListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView dataNotFoundImage, ImageView headingImageView, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataNotFoundImage = dataNotFoundImage;
    this.recyclerView = recyclerView;
  }
}

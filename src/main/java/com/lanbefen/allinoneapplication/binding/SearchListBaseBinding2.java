/*
 * Holds the four views shared by a search-list screen, a search Button, a search EditText, a
 * no-data ImageView and a RecyclerView, as public final fields set once by the constructor.
 */
package com.lanbefen.allinoneapplication.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SearchListBaseBinding2 extends ViewDataBinding {
  public final Button searchButton;

  public final EditText searchEditText;

  public final ImageView noDataImageView;

  public final RecyclerView listRecyclerView;

  /**
   * A subclass passes the views in this order after the binding component, root and local field
   * count; because the four types differ, a wrong slot fails with a ClassCastException at the
   * subclass's cast.
   */
  protected SearchListBaseBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnShow, EditText editSercheNumber, ImageView imgDataNotFound,
      RecyclerView listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchButton = btnShow;
    this.searchEditText = editSercheNumber;
    this.noDataImageView = imgDataNotFound;
    this.listRecyclerView = listView;
  }
}

/*
 * Gives list rows direct access to the row layout and its text view through two final fields.
 */
package com.app.gmcapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for R.layout.dialog_list_item, one row of the list dialog. clMain is the root.
 */
public abstract class DialogListItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final AppCompatTextView tvItemName;

  /**
   * Each field is set once from the subclass's mapped slots: bindings[0] for clMain and
   * bindings[1] for tvItemName.
   */
  protected DialogListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMain, AppCompatTextView tvItemName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMain = clMain;
    this.tvItemName = tvItemName;
  }
}

/*
 * Exposes the four toolbar views as public final fields, so an including screen can reach them
 * through its binding, e.g. toolbar in ActivityHomeBindingImpl.
 */
package com.app.gmcapp.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for R.layout.app_toolbar, the toolbar every screen includes.
 */
public abstract class AppToolbarBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivToolbarLeft;

  @NonNull
  public final AppCompatImageView ivToolbarRight;

  @NonNull
  public final LinearLayout llToolbarRight;

  @NonNull
  public final AppCompatTextView tvToolbarTitle;

  /**
   * The subclass passes views from its mapped slots and 0 observed fields; each field is set once
   * here and never reassigned.
   */
  protected AppToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivToolbarLeft, AppCompatImageView ivToolbarRight,
      LinearLayout llToolbarRight, AppCompatTextView tvToolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivToolbarLeft = ivToolbarLeft;
    this.ivToolbarRight = ivToolbarRight;
    this.llToolbarRight = llToolbarRight;
    this.tvToolbarTitle = tvToolbarTitle;
  }
}

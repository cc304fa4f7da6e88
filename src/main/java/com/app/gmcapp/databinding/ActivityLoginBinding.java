/*
 * Declares the login binding's view fields and its LoginActivity variable;
 * ActivityLoginBindingImpl fills the fields from mapped views.
 */
package com.app.gmcapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.gmcapp.activity.LoginActivity;

/**
 * Abstract binding for R.layout.activity_login. The login button calls
 * LoginActivity.checkValidInput through the subclass.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText edtPassword;

  @NonNull
  public final AppCompatEditText edtUserName;

  /**
   * Tied to BR.loginActivity; the subclass's setLoginActivity stores the value here and notifies
   * that id.
   */
  @Bindable
  protected LoginActivity mLoginActivity;

  /**
   * _localFieldCount is the number of observed fields, and the subclass passes 0.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText edtPassword, AppCompatEditText edtUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtPassword = edtPassword;
    this.edtUserName = edtUserName;
  }

  public abstract void setLoginActivity(@Nullable LoginActivity loginActivity);
}

/*
 * Gives typed access to the views of the home screen layout and to the HomeActivity variable its
 * expressions use. Instances come from the static inflate or bind methods, which delegate to
 * ViewDataBinding with R.layout.activity_home and return a binding whose constructor fills these
 * final fields. The included toolbar is registered as a contained binding so its work runs with
 * this one. The activity reaches the layout through the abstract setter and is read back through
 * the getter.
 */
package com.app.gmcapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.gmcapp.R;
import com.app.gmcapp.activity.HomeActivity;

public abstract class ActivityHomeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnAdd;

  /**
   * These row containers are typed as plain View, so anything beyond View methods needs a cast.
   */
  @NonNull
  public final View clPlotNumber;

  @NonNull
  public final View clSectorNoVillageName;

  @NonNull
  public final View clTeam;

  @NonNull
  public final View clTeamMemberName;

  @NonNull
  public final View clZone;

  @NonNull
  public final AppCompatEditText edtAddress;

  @NonNull
  public final AppCompatEditText edtTotalFamilyMember;

  /**
   * Null until setHomeActivity is called; expressions in the layout see null until then.
   */
  @Bindable
  protected HomeActivity mHomeActivity;

  @NonNull
  public final AppToolbarBinding toolbar;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvTotalFamilyMember;

  protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnAdd, View clPlotNumber, View clSectorNoVillageName, View clTeam,
      View clTeamMemberName, View clZone, AppCompatEditText edtAddress,
      AppCompatEditText edtTotalFamilyMember, AppToolbarBinding toolbar, AppCompatTextView tvAddress,
      AppCompatTextView tvTotalFamilyMember) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.clPlotNumber = clPlotNumber;
    this.clSectorNoVillageName = clSectorNoVillageName;
    this.clTeam = clTeam;
    this.clTeamMemberName = clTeamMemberName;
    this.clZone = clZone;
    this.edtAddress = edtAddress;
    this.edtTotalFamilyMember = edtTotalFamilyMember;
    this.toolbar = toolbar;
    // Links the toolbar binding to this one so its rebind requests go through this binding.
    setContainedBinding(this.toolbar);
    this.tvAddress = tvAddress;
    this.tvTotalFamilyMember = tvTotalFamilyMember;
  }

  /**
   * Implementations must store the value in mHomeActivity, which getHomeActivity returns directly.
   */
  public abstract void setHomeActivity(@Nullable HomeActivity homeActivity);

  @Nullable
  public HomeActivity getHomeActivity() {
    return mHomeActivity;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use databinding.getDefaultComponent()
   */
  @Deprecated
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters and may be null.
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use databinding.getDefaultComponent()
   */
  @Deprecated
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no container layout parameters are applied to the root.
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, null, false, component);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use databinding.getDefaultComponent()
   */
  @Deprecated
  @NonNull
  public static ActivityHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a layout inflated from activity_home; the cast relies on the
    // library returning that layout's binding.
    return (ActivityHomeBinding)bind(component, view, R.layout.activity_home);
  }
}

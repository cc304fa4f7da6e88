/*
 * Holds typed references to the views of the add-family-member screen, plus the activity variable
 * that the layout's click expressions call into. The static inflate and bind methods all delegate
 * to ViewDataBinding, either inflating R.layout.activity_add_family_member or binding a view
 * already inflated from it. They return an instance whose constructor fills these final fields.
 * The included toolbar binding is registered as contained, so its work is scheduled together with
 * this binding. The activity is supplied through the abstract setter, whose implementation marks
 * the binding dirty and requests a rebind.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.gmcapp.R;
import com.app.gmcapp.activity.AddFamilyMemberActivity;

public abstract class ActivityAddFamilyMemberBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final AppCompatButton btnSubmit;

  /**
   * The row containers from here on are typed as plain View, so anything beyond View methods needs
   * a cast.
   */
  @NonNull
  public final View clAge;

  @NonNull
  public final View clAsthma;

  @NonNull
  public final View clBreathingDifficulties;

  @NonNull
  public final View clCold;

  @NonNull
  public final View clCough;

  @NonNull
  public final View clDiabetes;

  @NonNull
  public final View clDisease;

  @NonNull
  public final View clFever;

  @NonNull
  public final View clHeartProblem;

  @NonNull
  public final View clHiv;

  @NonNull
  public final View clHyperTension;

  @NonNull
  public final View clIsTenet;

  /**
   * Unlike the other row containers this one is typed as ConstraintLayout, so its child
   * constraints can be reached without a cast.
   */
  @NonNull
  public final ConstraintLayout clOtherDisease;

  @NonNull
  public final View clPregnantLady;

  @NonNull
  public final View clSex;

  @NonNull
  public final View clTb;

  /**
   * Despite the edt prefix, this and the three date fields below are read-only text views; the
   * implementation attaches click listeners to them rather than taking typed input.
   */
  @NonNull
  public final AppCompatTextView edtBreathingDifficulties;

  @NonNull
  public final AppCompatTextView edtColdDate;

  @NonNull
  public final AppCompatTextView edtCoughDate;

  @NonNull
  public final AppCompatTextView edtFeverDate;

  @NonNull
  public final AppCompatEditText edtMobileNumber;

  @NonNull
  public final AppCompatEditText edtName;

  @NonNull
  public final AppCompatEditText edtOtherDisease;

  @NonNull
  public final AppCompatEditText edtPregnancyMonth;

  @NonNull
  public final Guideline guideOne;

  @NonNull
  public final Guideline guidelineTwo;

  /**
   * Null until setAddFamilyMemberActivity is called; click handling skips the call to the activity
   * while it is null, so taps before that do nothing.
   */
  @Bindable
  protected AddFamilyMemberActivity mAddFamilyMemberActivity;

  /**
   * Binding of the included toolbar layout, kept as a nested binding instead of flattening its
   * views into this class.
   */
  @NonNull
  public final AppToolbarBinding toolbar;

  @NonNull
  public final AppCompatTextView tvBreathingDifficulties;

  @NonNull
  public final AppCompatTextView tvColdDate;

  @NonNull
  public final AppCompatTextView tvCoughDate;

  @NonNull
  public final AppCompatTextView tvFeverDate;

  @NonNull
  public final AppCompatTextView tvMobileNumber;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvTodayDate;

  protected ActivityAddFamilyMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnSave, AppCompatButton btnSubmit, View clAge, View clAsthma,
      View clBreathingDifficulties, View clCold, View clCough, View clDiabetes, View clDisease,
      View clFever, View clHeartProblem, View clHiv, View clHyperTension, View clIsTenet,
      ConstraintLayout clOtherDisease, View clPregnantLady, View clSex, View clTb,
      AppCompatTextView edtBreathingDifficulties, AppCompatTextView edtColdDate,
      AppCompatTextView edtCoughDate, AppCompatTextView edtFeverDate,
      AppCompatEditText edtMobileNumber, AppCompatEditText edtName, AppCompatEditText edtOtherDisease,
      AppCompatEditText edtPregnancyMonth, Guideline guideOne, Guideline guidelineTwo,
      AppToolbarBinding toolbar, AppCompatTextView tvBreathingDifficulties,
      AppCompatTextView tvColdDate, AppCompatTextView tvCoughDate, AppCompatTextView tvFeverDate,
      AppCompatTextView tvMobileNumber, AppCompatTextView tvName, AppCompatTextView tvTodayDate) {
    // The local field count tells the base class how many observed fields to track; the
    // implementation passes 1, for the toolbar.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.btnSubmit = btnSubmit;
    this.clAge = clAge;
    this.clAsthma = clAsthma;
    this.clBreathingDifficulties = clBreathingDifficulties;
    this.clCold = clCold;
    this.clCough = clCough;
    this.clDiabetes = clDiabetes;
    this.clDisease = clDisease;
    this.clFever = clFever;
    this.clHeartProblem = clHeartProblem;
    this.clHiv = clHiv;
    this.clHyperTension = clHyperTension;
    this.clIsTenet = clIsTenet;
    this.clOtherDisease = clOtherDisease;
    this.clPregnantLady = clPregnantLady;
    this.clSex = clSex;
    this.clTb = clTb;
    this.edtBreathingDifficulties = edtBreathingDifficulties;
    this.edtColdDate = edtColdDate;
    this.edtCoughDate = edtCoughDate;
    this.edtFeverDate = edtFeverDate;
    this.edtMobileNumber = edtMobileNumber;
    this.edtName = edtName;
    this.edtOtherDisease = edtOtherDisease;
    this.edtPregnancyMonth = edtPregnancyMonth;
    this.guideOne = guideOne;
    this.guidelineTwo = guidelineTwo;
    this.toolbar = toolbar;
    // Links the toolbar binding to this one so its rebind requests go through this binding instead
    // of running on their own.
    setContainedBinding(this.toolbar);
    this.tvBreathingDifficulties = tvBreathingDifficulties;
    this.tvColdDate = tvColdDate;
    this.tvCoughDate = tvCoughDate;
    this.tvFeverDate = tvFeverDate;
    this.tvMobileNumber = tvMobileNumber;
    this.tvName = tvName;
    this.tvTodayDate = tvTodayDate;
  }

  /**
   * Implementations must store the value in mAddFamilyMemberActivity, because the getter below
   * reads that field directly.
   */
  public abstract void setAddFamilyMemberActivity(@Nullable AddFamilyMemberActivity addFamilyMemberActivity);

  @Nullable
  public AddFamilyMemberActivity getAddFamilyMemberActivity() {
    return mAddFamilyMemberActivity;
  }

  @NonNull
  public static ActivityAddFamilyMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which is null unless the app has installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use databinding.getDefaultComponent()
   */
  @Deprecated
  @NonNull
  public static ActivityAddFamilyMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters and may be null.
    return ViewDataBinding.<ActivityAddFamilyMemberBinding>inflateInternal(inflater, R.layout.activity_add_family_member, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddFamilyMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout parameters from a container until
    // it is attached somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use databinding.getDefaultComponent()
   */
  @Deprecated
  @NonNull
  public static ActivityAddFamilyMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddFamilyMemberBinding>inflateInternal(inflater, R.layout.activity_add_family_member, null, false, component);
  }

  @NonNull
  public static ActivityAddFamilyMemberBinding bind(@NonNull View view) {
    // The view must be the root of a layout inflated from activity_add_family_member.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use databinding.getDefaultComponent()
   */
  @Deprecated
  @NonNull
  public static ActivityAddFamilyMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning a binding created for this layout id.
    return (ActivityAddFamilyMemberBinding)bind(component, view, R.layout.activity_add_family_member);
  }
}

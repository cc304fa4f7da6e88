/*
 * Concrete binding for the add-family-member layout. It maps the 38 view slots of the inflated
 * hierarchy into the parent's fields, wires six click listeners to the activity's handlers and
 * tracks pending work in the mDirtyFlags bit mask. The constructor captures the views, clears
 * their tags, creates the listeners and calls invalidateAll, which sets bit 0x4. executeBindings
 * then attaches the listeners and always forwards to the included toolbar binding. Each click
 * reaches _internalCallbackOnClick with the id its listener was built with, and is routed to the
 * activity only if one has been set. mDirtyFlags is read and written only inside blocks
 * synchronized on this.
 */
package com.app.gmcapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.app.gmcapp.BR;
import com.app.gmcapp.R;
import com.app.gmcapp.activity.AddFamilyMemberActivity;
import com.app.gmcapp.generated.callback.OnClickListener;

public class ActivityAddFamilyMemberBindingImpl extends ActivityAddFamilyMemberBinding implements OnClickListener.Listener {

    /**
     * Describes the single included layout: 38 slots in all, with the app_toolbar inside slot 0
     * placed at slot 24.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(38);
        sIncludes.setIncludes(0, 
            new String[] {"app_toolbar"},
            new int[] {24},
            new int[] {R.layout.app_toolbar});
        // Maps view ids to slot indices for the views located by id, covering slots 9–23 and
        // 25–37; slots 1–8 are found by their tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clSex, 9);
        sViewsWithIds.put(R.id.clAge, 10);
        sViewsWithIds.put(R.id.clIsTenet, 11);
        sViewsWithIds.put(R.id.clFever, 12);
        sViewsWithIds.put(R.id.clCold, 13);
        sViewsWithIds.put(R.id.clCough, 14);
        sViewsWithIds.put(R.id.clBreathingDifficulties, 15);
        sViewsWithIds.put(R.id.clPregnantLady, 16);
        sViewsWithIds.put(R.id.clDisease, 17);
        sViewsWithIds.put(R.id.clHyperTension, 18);
        sViewsWithIds.put(R.id.clDiabetes, 19);
        sViewsWithIds.put(R.id.clHeartProblem, 20);
        sViewsWithIds.put(R.id.clAsthma, 21);
        sViewsWithIds.put(R.id.clTb, 22);
        sViewsWithIds.put(R.id.clHiv, 23);
        sViewsWithIds.put(R.id.edtName, 25);
        sViewsWithIds.put(R.id.edtPregnancyMonth, 26);
        sViewsWithIds.put(R.id.tvTodayDate, 27);
        sViewsWithIds.put(R.id.tvName, 28);
        sViewsWithIds.put(R.id.tvMobileNumber, 29);
        sViewsWithIds.put(R.id.edtMobileNumber, 30);
        sViewsWithIds.put(R.id.tvFeverDate, 31);
        sViewsWithIds.put(R.id.tvColdDate, 32);
        sViewsWithIds.put(R.id.tvCoughDate, 33);
        sViewsWithIds.put(R.id.tvBreathingDifficulties, 34);
        sViewsWithIds.put(R.id.guideOne, 35);
        sViewsWithIds.put(R.id.guidelineTwo, 36);
        sViewsWithIds.put(R.id.edtOtherDisease, 37);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ConstraintLayout mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback6;
    /**
     * Each field's digit is one above the source id it is built with; for example mCallback4 gets
     * id 3, is attached to edtFeverDate and ends in setFeverDate.
     */
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback3;

    public ActivityAddFamilyMemberBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the hierarchy from root and fills a 38-entry array indexed by the slot
        // numbers above; the private constructor then distributes that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private ActivityAddFamilyMemberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the toolbar is observed as local field 0, matching the
        // single case in onFieldChange. Each cast picks a slot, e.g. bindings[2] becomes btnSave
        // and bindings[24] the toolbar binding.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[30]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[25]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[37]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[26]
            , (androidx.constraintlayout.widget.Guideline) bindings[35]
            , (androidx.constraintlayout.widget.Guideline) bindings[36]
            , (com.app.gmcapp.databinding.AppToolbarBinding) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            );
        // Views that were located by their tags during mapping get those tags reset to null once
        // they are captured.
        this.btnSave.setTag(null);
        this.btnSubmit.setTag(null);
        this.clOtherDisease.setTag(null);
        this.edtBreathingDifficulties.setTag(null);
        this.edtColdDate.setTag(null);
        this.edtCoughDate.setTag(null);
        this.edtFeverDate.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so the root can later be mapped back to this
        // instance.
        setRootTag(root);
        // listeners
        mCallback6 = new OnClickListener(this, 5);
        mCallback4 = new OnClickListener(this, 3);
        mCallback2 = new OnClickListener(this, 1);
        mCallback7 = new OnClickListener(this, 6);
        mCallback5 = new OnClickListener(this, 4);
        mCallback3 = new OnClickListener(this, 2);
        // Must come after the listener fields are assigned: the 0x4 bit it sets makes
        // executeBindings attach them, and they are read there.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, discarding the all-ones initial value so only the 0x4
                // full-setup bit remains.
                mDirtyFlags = 0x4L;
        }
        // The toolbar is invalidated as well, so a full refresh of this screen also refreshes its
        // header.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding has any dirty bit, or if the nested toolbar has work of its own.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the variable id for addFamilyMemberActivity, the same number passed to
        // notifyPropertyChanged in the setter. A value of another type throws ClassCastException;
        // any other id returns false so the caller knows the variable is not on this layout.
        if (1 == variableId) {
            setAddFamilyMemberActivity((com.app.gmcapp.activity.AddFamilyMemberActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAddFamilyMemberActivity(@Nullable AddFamilyMemberActivity AddFamilyMemberActivity) {
        this.mAddFamilyMemberActivity = AddFamilyMemberActivity;
        synchronized(this) {
            // Sets bit 0x2, but executeBindings only acts on 0x4. The listeners read
            // mAddFamilyMemberActivity at click time, so a new activity takes effect without
            // re-attaching them.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar observes the same lifecycle as this binding.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar registered through the count of 1 passed to super; other
        // ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.app.gmcapp.databinding.AppToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.app.gmcapp.databinding.AppToolbarBinding Toolbar, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1 and returns true, asking for a
        // rebind; single-property changes return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means bits set while this pass runs survive for the
        // next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.gmcapp.activity.AddFamilyMemberActivity addFamilyMemberActivity = mAddFamilyMemberActivity;
        // Only the full-refresh bit attaches listeners. After setAddFamilyMemberActivity alone the
        // mask is 0x2, this block is skipped, and the listeners attached earlier stay in place.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnSave.setOnClickListener(mCallback2);
            this.btnSubmit.setOnClickListener(mCallback3);
            this.edtBreathingDifficulties.setOnClickListener(mCallback7);
            this.edtColdDate.setOnClickListener(mCallback5);
            this.edtCoughDate.setOnClickListener(mCallback6);
            this.edtFeverDate.setOnClickListener(mCallback4);
        }
        // Runs the toolbar's pending bindings on every pass, whatever bits this binding had.
        executeBindingsOn(toolbar);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The source id is the one given to the OnClickListener; an id outside 1–6 does nothing.
        // In every case the field is read into a local once, so the null check and the call see
        // the same object.
        switch(sourceId) {
            // From mCallback2 on btnSave; a tap is dropped while no activity is set.
            case 1: {
                // localize variables for thread safety
                // addFamilyMemberActivity
                com.app.gmcapp.activity.AddFamilyMemberActivity addFamilyMemberActivity = mAddFamilyMemberActivity;
                // addFamilyMemberActivity != null
                boolean addFamilyMemberActivityJavaLangObjectNull = false;



                addFamilyMemberActivityJavaLangObjectNull = (addFamilyMemberActivity) != (null);
                if (addFamilyMemberActivityJavaLangObjectNull) {


                    addFamilyMemberActivity.btnSaveClick();
                }
                break;
            }
            // From mCallback3 on btnSubmit: a tap there arrives here with id 2 and calls
            // btnSubmitClick.
            case 2: {
                // localize variables for thread safety
                // addFamilyMemberActivity
                com.app.gmcapp.activity.AddFamilyMemberActivity addFamilyMemberActivity = mAddFamilyMemberActivity;
                // addFamilyMemberActivity != null
                boolean addFamilyMemberActivityJavaLangObjectNull_1 = false;



                addFamilyMemberActivityJavaLangObjectNull_1 = (addFamilyMemberActivity) != (null);
                if (addFamilyMemberActivityJavaLangObjectNull_1) {


                    addFamilyMemberActivity.btnSubmitClick();
                }
                break;
            }
            // From mCallback4 on edtFeverDate.
            case 3: {
                // localize variables for thread safety
                // addFamilyMemberActivity
                com.app.gmcapp.activity.AddFamilyMemberActivity addFamilyMemberActivity = mAddFamilyMemberActivity;
                // addFamilyMemberActivity != null
                boolean addFamilyMemberActivityJavaLangObjectNull_2 = false;



                addFamilyMemberActivityJavaLangObjectNull_2 = (addFamilyMemberActivity) != (null);
                if (addFamilyMemberActivityJavaLangObjectNull_2) {


                    addFamilyMemberActivity.setFeverDate();
                }
                break;
            }
            // From mCallback5 on edtColdDate.
            case 4: {
                // localize variables for thread safety
                // addFamilyMemberActivity
                com.app.gmcapp.activity.AddFamilyMemberActivity addFamilyMemberActivity = mAddFamilyMemberActivity;
                // addFamilyMemberActivity != null
                boolean addFamilyMemberActivityJavaLangObjectNull_3 = false;



                addFamilyMemberActivityJavaLangObjectNull_3 = (addFamilyMemberActivity) != (null);
                if (addFamilyMemberActivityJavaLangObjectNull_3) {


                    addFamilyMemberActivity.setColdDate();
                }
                break;
            }
            // From mCallback6 on edtCoughDate.
            case 5: {
                // localize variables for thread safety
                // addFamilyMemberActivity
                com.app.gmcapp.activity.AddFamilyMemberActivity addFamilyMemberActivity = mAddFamilyMemberActivity;
                // addFamilyMemberActivity != null
                boolean addFamilyMemberActivityJavaLangObjectNull_4 = false;



                addFamilyMemberActivityJavaLangObjectNull_4 = (addFamilyMemberActivity) != (null);
                if (addFamilyMemberActivityJavaLangObjectNull_4) {


                    addFamilyMemberActivity.setCoughDate();
                }
                break;
            }
            // From mCallback7 on edtBreathingDifficulties; the handler called is
            // setBreathingDiffDate.
            case 6: {
                // localize variables for thread safety
                // addFamilyMemberActivity
                com.app.gmcapp.activity.AddFamilyMemberActivity addFamilyMemberActivity = mAddFamilyMemberActivity;
                // addFamilyMemberActivity != null
                boolean addFamilyMemberActivityJavaLangObjectNull_5 = false;



                addFamilyMemberActivityJavaLangObjectNull_5 = (addFamilyMemberActivity) != (null);
                if (addFamilyMemberActivityJavaLangObjectNull_5) {


                    addFamilyMemberActivity.setBreathingDiffDate();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): addFamilyMemberActivity
        flag 2 (0x4L): null
    flag mapping end*/
}

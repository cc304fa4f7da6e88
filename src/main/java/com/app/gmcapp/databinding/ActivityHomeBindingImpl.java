/*
 * Binds the home screen layout: the add button calls HomeActivity.openAddFamilyMember, and the
 * included toolbar binding is kept in step. Setters and invalidateAll mark bits in mDirtyFlags and
 * call requestRebind. executeBindings later takes and clears the bits under the lock, attaches the
 * click listener after a full invalidation, and then runs the toolbar's bindings. A click passes
 * through the OnClickListener wrapper to _internalCallbackOnClick, which reads the activity field
 * at that moment.
 */
package com.app.gmcapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.app.gmcapp.BR;
import com.app.gmcapp.R;
import com.app.gmcapp.activity.HomeActivity;
import com.app.gmcapp.generated.callback.OnClickListener;

public class ActivityHomeBindingImpl extends ActivityHomeBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve binding slots; slot 2 receives the binding of the app_toolbar layout that is
        // included in the root at index 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"app_toolbar"},
            new int[] {2},
            new int[] {R.layout.app_toolbar});
        // Slot numbers here must match the casts in the private constructor, e.g. bindings[9] is
        // edtAddress and bindings[11] is edtTotalFamilyMember.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clZone, 3);
        sViewsWithIds.put(R.id.clTeam, 4);
        sViewsWithIds.put(R.id.clTeamMemberName, 5);
        sViewsWithIds.put(R.id.clSectorNoVillageName, 6);
        sViewsWithIds.put(R.id.clPlotNumber, 7);
        sViewsWithIds.put(R.id.tvAddress, 8);
        sViewsWithIds.put(R.id.edtAddress, 9);
        sViewsWithIds.put(R.id.tvTotalFamilyMember, 10);
        sViewsWithIds.put(R.id.edtTotalFamilyMember, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public ActivityHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, the toolbar binding being field 0.
        // Arguments follow the parent's order, not slot order, e.g. bindings[7] (clPlotNumber)
        // comes second.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[11]
            , (com.app.gmcapp.databinding.AppToolbarBinding) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            );
        // The tags only served to locate views during mapBindings, so they are cleared once the
        // views are held.
        this.btnAdd.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Starts with every flag dirty, so the first executeBindings attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, replaces any pending bits with 0x4, the only bit that makes
                // executeBindings reattach the listener.
                mDirtyFlags = 0x4L;
        }
        // Invalidates the included toolbar too, so a full refresh reaches it.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here, because executeBindings also runs
        // the toolbar's bindings.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, e.g. BR.loginActivity (3), telling the caller this layout
        // does not use that variable.
        if (BR.homeActivity == variableId) {
            setHomeActivity((com.app.gmcapp.activity.HomeActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHomeActivity(@Nullable HomeActivity HomeActivity) {
        this.mHomeActivity = HomeActivity;
        synchronized(this) {
            // The click handler reads mHomeActivity at click time, so a new activity takes effect
            // on the next click without reattaching the listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.homeActivity);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar follows the same lifecycle owner.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the toolbar binding; any other id reports no change.
            case 0 :
                return onChangeToolbar((com.app.gmcapp.databinding.AppToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.app.gmcapp.databinding.AppToolbarBinding Toolbar, int fieldId) {
        // Only a change to all properties (BR._all) sets bit 0x1; any single-property id returns
        // false, so no rebind follows.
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
        synchronized(this) {
            // Copying and zeroing under the lock means bits set by another thread during a pass
            // wait for the next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on full invalidation; the handler reads the field at click time.
        if ((dirtyFlags & 0x4L) != 0) {

            // E.g. right after invalidateAll the copy is 0x4, so the listener is set; a later
            // setHomeActivity alone gives 0x2 and skips this.
            this.btnAdd.setOnClickListener(mCallback1);
        }
        // Runs the toolbar's pending bindings in the same pass, whichever bits were set here.
        executeBindingsOn(toolbar);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // homeActivity
        com.app.gmcapp.activity.HomeActivity homeActivity = mHomeActivity;
        // homeActivity != null
        boolean homeActivityJavaLangObjectNull = false;



        // With no activity set yet, a click does nothing instead of throwing.
        homeActivityJavaLangObjectNull = (homeActivity) != (null);
        if (homeActivityJavaLangObjectNull) {


            homeActivity.openAddFamilyMember();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): homeActivity
        flag 2 (0x4L): null
    flag mapping end*/
}

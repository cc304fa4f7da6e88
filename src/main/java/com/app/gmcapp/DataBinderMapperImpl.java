/*
 * Turns a layout id plus its inflated root view into the matching binding object, and maps tag
 * strings and variable ids back to ids and names. getDataBinder first translates the layout id
 * into a local constant through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root's tag against
 * the expected "layout/<name>_0" string before constructing the binding. The nested holder classes
 * fill their tables in static blocks, so each table is built when it is first used.
 */
package com.app.gmcapp;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.gmcapp.databinding.ActivityAddFamilyMemberBindingImpl;
import com.app.gmcapp.databinding.ActivityHomeBindingImpl;
import com.app.gmcapp.databinding.ActivityLoginBindingImpl;
import com.app.gmcapp.databinding.AppToolbarBindingImpl;
import com.app.gmcapp.databinding.DialogListItemBindingImpl;

import java.util.HashMap;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as unknown.
   */
  private static final int LAYOUT_ACTIVITYADDFAMILYMEMBER = 1;

  private static final int LAYOUT_ACTIVITYHOME = 2;

  private static final int LAYOUT_ACTIVITYLOGIN = 3;

  private static final int LAYOUT_APPTOOLBAR = 4;

  private static final int LAYOUT_DIALOGLISTITEM = 5;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.gmcapp.R.layout.activity_add_family_member, LAYOUT_ACTIVITYADDFAMILYMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.gmcapp.R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.gmcapp.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.gmcapp.R.layout.app_toolbar, LAYOUT_APPTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.gmcapp.R.layout.dialog_list_item, LAYOUT_DIALOGLISTITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id not in the table gives 0 and goes straight to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Every case compares the tag with a fixed string, so a root without a tag is rejected
      // before the switch.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDFAMILYMEMBER: {
          // Only the "_0" tag is accepted; a known layout with any other tag throws instead of
          // returning null.
          if ("layout/activity_add_family_member_0".equals(tag)) {
            return new ActivityAddFamilyMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_family_member is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOME: {
          if ("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_APPTOOLBAR: {
          if ("layout/app_toolbar_0".equals(tag)) {
            return new AppToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLISTITEM: {
          if ("layout/dialog_list_item_0".equals(tag)) {
            return new DialogListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_list_item is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout of this app has a merge root.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same as an unknown tag, so callers test for 0.
    if (tag == null) {
      return 0;
    }
    // Unboxing comes after the null check; e.g. "layout/activity_home_0" gives the activity_home
    // id, and any other string gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Null for ids outside 0 to 3, since SparseArray.get returns null for missing keys.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Each key equals its BR constant, e.g. 2 gives "homeActivity", so this table must change
   * whenever BR does.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "addFamilyMemberActivity");
      sKeys.put(2, "homeActivity");
      sKeys.put(3, "loginActivity");
    }
  }

  /**
   * Keys are the tags getDataBinder checks; both tables must list the same layouts or the two
   * lookups disagree.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/activity_add_family_member_0", com.app.gmcapp.R.layout.activity_add_family_member);
      sKeys.put("layout/activity_home_0", com.app.gmcapp.R.layout.activity_home);
      sKeys.put("layout/activity_login_0", com.app.gmcapp.R.layout.activity_login);
      sKeys.put("layout/app_toolbar_0", com.app.gmcapp.R.layout.app_toolbar);
      sKeys.put("layout/dialog_list_item_0", com.app.gmcapp.R.layout.dialog_list_item);
    }
  }
}

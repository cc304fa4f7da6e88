/*
 * Checks the Home screen: what each choice row offers, the order in which Add validates the form
 * and the extras it hands the member form, plus logout, the update listener, cache clearing on
 * stop and the shared list dialog. Rows are read through their inner R.id.spinner view and set
 * with select and pickPlot. Add's outcome is read back from the snackbar or from the next started
 * activity.
 */
package com.app.gmcapp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.gmcapp.AppTest;
import com.app.gmcapp.R;
import com.app.gmcapp.adapter.DialogListAdapter;
import com.app.gmcapp.databinding.ActivityHomeBinding;
import com.app.gmcapp.model.responsemodel.LoginResponseModel;
import com.app.gmcapp.utility.Constant;
import com.app.gmcapp.utility.SessionManager;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.install.InstallException;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.model.InstallErrorCode;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.tasks.Task;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class HomeTest extends AppTest {

    /**
     * Lists every entry the row's spinner holds, in adapter order; the cast expects the adapter to
     * hold strings.
     */
    private static List<String> items(View row) {
        Spinner spinner = row.findViewById(R.id.spinner);
        List<String> items = new ArrayList<>();
        for (int i = 0; i < spinner.getCount(); i++) {
            items.add((String) spinner.getItemAtPosition(i));
        }
        return items;
    }

    @Test
    public void formOffersTheUsersZoneTeamAndTheCsvSectorsAndPlots() {
        HomeActivity activity = home().get();
        ActivityHomeBinding binding = binding(activity);
        assertEquals("GMC Covid-19", binding.toolbar.tvToolbarTitle.getText().toString());
        assertEquals(View.VISIBLE, binding.toolbar.llToolbarRight.getVisibility());
        // Zone and team each hold one value and are disabled, so the user cannot change them.
        assertEquals(List.of("West Zone"), items(binding.clZone));
        assertFalse(binding.clZone.findViewById(R.id.spinner).isEnabled());
        assertEquals(List.of("UPHC SECTOR-2"), items(binding.clTeam));
        assertFalse(binding.clTeam.findViewById(R.id.spinner).isEnabled());
        assertEquals(List.of(activity.getResources().getStringArray(R.array.teamMember)), items(binding.clTeamMemberName));
        // A Select placeholder comes first, so an untouched row counts as no choice.
        assertEquals(List.of("Select", "Sector-2", "Sector-3", "Sector-4"), items(binding.clSectorNoVillageName));

        select(binding.clSectorNoVillageName, "Sector-3");
        // pickPlot returns the plots it was offered: Other first, then only the plots of the
        // chosen sector. Choosing Other shows the address field, and a numbered plot hides it
        // again.
        assertEquals(List.of("Other", "201", "202"), pickPlot(binding, "Other"));
        assertEquals(View.VISIBLE, binding.edtAddress.getVisibility());
        pickPlot(binding, "202");
        // The plot row's spinner view is read as a TextView, unlike the Spinner rows above,
        // because it shows the chosen plot as text.
        assertEquals("202", ((TextView) binding.clPlotNumber.findViewById(R.id.spinner)).getText().toString());
        assertEquals(View.GONE, binding.edtAddress.getVisibility());

        // Add stays hidden until the total family member field has text.
        assertEquals(View.GONE, binding.btnAdd.getVisibility());
        binding.edtTotalFamilyMember.setText("3");
        assertEquals(View.VISIBLE, binding.btnAdd.getVisibility());
    }

    /**
     * Clicks Add and returns the snackbar text, which is the validation message whenever a check
     * fails.
     */
    private String add(HomeActivity activity) {
        ActivityHomeBinding binding = binding(activity);
        binding.btnAdd.performClick();
        return snackText(activity);
    }

    @Test
    public void addChecksTheFormInOrderThenOpensTheMemberFormWithItsValues() {
        HomeActivity activity = home().get();
        ActivityHomeBinding binding = binding(activity);
        // The total is typed first so Add is showing. Each later step answers one failing check
        // and exposes the next, in order: team member, sector, plot, then address for an Other
        // plot.
        binding.edtTotalFamilyMember.setText("4");
        assertEquals(activity.getString(R.string.msg_select_team_member), add(activity));
        select(binding.clTeamMemberName, "ANM");
        assertEquals(activity.getString(R.string.msg_select_sector_no), add(activity));
        select(binding.clSectorNoVillageName, "Sector-2");
        assertEquals(activity.getString(R.string.msg_select_plot_no), add(activity));
        pickPlot(binding, "Other");
        assertEquals(activity.getString(R.string.msg_enter_address), add(activity));
        binding.edtAddress.setText("Near the water tank");
        // With plot Other, the typed address is passed on and the owner name goes out empty.
        add(activity);
        Intent other = shadowOf(activity).getNextStartedActivity();
        assertEquals("Near the water tank", other.getStringExtra(Constant.KEY_ADDRESS));
        assertEquals("", other.getStringExtra(Constant.KEY_OWNER_NAME));

        // A numbered plot brings its owner name, and the address typed for Other is not carried
        // over.
        pickPlot(binding, "101");
        add(activity);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(AddFamilyMemberActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("Ramesh Patel", intent.getStringExtra(Constant.KEY_OWNER_NAME));
        assertEquals("West Zone", intent.getStringExtra(Constant.KEY_ZONE));
        assertEquals("UPHC SECTOR-2", intent.getStringExtra(Constant.KEY_TEAM));
        assertEquals("ANM", intent.getStringExtra(Constant.KEY_TEAM_MEMBER));
        assertEquals("Sector-2", intent.getStringExtra(Constant.KEY_SECTOR_NO));
        assertEquals("101", intent.getStringExtra(Constant.KEY_PLOT_NO));
        assertEquals("", intent.getStringExtra(Constant.KEY_ADDRESS));
        assertEquals("4", intent.getStringExtra(Constant.KEY_TOTAL_FAMILY_MEMBER));

        // Another sector drops the plot picked in the old one.
        select(binding.clSectorNoVillageName, "Sector-3");
        // Changing sector resets the plot to Select, so Add fails on the plot again.
        assertEquals("Select", ((TextView) binding.clPlotNumber.findViewById(R.id.spinner)).getText().toString());
        assertEquals(activity.getString(R.string.msg_select_plot_no), add(activity));
    }

    @Test
    public void aUserWithoutAZoneIsAskedForItFirst() {
        // Saves a session with a blank zone before Home starts. With zone unset, Add must complain
        // about the zone ahead of the team member, which is also unset.
        new SessionManager(app).saveUserData(new Gson().fromJson("{\"zone\":\"\",\"uphc\":\"UPHC SECTOR-2\"}", LoginResponseModel.class));
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ActivityHomeBinding binding = binding(activity);
        binding.edtTotalFamilyMember.setText("4");
        assertEquals(activity.getString(R.string.msg_select_zone), add(activity));
    }

    @Test
    public void logoutClearsTheFlagAndOpensLogin() {
        HomeActivity activity = home().get();
        ActivityHomeBinding binding = binding(activity);
        // The toolbar's right icon logs out: the login flag must read false, Login must open, and
        // Home must finish.
        binding.toolbar.ivToolbarRight.performClick();
        assertFalse(new SessionManager(app).getBooleanValue(Constant.SM_IS_LOGIN));
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void updateCheckRunsThroughPlayCoreAndOffersRestartOnceDownloaded() {
        HomeActivity activity = home().get();
        // Reads the update info through the activity's own appUpdateManager, then waits because
        // the Task completes later.
        Task<AppUpdateInfo> info = activity.appUpdateManager.getAppUpdateInfo();
        waitFor(info::isComplete);
        // No store runs here: the check fails, so no update is offered or started.
        assertEquals(InstallErrorCode.ERROR_PLAY_STORE_NOT_FOUND, ((InstallException) info.getException()).getErrorCode());
        // A failed check shows no snackbar and starts no update flow.
        assertNull(snackText(activity));
        assertNull(shadowOf(activity).getNextStartedActivity());

        // A download in progress stays silent; only the DOWNLOADED state must show the snackbar
        // that offers the restart.
        activity.installStateUpdatedListener.onStateUpdate(InstallState.a(InstallStatus.DOWNLOADING, 1, 2, 0, app.getPackageName()));
        assertNull(snackText(activity));
        activity.installStateUpdatedListener.onStateUpdate(InstallState.a(InstallStatus.DOWNLOADED, 2, 2, 0, app.getPackageName()));
        assertEquals("Update almost finished!", snackText(activity));
    }

    @Test
    public void stoppingHomeClearsTheCache() throws Exception {
        ActivityController<HomeActivity> controller = home();
        // The file sits in a subfolder, so the test shows that clearing reaches nested folders.
        // Asserting mkdirs and createNewFile proves the file existed before stop, so the last
        // check cannot pass by accident.
        File cached = new File(app.getCacheDir(), "old/upload.tmp");
        assertTrue(cached.getParentFile().mkdirs() && cached.createNewFile());
        // Pause comes before stop, as in a real lifecycle; the file must be gone once onStop has
        // run.
        controller.pause().stop();
        assertFalse(cached.exists());
    }

    @Test
    public void listDialogHandsOnTheTappedStringAndSwapsItsList() {
        HomeActivity activity = home().get();
        List<String> tapped = new ArrayList<>();
        // The callback gets the tapped string itself, which the list collects.
        com.app.gmcapp.utility.Helper.showListDialog(activity, "Pick", List.of("a", "b"), tapped::add);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Pick", ((TextView) dialog.findViewById(R.id.tvTitle)).getText().toString());
        RecyclerView list = dialog.findViewById(R.id.rvList);
        assertEquals(List.of("a", "b"), rows(list));
        ((DialogListAdapter) list.getAdapter()).updateList(List.of("c"));
        assertEquals(List.of("c"), rows(list));
        list.getChildAt(0).performClick();
        assertEquals(List.of("c"), tapped);
        // hideList is static and closes the dialog without a reference to it.
        com.app.gmcapp.utility.Helper.hideList();
        assertFalse(dialog.isShowing());
    }
}

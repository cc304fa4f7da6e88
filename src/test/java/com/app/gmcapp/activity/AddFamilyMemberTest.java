/*
 * Drives the member form under Robolectric and checks what it shows, how Save validates, what it
 * posts to the test server and stores locally, and how Home takes the result. Each test gets a
 * form from memberForm or by following Home's Add button, fills it through the binding with
 * select, pickDate and fill, then presses Save or Submit. It waits with waitFor because posting
 * and storing finish off the main thread. A reply must be queued before the click that posts, and
 * the request count and stored list show what reached each side.
 */
package com.app.gmcapp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import com.app.gmcapp.AppTest;
import com.app.gmcapp.R;
import com.app.gmcapp.databinding.ActivityAddFamilyMemberBinding;
import com.app.gmcapp.databinding.ActivityHomeBinding;
import com.app.gmcapp.model.responsemodel.FamilyMemberDetails;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import okhttp3.HttpUrl;

public class AddFamilyMemberTest extends AppTest {

    /**
     * Clicking the field first makes the latest dialog the one this field just opened, and the
     * cast fails if the click opened none. DatePickerDialog counts months from zero, so passing 11
     * writes 12 as the month in the field's dd-MM-yyyy text, as the symptom test checks.
     */
    private static void pickDate(View dateField, int year, int month, int day) {
        dateField.performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(year, month, day);
        // Pressing the positive button is what hands the date to the listener; updateDate alone
        // only moves the picker.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** The answers every member needs, all "No" to the symptoms. */
    private static void fill(ActivityAddFamilyMemberBinding b, String age) {
        // The name is not set here, so callers rely on the owner name the form was opened with.
        // The age is a parameter because it decides the is_child and senior_citizen values posted:
        // 5 gives is_child yes and senior_citizen No in the save test.
        b.edtMobileNumber.setText("9876543210");
        select(b.clIsTenet, "No");
        select(b.clSex, "Female");
        select(b.clAge, age);
        // Answering No keeps each symptom's date field hidden and empty, so no date check can stop
        // the save.
        for (View row : new View[]{b.clFever, b.clCold, b.clCough, b.clBreathingDifficulties}) {
            select(row, "No");
        }
    }

    @Test
    public void formShowsTodayTheOwnerAndTheRowsEachYesAnswerNeeds() {
        // The owner name given to memberForm fills the name field and locks it, while an empty
        // owner name leaves the field editable, as the second form shows.
        AddFamilyMemberActivity activity = memberForm("Ramesh Patel").get();
        ActivityAddFamilyMemberBinding b = binding(activity);
        // Today's date is formatted when the test runs, so the check holds on any day.
        String today = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(new Date());
        assertEquals("Today Date : " + today, b.tvTodayDate.getText().toString());
        assertEquals("Ramesh Patel", b.edtName.getText().toString());
        assertFalse(b.edtName.isEnabled());
        assertTrue(((ActivityAddFamilyMemberBinding) binding(memberForm("").get())).edtName.isEnabled());

        // Each row holds the Yes/No row, its date label and its date field in that order, and the
        // loop reaches them by indexes 0, 1 and 2.
        View[][] symptoms = {{b.clFever, b.tvFeverDate, b.edtFeverDate}, {b.clCold, b.tvColdDate, b.edtColdDate},
                {b.clCough, b.tvCoughDate, b.edtCoughDate}, {b.clBreathingDifficulties, b.tvBreathingDifficulties, b.edtBreathingDifficulties}};
        for (View[] symptom : symptoms) {
            assertEquals(View.GONE, symptom[2].getVisibility());
            select(symptom[0], "Yes");
            assertEquals(View.VISIBLE, symptom[1].getVisibility());
            pickDate(symptom[2], 2026, 11, 3);
            assertEquals("03-12-2026", ((android.widget.TextView) symptom[2]).getText().toString());
            // Going back to No must both hide the date field and clear the date picked a moment
            // ago, so no earlier date survives a No answer.
            select(symptom[0], "No");
            assertEquals(View.GONE, symptom[2].getVisibility());
            assertEquals("", ((android.widget.TextView) symptom[2]).getText().toString());
        }

        // The pregnancy month behaves the same way: Yes shows the month field, and No hides it and
        // empties what was typed.
        select(b.clPregnantLady, "Yes");
        assertEquals(View.VISIBLE, b.edtPregnancyMonth.getVisibility());
        b.edtPregnancyMonth.setText("5");
        select(b.clPregnantLady, "No");
        assertEquals(View.GONE, b.edtPregnancyMonth.getVisibility());
        assertEquals("", b.edtPregnancyMonth.getText().toString());

        // Yes to disease reveals the other-disease row, and No hides it again.
        select(b.clDisease, "Yes");
        assertEquals(View.VISIBLE, b.clOtherDisease.getVisibility());
        select(b.clDisease, "No");
        assertEquals(View.GONE, b.clOtherDisease.getVisibility());
    }

    @Test
    public void checksRunInFormOrderWithOneMessageEach() throws Exception {
        // An empty owner name leaves the name field editable and blank, so the first Save fails on
        // the name.
        AddFamilyMemberActivity activity = memberForm("").get();
        ActivityAddFamilyMemberBinding b = binding(activity);
        // Each step fills in exactly the field the previous message asked for. The last step also
        // answers Yes to pregnancy, so the month check is reached.
        Runnable[] steps = {
                () -> b.edtName.setText("Asha"),
                () -> b.edtMobileNumber.setText("98765"),
                () -> b.edtMobileNumber.setText("9876543210"),
                () -> select(b.clIsTenet, "Yes"),
                () -> select(b.clSex, "Female"),
                () -> select(b.clAge, "30"),
                () -> select(b.clFever, "Yes"),
                () -> pickDate(b.edtFeverDate, 2026, 11, 1),
                () -> select(b.clCold, "Yes"),
                () -> pickDate(b.edtColdDate, 2026, 11, 1),
                () -> select(b.clCough, "Yes"),
                () -> pickDate(b.edtCoughDate, 2026, 11, 1),
                () -> select(b.clBreathingDifficulties, "Yes"),
                () -> {
                    pickDate(b.edtBreathingDifficulties, 2026, 11, 1);
                    select(b.clPregnantLady, "Yes");
                },
        };
        int[] messages = {R.string.msg_enter_name, R.string.lbl_enter_mobile_number, R.string.lbl_enter_valid_mobile_number,
                R.string.msg_select_is_tenet, R.string.msg_enter_sex, R.string.msg_select_age, R.string.msg_select_fever,
                R.string.msg_select_fever_date, R.string.msg_select_cold, R.string.msg_select_cold_date,
                R.string.msg_select_cough, R.string.msg_select_cough_date, R.string.msg_select_breathing_diff,
                R.string.msg_select_breathing_diff_date, R.string.msg_enter_pregnancy_month};
        // Steps run once each and add up: before check i, steps 0 to i-1 have run. With i = 2, the
        // name is set and the mobile holds five digits, which must give the valid-number message
        // rather than the empty-number one. There is one step fewer than messages because the
        // first check runs on the untouched form.
        for (int i = 0; i < messages.length; i++) {
            if (i > 0) {
                steps[i - 1].run();
            }
            b.btnSave.performClick();
            assertEquals(activity.getString(messages[i]), snackText(activity));
        }
        // None of the refused saves may reach the server or the local store.
        assertEquals(0, server.getRequestCount());
        assertEquals(0, stored().size());
    }

    @Test
    public void saveStoresAndPostsTheMemberThenHomeShowsTheMessageAndResets() throws Exception {
        // The form is opened the way Home opens it, by capturing the intent Home's Add starts, so
        // zone, total and owner name arrive as extras.
        HomeActivity home = home().get();
        ActivityHomeBinding h = binding(home);
        select(h.clTeamMemberName, "ANM");
        select(h.clSectorNoVillageName, "Sector-2");
        pickPlot(h, "101");
        h.edtTotalFamilyMember.setText("4");
        h.btnAdd.performClick();
        Intent request = shadowOf(home).getNextStartedActivity();

        // The reply is queued before Save is clicked, since the form posts as soon as its checks
        // pass.
        server.enqueue(json(200, "{\"status\":\"success\",\"message\":\"Family member saved\"}"));
        AddFamilyMemberActivity activity = Robolectric.buildActivity(AddFamilyMemberActivity.class, request).setup().get();
        ActivityAddFamilyMemberBinding b = binding(activity);
        fill(b, "5");
        b.btnSave.performClick();
        // Finishing marks that the post got its reply; the local copy is awaited on its own below.
        waitFor(activity::isFinishing);

        // Zone and total come from Home's extras, and age 5 from fill must post is_child yes and
        // senior_citizen No.
        HttpUrl posted = form(server.takeRequest());
        assertEquals("Ramesh Patel", posted.queryParameter("name"));
        assertEquals("West Zone", posted.queryParameter("zone"));
        assertEquals("4", posted.queryParameter("total_family_member"));
        assertEquals("yes", posted.queryParameter("is_child"));
        assertEquals("No", posted.queryParameter("senior_citizen"));
        waitFor(() -> stored().size() == 1);
        FamilyMemberDetails stored = stored().get(0);
        assertEquals("Ramesh Patel", stored.getStrName());
        assertEquals("West Zone", stored.getStrZone());
        assertEquals("4", stored.getTotalFamilyMember());

        // Robolectric does not deliver the form's result, so it is handed back to Home by hand.
        // Home then must show the server's message and clear the total and plot for the next
        // family.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        shadowOf(home).receiveResult(request, Activity.RESULT_OK, shadowOf(activity).getResultIntent());
        assertEquals("Family member saved", snackText(home));
        assertEquals("", h.edtTotalFamilyMember.getText().toString());
        assertEquals("Select", ((android.widget.TextView) h.clPlotNumber.findViewById(R.id.spinner)).getText().toString());
    }

    @Test
    public void aRefusedSaveShowsTheErrorAndKeepsTheForm() {
        // A 400 reply carries its message in the body, and the form must show that text in its
        // snackbar.
        server.enqueue(json(400, "{\"status\":\"error\",\"message\":\"mobile_no is required\"}"));
        AddFamilyMemberActivity activity = memberForm("Ramesh Patel").get();
        fill(binding(activity), "40");
        ((ActivityAddFamilyMemberBinding) binding(activity)).btnSave.performClick();
        waitFor(() -> "mobile_no is required".equals(snackText(activity)));
        // The last dialog shown during the save must be closed again, and the form must stay open
        // with its answers for another try.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void submitKeepsTheMemberLocallyOfflineAndPostsItOnline() throws Exception {
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        // With no active network, Submit keeps the member in the local store and sends nothing.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        AddFamilyMemberActivity offline = memberForm("Ramesh Patel").get();
        fill(binding(offline), "40");
        ((ActivityAddFamilyMemberBinding) binding(offline)).btnSubmit.performClick();
        waitFor(() -> stored().size() == 1);
        assertEquals(0, server.getRequestCount());

        // The saved NetworkInfo is put back so the rest of the test runs online.
        shadowOf(connectivity).setActiveNetworkInfo(network);
        server.enqueue(json(200, "{\"status\":\"success\",\"message\":\"Family member saved\"}"));
        AddFamilyMemberActivity online = memberForm("Sita Desai").get();
        fill(binding(online), "40");
        ((ActivityAddFamilyMemberBinding) binding(online)).btnSubmit.performClick();
        waitFor(online::isFinishing);
        // An online Submit posts at once and finishes the form.
        assertEquals("Sita Desai", form(server.takeRequest()).queryParameter("name"));

        // Sita has no local copy, so Home's next tick posts the member queued offline.
        HomeActivity home = home().get();
        // The online form's result goes straight into onActivityResult. The upload's reply is
        // queued before tick so the post finds it, and a total of two requests means the tick sent
        // exactly one.
        home.onActivityResult(1006, Activity.RESULT_OK, shadowOf(online).getResultIntent());
        server.enqueue(json(200, "{\"status\":\"success\",\"message\":\"saved\"}"));
        tick();
        waitFor(() -> server.getRequestCount() == 2);
        assertEquals("Ramesh Patel", form(server.takeRequest()).queryParameter("name"));
    }
}

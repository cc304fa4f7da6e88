/*
 * Walks the real app from the splash through login, Home and the member form against an external
 * stub API. It reuses AppTest's static helpers but none of its setup, so no MockWebServer runs and
 * the base-URL property has to come from the launch command. It prints the server's wrong-password
 * message and the saved member's result message without checking them, and asserts only the name
 * the member form filled in.
 */
package com.app.gmcapp;

import static com.app.gmcapp.AppTest.binding;
import static com.app.gmcapp.AppTest.click;
import static com.app.gmcapp.AppTest.pickPlot;
import static com.app.gmcapp.AppTest.select;
import static com.app.gmcapp.AppTest.snackText;
import static com.app.gmcapp.AppTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.app.gmcapp.activity.AddFamilyMemberActivity;
import com.app.gmcapp.activity.HomeActivity;
import com.app.gmcapp.activity.LoginActivity;
import com.app.gmcapp.activity.SplashActivity;
import com.app.gmcapp.databinding.ActivityAddFamilyMemberBinding;
import com.app.gmcapp.databinding.ActivityHomeBinding;
import com.app.gmcapp.databinding.ActivityLoginBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The README's example: the app started by its host against the running stub API (not a unit
 * test; run it by name with the API setting, see README.md).
 */
@RunWith(RobolectricTestRunner.class)
public class StubRun {

    @Test
    public void logInAndSaveAMember() {
        Application app = RuntimeEnvironment.getApplication();
        Intent main = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, main).setup().get();
        // Built from the splash's forwarded intent, which reaches Login only while no login is
        // saved on this host.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        ActivityLoginBinding loginForm = binding(login);
        loginForm.edtUserName.setText("fieldteam1");
        loginForm.edtPassword.setText("wrong");
        click(loginForm.getRoot(), "Login");
        // Any snackbar will do; its text is the stub's answer to the wrong password.
        waitFor(() -> snackText(login) != null);
        System.out.println("Wrong password: " + snackText(login));
        // Only the password changes; the user name typed above stays.
        loginForm.edtPassword.setText("survey@123");
        click(loginForm.getRoot(), "Login");
        waitFor(login::isFinishing);

        // Built from the intent Login started after its success.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        ActivityHomeBinding homeForm = binding(home);
        select(homeForm.clTeamMemberName, "ANM");
        select(homeForm.clSectorNoVillageName, "Sector-2");
        // The plot list has to show the 102 row on screen, because pickPlot can tap only rendered
        // rows.
        pickPlot(homeForm, "102");
        homeForm.edtTotalFamilyMember.setText("3");
        // Unlike click, this neither looks the button up by its text nor idles the looper.
        homeForm.btnAdd.performClick();

        // Built from the intent Home started on the add click.
        AddFamilyMemberActivity member = Robolectric.buildActivity(AddFamilyMemberActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        ActivityAddFamilyMemberBinding memberForm = binding(member);
        memberForm.edtMobileNumber.setText("9123456780");
        select(memberForm.clIsTenet, "No");
        select(memberForm.clSex, "Female");
        select(memberForm.clAge, "67");
        select(memberForm.clFever, "No");
        select(memberForm.clCold, "No");
        select(memberForm.clCough, "No");
        select(memberForm.clBreathingDifficulties, "No");
        // The form saves and finishes itself, and waitFor below keeps idling until it does,
        // however long the save takes.
        memberForm.btnSave.performClick();
        waitFor(member::isFinishing);
        // The result intent's Msg extra carries the form's outcome message.
        System.out.println("Saved: " + shadowOf(member).getResultIntent().getStringExtra("Msg"));
        // No name was typed here, so this checks the value the form showed on its own for the
        // picked plot.
        assertEquals("Sita Desai", memberForm.edtName.getText().toString());
    }
}

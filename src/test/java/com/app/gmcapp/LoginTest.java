/*
 * Covers the launch route and the login screen against the MockWebServer. The splash picks Login
 * or Home from the saved flag, and blank fields are rejected before any request. A 200 saves the
 * session and opens Home. Refused or unreachable calls show a message, close the spinner and leave
 * the user on the login screen.
 */
package com.app.gmcapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import com.app.gmcapp.activity.HomeActivity;
import com.app.gmcapp.activity.LoginActivity;
import com.app.gmcapp.activity.SplashActivity;
import com.app.gmcapp.databinding.ActivityLoginBinding;
import com.app.gmcapp.utility.Constant;
import com.app.gmcapp.utility.SessionManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class LoginTest extends AppTest {

    private Intent launch() {
        // Uses the package's launcher intent, so this is the activity a user's tap would open.
        Intent main = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, main).setup().get();
        // Splash forwards at once and finishes itself instead of staying in the back stack.
        assertTrue(splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void launcherRoutesByTheSavedLoginFlag() {
        // Fresh preferences hold no flag, which reads as false.
        assertEquals(LoginActivity.class.getName(), launch().getComponent().getClassName());
        login();
        assertEquals(HomeActivity.class.getName(), launch().getComponent().getClassName());
    }

    private LoginActivity submit(LoginActivity activity, String user, String password) {
        ActivityLoginBinding binding = binding(activity);
        binding.edtUserName.setText(user);
        binding.edtPassword.setText(password);
        // The button is found by its label, so it must be the only view showing that text.
        click(binding.getRoot(), "Login");
        return activity;
    }

    @Test
    public void emptyFieldsAreReportedInOrderWithoutACall() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // A user name of only a space counts as empty and is reported even though a password is
        // given.
        submit(activity, " ", "secret");
        assertEquals(activity.getString(R.string.msg_please_enter_username), snackText(activity));
        submit(activity, "fieldteam1", "");
        assertEquals(activity.getString(R.string.msg_please_enter_password), snackText(activity));
        // No request reached the server, so validation stopped both attempts before the API call.
        assertEquals(0, server.getRequestCount());
    }

    @Test
    public void goodCredentialsSaveTheUserAndOpenHome() throws Exception {
        LoginActivity activity = submit(Robolectric.buildActivity(LoginActivity.class).setup().get(), "fieldteam1", "survey@123");
        // The server holds the call until its answer is queued, so the spinner is seen meanwhile.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Only now does the held request get an answer, carrying the zone the session should keep.
        server.enqueue(json(200, "{\"status\":\"success\",\"zone\":\"North Zone\",\"uphc\":\"UPHC SECTOR-2\"}"));
        waitFor(activity::isFinishing);

        // Gson writes the request model with these field names, in this order.
        assertEquals("{\"user_name\":\"fieldteam1\",\"password\":\"survey@123\"}", server.takeRequest().getBody().readUtf8());
        // The success path hides the spinner before leaving the screen.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        SessionManager sessionManager = new SessionManager(app);
        assertTrue(sessionManager.getBooleanValue(Constant.SM_IS_LOGIN));
        // This zone comes from the response body, not from the one login() writes in other tests.
        assertEquals("North Zone", sessionManager.getUserData().getZone());
        assertEquals(HomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void refusedLoginShowsTheServerMessageAndLetsTheUserRetry() {
        // Both answers are queued up front and served in order, one per attempt.
        server.enqueue(json(401, "{\"status\":\"error\",\"message\":\"Invalid user name or password\"}"));
        // A non-JSON error body makes the message fall back to the HTTP status.
        server.enqueue(json(500, "down"));
        LoginActivity activity = submit(Robolectric.buildActivity(LoginActivity.class).setup().get(), "fieldteam1", "wrong");
        waitFor(() -> "Invalid user name or password".equals(snackText(activity)));
        // After a failure the latest dialog is the spinner, and it must be dismissed so the user
        // can retry.
        Dialog spinner = ShadowDialog.getLatestDialog();
        assertFalse(spinner.isShowing());

        submit(activity, "fieldteam1", "wrong");
        waitFor(() -> "Server error 500".equals(snackText(activity)));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(activity.isFinishing());
        // No attempt succeeded, so the flag stays at its default of false and no activity is
        // started.
        assertFalse(new SessionManager(app).getBooleanValue(Constant.SM_IS_LOGIN));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void unreachableServerIsReported() throws Exception {
        // Stopping the server first makes the connection fail, which drives Retrofit's onFailure
        // path.
        server.shutdown();
        LoginActivity activity = submit(Robolectric.buildActivity(LoginActivity.class).setup().get(), "fieldteam1", "x");
        // Only the prefix is fixed; the rest is the exception's text, which varies.
        waitFor(() -> snackText(activity) != null && snackText(activity).startsWith("Unable to reach the server"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}

/*
 * Base class for the Robolectric tests. Before each test it starts a MockWebServer, points the API
 * base-URL property at it and turns on an accessibility service; after each test it stops the
 * server and clears the app's static singletons by reflection. Subclasses queue responses with
 * json, drive screens through click, select and pickPlot, and wait on asynchronous results with
 * waitFor, which keeps idling the main looper where Retrofit delivers its callbacks. Database
 * checks go through onDb, which runs DAO calls on one background thread.
 */
package com.app.gmcapp;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;
import android.widget.Spinner;
import android.widget.TextView;

import com.app.gmcapp.activity.AddFamilyMemberActivity;
import com.app.gmcapp.activity.HomeActivity;
import com.app.gmcapp.database.DatabaseHelper;
import com.app.gmcapp.database.FamilyMemberDao;
import com.app.gmcapp.databinding.ActivityHomeBinding;
import com.app.gmcapp.model.responsemodel.FamilyMemberDetails;
import com.app.gmcapp.model.responsemodel.LoginResponseModel;
import com.app.gmcapp.utility.Constant;
import com.app.gmcapp.utility.SessionManager;
import com.google.gson.Gson;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Runs the app in Robolectric against a local MockWebServer that the API setting points at.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    /**
     * Static and single-threaded, so DAO calls from every test run one at a time on the same
     * thread.
     */
    private static final ExecutorService DB_THREAD = Executors.newSingleThreadExecutor();

    protected MockWebServer server;
    protected Application app;

    @Before
    public void startServer() throws Exception {
        app = RuntimeEnvironment.getApplication();
        server = new MockWebServer();
        server.start();
        // Set before any activity builds an APIRequest, which reads the property in its
        // constructor. The URL ends in a slash, as Retrofit needs.
        System.setProperty(Constant.API_BASE_URL, server.url("/").toString());
        // With a spoken-feedback service on, snackbars show and hide without animations, so each
        // new message is on screen as soon as the main looper has run.
        shadowOf(app.getSystemService(AccessibilityManager.class))
                .setEnabledAccessibilityServiceList(List.of(new AccessibilityServiceInfo()));
    }

    @After
    public void stopServer() throws Exception {
        server.shutdown();
        // The app's singletons outlive a test's Application: start the next test without them.
        for (String[] field : new String[][]{{"com.app.gmcapp.database.DatabaseHelper", "mInstance"},
                {"com.app.gmcapp.utility.Helper", "progressDialog"}, {"com.app.gmcapp.utility.Helper", "listDialog"}}) {
            // The fields are static, so set(null, null) clears them without an instance. A field
            // name that no longer exists throws here and fails the test.
            Field f = Class.forName(field[0]).getDeclaredField(field[1]);
            f.setAccessible(true);
            f.set(null, null);
        }
    }

    /**
     * Queued responses are served in the order given, one per request.
     */
    protected static MockResponse json(int code, String body) {
        return new MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json").setBody(body);
    }

    /** The posted form's fields. */
    protected static HttpUrl form(RecordedRequest request) {
        // The form body is a query string, so prefixing a throwaway URL lets HttpUrl decode it.
        // For example, the body age=31&name=A%20B gives a queryParameter("name") of "A B".
        return HttpUrl.get("http://x/?" + request.getBody().readUtf8());
    }

    /** Runs the main looper, as the device would, until the condition holds or 10 s pass. */
    protected static void waitFor(BooleanSupplier condition) {
        // A wall-clock limit, because results come from real OkHttp threads and not from the
        // looper's fake clock.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            // Runs everything posted to the main looper, including Retrofit callbacks and dialog
            // updates, before the next check.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                // The short sleep gives network threads time to post their results.
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets Home's 15 s upload tick run once. */
    protected static void tick() {
        // idleFor advances Robolectric's clock by 15 s and runs each main-looper task that falls
        // due in that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
    }

    /** Text of the newest snackbar on the activity, or null. */
    protected static String snackText(Activity activity) {
        idle();
        List<TextView> found = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), com.google.android.material.R.id.snackbar_text, found);
        // Matching views are gathered depth-first in tree order, and the last one is taken as the
        // newest shown.
        return found.isEmpty() ? null : found.get(found.size() - 1).getText().toString();
    }

    private static void collect(View view, int id, List<TextView> found) {
        // Walks the whole tree; a view with the matching id is assumed to be a TextView.
        if (view.getId() == id) {
            found.add((TextView) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), id, found);
            }
        }
    }

    protected static List<String> rows(RecyclerView list) {
        idle();
        List<String> shown = new ArrayList<>();
        // Only rows the RecyclerView has laid out are read, so items off screen are missing from
        // the result.
        for (int i = 0; i < list.getChildCount(); i++) {
            shown.add(((TextView) list.getChildAt(i).findViewById(R.id.tvItemName)).getText().toString());
        }
        return shown;
    }

    /** Opens the plot list, taps the row that shows the text and returns what the list showed. */
    protected static List<String> pickPlot(ActivityHomeBinding binding, String plot) {
        // Clicks the plot row's included spinner view, which opens the list dialog.
        binding.clPlotNumber.findViewById(R.id.spinner).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView list = dialog.findViewById(R.id.rvList);
        List<String> shown = rows(list);
        // The text must be among the rendered rows. Otherwise indexOf gives -1 and there is no
        // child to click.
        list.getChildAt(shown.indexOf(plot)).performClick();
        idle();
        // The tapped row's handler must already have closed the dialog.
        assertFalse(dialog.isShowing());
        return shown;
    }

    protected static <T extends ViewDataBinding> T binding(Activity activity) {
        // The layout's root is the first child of the content frame, and DataBindingUtil returns
        // the binding attached to it.
        return DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    /** Clicks the one view that shows this text, as a user would. */
    protected static void click(View root, String text) {
        ArrayList<View> views = new ArrayList<>();
        // Matching ignores case and accepts any view whose text contains the query, so the size
        // check catches ambiguous labels.
        root.findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT);
        if (views.size() != 1) {
            throw new AssertionError(views.size() + " views show " + text);
        }
        views.get(0).performClick();
        // Idles so that work posted by the click handlers, such as showing a snackbar, has run by
        // the time this returns.
        idle();
    }

    /** Picks a spinner row by its text, in a row layout included under the given id. */
    protected static void select(View row, String text) {
        Spinner spinner = row.findViewById(R.id.spinner);
        for (int i = 0; i < spinner.getCount(); i++) {
            // Items are compared with String.equals, so the adapter must hold exactly this text.
            if (text.equals(spinner.getItemAtPosition(i))) {
                spinner.setSelection(i);
                // Idling lets the selection listener run, since the spinner delivers it through
                // the looper.
                idle();
                return;
            }
        }
        throw new AssertionError(text + " not offered");
    }

    protected void login() {
        SessionManager sessionManager = new SessionManager(app);
        // Writes the same two entries a successful login saves, so Splash and Home act as for a
        // logged-in user.
        sessionManager.saveBooleanValue(Constant.SM_IS_LOGIN, true);
        sessionManager.saveUserData(new Gson().fromJson("{\"zone\":\"West Zone\",\"uphc\":\"UPHC SECTOR-2\"}", LoginResponseModel.class));
    }

    /** Runs a DAO call off the main thread, as Room requires. */
    protected <T> T onDb(Callable<T> call) throws Exception {
        // Room refuses queries on the main thread by default. get blocks until the call is done
        // and wraps any DAO exception in an ExecutionException.
        return DB_THREAD.submit(call).get();
    }

    /** The members stored in the local database now. */
    protected List<FamilyMemberDetails> stored() {
        try {
            // Any failure, including an ExecutionException from the DAO, becomes an
            // AssertionError.
            return onDb(() -> dao().getAll());
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    protected FamilyMemberDao dao() {
        // Goes through the DatabaseHelper singleton, which stopServer clears after each test, so
        // each test gets a database tied to its own Application.
        return DatabaseHelper.getInstance(app).getAppDatabase().familyMemberDao();
    }

    protected ActivityController<AddFamilyMemberActivity> memberForm(String ownerName) {
        // Passes the extras the member form reads; the address is left empty.
        Intent intent = new Intent(app, AddFamilyMemberActivity.class)
                .putExtra(Constant.KEY_OWNER_NAME, ownerName)
                .putExtra(Constant.KEY_ZONE, "West Zone")
                .putExtra(Constant.KEY_TEAM, "UPHC SECTOR-2")
                .putExtra(Constant.KEY_TEAM_MEMBER, "ANM")
                .putExtra(Constant.KEY_SECTOR_NO, "Sector-2")
                .putExtra(Constant.KEY_PLOT_NO, "101")
                .putExtra(Constant.KEY_ADDRESS, "")
                .putExtra(Constant.KEY_TOTAL_FAMILY_MEMBER, "4");
        // setup takes the activity through create, start and resume, then returns the controller
        // for later steps.
        return Robolectric.buildActivity(AddFamilyMemberActivity.class, intent).setup();
    }

    protected ActivityController<HomeActivity> home() {
        // The session is saved before setup, so Home finds a logged-in user with a zone and UPHC
        // from the moment it starts.
        login();
        return Robolectric.buildActivity(HomeActivity.class).setup();
    }
}

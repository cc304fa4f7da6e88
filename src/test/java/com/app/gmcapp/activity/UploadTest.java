/*
 * Checks Home's background upload of members kept in the local store. Members are inserted
 * straight into the database, each tick() lets the upload run, and the queued replies and request
 * count show what was sent. The tests expect a member to be deleted after a success reply or after
 * Home hears of an online save. They expect it kept after a failed status, and left alone while an
 * upload awaits its reply or the device is offline.
 */
package com.app.gmcapp.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.app.gmcapp.AppTest;
import com.app.gmcapp.model.responsemodel.FamilyMemberDetails;

import org.junit.Test;

import java.lang.reflect.Method;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;

public class UploadTest extends AppTest {

    /** A member as the form stores it: every answer set, unanswered ones "". */
    private FamilyMemberDetails member(String name, String age) throws Exception {
        // Blanking every String setter by reflection leaves no field null; the four fields set
        // afterwards override those blanks.
        FamilyMemberDetails member = new FamilyMemberDetails();
        for (Method setter : FamilyMemberDetails.class.getMethods()) {
            if (setter.getName().startsWith("set") && setter.getParameterTypes()[0] == String.class) {
                setter.invoke(member, "");
            }
        }
        member.setStrName(name);
        member.setStrAge(age);
        member.setStrMobileNumber("9876543210");
        member.setTotalFamilyMember("3");
        return member;
    }

    private void store(FamilyMemberDetails... members) throws Exception {
        // All members go in through one onDb call, in argument order, and that order decides which
        // one counts as last stored.
        onDb(() -> {
            for (FamilyMemberDetails member : members) {
                dao().insert(member);
            }
            return null;
        });
    }

    @Test
    public void eachTickPostsTheLastStoredMemberAndDeletesItOnlyOnSuccess() throws Exception {
        // The second member is the last stored, so it is the one posted first.
        store(member("Asha", "30"), member("Kiran", "61"));
        // An HTTP 200 with status failed still counts as failure: the member stays stored, and the
        // next tick posts it again.
        server.enqueue(json(200, "{\"status\":\"failed\",\"message\":\"try later\"}"));
        server.enqueue(json(200, "{\"status\":\"success\",\"message\":\"saved\"}"));
        home();

        tick();
        waitFor(() -> server.getRequestCount() == 1);
        HttpUrl first = form(server.takeRequest());
        assertEquals("Kiran", first.queryParameter("name"));
        assertEquals("3", first.queryParameter("total_family_member"));
        // Age 61 must post is_child No and senior_citizen yes.
        assertEquals("No", first.queryParameter("is_child"));
        assertEquals("yes", first.queryParameter("senior_citizen"));

        tick();
        waitFor(() -> server.getRequestCount() == 2);
        assertEquals("Kiran", form(server.takeRequest()).queryParameter("name"));
        waitFor(() -> stored().size() == 1);
        assertEquals("Asha", stored().get(0).getStrName());
    }

    @Test
    public void aTickWhileTheUploadAwaitsItsAnswerPostsNothing() throws Exception {
        store(member("Asha", "30"));
        // The first reply is held back a second, so the second tick arrives while the upload still
        // waits. Only one request may be made, and the second queued reply goes unused.
        server.enqueue(json(200, "{\"status\":\"success\",\"message\":\"saved\"}").setHeadersDelay(1, TimeUnit.SECONDS));
        server.enqueue(json(200, "{\"status\":\"success\",\"message\":\"saved\"}"));
        home();
        tick();
        waitFor(() -> server.getRequestCount() == 1);
        tick();
        waitFor(() -> stored().isEmpty());
        assertEquals(1, server.getRequestCount());
    }

    @Test
    public void afterAnOnlineSaveTheTickDeletesTheLocalCopyWithoutPostingIt() throws Exception {
        store(member("Asha", "30"));
        HomeActivity home = home().get();
        Intent result = new Intent().putExtra("Family_Data", true).putExtra("Msg", "Family member saved");
        // After this result, the next tick must empty the store without a request; the first
        // request seen is the member stored afterwards.
        home.onActivityResult(1006, Activity.RESULT_OK, result);

        tick();
        waitFor(() -> stored().isEmpty());
        // The next member stored is the first that reaches the server.
        store(member("Kiran", "40"));
        server.enqueue(json(200, "{\"status\":\"success\",\"message\":\"saved\"}"));
        tick();
        waitFor(() -> server.getRequestCount() > 0);
        assertEquals("Kiran", form(server.takeRequest()).queryParameter("name"));
    }

    @Test
    public void noUploadWhileOffline() throws Exception {
        store(member("Asha", "30"));
        home();
        // The network is cut after Home starts, so the ticks themselves must find it gone and send
        // nothing.
        shadowOf(app.getSystemService(android.net.ConnectivityManager.class)).setActiveNetworkInfo(null);
        tick();
        tick();
        assertEquals(1, stored().size());
        assertEquals(0, server.getRequestCount());
    }
}

/*
 * Robolectric tests of SplashActivity's launch: without a network it only toasts, a stored PIN is
 * checked, and a first launch stores the device id, token, link and servers before it starts
 * RegistrationActivity. A further test checks that leaving the screen closes the Realm instances
 * it opened. Each test gets an ApiServer from StandIns.start, stopped afterwards, and waits with
 * StandIns.idleUntil because the results come after setup returns.
 */
package app.award.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.android.controller.ActivityController;

import java.util.Set;

import app.award.StandIns;
import app.award.stub.ApiServer;
import app.award.update.models.ServerPro;
import io.realm.Realm;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = StandIns.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void withoutNetworkShowsToastAndSendsNothing() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the activity must treat the device as offline.
        shadowOf(cm).setActiveNetworkInfo(null);
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();

        assertEquals("Check your internet connection", ShadowToast.getTextOfLatestToast());
        // Waits the full 2000 ms and expects no next activity to have been started in that time.
        assertFalse(StandIns.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null, 2000));
        assertEquals("", UserPreferences.getInstance(activity).getString("user_token", ""));
    }

    /** A stored PIN is checked at launch: the expired one is cleared, the valid one stays. */
    @Test
    public void storedPinIsCheckedAtLaunch() throws Exception {
        UserPreferences cache = UserPreferences.getInstance(RuntimeEnvironment.getApplication());
        cache.saveString("pre_pin_code", "222222");
        // An expiry of 1 ms after the epoch is long past, so the stored PIN counts as expired.
        cache.saveLong("pre_pin_expiry", 1L);
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertTrue(StandIns.idleUntil(() -> cache.getString("pre_pin_code", "").isEmpty()));
        // An expired PIN is cleared to an empty code and an expiry of 0, and pre_is_time_expired
        // is set.
        assertEquals(0, cache.getLong("pre_pin_expiry", -1));
        assertTrue(cache.getBoolean("pre_is_time_expired", false));

        cache.saveString("pre_pin_code", "111111");
        // A second launch with a new code; the expiry is still 0 from the first part, so the new
        // one is checked against the server again.
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertTrue(StandIns.idleUntil(() -> cache.getString("pre_user_name", "").equals("pin-user-1")));
        assertEquals("111111", cache.getString("pre_pin_code", ""));
        // An accepted PIN keeps its code and gets an expiry later than now, along with the user
        // name from the reply.
        assertTrue(cache.getLong("pre_pin_expiry", 0) > System.currentTimeMillis());
    }

    @Test
    public void firstLaunchStoresTokenLinksAndServersThenOpensMainScreen() throws Exception {
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        SplashActivity activity = controller.get();
        UserPreferences cache = UserPreferences.getInstance(activity);
        Realm realm = Realm.getDefaultInstance();

        // Every check below relies on the launch having stored its data before it starts the next
        // activity, so the test waits for that start.
        assertTrue(StandIns.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(RegistrationActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(StandIns.DEVICE_ID, cache.getString("pre_device_id", ""));
        assertFalse(cache.getString("user_token", "").isEmpty());
        assertEquals("https://provider.example/get-pin", cache.getString("pre_url_mobile", ""));
        assertEquals(4, realm.where(ServerPro.class).count());
        // Rows are looked up by CFID; server 2 must be marked reachable and server 4 must not.
        assertTrue(realm.where(ServerPro.class).equalTo("CFID", "2").findFirst().isReachable());
        assertFalse(realm.where(ServerPro.class).equalTo("CFID", "4").findFirst().isReachable());
    }

    /** Leaving the launch screen closes every Realm instance it opened, on a first launch and a later one. */
    @Test
    public void leavingTheLaunchScreenClosesItsRealms() throws Exception {
        // Snapshot taken before the launches, against which closedSince compares the Realm
        // instances after each one.
        Set<Object> open = StandIns.openRealms();
        // Two launches: the first runs with nothing stored and the second after the first has
        // saved its data.
        for (int launch = 0; launch < 2; launch++) {
            ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
            assertTrue(StandIns.idleUntil(() -> shadowOf(controller.get()).peekNextStartedActivity() != null));
            // The full pause, stop and destroy sequence is what runs the activity's cleanup before
            // the check.
            controller.pause().stop().destroy();
            assertTrue(StandIns.closedSince(open));
        }
    }

}

/*
 * Tests the connect screen inside RegistrationActivity against the ApiServer, a Realm server list
 * and an OpenVpnService built by Robolectric and returned for every bind. open() stores four
 * servers and waits for the user token. tap() and enterPin() drive the connect button and the PIN
 * dialog. runVpn() plays the permission activity and the service start that the app requests, then
 * waits for state 5 or 6. The tests cover PIN checks, connect and disconnect, reconnecting on
 * rebind, failover, the expiry countdown, and closing Realm instances and threads. tearDown
 * disconnects a connected VPN before destroying the activity so no receiver stays registered.
 */
package app.award.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.android.volley.NetworkDispatcher;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVpnService;

import app.award.R;
import app.award.StandIns;
import app.award.TimeExpiryService;
import app.award.api.GrantPermissionsActivity;
import app.award.core.OpenVpnService;
import app.award.stub.ApiServer;
import app.award.update.models.ServerPro;
import io.realm.Realm;

import java.util.concurrent.TimeUnit;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class ConnectFragmentTest {
    /**
     * Each row holds an id, a name, an address and a country code. Tokyo comes first, and the
     * failover test expects New York to be chosen after it.
     */
    private static final String[][] SERVERS = {
            {"4", "Tokyo", "127.0.0.5", "jp"}, {"1", "New York", "127.0.0.4", "us"},
            {"2", "Frankfurt", "127.0.0.2", "de"}, {"3", "Berlin", "127.0.0.3", "de"}};

    private ApiServer server;
    private Application app;
    private ServiceController<OpenVpnService> vpn;
    private ActivityController<RegistrationActivity> controller;
    private UserPreferences cache;

    @Before
    public void setUp() throws Exception {
        server = StandIns.start();
        app = RuntimeEnvironment.getApplication();
        cache = UserPreferences.getInstance(app);
        // Stored before any screen is built, so the device id is already in the cache when the
        // activity starts.
        cache.saveString("pre_device_id", StandIns.DEVICE_ID);
        vpn = Robolectric.buildService(OpenVpnService.class).create();
        // Robolectric hands this binder to any bindService call for OpenVpnService, so the screen
        // talks to the service instance held in vpn.
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, OpenVpnService.class), vpn.get().onBind(null));
        // A null prepare result makes VpnService.prepare report that no user consent screen is
        // needed.
        ShadowVpnService.setPrepareResult(null);
    }

    /** LocalBroadcastManager outlives the test: disconnect and stop, so no receiver stays. */
    @After
    public void tearDown() {
        if (controller != null) {
            // State 5 is connected, as runVpn's comment says; the tap disconnects before the
            // activity is torn down.
            if (vpn.get().getConnectionState() == 5) {
                tap();
            }
            controller.pause().stop().destroy();
        }
        vpn.destroy();
        server.stop();
    }

    /**
     * Stores the servers as a launch's latency check leaves them (Tokyo, whose VPN port is closed,
     * measured reachable only when tokyoReachable), selects one, and opens the main screen once
     * the back end has issued the token.
     */
    private void open(String selected, boolean tokyoReachable) throws Exception {
        Realm.getDefaultInstance().executeTransaction(realm -> {
            for (String[] s : SERVERS) {
                // The id is used both as the first and the fourth numeric argument, and as the
                // last string argument.
                ServerPro row = new ServerPro(Integer.parseInt(s[0]), s[1], s[2], Integer.parseInt(s[0]), s[3], "vpn-user", "vpn-pass", s[0]);
                row.setActive(true);
                // Only Tokyo's reachability depends on the argument; the other three rows are
                // always reachable.
                row.setReachable(!s[0].equals("4") || tokyoReachable);
                // At most one row is selected; passing "0" matches no id and leaves nothing
                // selected.
                row.setSelected(s[0].equals(selected));
                realm.insertOrUpdate(row);
            }
        });
        controller = Robolectric.buildActivity(RegistrationActivity.class).setup();
        // Fails here if the token never arrives, so no test taps before the activity's start-up
        // calls are done.
        assertTrue(StandIns.idleUntil(() -> !cache.getString("user_token", "").isEmpty()));
    }

    private void tap() {
        // mBinding is static and belongs to the ConnectFragment shown most recently.
        ConnectFragment.mBinding.ivConnectDesConnect.performClick();
    }

    /** Types the PIN into the PIN dialog (opened by a tap without a stored PIN) and sends it. */
    private EditText enterPin(String pin) {
        tap();
        // The PIN dialog is the latest one only when no PIN was stored. The field is returned so
        // callers can read its error.
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText field = dialog.findViewById(R.id.emailEdt);
        field.setText(pin);
        dialog.findViewById(R.id.btnPin).performClick();
        return field;
    }

    /**
     * Lets the started permission activity start the VPN service for its profile, and waits for
     * the service's answer (5 connected, or 6 with the "Error" broadcast).
     */
    private void runVpn() throws Exception {
        // The permission activity is started through the application, which is why the app's
        // shadow is polled rather than the activity's.
        assertTrue(StandIns.idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null));
        Intent grant = shadowOf(app).getNextStartedActivity();
        assertEquals(GrantPermissionsActivity.class.getName(), grant.getComponent().getClassName());
        // Running this activity's setup makes the app ask for the service start. That start is
        // then found and delivered by hand through startCommand.
        Robolectric.buildActivity(GrantPermissionsActivity.class, grant).setup();
        // Only the start carrying "app.award.UUID" is the connect request; binding the service
        // records a start as well.
        vpn.withIntent(startedService(OpenVpnService.class, "app.award.UUID")).startCommand(0, 1);
        // Waits until the state leaves 4. The looper idle that follows runs what the service
        // posted to the main thread, so the screen's text is current before the assertions.
        assertTrue(StandIns.idleUntil(() -> vpn.get().getConnectionState() != 4));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The latest start of that service carrying that extra (a binding records a start too). */
    private Intent startedService(Class<?> type, String extra) {
        Intent found = null;
        // getNextStartedService consumes each intent, so the loop drains the queue and keeps the
        // last match; earlier starts are gone for later callers.
        for (Intent it; (it = shadowOf(app).getNextStartedService()) != null; ) {
            if (it.getComponent().getClassName().equals(type.getName()) && (extra == null || it.hasExtra(extra))) {
                found = it;
            }
        }
        assertNotNull(found);
        return found;
    }

    private String status() {
        // Joins the two status texts, e.g. "You're secure now! / Tap to Disconnect", so one
        // assertion checks both.
        return ConnectFragment.mBinding.tvStatus.getText() + " / " + ConnectFragment.mBinding.tapStatus.getText();
    }

    /** The PIN checks' threads: Volley's dispatchers and the executors' workers. */
    private static long checkThreads() {
        // The thread count is a snapshot; the cleanup test compares a count taken before the
        // screen is shown again with later counts.
        return Thread.getAllStackTraces().keySet().stream()
                .filter(t -> t instanceof NetworkDispatcher || t.getName().startsWith("pool-")).count();
    }

    @Test
    public void validPinIsStoredAndStartsTheConnection() throws Exception {
        open("2", false);
        enterPin("111111");
        runVpn();
        // The server accepts 111111 as pin-user-1, and the stored expiry must lie in the future.
        assertEquals("111111", cache.getString("pre_pin_code", ""));
        assertEquals("pin-user-1", cache.getString("pre_user_name", ""));
        assertTrue(cache.getLong("pre_pin_expiry", 0) > System.currentTimeMillis());
        assertEquals("You're secure now! / Tap to Disconnect", status());
    }

    @Test
    public void emptyUnknownAndExpiredPinsAreRefused() throws Exception {
        open("2", false);
        // An empty PIN is refused on the field itself, before any check.
        assertEquals("Enter Pin code", enterPin("").getError().toString());
        // 999999 and 222222 both get the same toast, and neither leaves a PIN or a user name in
        // the cache.
        for (String pin : new String[]{"999999", "222222"}) {
            ShadowToast.reset();
            // The previous dialog is dismissed so the tap in enterPin opens a new one that becomes
            // the latest.
            ShadowDialog.getLatestDialog().dismiss();
            enterPin(pin);
            assertTrue(StandIns.idleUntil(() -> "Please enter valid Pin".equals(ShadowToast.getTextOfLatestToast())));
            assertEquals("", cache.getString("pre_pin_code", ""));
            assertEquals("", cache.getString("pre_user_name", ""));
        }
        // No permission activity was started by any refused PIN.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void tapConnectsThroughTheVpnAndASecondTapDisconnects() throws Exception {
        open("2", false);
        cache.saveString("pre_pin_code", "111111");
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = cm.getActiveNetworkInfo();
        // With no active network the tap stops at the offline toast; the saved network info is put
        // back for the second tap.
        shadowOf(cm).setActiveNetworkInfo(null);
        tap();
        assertEquals("Check your internet connection", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());

        shadowOf(cm).setActiveNetworkInfo(network);
        tap();
        runVpn();
        assertEquals(5, vpn.get().getConnectionState());
        assertEquals("You're secure now! / Tap to Disconnect", status());
        tap();
        // The disconnect answer is posted to the main looper, so it is idled before state 6 and
        // the status are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(6, vpn.get().getConnectionState());
        assertEquals("You're not secure! / Tap to connect", status());
    }

    /** Home's view binds the VPN service anew: a VPN that the user left on connects again. */
    @Test
    public void boundServiceReconnectsWhenTheUserLeftTheVpnOn() throws Exception {
        open("2", false);
        cache.saveString("pre_pin_code", "111111");
        // With a PIN stored and this flag set, leaving Home and coming back binds the service
        // again, and the screen connects without a tap.
        cache.saveBoolean("pre_is_connected_by_user", true);
        controller.get().setNavTab(R.id.navLocation);
        shadowOf(Looper.getMainLooper()).idle();
        controller.get().setNavTab(R.id.navHome);
        shadowOf(Looper.getMainLooper()).idle();
        runVpn();
        assertEquals(5, vpn.get().getConnectionState());
        assertEquals("You're secure now! / Tap to Disconnect", status());
    }

    /** Tokyo, first in the list and measured reachable, refuses: the "Error" broadcast fails over. */
    @Test
    public void failedServerFailsOverToTheNextReachableOne() throws Exception {
        // Tokyo is selected and reachable but refuses. The first runVpn ends in state 6, the
        // failover asks for a new start, and the second ends in state 5 with New York selected.
        open("4", true);
        cache.saveString("pre_pin_code", "111111");
        tap();
        runVpn();
        assertEquals(6, vpn.get().getConnectionState());
        runVpn();
        assertEquals(5, vpn.get().getConnectionState());
        assertEquals("New York", Realm.getDefaultInstance().where(ServerPro.class).equalTo("IsSelected", true).findFirst().getName());
    }

    /** An attempt that fails while the screen is stopped leaves it disconnected on return. */
    @Test
    public void attemptFailingWhileStoppedShowsDisconnectedOnReturn() throws Exception {
        open("4", true);
        cache.saveString("pre_pin_code", "111111");
        tap();
        // The failure arrives while the activity is stopped; after start and resume the status
        // must still show state 6.
        controller.pause().stop();
        runVpn();
        controller.start().resume();
        assertEquals(6, vpn.get().getConnectionState());
        assertEquals("You're not secure! / Tap to connect", status());
    }

    /**
     * The screen shown again with nothing selected and a stored PIN, resumed, and left: the Realm
     * instances it opened are closed and its PIN checks leave no thread behind.
     */
    @Test
    public void leavingTheScreenLeavesNoRealmOrThreadBehind() throws Exception {
        // "0" leaves no server selected.
        open("0", false);
        cache.saveString("pre_pin_code", "111111");
        FragmentManager fragments = controller.get().getSupportFragmentManager();
        Fragment screen = fragments.findFragmentById(R.id.container);
        // Realm instances and the thread count are snapshotted while the screen is detached, so
        // only what the shown-again screen opens is counted.
        fragments.beginTransaction().remove(screen).commitNow();
        Set<Object> realms = StandIns.openRealms();
        long threads = checkThreads();
        controller.get().openFragment(screen);
        shadowOf(Looper.getMainLooper()).idle();
        // Pausing and resuming runs the resume path, which checks the stored PIN.
        controller.pause().resume();
        fragments.beginTransaction().remove(screen).commitNow();
        // Every Realm instance opened since the snapshot must be closed. The threads get time to
        // finish before their count is compared.
        assertTrue(StandIns.closedSince(realms));
        assertTrue(StandIns.idleUntil(() -> checkThreads() <= threads));
    }

    @Test
    public void connectedPinIsChangedOnlyForANewValidPin() throws Exception {
        open("2", false);
        cache.saveString("pre_pin_code", "111111");
        tap();
        runVpn();
        ConnectFragment.mBinding.llPoints.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText field = dialog.findViewById(R.id.emailEdt);
        // Entering the PIN already in use is refused with a field error, and nothing is sent.
        field.setText("111111");
        dialog.findViewById(R.id.btnPin).performClick();
        assertEquals("Enter New Pin code", field.getError().toString());
        field.setText("333333");
        dialog.findViewById(R.id.btnPin).performClick();
        assertTrue(StandIns.idleUntil(() -> "333333".equals(cache.getString("pre_pin_code", ""))));
        assertEquals("pin-user-3", cache.getString("pre_user_name", ""));
        // After the new PIN is accepted the service-start flag is cleared, and runVpn then plays
        // the reconnection the screen asks for.
        assertFalse(cache.getBoolean("pre_is_service_start", true));
        runVpn();
        assertEquals(5, vpn.get().getConnectionState());
    }

    @Test
    public void expiryCountdownShowsDaysThenTimeAndDisconnects() throws Exception {
        open("2", false);
        cache.saveString("pre_pin_code", "111111");
        tap();
        runVpn();
        // The timer is built from the start intent the app sent, then driven by startCommand after
        // each change to the expiry.
        ServiceController<TimeExpiryService> timer = Robolectric.buildService(TimeExpiryService.class,
                startedService(TimeExpiryService.class, null)).create();
        // 73 hours is 3 whole days and 1 hour, so the text shows "Remaining days: 3 ".
        cache.saveLong("pre_pin_expiry", System.currentTimeMillis() + TimeUnit.HOURS.toMillis(73));
        timer.startCommand(0, 1);
        assertEquals("Remaining days: 3 ", ConnectFragment.mBinding.textViewCountdown.getText().toString());
        // 2 hours and 30 seconds is under a day, so a clock is shown. Its seconds may have ticked
        // by the time it is read, so only the prefix is checked.
        cache.saveLong("pre_pin_expiry", System.currentTimeMillis() + TimeUnit.HOURS.toMillis(2) + 30000);
        timer.startCommand(0, 2);
        assertTrue(ConnectFragment.mBinding.textViewCountdown.getText().toString().startsWith("Disconnecting after 02:00:"));
        // An expiry already past disconnects the VPN and clears the flag that records the user
        // wanting it on.
        cache.saveLong("pre_pin_expiry", System.currentTimeMillis() - 1);
        timer.startCommand(0, 3);
        assertEquals(6, vpn.get().getConnectionState());
        assertEquals("You're not secure! / Tap to connect", status());
        assertFalse(cache.getBoolean("pre_is_connected_by_user", true));
        timer.destroy();
    }

    @Test
    public void resumeClearsAPinTheServerNowCallsExpiredAndStopsTheVpn() throws Exception {
        open("2", false);
        // The server rejects 222222 as expired, yet stored directly it lets the tap connect (state
        // 5); only the check on resume refuses it.
        cache.saveString("pre_pin_code", "222222");
        cache.saveString("pre_user_name", "pin-user-2");
        tap();
        runVpn();
        assertEquals(5, vpn.get().getConnectionState());
        controller.pause().resume();
        assertTrue(StandIns.idleUntil(() -> cache.getString("pre_pin_code", "").isEmpty()));
        assertEquals("", cache.getString("pre_user_name", ""));
        assertEquals("Your pin is expired", ShadowToast.getTextOfLatestToast());
        assertEquals(6, vpn.get().getConnectionState());
        assertEquals("You're not secure! / Tap to connect", status());
    }
}

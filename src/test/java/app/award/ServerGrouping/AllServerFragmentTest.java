/*
 * Drives RegistrationActivity under Robolectric on a phone-sized screen to check the location list
 * in AllServerFragment: ServerPro rows from Realm grouped by country, search filtering, selection
 * by tap, the Best Location choice, and the closing of Realm instances. setUp resets the app
 * through StandIns and stores three servers in two countries. Each test then opens the tab through
 * openLocationTab and reads the RecyclerView's children, idling the main looper after every change
 * so the list is laid out again. A selection is checked both in Realm's IsSelected flag and in
 * UserPreferences, through assertSelected.
 */
package app.award.ServerGrouping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.util.Set;

import app.award.R;
import app.award.StandIns;
import app.award.stub.ApiServer;
import app.award.update.ConnectFragment;
import app.award.update.RegistrationActivity;
import app.award.update.UserPreferences;
import app.award.update.models.ServerPro;
import io.realm.Realm;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class AllServerFragmentTest {
    private ApiServer server;
    private RegistrationActivity activity;
    /**
     * Opened when the test instance is built, before setUp; StandIns.start then empties the
     * default Realm through its own instance, so this field starts each test on an empty store and
     * is what store and every query here use.
     */
    private final Realm realm = Realm.getDefaultInstance();

    @Before
    public void setUp() throws Exception {
        // Must run first, because it empties Realm and resets the UserPreferences singleton;
        // anything written before it would be wiped.
        server = StandIns.start();
        // No token is due and none is stored, so the main screen's refresh leaves these alone.
        UserPreferences.getInstance(RuntimeEnvironment.getApplication()).saveLong("pre_duration", System.currentTimeMillis());
        // Latencies are set here: the loopback ones measure 0-5 ms, and 0 counts as not measured.
        store(1, "New York", "United States", "us", 120);
        // Frankfurt's 40 ms is the lowest of 120, 40 and 90, so Best Location is expected to pick
        // CFID "2"; Berlin shares Germany with it, giving that country two cities.
        store(2, "Frankfurt", "Germany", "de", 40);
        store(3, "Berlin", "Germany", "de", 90);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void countriesExpandFilterAndTapSelectsServer() throws Exception {
        activity = Robolectric.buildActivity(RegistrationActivity.class).setup().get();
        RecyclerView list = openLocationTab();

        // Two rows: Germany, shown with a city count, and the United States, whose single server
        // shows its city name in tvTotalServer instead.
        assertEquals(2, list.getChildCount());
        assertEquals("Germany", text(list.getChildAt(0), R.id.txtsrvnameparent));
        assertEquals("2 cities available", text(list.getChildAt(0), R.id.tvTotalServer));
        assertEquals("New York", text(list.getChildAt(1), R.id.tvTotalServer));
        TextView latency = list.getChildAt(1).findViewById(R.id.tvLetancy);
        assertEquals("120 ms", latency.getText().toString());
        // A 120 ms latency is expected in the green latency colour.
        assertEquals(ContextCompat.getColor(activity, R.color.green_letancy_clr), latency.getCurrentTextColor());

        EditText search = activity.findViewById(R.id.edtSearchServers);
        search.setText("ge");
        // Lets the search watcher's reload and the RecyclerView's layout run before the children
        // are counted.
        idle();
        assertEquals(1, list.getChildCount());
        assertEquals("Germany", text(list.getChildAt(0), R.id.txtsrvnameparent));
        search.setText("xyz");
        idle();
        // No match leaves no rows and shows tvEmptyRecord; clearing the query below restores both
        // rows and hides it again.
        assertEquals(0, list.getChildCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tvEmptyRecord).getVisibility());
        search.setText("");
        idle();
        assertEquals(2, list.getChildCount());
        assertEquals(View.GONE, activity.findViewById(R.id.tvEmptyRecord).getVisibility());

        // A one-server country is selected by a tap on its row.
        list.getChildAt(1).findViewById(R.id.Main).performClick();
        assertSelected("1");
        // The selection moves the screen on to ConnectFragment, so the list must be opened again
        // before the next taps.
        assertTrue(StandIns.idleUntil(() -> shown() instanceof ConnectFragment));

        // Germany expands to its two cities; a tap on Berlin moves the selection there.
        list = openLocationTab();
        // Germany has two servers, so this tap is expected to expand the row rather than select
        // anything.
        list.getChildAt(0).findViewById(R.id.Main).performClick();
        RecyclerView cities = list.getChildAt(0).findViewById(R.id.recycler_parent);
        idle();
        assertEquals(2, cities.getChildCount());
        // Berlin is expected at index 1 of the city list, after Frankfurt.
        assertEquals("Berlin", text(cities.getChildAt(1), R.id.txtChildSrvName));
        cities.getChildAt(1).findViewById(R.id.LayoutChild).performClick();
        assertSelected("3");
        // Selecting Berlin clears New York's flag, so only one server stays selected.
        assertFalse(realm.where(ServerPro.class).equalTo("CFID", "1").findFirst().getIsSelected());
        assertTrue(StandIns.idleUntil(() -> shown() instanceof ConnectFragment));
    }

    @Test
    public void bestLocationSelectsLowestLatency() throws Exception {
        activity = Robolectric.buildActivity(RegistrationActivity.class).setup().get();
        // After a server was picked by hand, Best Location turns the automatic choice on.
        openLocationTab().getChildAt(1).findViewById(R.id.Main).performClick();
        assertTrue(StandIns.idleUntil(() -> shown() instanceof ConnectFragment));
        openLocationTab();
        // Lowest latency is Frankfurt at 40 ms, so CFID "2" is expected, with New York's earlier
        // selection cleared.
        activity.findViewById(R.id.llBestLocation).performClick();

        assertSelected("2");
        assertEquals(1, realm.where(ServerPro.class).equalTo("IsSelected", true).count());
        assertTrue(UserPreferences.getInstance(activity).getBoolean("best_choice", false));
        assertTrue(StandIns.idleUntil(() -> shown() instanceof ConnectFragment));
    }

    @Test
    public void bestLocationWithNoMeasuredServerKeepsTheChoice() throws Exception {
        activity = Robolectric.buildActivity(RegistrationActivity.class).setup().get();
        openLocationTab().getChildAt(1).findViewById(R.id.Main).performClick();
        assertTrue(StandIns.idleUntil(() -> shown() instanceof ConnectFragment));
        // Frankfurt is not measured yet: a lowest latency of 0 picks no server.
        store(2, "Frankfurt", "Germany", "de", 0);
        openLocationTab();
        activity.findViewById(R.id.llBestLocation).performClick();
        idle();
        // New York, picked by hand above, stays selected, and the screen stays on the list.
        assertSelected("1");
        assertTrue(shown() instanceof AllServerFragment);
        assertFalse(UserPreferences.getInstance(activity).getBoolean("best_choice", false));
        assertFalse(((CompoundButton) activity.findViewById(R.id.tbBestChoice)).isChecked());
        // With best choice on and Frankfurt measured later, Frankfurt is picked when the list
        // comes back, and the list stays.
        UserPreferences.getInstance(activity).saveBoolean("best_choice", true);
        store(2, "Frankfurt", "Germany", "de", 40);
        // Leaving for the home tab and opening the list again is what is expected to apply
        // best_choice, now that Frankfurt measures 40 ms.
        activity.findViewById(R.id.navHome).performClick();
        assertTrue(StandIns.idleUntil(() -> shown() instanceof ConnectFragment));
        openLocationTab();
        assertSelected("2");
        assertTrue(shown() instanceof AllServerFragment);

        // With no server stored, nothing is chosen either and the list stays.
        realm.executeTransaction(r -> r.deleteAll());
        // best_choice_check is set before the click, so the empty-store case is reached with that
        // preference on.
        UserPreferences.getInstance(activity).saveBoolean("best_choice_check", true);
        activity.findViewById(R.id.llBestLocation).performClick();
        idle();
        assertTrue(shown() instanceof AllServerFragment);
    }

    @Test
    public void filteredRowsShowOnlyTheirNewGroup() throws Exception {
        // Kyiv is stored with 80 ms, and New York is made unreachable so that its row shows no
        // latency.
        store(5, "Kyiv", "Ukraine", "ua", 80);
        realm.executeTransaction(r -> r.where(ServerPro.class).equalTo("CFID", "1").findFirst().setReachable(false));
        activity = Robolectric.buildActivity(RegistrationActivity.class).setup().get();
        RecyclerView list = openLocationTab();
        EditText search = activity.findViewById(R.id.edtSearchServers);
        search.setText("g");
        idle();
        // Only the Germany row matches "g"; this tap expands it, leaving row 0's view showing open
        // cities.
        list.getChildAt(0).findViewById(R.id.Main).performClick();
        idle();

        // Ukraine takes the row where Germany's cities were open, then the United States, not
        // reachable, the row where Ukraine's latency was.
        search.setText("u");
        idle();
        assertEquals("Ukraine", text(list.getChildAt(0), R.id.txtsrvnameparent));
        // Row 0's view is reused for Ukraine, so this checks that Germany's expanded city list was
        // hidden again.
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.recycler_parent).getVisibility());
        assertEquals("80 ms", text(list.getChildAt(0), R.id.tvLetancy));
        search.setText("un");
        idle();
        assertEquals("United States", text(list.getChildAt(0), R.id.txtsrvnameparent));
        // An unreachable server shows empty latency text rather than the 80 ms left on the reused
        // row.
        assertEquals("", text(list.getChildAt(0), R.id.tvLetancy));
    }

    @Test
    public void resumedListKeepsOneSearchWatcherAndLeavingClosesItsRealms() throws Exception {
        ActivityController<RegistrationActivity> controller = Robolectric.buildActivity(RegistrationActivity.class).setup();
        activity = controller.get();
        // Snapshot taken before the list opens, so closedSince looks only at instances opened from
        // here on.
        Set<Object> open = StandIns.openRealms();
        openLocationTab();
        // A pause and resume cycle; exactly one onTextChanged log per edit below shows that
        // resuming did not add a second watcher.
        controller.pause().resume();
        idle();
        ShadowLog.clear();
        EditText search = activity.findViewById(R.id.edtSearchServers);
        search.setText("ge");
        idle();
        assertEquals(1, ShadowLog.getLogsForTag("OnTextChange").stream().filter(l -> l.msg.equals("onTextChanged")).count());

        // Searches reload the list, and Germany's cities are open when the list goes.
        search.setText("");
        idle();
        RecyclerView list = activity.findViewById(R.id.rvAllServerList);
        list.getChildAt(0).findViewById(R.id.Main).performClick();
        idle();
        // commitNow removes the fragment at once, while Germany's cities are still expanded;
        // closedSince then waits up to ten seconds for its instances to close.
        activity.getSupportFragmentManager().beginTransaction().remove(shown()).commitNow();
        assertTrue(StandIns.closedSince(open));
    }

    private void store(int id, String name, String country, String flag, long latency) {
        ServerPro s = new ServerPro(id, name, "127.0.0." + (id + 1), id, flag, "vpn-user", "vpn-pass", String.valueOf(id));
        s.setCountryName(country);
        s.setLetancy(latency);
        s.setReachable(true);
        realm.executeTransaction(r -> r.insertOrUpdate(s));
    }

    /**
     * A fresh RecyclerView is looked up on each call, so tests call this again after leaving the
     * tab instead of reusing an earlier list.
     */
    private RecyclerView openLocationTab() throws Exception {
        activity.findViewById(R.id.navLocation).performClick();
        // Waits up to ten seconds, advancing the looper clock, for the fragment swap to land.
        assertTrue(StandIns.idleUntil(() -> shown() instanceof AllServerFragment));
        RecyclerView list = activity.findViewById(R.id.rvAllServerList);
        idle();
        return list;
    }

    private Fragment shown() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private void assertSelected(String cfid) {
        assertTrue(realm.where(ServerPro.class).equalTo("CFID", cfid).findFirst().getIsSelected());
        ServerPro s = realm.where(ServerPro.class).equalTo("CFID", cfid).findFirst();
        // Selection must also reach the preferences: the stored IP must equal the row's IP, and
        // getServer must return the same CFID.
        assertEquals(s.getIp(), UserPreferences.getInstance(activity).getString(UserPreferences.SERVER_IP, ""));
        assertEquals(cfid, UserPreferences.getInstance(activity).getServer().getCFId());
    }

    private static void idle() {
        // Runs only tasks already due; unlike StandIns.idleUntil it does not move the clock
        // forward.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}

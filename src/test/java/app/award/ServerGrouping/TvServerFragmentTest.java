/*
 * Drives RegistrationActivity in a landscape 640x360dp configuration, where the connect screen's
 * ll_Server_Select opens TvServerFragment, a browser with country rows plus recommended and
 * best-location lists. setUp resets the app through StandIns, writes three ServerPro rows with New
 * York selected, and only then builds the activity, so the screens start from those rows. Tests
 * move between screens with clicks and the back key, and read the container's fragment through
 * shown(), which idles the looper first. They check the selection in Realm and the preferences,
 * focus wiring on rebound rows, the closing of Realm instances and a toast for a server that is
 * gone.
 */
package app.award.ServerGrouping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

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
@Config(qualifiers = "w640dp-h360dp-land")
public class TvServerFragmentTest {
    private ApiServer server;
    private RegistrationActivity activity;

    @Before
    public void setUp() throws Exception {
        server = StandIns.start();
        // Columns are id and CFID, city, IP, flag code and country name.
        String[][] rows = {{"1", "New York", "127.0.0.4", "us", "United States"},
                {"2", "Frankfurt", "127.0.0.2", "de", "Germany"}, {"3", "Berlin", "127.0.0.3", "de", "Germany"}};
        Realm.getDefaultInstance().executeTransaction(realm -> {
            for (String[] s : rows) {
                ServerPro row = new ServerPro(Integer.parseInt(s[0]), s[1], s[2], 1, s[3], "vpn-user", "vpn-pass", s[0]);
                row.setCountry(s[3]);
                row.setCountryName(s[4]);
                row.setReachable(true);
                // Latency equals the id: New York 1, Frankfurt 2, Berlin 3.
                row.setLetancy(Integer.parseInt(s[0]));
                // Only New York starts selected.
                row.setSelected(s[0].equals("1"));
                realm.insertOrUpdate(row);
            }
        });
        activity = Robolectric.buildActivity(RegistrationActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private Object shown() {
        // Idling first lets pending fragment transactions and posted work finish before the
        // container is read.
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private void back() {
        // Calls onKeyUp directly with a back key-up event; no key-down is sent.
        activity.onKeyUp(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void serverButtonOpensBrowserWhoseRowSelectsThatServer() {
        activity.findViewById(R.id.ll_Server_Select).performClick();
        assertTrue(shown() instanceof TvServerFragment);
        // Back returns to the connect screen, not out of the app
        back();
        assertTrue(shown() instanceof ConnectFragment);
        assertFalse(activity.isFinishing());

        activity.findViewById(R.id.ll_Server_Select).performClick();
        assertTrue(shown() instanceof TvServerFragment);
        RecyclerView countries = activity.findViewById(R.id.rvAllServerList);
        // Two country rows, Germany at child 0 and the United States.
        assertEquals(2, countries.getAdapter().getItemCount());
        RecyclerView germany = countries.getChildAt(0).findViewById(R.id.recycler_parent);
        View berlin = null;
        // Berlin is found by its name, not by its position; if no row matches, berlin stays null
        // and the click below throws.
        for (int i = 0; i < germany.getChildCount(); i++) {
            TextView name = germany.getChildAt(i).findViewById(R.id.txtChildSrvName);
            if (name.getText().toString().equals("Berlin")) {
                berlin = germany.getChildAt(i).findViewById(R.id.LayoutChild);
            }
        }
        berlin.performClick();

        assertTrue(shown() instanceof ConnectFragment);
        Realm realm = Realm.getDefaultInstance();
        assertEquals(1, realm.where(ServerPro.class).equalTo("IsSelected", true).count());
        assertEquals("Berlin", realm.where(ServerPro.class).equalTo("IsSelected", true).findFirst().getName());
        UserPreferences cache = UserPreferences.getInstance(activity);
        assertEquals("Berlin", cache.getString(UserPreferences.SERVER_NAME, ""));
        // Default true, so this passes only if best_choice was actually stored as false.
        assertFalse(cache.getBoolean("best_choice", true));
        assertEquals("Berlin", ((TextView) activity.findViewById(R.id.serverName)).getText().toString());
    }

    @Test
    public void leavingTheBrowserClosesEveryRealmInstanceItOpened() throws Exception {
        Set<Object> open = StandIns.openRealms();
        TvServerFragment browser = new TvServerFragment();
        // Adds the browser straight to the container without going through the connect screen.
        activity.getSupportFragmentManager().beginTransaction().add(R.id.container, browser).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        activity.getSupportFragmentManager().beginTransaction().remove(browser).commitNow();
        assertTrue(StandIns.closedSince(open));
    }

    @Test
    public void aReboundRowTakesItsOwnLatencyIconAndFocusStops() {
        activity.findViewById(R.id.ll_Server_Select).performClick();
        shown();
        // The best-location row 0 rebound to the selected server
        View row = rebound(activity.findViewById(R.id.rvBestLocation), 0, 1);
        assertEquals(View.VISIBLE, row.findViewById(R.id.ivLatency).getVisibility());
        assertNull(row.findViewById(R.id.imgparentsrv).getBackground());
        assertEquals(View.NO_ID, row.findViewById(R.id.LayoutChild).getNextFocusLeftId());
        // Germany's grid: the first cell rebound to the last, and back
        RecyclerView germany = ((RecyclerView) activity.findViewById(R.id.rvAllServerList)).getChildAt(0).findViewById(R.id.recycler_parent);
        // Rebinding the first grid cell to the last, and the last back to the first, must each
        // leave the left or right focus link cleared.
        assertEquals(View.NO_ID, rebound(germany, 0, 1).findViewById(R.id.LayoutChild).getNextFocusLeftId());
        assertEquals(View.NO_ID, rebound(germany, 1, 0).findViewById(R.id.LayoutChild).getNextFocusRightId());
    }

    /** A row of the list's adapter bound to each position in turn and focused each time. */
    @SuppressWarnings("unchecked")
    private View rebound(RecyclerView list, int... positions) {
        RecyclerView.Adapter adapter = list.getAdapter();
        // View type 0 is used for every position.
        RecyclerView.ViewHolder row = adapter.createViewHolder(list, 0);
        View cell = row.itemView.findViewById(R.id.LayoutChild);
        for (int position : positions) {
            adapter.bindViewHolder(row, position);
            // The listener is fetched again after each bind and called directly, so the bind must
            // have set one on the cell.
            cell.getOnFocusChangeListener().onFocusChange(cell, true);
        }
        return row.itemView;
    }

    @Test
    public void choosingARecommendedServerNoLongerListedSaysItFailed() {
        activity.findViewById(R.id.ll_Server_Select).performClick();
        shown();
        // Deleted after the browser was built, so the recommended list still shows New York.
        Realm.getDefaultInstance().executeTransaction(realm ->
                realm.where(ServerPro.class).equalTo("CFID", "1").findFirst().deleteFromRealm());
        View newYork = ((RecyclerView) activity.findViewById(R.id.rvRecommended)).getChildAt(0);
        assertEquals("New York", ((TextView) newYork.findViewById(R.id.txtChildSrvName)).getText().toString());
        newYork.findViewById(R.id.LayoutChild).performClick();
        // Choosing the missing server keeps the browser open and shows the "Please try again"
        // toast.
        assertTrue(shown() instanceof TvServerFragment);
        assertEquals("Please try again", ShadowToast.getTextOfLatestToast());
    }
}

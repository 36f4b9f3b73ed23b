/*
 * Robolectric tests for split tunnelling: the SplitTuneelingActivity list of chosen apps, the
 * Mobile_Apps_Activity picker, the SplitTuneelingAppFragment tab and AppAdapter. Each test starts
 * an ApiServer and installs three launchable apps in the shadow package manager; the screens scan
 * them into Install_APP_model rows in Realm, where IsSelected marks a chosen app. The tests follow
 * choosing by search, removal through a Snackbar, rescans that drop uninstalled apps, Realm
 * instances closed on leaving, and rows rebound for apps no longer installed, which must show no
 * leftover name or icon.
 */
package app.award.NewActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;

import app.award.Adapter.AppAdapter;
import app.award.NewActivity.fragment.SplitTuneelingAppFragment;
import app.award.R;
import app.award.StandIns;
import app.award.stub.ApiServer;
import app.award.update.UserPreferences;
import app.award.update.models.Install_APP_model;
import io.realm.Realm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class SplitTuneelingActivityTest {
    private ApiServer server;
    /**
     * Opened on the test thread so the tests can seed rows, count them and hold a write
     * transaction while a screen starts.
     */
    private final Realm realm = Realm.getDefaultInstance();

    @Before
    public void setUp() throws Exception {
        server = StandIns.start();
        // The labels give the search cases: "MA" matches Maps and Mail but not Notes.
        install("com.example.maps", "Maps");
        install("com.example.mail", "Mail");
        install("com.example.notes", "Notes");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void addAppBySearchThenRemoveIt() throws Exception {
        SplitTuneelingActivity split = Robolectric.buildActivity(SplitTuneelingActivity.class).setup().get();
        // The scan stores the launchable apps, this one (labelled Award VPN) left out.
        assertTrue(StandIns.idleUntil(() -> realm.where(Install_APP_model.class).count() == 3));
        RecyclerView chosen = split.findViewById(R.id.recyclerView);
        assertEquals(0, chosen.getChildCount());

        // The add layout starts the picker; the started intent is then used to build the picker
        // activity, as the system would.
        split.findViewById(R.id.AddAppLAyouttt).performClick();
        Intent add = shadowOf(split).getNextStartedActivity();
        Mobile_Apps_Activity picker = Robolectric.buildActivity(Mobile_Apps_Activity.class, add).setup().get();
        RecyclerView apps = picker.findViewById(R.id.installed_app_list);
        assertTrue(StandIns.idleUntil(() -> apps.getChildCount() == 3));
        ((EditText) picker.findViewById(R.id.txtSearch)).setText("MA");
        // Idling the main looper lets the typed text take effect; matching ignores case, as "MA"
        // keeps Maps and Mail and drops Notes.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, apps.getChildCount());
        // Choosing Mail sets its Realm row's selected flag and starts SplitTuneelingActivity
        // again, as the next two checks show.
        row(apps, R.id.list_app_name, "Mail").performClick();

        assertTrue(realm.where(Install_APP_model.class).equalTo("packages", "com.example.mail").findFirst().isSelected());
        Intent back = shadowOf(picker).getNextStartedActivity();
        assertEquals(SplitTuneelingActivity.class.getName(), back.getComponent().getClassName());
        // Meanwhile Notes was uninstalled: the rescan drops it.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).removePackage("com.example.notes");
        // Rebuilding from the returned intent rescans; the count falls from 3 to 2 once Notes is
        // gone, and only Mail shows as chosen.
        split = Robolectric.buildActivity(SplitTuneelingActivity.class, back).setup().get();
        assertTrue(StandIns.idleUntil(() -> realm.where(Install_APP_model.class).count() == 2));
        RecyclerView list = split.findViewById(R.id.recyclerView);
        assertEquals(1, list.getChildCount());
        // A later visit to the picker lists, from Realm, the apps not chosen yet.
        picker = Robolectric.buildActivity(Mobile_Apps_Activity.class, add).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rest = picker.findViewById(R.id.installed_app_list);
        // Of Maps and Mail, Mail is chosen, so the picker's one row is Maps; row fails the test if
        // no row shows that name.
        assertEquals(1, rest.getChildCount());
        row(rest, R.id.list_app_name, "Maps");
        // A tap asks in a Snackbar; its action removes the app.
        StandIns.tap(row(list, R.id.txtappname, "Mail"));
        // The Snackbar lives in the activity's decor view, so its action button is found there by
        // the Material library's id.
        split.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, list.getChildCount());
        assertEquals(0, realm.where(Install_APP_model.class).equalTo("IsSelected", true).count());
    }

    @Test
    public void leavingTheScreenClosesItsRealms() throws Exception {
        Set<Object> realms = StandIns.openRealms();
        ActivityController<SplitTuneelingActivity> split = Robolectric.buildActivity(SplitTuneelingActivity.class).setup();
        // Waiting for all three rows lets the scan finish before the screen is torn down.
        assertTrue(StandIns.idleUntil(() -> realm.where(Install_APP_model.class).count() == 3));
        split.pause().stop().destroy();
        // The scan closes its own instance when it ends.
        assertTrue(StandIns.closedSince(realms));
    }

    @Test
    public void anAppNoLongerInstalledLeavesTheListWhenTheScanEnds() throws Exception {
        // Old's package is never installed, so the scan finds no app for it.
        Install_APP_model old = new Install_APP_model("Old", "com.example.old");
        old.setSelected(true);
        SplitTuneelingActivity[] split = new SplitTuneelingActivity[1];
        // Holding the store keeps the scan from deleting the row before the list is built.
        realm.executeTransaction(r -> {
            r.insertOrUpdate(old);
            // Setup runs inside the transaction, so the screen first shows the stored row.
            split[0] = Robolectric.buildActivity(SplitTuneelingActivity.class).setup().get();
        });
        RecyclerView list = split[0].findViewById(R.id.recyclerView);
        // One row before the scan ends, then none after it: the list follows the deletion without
        // the screen being rebuilt.
        assertEquals(1, list.getChildCount());
        assertTrue(StandIns.idleUntil(() -> list.getChildCount() == 0));
    }

    @Test
    public void removingAnAppRemovesThatAppWhenAnotherHasItsName() throws Exception {
        chooseOneOfTwoAppsNamedNotes();
        SplitTuneelingActivity split = Robolectric.buildActivity(SplitTuneelingActivity.class).setup().get();
        // Four rows: Maps, Mail and both Notes packages.
        assertTrue(StandIns.idleUntil(() -> realm.where(Install_APP_model.class).count() == 4));
        // Only com.other.notes is chosen, so exactly one Notes row is shown and row returns it by
        // name.
        StandIns.tap(row(split.findViewById(R.id.recyclerView), R.id.txtappname, "Notes"));
        split.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        assertOnlyTheChosenNotesRemoved();
    }

    @Test
    public void theTabFormRemovesTheTappedAppAndClosesItsRealms() throws Exception {
        chooseOneOfTwoAppsNamedNotes();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Taken after the host is set up and before the fragment is added, so the final check
        // covers what the fragment opens.
        Set<Object> realms = StandIns.openRealms();
        SplitTuneelingAppFragment tab = new SplitTuneelingAppFragment();
        // commitNow attaches the fragment at once, and idling then lets its list fill from Realm.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        StandIns.tap(row(tab.getView().findViewById(R.id.recyclerView), R.id.txtappname, "Notes"));
        host.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        assertOnlyTheChosenNotesRemoved();
        // Removing the fragment with commitNow tears its view down before the closed-realm check.
        host.getSupportFragmentManager().beginTransaction().remove(tab).commitNow();
        assertTrue(StandIns.closedSince(realms));
    }

    @Test
    public void aChosenAppsRowReusedForAnAppNoLongerInstalledShowsNothingOfTheOther() {
        SplitTuneelingActivity split = Robolectric.buildActivity(SplitTuneelingActivity.class).setup().get();
        // Maps is installed in setUp and Old is not; the adapter is built directly, outside any
        // RecyclerView.
        AppAdapter adapter = new AppAdapter(new ArrayList<>(Arrays.asList(
                new Install_APP_model("Maps", "com.example.maps"), new Install_APP_model("Old", "com.example.old"))), split);
        // One holder is bound twice, as a RecyclerView does when it recycles a row.
        AppAdapter.Myview row = adapter.onCreateViewHolder(split.findViewById(R.id.recyclerView), 0);
        TextView name = row.itemView.findViewById(R.id.txtappname);
        ImageView icon = row.itemView.findViewById(R.id.imgapplogo);
        adapter.onBindViewHolder(row, 0);
        assertEquals("Maps", name.getText().toString());
        assertNotNull(icon.getDrawable());
        adapter.onBindViewHolder(row, 1);
        // Old cannot be resolved, so both the name and the icon left by Maps must be cleared; an
        // empty name, not the stored label, is expected.
        assertEquals("", name.getText().toString());
        assertNull(icon.getDrawable());
    }

    @Test
    public void leavingThePickerClosesItsRealms() throws Exception {
        Set<Object> realms = StandIns.openRealms();
        // Built without an extra intent; its scan fills three rows before the picker is destroyed.
        ActivityController<Mobile_Apps_Activity> picker = Robolectric.buildActivity(Mobile_Apps_Activity.class).setup();
        RecyclerView apps = picker.get().findViewById(R.id.installed_app_list);
        assertTrue(StandIns.idleUntil(() -> apps.getChildCount() == 3));
        picker.pause().stop().destroy();
        assertTrue(StandIns.closedSince(realms));
    }

    @Test
    public void searchTypedBeforeTheFirstScanEndsFiltersItsList() throws Exception {
        Mobile_Apps_Activity[] picker = new Mobile_Apps_Activity[1];
        // Holding the store keeps the scan from ending before the user types.
        realm.executeTransaction(r -> {
            // Building the picker and typing both happen inside the transaction.
            picker[0] = Robolectric.buildActivity(Mobile_Apps_Activity.class).setup().get();
            ((EditText) picker[0].findViewById(R.id.txtSearch)).setText("MA");
        });
        RecyclerView apps = picker[0].findViewById(R.id.installed_app_list);
        // The filter typed earlier still applies once the scan finishes: two rows, Maps and Mail.
        assertTrue(StandIns.idleUntil(() -> apps.getChildCount() == 2));
    }

    @Test
    public void aLaterPickerWithEveryAppChosenClosesItsLoadingDialog() {
        // The flag is stored as a later visit would find it, and Maps, the one stored app, is
        // already chosen, so the picker has nothing to list.
        UserPreferences.getInstance(RuntimeEnvironment.getApplication()).saveBoolean("pre_get_install_app", true);
        Install_APP_model maps = new Install_APP_model("Maps", "com.example.maps");
        maps.setSelected(true);
        realm.executeTransaction(r -> r.insertOrUpdate(maps));
        Robolectric.buildActivity(Mobile_Apps_Activity.class).setup();
        // The loading dialog must be dismissed even when the list is empty.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aPickerRowReusedForAnAppNoLongerInstalledShowsNoOtherIcon() {
        UserPreferences.getInstance(RuntimeEnvironment.getApplication()).saveBoolean("pre_get_install_app", true);
        // Both apps are stored unchosen, and only Maps is installed.
        realm.executeTransaction(r -> {
            r.insertOrUpdate(new Install_APP_model("Maps", "com.example.maps"));
            r.insertOrUpdate(new Install_APP_model("Old", "com.example.old"));
        });
        Mobile_Apps_Activity picker = Robolectric.buildActivity(Mobile_Apps_Activity.class).setup().get();
        RecyclerView apps = picker.findViewById(R.id.installed_app_list);
        assertNotNull(((ImageView) row(apps, R.id.list_app_name, "Maps").findViewById(R.id.app_icon)).getDrawable());
        ((EditText) picker.findViewById(R.id.txtSearch)).setText("old");
        shadowOf(Looper.getMainLooper()).idle();
        // Typing "old" narrows the list to Old, whose row must show no icon.
        assertNull(((ImageView) row(apps, R.id.list_app_name, "Old").findViewById(R.id.app_icon)).getDrawable());
    }

    /** Two installed apps named "Notes": com.other.notes is chosen, com.example.notes is not. */
    private void chooseOneOfTwoAppsNamedNotes() {
        // The second Notes package is installed too, so a scan keeps both.
        install("com.other.notes", "Notes");
        Install_APP_model chosen = new Install_APP_model("Notes", "com.other.notes");
        chosen.setSelected(true);
        realm.executeTransaction(r -> {
            r.insertOrUpdate(new Install_APP_model("Notes", "com.example.notes"));
            r.insertOrUpdate(chosen);
        });
    }

    private void assertOnlyTheChosenNotesRemoved() {
        // Removal goes by package: the chosen com.other.notes row is deleted, while the same-named
        // com.example.notes row stays.
        assertNull(realm.where(Install_APP_model.class).equalTo("packages", "com.other.notes").findFirst());
        assertNotNull(realm.where(Install_APP_model.class).equalTo("packages", "com.example.notes").findFirst());
    }

    /**
     * Registers a package with the given label and a Main activity answering MAIN with LAUNCHER,
     * so it shows in a query for launchable apps.
     */
    private static void install(String pkg, String label) {
        Application app = RuntimeEnvironment.getApplication();
        ShadowPackageManager pm = shadowOf(app.getPackageManager());
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.nonLocalizedLabel = label;
        pm.installPackage(info);
        ComponentName main = new ComponentName(pkg, pkg + ".Main");
        pm.addActivityIfNotPresent(main);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        pm.addIntentFilterForActivity(main, launcher);
    }


    /**
     * Returns the first attached child whose TextView with the given id shows exactly that text;
     * throws AssertionError when none does, so a missing row fails the test.
     */
    private static View row(RecyclerView list, int id, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (name.equals(((TextView) list.getChildAt(i).findViewById(id)).getText().toString())) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + name);
    }
}

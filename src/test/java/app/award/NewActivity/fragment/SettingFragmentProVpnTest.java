/*
 * Robolectric tests for the settings tab of RegistrationActivity, opened in setUp by clicking
 * navSettings while an ApiServer runs. They check that the split tunnelling switch stays disabled
 * until an app is chosen in Realm, that its state is saved under pre_split_tunneling and follows
 * changes made on SplitTuneelingActivity, that removing and reopening the tab closes the Realm
 * instances it opened, and the kill switch screen's back arrow and system VPN settings button.
 */
package app.award.NewActivity.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.provider.Settings;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.suke.widget.SwitchButton;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Set;

import app.award.NewActivity.SplitTuneelingActivity;
import app.award.R;
import app.award.StandIns;
import app.award.stub.ApiServer;
import app.award.update.RegistrationActivity;
import app.award.update.UserPreferences;
import app.award.update.models.Install_APP_model;
import io.realm.Realm;

@RunWith(RobolectricTestRunner.class)
public class SettingFragmentProVpnTest {
    private ApiServer server;
    private ActivityController<RegistrationActivity> controller;
    private RegistrationActivity activity;

    @Before
    public void setUp() throws Exception {
        server = StandIns.start();
        controller = Robolectric.buildActivity(RegistrationActivity.class).setup();
        activity = controller.get();
        activity.findViewById(R.id.navSettings).performClick();
        // Idling the main looper lets the tab's fragment transaction run, so its views can be
        // found from the activity.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void splitTunnellingNeedsAnAppThenSavesTheSwitch() throws Exception {
        UserPreferences cache = UserPreferences.getInstance(activity);
        SwitchButton toggle = activity.findViewById(R.id.proxytoglebtn);
        assertFalse(toggle.isEnabled());
        StandIns.tap(activity.findViewById(R.id.viewToogle));
        assertEquals("Please click on Split Tunneling to add apps first ", ShadowToast.getTextOfLatestToast());
        // Read with a default of true, a false result shows that false is actually stored, not
        // merely absent.
        assertFalse(cache.getBoolean("pre_split_tunneling", true));

        Install_APP_model app = new Install_APP_model("Notes", "com.example.notes");
        app.setSelected(true);
        Realm.getDefaultInstance().executeTransaction(realm -> realm.insertOrUpdate(app));
        // Coming back from the split tunnelling screen resumes the tab.
        controller.pause().resume();
        // After the resume, the tab finds a chosen app in Realm and enables the switch.
        assertTrue(toggle.isEnabled());
        toggle.toggle();
        shadowOf(Looper.getMainLooper()).idle();
        // Here the default is false, so true can only come from a stored value.
        assertTrue(cache.getBoolean("pre_split_tunneling", false));

        StandIns.tap(activity.findViewById(R.id.txtProxyTraffic));
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(SplitTuneelingActivity.class.getName(), opened.getComponent().getClassName());
        // That screen's own switch turns it off; back on the tab, the switch shows so.
        SplitTuneelingActivity split = Robolectric.buildActivity(SplitTuneelingActivity.class, opened).setup().get();
        ((SwitchButton) split.findViewById(R.id.sbStatus)).toggle();
        // Read back with default true, so the wait ends only once false is stored.
        assertTrue(StandIns.idleUntil(() -> !cache.getBoolean("pre_split_tunneling", true)));
        controller.pause().resume();
        // After the second resume, the tab's switch must reflect the stored false.
        assertTrue(StandIns.idleUntil(() -> !toggle.isChecked()));
    }

    @Test
    public void leavingTheTabClosesEveryRealmItOpened() throws Exception {
        FragmentManager manager = activity.getSupportFragmentManager();
        // The tab is taken from the container where setUp put it, removed, then reopened through
        // openFragment.
        Fragment settings = manager.findFragmentById(R.id.container);
        manager.beginTransaction().remove(settings).commitNow();
        // The snapshot comes between the two removals, so the check covers the reopen, the resume
        // and the final removal.
        Set<Object> realms = StandIns.openRealms();
        activity.openFragment(settings);
        shadowOf(Looper.getMainLooper()).idle();
        controller.pause().resume();
        manager.beginTransaction().remove(settings).commitNow();
        assertTrue(StandIns.closedSince(realms));
    }

    @Test
    public void killSwitchBackArrowReturnsToTheSettingsTab() {
        StandIns.tap(activity.findViewById(R.id.txtKillswitch));
        StandIns.tap(activity.findViewById(R.id.imgbacksetting));
        // The toggle is found again only if the settings tab is back in place.
        assertNotNull(activity.findViewById(R.id.proxytoglebtn));
    }

    @Test
    public void killSwitchButtonOpensSystemVpnSettings() {
        StandIns.tap(activity.findViewById(R.id.txtKillswitch));
        // The system's settings app is what answers this action on a device.
        ComponentName settings = new ComponentName("com.android.settings", "com.android.settings.VpnSettings");
        // The shadow package manager resolves ACTION_VPN_SETTINGS only through an activity
        // registered with this filter and the default category, so registration must come before
        // the click.
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(settings);
        IntentFilter filter = new IntentFilter(Settings.ACTION_VPN_SETTINGS);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(settings, filter);

        activity.findViewById(R.id.buttonOpenVpnSettings).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_VPN_SETTINGS, opened.getAction());
    }
}

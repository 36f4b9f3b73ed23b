/*
 * Robolectric tests that launch RegistrationActivity on a 360x640dp screen and check what it
 * shows, stores and starts: the bottom navigation's screens and share intent, launches that fetch
 * the token, notifications and servers, the animation switch, the connected notification and the
 * landscape screen. Before each test StandIns.start supplies an ApiServer, which is stopped
 * afterwards. The tests write the app's UserPreferences directly to set up a state and read them
 * back to see results. Some launch work finishes after setup returns, so the tests either idle the
 * main looper through open and shown or wait with StandIns.idleUntil for a stored value to appear.
 */
package app.award.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import com.suke.widget.SwitchButton;

import java.util.concurrent.TimeUnit;

import app.award.DisplayUrlActivity;
import app.award.NewActivity.fragment.SettingFragmentProVpn;
import app.award.R;
import app.award.ServerGrouping.AllServerFragment;
import app.award.StandIns;
import app.award.fragments.AllFragment;
import app.award.stub.ApiServer;
import app.award.update.models.FNotification;
import app.award.update.models.ServerPro;
import io.realm.Realm;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class RegistrationActivityTest {
    /**
     * Replaced in each setUp and stopped in each tearDown, so no test sees another test's server.
     */
    private ApiServer server;
    private Application app;
    private UserPreferences cache;

    @Before
    public void setUp() throws Exception {
        server = StandIns.start();
        app = RuntimeEnvironment.getApplication();
        // The preferences the activity itself reads and writes, taken for the same Application, so
        // values saved here before open() are seen by the launch.
        cache = UserPreferences.getInstance(app);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * setup() runs create, start and resume. Idling the main looper then runs work those steps
     * posted, such as the first fragment transaction. Each call builds a new activity, so a test
     * can launch several times in a row.
     */
    private RegistrationActivity open() {
        RegistrationActivity activity = Robolectric.buildActivity(RegistrationActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Idling first is needed because a navigation change commits its fragment transaction later on
     * the main looper; without it findFragmentById could still return the previous screen.
     */
    private Object shown(RegistrationActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    @Test
    public void bottomNavigationSwitchesScreensAndSharesTheStoreLink() {
        RegistrationActivity activity = open();
        assertTrue(shown(activity) instanceof ConnectFragment);

        activity.navView.setSelectedItemId(R.id.navLocation);
        assertTrue(shown(activity) instanceof AllServerFragment);
        activity.navView.setSelectedItemId(R.id.navSettings);
        assertTrue(shown(activity) instanceof SettingFragmentProVpn);

        // Share replaces no fragment: it starts a chooser that wraps an ACTION_SEND intent, which
        // is read back from the chooser's EXTRA_INTENT.
        activity.navView.setSelectedItemId(R.id.navShare);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=app.award", share.getStringExtra(Intent.EXTRA_TEXT));

        // Get PIN on the connect screen opens the provider's site in the browser
        activity.navView.setSelectedItemId(R.id.navHome);
        assertTrue(shown(activity) instanceof ConnectFragment);
        activity.findViewById(R.id.ll_Points).performClick();
        Intent site = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, site.getAction());
        assertEquals("https://provider.example", site.getDataString());
    }

    @Test
    public void newNotificationIsPostedOnceAndStoredWhileDetailsAndServersRefresh() throws Exception {
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Realm realm = Realm.getDefaultInstance();
        // the first launch (after the splash screen saved the device id) fetches the token, which
        // is due as it was never fetched; the next ones use it
        cache.saveString("pre_device_id", StandIns.DEVICE_ID);
        open();
        // The first launch's token fetch happens after open() returns, so the test waits until
        // user_token is no longer empty; the assertTrue fails if it never is.
        assertTrue(StandIns.idleUntil(() -> !cache.getString("user_token", "").isEmpty()));
        String token = cache.getString("user_token", "");

        // The second launch keeps the token fetched just before and, once the replies are stored,
        // holds one FNotification row and four ServerPro rows.
        open();
        assertTrue(StandIns.idleUntil(() -> realm.where(FNotification.class).count() == 1
                && realm.where(ServerPro.class).count() == 4));
        assertEquals(token, cache.getString("user_token", ""));
        assertEquals("https://provider.example/get-pin", cache.getString("pre_url_mobile", ""));
        // Exactly one notification is expected, built from the stored reply's title and text.
        assertEquals(1, shadowOf(notifications).size());
        Notification posted = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("New servers", posted.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Two servers were added in Germany.", posted.extras.getString(Notification.EXTRA_TEXT));

        // an id already stored posts nothing (the stored row is rewritten from the reply)
        notifications.cancelAll();
        // Storing id 1 beforehand makes the reply's notification one already seen.
        realm.executeTransaction(r -> r.insertOrUpdate(new FNotification(1, "old", "old")));
        open();
        // Waiting for the row's title to become the reply's "New servers" proves the reply was
        // handled; without this wait the zero count below could pass only because nothing had run
        // yet.
        assertTrue(StandIns.idleUntil(() -> "New servers".equals(realm.where(FNotification.class).findFirst().getTitle())));
        assertEquals(0, shadowOf(notifications).size());
    }

    /** The token's five days count from its fetch: a launch in between leaves that time alone. */
    @Test
    public void tokenAgeCountsFromItsFetchNotFromTheLastLaunch() throws Exception {
        cache.saveString("pre_device_id", StandIns.DEVICE_ID);
        open();
        assertTrue(StandIns.idleUntil(() -> !cache.getString("user_token", "").isEmpty()));
        // Three days back is inside the five days, so this launch must not fetch a new token and
        // must leave pre_duration as it is.
        long fetched = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(3);
        cache.saveLong("pre_duration", fetched);
        // Emptying the link gives a signal: when it is filled again, the launch has already passed
        // its look at the token's age.
        cache.saveString("pre_url_mobile", "");
        open();
        // the launch's thread asks for the details after it has looked at the token's age
        assertTrue(StandIns.idleUntil(() -> !cache.getString("pre_url_mobile", "").isEmpty()));
        // A launch that saved the current time instead of keeping the fetch time would fail here.
        assertEquals(fetched, cache.getLong("pre_duration", 0));
    }

    @Test
    public void animationSwitchIsSavedAndShownOnTheNextLaunch() {
        ((SwitchButton) open().findViewById(R.id.TogglebtnAnimation)).toggle();
        // Lets the switch's change and the save it triggers run before the preference is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(cache.getBoolean("pre_animation", false));
        // A new launch must read the saved value back into the switch.
        assertTrue(((SwitchButton) open().findViewById(R.id.TogglebtnAnimation)).isChecked());
    }

    /** The connected notification can be posted and opens the main screen with its message. */
    @Test
    public void connectedNotificationOpensTheMainScreen() {
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        RegistrationActivity activity = open();
        activity.createNotification(null);
        Notification posted = null;
        // Other notifications may already be posted by the launch, so the one titled "Connected"
        // is picked by its title; if none matches, posted stays null and the next line fails.
        for (Notification n : shadowOf(notifications).getAllNotifications()) {
            if ("Connected".equals(n.extras.getString(Notification.EXTRA_TITLE))) {
                posted = n;
            }
        }
        assertNotNull(posted.getSmallIcon());
        PendingIntent tap = posted.contentIntent;
        // The tap's PendingIntent must be immutable.
        assertTrue(tap.isImmutable());
        Intent opened = shadowOf(tap).getSavedIntent();
        assertEquals(RegistrationActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("connected", opened.getStringExtra("msg"));
        // tapped once the app's process has gone, before any connect screen exists
        ConnectFragment.mBinding = null;
        // The activity is rebuilt from the saved tap intent with the static binding cleared; the
        // launch must still reach a shown bottom navigation.
        assertTrue(Robolectric.buildActivity(RegistrationActivity.class, opened).setup().get().navView.isShown());
    }

    @Test
    public void allFragmentOpens() {
        RegistrationActivity activity = open();
        activity.openFragment(new AllFragment());
        assertTrue(shown(activity) instanceof AllFragment);
    }

    @Test
    @Config(qualifiers = "+land")
    public void landscapeGetPinShowsQrCodeAndLinksOpenInApp() {
        // the in-app review is due; without the Play Store it must change nothing on screen
        cache.saveBoolean("pre_duration_review_ft", true);
        // Eight days since the last review, with pre_duration_review_ft set, makes the review due.
        cache.saveLong("pre_duration_review_award", System.currentTimeMillis() - TimeUnit.DAYS.toMillis(8));
        // With this set, Robolectric throws from startActivity for any intent that no activity
        // resolves, so a launch that tried to open a browser or the store would fail the test.
        shadowOf(app).checkActivities(true); // a TV: no browser, no store
        RegistrationActivity activity = open();
        // The review time is reset to now, within a minute, even though no review could be shown,
        // and the app is not marked as rated.
        assertTrue(System.currentTimeMillis() - cache.getLong("pre_duration_review_award", 0) < 60000);
        assertFalse(cache.getBoolean("pre_in_app_rated", false));

        // In landscape, Get PIN shows a dialog with a QR code instead of starting an activity.
        activity.findViewById(R.id.ll_Pin_tv).performClick();
        Dialog qr = ShadowDialog.getLatestDialog();
        assertTrue(qr.isShowing());
        assertEquals("Scan me to get a free pin for connection",
                ((TextView) qr.findViewById(R.id.textView26)).getText().toString());
        qr.dismiss();

        // Saved before the click, so the tutorial intent carries this link as its "guide" extra.
        cache.saveString("pre_url_tv", "https://provider.example/tv");
        activity.findViewById(R.id.llTutorial).performClick();
        Intent tutorial = shadowOf(activity).getNextStartedActivity();
        assertEquals(DisplayUrlActivity.class.getName(), tutorial.getComponent().getClassName());
        assertEquals("https://provider.example/tv", tutorial.getStringExtra("guide"));

        activity.findViewById(R.id.lltos).performClick();
        Intent terms = shadowOf(activity).getNextStartedActivity();
        // The captured terms intent is opened in a real DisplayUrlActivity, and the link its
        // WebView last loaded is compared.
        DisplayUrlActivity page = Robolectric.buildActivity(DisplayUrlActivity.class, terms).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        WebView web = page.findViewById(R.id.webview);
        assertEquals("https://provider.example/terms-of-service", shadowOf(web).getLastLoadedUrl());
        // Opening links in the app must leave the main screen running.
        assertFalse(activity.isFinishing());
    }
}

/*
 * Tests the settings screen in RegistrationActivity with values placed straight into
 * UserPreferences. It reads the plan and expiry texts for trial and paid users. It also checks
 * that logout clears the login flag, finishes the activity and starts ActivityStart, even when
 * another tab is opened right after the click. open() shows a new FragmentSettings and idles the
 * main looper so its views are filled before they are read.
 */
package app.award.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.award.R;
import app.award.StandIns;
import app.award.stub.ApiServer;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class FragmentSettingsTest {
    /**
     * One day is 86,400,000 ms.
     */
    private static final long DAY = TimeUnit.DAYS.toMillis(1);
    private ApiServer server;
    private UserPreferences cache;
    private RegistrationActivity activity;

    @Before
    public void setUp() throws Exception {
        server = StandIns.start();
        cache = UserPreferences.getInstance(RuntimeEnvironment.getApplication());
        activity = Robolectric.buildActivity(RegistrationActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void trialUserSeesFreePlanAndExpiry() {
        long expiry = System.currentTimeMillis() + 3 * DAY;
        // The trial flag selects "Free Plan"; the expected date is formatted here with the same
        // dd-MM-yyyy pattern.
        cache.saveBoolean(UserPreferences.PREF_IS_TRIAL, true);
        cache.saveLong(UserPreferences.PREF_TRIAL_EXPIRY, expiry);
        open();
        assertEquals("Free Plan", text(R.id.txtPlan));
        assertEquals("Expiry: " + new SimpleDateFormat("dd-MM-yyyy").format(new Date(expiry)), text(R.id.txtExpiryDate));

        // An expiry one day in the past shows "Expired"; open() builds a new fragment, so the
        // changed value is read.
        cache.saveLong(UserPreferences.PREF_TRIAL_EXPIRY, System.currentTimeMillis() - DAY);
        open();
        assertEquals("Expired", text(R.id.txtExpiryDate));
    }

    @Test
    public void paidUserSeesPaidPlanAndExpiry() {
        long expiry = System.currentTimeMillis() + 30 * DAY;
        // The paid expiry is cached as a string of milliseconds, unlike the trial expiry, which is
        // a long.
        cache.saveString(UserPreferences.PREF_EXPIRY_DATE, String.valueOf(expiry));
        open();
        assertEquals("Paid", text(R.id.txtPlan));
        assertEquals("Expiry: " + new SimpleDateFormat("dd-MM-yyyy").format(new Date(expiry)), text(R.id.txtExpiryDate));
    }

    @Test
    public void logoutClearsLoginAndOpensStart() throws Exception {
        cache.saveBoolean(UserPreferences.PREF_USER_IS_LOGIN, true);
        open();
        activity.findViewById(R.id.btnLogout).performClick();

        // Logout runs after a delay, so the test waits for the activity to finish instead of
        // checking right after the click.
        assertTrue(StandIns.idleUntil(() -> activity.isFinishing()));
        assertFalse(cache.getBoolean(UserPreferences.PREF_USER_IS_LOGIN, true));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ActivityStart.class.getName(), next.getComponent().getClassName());
    }

    /** Leaving the screen (a tab tapped) before the delayed logout runs does not stop it. */
    @Test
    public void logoutCompletesWhenTheScreenIsLeftAtOnce() throws Exception {
        cache.saveBoolean(UserPreferences.PREF_USER_IS_LOGIN, true);
        open();
        activity.findViewById(R.id.btnLogout).performClick();
        // Settings is opened again right after the click, which replaces the screen before the
        // delayed logout runs.
        activity.setNavTab(R.id.navSettings);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(StandIns.idleUntil(() -> activity.isFinishing()));
        assertFalse(cache.getBoolean(UserPreferences.PREF_USER_IS_LOGIN, true));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ActivityStart.class.getName(), next.getComponent().getClassName());
    }

    private void open() {
        // A new instance each time, so the texts are computed from the current cache.
        activity.openFragment(FragmentSettings.newInstance());
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}

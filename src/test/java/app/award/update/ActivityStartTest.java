/*
 * Tests the start screen against the ApiServer and the Firebase database under root. start()
 * builds ActivityStart and waits until it marks its constants as loaded. Tests then click Login or
 * Free Trial, or write entries under TrialUsers and Constants/Updates/Android. They check the next
 * started activity, the values cached in UserPreferences and what the screen wrote back. read()
 * fetches a value the way the app does, with a single-value listener that is drained on the main
 * looper. The update tests publish one version that must not prompt, then a critical one, and wait
 * for ActivityUpdate to start.
 */
package app.award.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import app.award.R;
import app.award.StandIns;
import app.award.stub.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class ActivityStartTest {
    private ApiServer server;
    /**
     * Shared by the writes that prepare a test and the reads that check what the screen stored.
     */
    private final DatabaseReference root = FirebaseDatabase.getInstance().getReference();

    @Before
    public void setUp() throws Exception {
        server = StandIns.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private ActivityStart start() throws InterruptedException {
        ActivityStart activity = Robolectric.buildActivity(ActivityStart.class).setup().get();
        // Waiting for pre_is_data_loaded makes sure the trial days and support number are cached
        // before any test clicks a button.
        StandIns.idleUntil(() -> UserPreferences.getInstance(activity).getBoolean("pre_is_data_loaded", false));
        return activity;
    }

    private static String nextActivity(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Returns null when nothing was started; getNextStartedActivity also consumes the intent,
        // so a second call sees only a later start.
        return next == null ? null : next.getComponent().getClassName();
    }

    /** The value at a path, read as the app reads it: a single-value listener on the main looper. */
    private static Object read(DatabaseReference ref) throws InterruptedException {
        // Slot 0 holds the snapshot value and slot 1 records whether the callback ran; the array
        // lets the anonymous listener write both.
        Object[] value = {null, false};
        ref.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                value[0] = snapshot.getValue();
                value[1] = true;
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        // The flag ends the wait, not value[0], because a missing path is delivered as null.
        // onCancelled never sets the flag.
        StandIns.idleUntil(() -> (Boolean) value[1]);
        return value[0];
    }

    @Test
    public void loginButtonOpensMainScreenAndConstantsAreLoaded() throws Exception {
        ActivityStart activity = start();
        UserPreferences cache = UserPreferences.getInstance(activity);
        // Both values must already be cached by the start screen; start() waited for that.
        assertEquals(3, cache.getInteger("pre_trial_days", 0));
        assertEquals("15550100", cache.getString("pre_support_number", ""));

        activity.findViewById(R.id.btnLogin).performClick();
        assertEquals(RegistrationActivity.class.getName(), nextActivity(activity));
    }

    @Test
    public void freeTrialWritesTrialUserWithExpiryAfterTrialDays() throws Exception {
        ActivityStart activity = start();
        // before is taken ahead of the click and the upper bound after it, so the stored expiry
        // must equal the click time plus three days.
        long before = System.currentTimeMillis();
        activity.findViewById(R.id.btnTrial).performClick();

        assertEquals(RegistrationActivity.class.getName(), nextActivity(activity));
        Object expiry = read(root.child("TrialUsers").child(StandIns.DEVICE_ID).child("expiryDate").child("time"));
        // 3 × 24 × 60 × 60 × 1000 = 259,200,000 ms, which matches the pre_trial_days value of 3
        // checked in the first test.
        long threeDays = 3L * 24 * 60 * 60 * 1000;
        assertTrue((Long) expiry >= before + threeDays && (Long) expiry <= System.currentTimeMillis() + threeDays);
        // The cached trial expiry must equal the one written to Firebase, compared as the same
        // Long.
        assertEquals(expiry, UserPreferences.getInstance(activity).getLong("pre_trial_expiry", 0));
        assertEquals(StandIns.DEVICE_ID, read(root.child("TrialUsers").child(StandIns.DEVICE_ID).child("deviceId")));
    }

    @Test
    public void secondTrialOnTheSameDeviceWritesNothingAndKeepsTheFirstExpiry() throws Exception {
        Calendar firstExpiry = Calendar.getInstance();
        firstExpiry.add(Calendar.DATE, 1);
        // An earlier trial entry for this device with password "2500", expiring one day from now.
        VPNUser earlier = new VPNUser("Onion2500", "2500", firstExpiry.getTime(), "", "trial", "trial",
                new Date(), "", true, true, "", "Android", StandIns.DEVICE_ID);
        root.child("TrialUsers").child(StandIns.DEVICE_ID).setValue(earlier);

        ActivityStart activity = start();
        // Waits until the screen has seen that entry and set pre_is_demo_taken, so the click takes
        // the already-taken path.
        StandIns.idleUntil(() -> UserPreferences.getInstance(activity).getBoolean("pre_is_demo_taken", false));
        activity.findViewById(R.id.btnTrial).performClick();

        assertEquals(RegistrationActivity.class.getName(), nextActivity(activity));
        // The password is still "2500" and the cached expiry is the first one, so the click wrote
        // no new trial.
        assertEquals("2500", read(root.child("TrialUsers").child(StandIns.DEVICE_ID).child("password")));
        assertEquals(firstExpiry.getTimeInMillis(), UserPreferences.getInstance(activity).getLong("pre_trial_expiry", 0));
    }

    @Test
    public void criticalNewerVersionOpensUpdateScreenAndOtherVersionsDoNot() throws Exception {
        // A newer but non-critical version must not open the update screen. Republishing the same
        // version as critical, while the screen is still running, must open it, so the screen
        // keeps following the entry after its first read.
        publishUpdate("1.0.1", false);
        ActivityStart activity = start();
        assertEquals(null, nextActivity(activity));

        publishUpdate("1.0.1", true);
        StandIns.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(ActivityUpdate.class.getName(), nextActivity(activity));
        assertTrue(UserPreferences.getInstance(activity).getBoolean("pre_update_pending", false));
    }

    @Test
    public void criticalUpdateComparesMajorAndMinorBeforeTheThirdPart() throws Exception {
        // 0.9.1 must not prompt although its third part is higher, and 1.1.0 must prompt although
        // its third part is 0. So the major and minor parts decide before the third part is looked
        // at.
        publishUpdate("0.9.1", true);
        ActivityStart activity = start();
        assertEquals(null, nextActivity(activity));

        publishUpdate("1.1.0", true);
        StandIns.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(ActivityUpdate.class.getName(), nextActivity(activity));
    }

    @Test
    public void closedStartScreenNoLongerFollowsTheUpdates() throws Exception {
        ActivityController<ActivityStart> controller = Robolectric.buildActivity(ActivityStart.class).setup();
        StandIns.idleUntil(() -> UserPreferences.getInstance(controller.get()).getBoolean("pre_is_data_loaded", false));
        // The screen is fully destroyed before the critical update is published.
        controller.pause().stop().destroy();

        publishUpdate("1.0.1", true);
        // The overload with a 1000 ms limit returns false when the condition never holds.
        // Asserting false checks that no screen was started within that time.
        assertFalse(StandIns.idleUntil(() -> shadowOf(controller.get()).peekNextStartedActivity() != null, 1000));
    }

    /** Writes the Android update entry that ActivityStart follows. */
    private void publishUpdate(String version, boolean critical) {
        Map<String, Object> update = new HashMap<>();
        update.put("Version", version);
        update.put("IsCritical", critical);
        // setValue replaces the whole Android entry, so each call writes both fields together.
        root.child("Constants").child("Updates").child("Android").setValue(update);
    }
}

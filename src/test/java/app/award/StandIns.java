package app.award;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.database.FirebaseDatabase;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.HashSet;
import java.util.Set;
import java.util.function.BooleanSupplier;

import app.award.stub.ApiServer;
import app.award.update.UserPreferences;
import io.realm.Realm;

/**
 * What the screen tests share: the stand-in API server as the app's back end, the Realm and
 * Firebase stores and the preferences as on a new install, a device id, and a way to let the
 * main looper run while the back end answers.
 */
public final class StandIns {
    public static final String DEVICE_ID = "test-device";

    /** Starts the stand-in server (stop it in @After) and resets the app's state. */
    public static ApiServer start() throws Exception {
        ApiServer server = ApiServer.start(0);
        System.setProperty("award.backend", server.url());
        FirebaseDatabase.resetToSeed();
        Realm store = Realm.getDefaultInstance();
        store.executeTransaction(realm -> realm.deleteAll());
        store.close();
        // UserPreferences keeps the preferences of the first test's application, and
        // LocalBroadcastManager the receivers of earlier tests' screens: forget them
        forget(UserPreferences.class, "ourInstance");
        forget(LocalBroadcastManager.class, "mInstance");
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, DEVICE_ID);
        return server;
    }

    /** The Realm instances open now. */
    public static Set<Object> openRealms() throws Exception {
        Field open = Realm.class.getDeclaredField("OPEN");
        open.setAccessible(true);
        synchronized (Realm.class) {
            return new HashSet<>((Set<?>) open.get(null));
        }
    }

    /**
     * Whether every Realm instance opened since the given ones were open is closed, waiting as
     * idleUntil does for work on other threads to close its own.
     */
    public static boolean closedSince(Set<Object> before) throws InterruptedException {
        return idleUntil(() -> {
            try {
                return before.containsAll(openRealms());
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
    }

    private static void forget(Class<?> type, String singleton) throws Exception {
        Field instance = type.getDeclaredField(singleton);
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /**
     * Runs the main looper until the condition holds, moving its clock on as real time passes so
     * that delayed posts and timers come due; false after ten seconds
     * (or the given time).
     */
    public static boolean idleUntil(BooleanSupplier condition) throws InterruptedException {
        return idleUntil(condition, 10000);
    }

    public static boolean idleUntil(BooleanSupplier condition, long timeoutMillis) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                return false;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
        return true;
    }

    /**
     * A finger's tap: down and up at the centre of the view's rectangle in its window, sent to the
     * window, so that a covered or zero-sized view does not get it.
     */
    public static void tap(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }
}

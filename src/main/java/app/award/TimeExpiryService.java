package app.award;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.SystemClock;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.Locale;

import app.award.update.UserPreferences;

/**
 * Counts down to the PIN's expiry (pre_pin_expiry, epoch ms, read when the service is started).
 * Every second, from the start, it sends the LocalBroadcast "app.award.TimeExpiryService" with
 * timeLeftFormatted as "<d> days <HH:MM:SS>". When the time is up the broadcast also carries
 * DisconnectedService = true, and the service stops itself. The time left is taken from the wall
 * clock once and then counted on the elapsed-time clock, like CountDownTimer.
 */
public class TimeExpiryService extends Service {

    private static final String ACTION = "app.award.TimeExpiryService";
    private final Handler handler = new Handler(Looper.getMainLooper());
    private long endElapsed;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            long left = Math.max(0, endElapsed - SystemClock.elapsedRealtime());
            long seconds = left / 1000;
            Intent intent = new Intent(ACTION);
            intent.putExtra("timeLeftFormatted", String.format(Locale.US, "%d days %02d:%02d:%02d",
                    seconds / 86400, seconds % 86400 / 3600, seconds % 3600 / 60, seconds % 60));
            if (left == 0) {
                intent.putExtra("DisconnectedService", true);
                LocalBroadcastManager.getInstance(TimeExpiryService.this).sendBroadcast(intent);
                stopSelf();
                return;
            }
            LocalBroadcastManager.getInstance(TimeExpiryService.this).sendBroadcast(intent);
            handler.postDelayed(this, 1000);
        }
    };

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        long expiry = UserPreferences.getInstance(this).getLong("pre_pin_expiry", 0);
        endElapsed = SystemClock.elapsedRealtime() + expiry - System.currentTimeMillis();
        handler.removeCallbacks(tick);
        handler.post(tick);
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacks(tick);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}

/*
 * Stand-in for the VPN engine's service (the tunnel needs a device and a server that cannot be
 * had here). Started with a profile's UUID under "<package>.UUID", it reports 1 (authenticating)
 * and 4 (connecting), then opens a TCP connection to the profile's host on port 443 on a
 * background thread: 5 (connected) when it succeeds, else 6 (disconnected) and the
 * "app.onionvpn.VPN_ERRORS" LocalBroadcast with the message "Error". Every state change goes, on
 * the main thread, to each bound VPNConnector.
 */
package app.award.core;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.format.DateUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.award.VpnProfile;

public class OpenVpnService extends Service {

    public static final int STATE_AUTHENTICATING = 1;
    public static final int STATE_CONNECTING = 4;
    public static final int STATE_CONNECTED = 5;
    public static final int STATE_DISCONNECTED = 6;

    private static final String VPN_ERRORS = "app.onionvpn.VPN_ERRORS";
    private static final String EXTRA_TYPE = "app.onionvpn.EXTRA_TYPE";
    private static final String EXTRA_MESSAGE = "com.toofanboss.EXTRA_MESSAGE";
    /** The EXTRA_TYPE of a failed connection. */
    private static final int ERROR_CONNECT = 1;

    private static final int PORT = 443;
    private static final int CONNECT_TIMEOUT_MS = 5000;

    /** The created instance, for code that holds no binding (see isConnected). */
    private static OpenVpnService running;

    public Date startTime;
    private int mState = STATE_DISCONNECTED;
    /** Bumped by every start and stop, so a late connect result of an older attempt is dropped. */
    private int mAttempt = 0;
    private final Handler mMain = new Handler(Looper.getMainLooper());
    private final List<VPNConnector> mConnectors = new ArrayList<>();
    private final IBinder mBinder = new LocalBinder();

    public class LocalBinder extends Binder {
        public OpenVpnService getService() {
            return OpenVpnService.this;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        running = this;
    }

    @Override
    public void onDestroy() {
        mAttempt++;
        if (running == this)
            running = null;
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String uuid = intent == null ? null : intent.getStringExtra(getPackageName() + ".UUID");
        VpnProfile profile = uuid == null ? null : ProfileManager.get(uuid);
        final int attempt = ++mAttempt;
        startTime = null;
        setState(STATE_AUTHENTICATING);
        setState(STATE_CONNECTING);
        if (profile == null) {
            fail();
            return START_NOT_STICKY;
        }
        final String host = profile.getHost();
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean ok;
                try (Socket socket = new Socket()) {
                    socket.connect(new InetSocketAddress(host, PORT), CONNECT_TIMEOUT_MS);
                    ok = true;
                } catch (Exception e) {
                    ok = false;
                }
                final boolean connected = ok;
                mMain.post(new Runnable() {
                    @Override
                    public void run() {
                        if (attempt != mAttempt)
                            return;
                        if (connected) {
                            startTime = new Date();
                            setState(STATE_CONNECTED);
                        } else {
                            fail();
                        }
                    }
                });
            }
        }, "vpn-connect").start();
        return START_NOT_STICKY;
    }

    private void fail() {
        setState(STATE_DISCONNECTED);
        Intent error = new Intent(VPN_ERRORS);
        error.putExtra(EXTRA_TYPE, ERROR_CONNECT);
        error.putExtra(EXTRA_MESSAGE, "Error");
        LocalBroadcastManager.getInstance(this).sendBroadcast(error);
    }

    public void stopVPN() {
        mAttempt++;
        startTime = null;
        setState(STATE_DISCONNECTED);
    }

    public int getConnectionState() {
        return mState;
    }

    /**
     * Nothing in this stand-in ever waits on the user, so there is no dialog to show.
     */
    public void startActiveDialog(Context context) {
    }

    /**
     * The time since startMillis, as "MM:SS" or "H:MM:SS".
     */
    public static String formatElapsedTime(long startMillis) {
        return DateUtils.formatElapsedTime(Math.max(0, System.currentTimeMillis() - startMillis) / 1000);
    }

    /**
     * True while a created service is connected (5).
     */
    public static boolean isConnected() {
        return running != null && running.mState == STATE_CONNECTED;
    }

    private void setState(int state) {
        // Only a change is reported: a caller may stop the VPN from inside onUpdate.
        if (state == mState)
            return;
        mState = state;
        for (VPNConnector connector : new ArrayList<>(mConnectors)) {
            connector.onUpdate(this);
        }
    }

    void addConnector(VPNConnector connector) {
        mConnectors.add(connector);
    }

    void removeConnector(VPNConnector connector) {
        mConnectors.remove(connector);
    }
}

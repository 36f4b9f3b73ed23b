/*
 * Stand-in for the VPN engine's service connector (the engine is not available here): binds
 * OpenVpnService, then calls onVpnServiceBound once and onUpdate with the current state; after
 * that the service calls onUpdate on every state change. All calls come on the main thread.
 */
package app.award.core;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

public class VPNConnector {

    public OpenVpnService service;
    private final Context mContext;

    private final ServiceConnection mConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            // A host that runs no service hands over no binder; the connector then stays unbound.
            if (!(binder instanceof OpenVpnService.LocalBinder))
                return;
            service = ((OpenVpnService.LocalBinder) binder).getService();
            service.addConnector(VPNConnector.this);
            onVpnServiceBound(service);
            if (service != null)
                onUpdate(service);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            service = null;
        }
    };

    /**
     * The flag is taken for the callers; it changes nothing here.
     */
    public VPNConnector(Context context, boolean flag) {
        mContext = context.getApplicationContext();
        mContext.bindService(new Intent(mContext, OpenVpnService.class), mConnection, Context.BIND_AUTO_CREATE);
    }

    public void onUpdate(OpenVpnService service) {
    }

    protected void onVpnServiceBound(OpenVpnService service) {
    }

    public void unbind() {
        if (service != null) {
            service.removeConnector(this);
            service = null;
        }
        mContext.unbindService(mConnection);
    }

    /**
     * Download, as "<bytes per second> <bytes>/<seconds connected>". The stand-in carries no
     * packets, so both counts are 0.
     */
    public String getByteCountSummary() {
        return summary();
    }

    /**
     * Upload, in the form of getByteCountSummary.
     */
    public String getByteCountSummary2() {
        return summary();
    }

    private String summary() {
        long seconds = 0;
        if (service != null && service.startTime != null)
            seconds = (System.currentTimeMillis() - service.startTime.getTime()) / 1000;
        return "0 0/" + seconds;
    }
}

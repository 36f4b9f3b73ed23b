/*
 * Stand-in for the VPN engine's permission activity (the engine is not available here): reads
 * the profile UUID under "<package>.UUID", asks the system for VPN permission
 * (VpnService.prepare), starts OpenVpnService for that profile once it is granted, and finishes.
 */
package app.award.api;

import android.app.Activity;
import android.content.Intent;
import android.net.VpnService;
import android.os.Bundle;

import app.award.core.OpenVpnService;

public class GrantPermissionsActivity extends Activity {

    private static final int REQUEST_VPN = 70;
    private String mUuid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mUuid = getIntent().getStringExtra(getPackageName() + ".UUID");
        Intent prepare = VpnService.prepare(this);
        if (prepare == null) {
            startVpn();
            finish();
        } else {
            startActivityForResult(prepare, REQUEST_VPN);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_VPN && resultCode == RESULT_OK)
            startVpn();
        finish();
    }

    private void startVpn() {
        Intent intent = new Intent(this, OpenVpnService.class);
        intent.putExtra(getPackageName() + ".UUID", mUuid);
        startService(intent);
    }
}

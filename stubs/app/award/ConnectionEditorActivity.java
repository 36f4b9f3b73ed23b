/*
 * Stand-in for the VPN engine's profile editor (the engine is not available here): shows the
 * profile named by the extras "<package>.profileUUID" and "<package>.profileName" in a TextView.
 */
package app.award;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import app.award.core.ProfileManager;

public class ConnectionEditorActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String uuid = getIntent().getStringExtra(getPackageName() + ".profileUUID");
        String name = getIntent().getStringExtra(getPackageName() + ".profileName");
        VpnProfile profile = uuid == null ? null : ProfileManager.get(uuid);
        TextView text = new TextView(this);
        text.setText(profile == null ? name : profile.getName() + "\n" + profile.getHost());
        setContentView(text);
    }
}

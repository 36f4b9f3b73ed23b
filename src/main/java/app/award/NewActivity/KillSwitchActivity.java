/*
 * Shows four instruction lines built from HTML string resources, with a back icon that closes the
 * screen and a button that opens the system VPN settings.
 */
package app.award.NewActivity;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.award.R;
import app.award.update.UserPreferences;

public class KillSwitchActivity extends AppCompatActivity {

    private UserPreferences cache;
    private ImageView backimgsetting;
    private Button buttonOpenVpnSettings;
    private TextView txtDescription1,txtDescription2,txtDescription3,txtDescription4;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_kill_switch);
        backimgsetting = findViewById(R.id.imgbacksetting);
        buttonOpenVpnSettings = findViewById(R.id.buttonOpenVpnSettings);
        txtDescription1 =findViewById(R.id.txtDescription1);
        txtDescription2 =findViewById(R.id.txtDescription2);
        txtDescription3 =findViewById(R.id.txtDescription3);
        txtDescription4 =findViewById(R.id.txtDescription4);

        // Html.fromHtml turns the markup in each string resource into styled text, so tags appear
        // as formatting rather than literally.
        txtDescription1.setText(Html.fromHtml(getString(R.string.settingsAlwaysOnWindowStep1)));
        txtDescription2.setText(Html.fromHtml(getString(R.string.settingsAlwaysOnWindowStep2)));
        txtDescription3.setText(Html.fromHtml(getString(R.string.settingsAlwaysOnWindowStep3)));
        txtDescription4.setText(Html.fromHtml(getString(R.string.settingsAlwaysOnWindowStep4)));

        backimgsetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish returns to the screen beneath in the back stack without starting anything
                // new.
                finish();
            }
        });

        buttonOpenVpnSettings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The intent carries no extras and no result is awaited, so nothing on this screen
                // changes after the settings are visited.
                startActivity(new Intent(Settings.ACTION_VPN_SETTINGS));
            }
        });
    }



}

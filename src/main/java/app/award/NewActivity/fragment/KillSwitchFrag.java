/*
 * Shows a four-step guide to the system's VPN options and a button that opens the system VPN
 * settings screen. Building the view clears RegistrationActivity.Fragment_switch and sets
 * Fragment_server, the same pair of static flags the split tunneling fragment sets. The back image
 * sets Fragment_switch again and asks the host to select the settings tab. The host must be a
 * RegistrationActivity, because the back handler casts to it.
 */
package app.award.NewActivity.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.award.R;
import app.award.update.RegistrationActivity;
import app.award.update.UserPreferences;

public class KillSwitchFrag extends Fragment {

    private UserPreferences cache;
    private Button buttonOpenVpnSettings;
    private ImageView backimgsetting;

    private TextView txtDescription1;
    private TextView txtDescription2;
    private TextView txtDescription3;
    private TextView txtDescription4;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_kill_switch, container, false);

        backimgsetting = view.findViewById(R.id.imgbacksetting);
        buttonOpenVpnSettings = view.findViewById(R.id.buttonOpenVpnSettings);
        txtDescription1 = view.findViewById(R.id.txtDescription1);
        txtDescription2 = view.findViewById(R.id.txtDescription2);
        txtDescription3 = view.findViewById(R.id.txtDescription3);
        txtDescription4 = view.findViewById(R.id.txtDescription4);

        RegistrationActivity.Fragment_switch = false;
        RegistrationActivity.Fragment_server = true;

        // The step strings are parsed as HTML, so markup in the resources shows as styling instead
        // of literal tags.
        txtDescription1.setText(Html.fromHtml(getString(R.string.settingsAlwaysOnWindowStep1)));
        txtDescription2.setText(Html.fromHtml(getString(R.string.settingsAlwaysOnWindowStep2)));
        txtDescription3.setText(Html.fromHtml(getString(R.string.settingsAlwaysOnWindowStep3)));
        txtDescription4.setText(Html.fromHtml(getString(R.string.settingsAlwaysOnWindowStep4)));

        backimgsetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back to the settings tab, as the Back key does from here.
                RegistrationActivity.Fragment_switch = true;
                ((RegistrationActivity) getActivity()).setNavTab(R.id.navSettings);
            }
        });

        buttonOpenVpnSettings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    Intent intent = new Intent(Settings.ACTION_VPN_SETTINGS);

                    // resolveActivity returns null when no installed activity handles
                    // ACTION_VPN_SETTINGS. Checking first avoids the ActivityNotFoundException
                    // that startActivity would throw; a short toast is shown instead.
                    if (intent.resolveActivity(getContext().getPackageManager()) != null) {
                        startActivity(intent);
                    } else {
                        Toast.makeText(getContext(), "not found", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.toString();
                }
            }
        });

        return view;
    }

}

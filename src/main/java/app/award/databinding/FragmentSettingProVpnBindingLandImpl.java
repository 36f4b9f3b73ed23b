package app.award.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds layout-land/fragment_setting_pro_vpn, which has the same ids and view types as
 * layout/fragment_setting_pro_vpn, so it maps them the way FragmentSettingProVpnBindingImpl does.
 */
public class FragmentSettingProVpnBindingLandImpl extends FragmentSettingProVpnBindingImpl {

    public FragmentSettingProVpnBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}

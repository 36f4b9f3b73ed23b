package app.award.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds layout-land/fragment_tv_server, which has the same ids and view types as
 * layout/fragment_tv_server, so it maps them the way FragmentTvServerBindingImpl does.
 */
public class FragmentTvServerBindingLandImpl extends FragmentTvServerBindingImpl {

    public FragmentTvServerBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}

package app.award.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds layout-land/fragment_split_tuneeling_app, which has the same ids and view types as
 * layout/fragment_split_tuneeling_app, so it maps them the way FragmentSplitTuneelingAppBindingImpl
 * does.
 */
public class FragmentSplitTuneelingAppBindingLandImpl extends FragmentSplitTuneelingAppBindingImpl {

    public FragmentSplitTuneelingAppBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}

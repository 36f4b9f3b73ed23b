package app.award.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds layout-land/activity_points, which has the same ids and view types as
 * layout/activity_points, so it maps them the way ActivityPointsBindingImpl does.
 */
public class ActivityPointsBindingLandImpl extends ActivityPointsBindingImpl {

    public ActivityPointsBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}

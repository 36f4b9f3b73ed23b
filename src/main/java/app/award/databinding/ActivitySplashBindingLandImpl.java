package app.award.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds layout-land/activity_splash, which has the same ids and view types as
 * layout/activity_splash, so it maps them the way ActivitySplashBindingImpl does.
 */
public class ActivitySplashBindingLandImpl extends ActivitySplashBindingImpl {

    public ActivitySplashBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}

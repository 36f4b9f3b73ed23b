package app.award.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds layout-land/fragment_search, which has the same ids and view types as
 * layout/fragment_search, so it maps them the way FragmentSearchBindingImpl does.
 */
public class FragmentSearchBindingLandImpl extends FragmentSearchBindingImpl {

    public FragmentSearchBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}

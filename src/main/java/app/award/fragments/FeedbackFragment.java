package app.award.fragments;

import android.content.Context;

import androidx.fragment.app.Fragment;

import app.award.update.UserPreferences;

public class FeedbackFragment extends Fragment {

    /**
     * Counts the VPN profiles the app has set up, under pre_profile_add_count.
     */
    public static void recordProfileAdd(Context context) {
        UserPreferences cache = UserPreferences.getInstance(context);
        cache.saveInteger("pre_profile_add_count", cache.getInteger("pre_profile_add_count", 0) + 1);
    }
}

/*
 * Shows a fixed two-entry list of ways to earn points in a vertical RecyclerView through
 * PointsAdapter. Each entry has an icon, a label and a reward amount read from UserPreferences.
 */
package app.award.NewActivity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.award.Adapter.PointsAdapter;
import app.award.R;
import app.award.databinding.ActivityPointsBinding;
import app.award.update.UserPreferences;
import app.award.update.models.Points_Model;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the ways to earn points with the reward each one gives.
 */
public class PointsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityPointsBinding mBinding = DataBindingUtil.setContentView(this, R.layout.activity_points);
        UserPreferences cache = UserPreferences.getInstance(this);
        List<Points_Model> points = new ArrayList<>();
        // A reward that has not been stored shows as 0. The integer is turned into text because
        // Points_Model is given it as a string.
        points.add(new Points_Model(R.drawable.flash, "Tap to get points",
                String.valueOf(cache.getInteger(UserPreferences.TAP_TO_GET_POINTS_REWARD, 0))));
        points.add(new Points_Model(R.drawable.vpn_icon, "Watch a video",
                String.valueOf(cache.getInteger(UserPreferences.WATCH_VIDEO_REWARD, 0))));
        // The list is built once in onCreate, so a changed reward value only shows the next time
        // the screen is created.
        mBinding.rvPoints.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvPoints.setAdapter(new PointsAdapter(points, this));
    }
}

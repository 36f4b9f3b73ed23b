/*
 * Settings screen. It restores two toggles from their own small preference files and saves each
 * change back. It shows the plan type and expiry read from the shared UserPreferences store, and
 * routes taps on the logout button and the text rows through one click handler. The store is
 * fetched in onCreate and must exist before the view is built. Scrolling collapses or restores the
 * header, and logout clears connection and trial flags at once, then after half a second clears
 * login state, asks the hosting RegistrationActivity to disconnect and finishes it.
 */
package app.award.update;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.Nullable;
import androidx.core.app.ShareCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.award.R;
import app.award.databinding.FragmentSetttingsBinding;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class FragmentSettings extends Fragment implements View.OnClickListener {

    public static final String TAG = FragmentSettings.class.getSimpleName();
    private Context mContext = null;
    /**
     * Assigned in onCreateView; the scroll listener, the check box listeners and onClick all reach
     * their views through it.
     */
    public FragmentSetttingsBinding mBinding;
    /**
     * Set in onCreate; getInstance returns one shared object, so the later getInstance calls in
     * this class reach the same store.
     */
    private UserPreferences cache;

    public static FragmentSettings newInstance() {
        return new FragmentSettings();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before onCreateView, which reads the plan and expiry from this store.
        cache = UserPreferences.getInstance(getActivity());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_setttings, container, false);
        // Each toggle lives in its own small preference file with its own key, auto_connect with
        // chk1 and kill_switch with chk2, apart from the UserPreferences file; an absent key reads
        // as false, so both boxes start unchecked on first run.
        SharedPreferences pref = getContext().getSharedPreferences("auto_connect", Context.MODE_PRIVATE);
        boolean status = pref.getBoolean("chk1", false);
        // The saved state is set before the change listener is attached below, so restoring it
        // does not trigger a write back.
        mBinding.checkBoxautoconn.setChecked(status);
        SharedPreferences pref2 = getContext().getSharedPreferences("kill_switch", Context.MODE_PRIVATE);
        boolean status2 = pref2.getBoolean("chk2", false);
        mBinding.checkBoxKillSwitch.setChecked(status2);
        SharedPreferences pref3 = getContext().getSharedPreferences("show_traffic", Context.MODE_PRIVATE);
        Boolean StatusTraffic = pref3.getBoolean("chk3", false);
        mBinding.checkBoxautoconn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                SharedPreferences pref = getContext().getSharedPreferences("auto_connect", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = pref.edit();
                editor.putBoolean("chk1", isChecked); // Storing boolean - true/false
                editor.apply(); // commit changes
            }
        });
        mBinding.checkBoxKillSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                SharedPreferences pref = getContext().getSharedPreferences("kill_switch", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = pref.edit();
                editor.putBoolean("chk2", isChecked); // Storing boolean - true/false
                editor.apply(); // commit changes
            }
        });
        // The logout button and the text rows share this fragment's onClick; the check boxes are
        // not registered here, so their saving happens only in the change listeners above.
        mBinding.btnLogout.setOnClickListener(FragmentSettings.this);
        mBinding.txtFAQ.setOnClickListener(this);
        mBinding.txtPrivacyPolicy.setOnClickListener(this);
        mBinding.txtRating.setOnClickListener(this);
        mBinding.txtShare.setOnClickListener(this);
        mBinding.txtSupport.setOnClickListener(this);
        mBinding.txtTermServices.setOnClickListener(this);

        int remainingCount = cache.getInteger(UserPreferences.REMAINING_DAYS, 0);
        // Any exception in this block, such as a paid expiry string that Long.parseLong cannot
        // read, is swallowed and leaves the plan and expiry texts as the layout defines them.
        try {

            SimpleDateFormat dateF = new SimpleDateFormat("yyyy-MM-dd");
            Calendar c = Calendar.getInstance();

            c.add(Calendar.DATE, remainingCount);

            // Shown as day, month and four-digit year joined by hyphens, in the device time zone.
            SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
            boolean is_trial = cache.getBoolean(UserPreferences.PREF_IS_TRIAL, false);

            // PREF_IS_TRIAL picks the branch: a trial reads its expiry as a long of epoch
            // milliseconds, while a paid plan reads it as a String of digits and parses it.
            if (is_trial) {
                long trialExpiry = cache.getLong(UserPreferences.PREF_TRIAL_EXPIRY, 0);
                // Util.getCountOfDays gets the current time and the trial expiry as millisecond
                // strings; only a result of exactly 0 shows Expired, and any other count shows the
                // formatted expiry date.
                int countDays = Util.getCountOfDays(Long.toString(Calendar.getInstance().getTimeInMillis()), Long.toString(trialExpiry));
                mBinding.txtPlan.setText("Free Plan");
                if (countDays == 0)
                    mBinding.txtExpiryDate.setText("Expired");
                else
                    mBinding.txtExpiryDate.setText("Expiry: " + sdf.format(new Date(trialExpiry)));


            } else {
                // A missing key gives "0", which parses to 0 and formats as the epoch day; text
                // that is not a whole number throws NumberFormatException into the catch below.
                long main = Long.parseLong(UserPreferences.getInstance(getActivity()).getString(UserPreferences.PREF_EXPIRY_DATE, "0"));
                mBinding.txtPlan.setText("Paid");
                mBinding.txtExpiryDate.setText("Expiry: " + sdf.format(new Date(main)));
            }
        } catch (Exception e) {

        }
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // These values match the expanded header state that the scroll listener restores on scroll
        // up; setMinimumHeight takes pixels, so 450 is not scaled for screen density.
        mBinding.frameLayout6.setAlpha(0.4f);
        mBinding.cardhide.setMinimumHeight(450);
        mBinding.Scrollview.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                // Only the direction is compared: any downward move collapses the header (plan
                // texts gone, max height 210, card minimum 250) and any upward move restores it
                // (1500 and 450); equal values, as in a purely horizontal change, leave it
                // unchanged.
                if (scrollY > oldScrollY) {
                    // scroll down
                    mBinding.textView4.setVisibility(View.GONE);
                    mBinding.view2.setVisibility(View.GONE);
                    mBinding.txtPlan.setVisibility(View.GONE);
                    mBinding.txtExpiryDate.setVisibility(View.GONE);
                    mBinding.frameLayout2.setMaxHeight(210);
                    mBinding.cardhide.setMinimumHeight(250);
                } else if (scrollY < oldScrollY) {
                    // scroll up
                    mBinding.textView4.setVisibility(View.VISIBLE);
                    mBinding.view2.setVisibility(View.VISIBLE);
                    mBinding.txtPlan.setVisibility(View.VISIBLE);
                    mBinding.txtExpiryDate.setVisibility(View.VISIBLE);
                    mBinding.cardhide.setVisibility(View.VISIBLE);
                    mBinding.frameLayout2.setMaxHeight(1500);
                    mBinding.cardhide.setMinimumHeight(450);
                }
            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {

        super.onActivityCreated(savedInstanceState);

    }

    @Override
    public void onResume() {
        super.onResume();

        Util.hideSoftKeyboard(getActivity());

    }

    @Override
    public void onPause() {
        super.onPause();

        Util.hideSoftKeyboard(getActivity());

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnLogout:
                logoutUser();
                break;
            case R.id.checkBoxautoconn:
                if (mBinding.checkBoxautoconn.isChecked()) {
                    UserPreferences.getInstance(getActivity()).saveBoolean(UserPreferences.AUTO_CONNECT, true);
                } else {
                    UserPreferences.getInstance(getActivity()).saveBoolean(UserPreferences.AUTO_CONNECT, false);
                }
                break;
            case R.id.txtSupport:
                // Support, terms and privacy each open a WebViewFragmment with the page address
                // under the "webURL" argument key; opening goes through the host, so this fragment
                // must sit in a RegistrationActivity or the cast throws ClassCastException.
                Fragment support = new WebViewFragmment();
                Bundle b = new Bundle();
                b.putString("webURL", "https://tawk.to/chat/YOUR_TAWK_PROPERTY_ID/default");
                support.setArguments(b);
                ((RegistrationActivity) getActivity()).openFragment(support);
                break;
            case R.id.txtRating:
                try {
                    // The store app's own link is tried first; if no installed app handles it,
                    // startActivity throws ActivityNotFoundException and the same listing opens
                    // over https instead.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getActivity().getPackageName())));
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getActivity().getPackageName())));
                }
                break;

            case R.id.txtShare:
                ShareCompat.IntentBuilder.from(getActivity())
                        .setType("text/plain")
                        .setChooserTitle("Share Onion")
                        .setText("https://play.google.com/store/apps/details?id=com.example.vpn")
                        .startChooser();
                break;
            case R.id.txtTermServices:
                Fragment ts = new WebViewFragmment();
                Bundle b2 = new Bundle();
                b2.putString("webURL", "https://vendor.example/privacy/index.html");
                ts.setArguments(b2);
                ((RegistrationActivity) getActivity()).openFragment(ts);
                break;
            case R.id.txtPrivacyPolicy:
                Fragment p = new WebViewFragmment();
                Bundle b3 = new Bundle();
                b3.putString("webURL", "https://vendor.example/privacy/index.html");
                p.setArguments(b3);
                ((RegistrationActivity) getActivity()).openFragment(p);
                break;

            case R.id.txtFAQ:
                break;

            default:
                break;
        }
    }

    /**
     * Reconnect, connection and trial flags are cleared at once; saveBoolean commits, so they are
     * on disk before the delayed step runs, while the server position is saved with apply.
     */
    private void logoutUser() {

        UserPreferences.getInstance(getActivity()).saveBoolean(UserPreferences.PREF_RECONNECT, false);

        UserPreferences.getInstance(getActivity()).saveBoolean(UserPreferences.PREF_IS_CONNECTED, false);
        UserPreferences.getInstance(getActivity()).saveInteger(UserPreferences.PREF_SERVER_POSITION, 0);
        UserPreferences.getInstance(getActivity()).saveBoolean(UserPreferences.PREF_IS_TRIAL, false);

        // Captured now because the task runs 500 ms later, when getActivity may return null if the
        // fragment has been detached by then.
        RegistrationActivity activity = (RegistrationActivity) getActivity();
        // new Handler() takes the calling thread's looper, the main thread for a click, so the
        // delayed task runs on the UI thread where finish may be called.
        new Handler().postDelayed(() -> {

            UserPreferences.getInstance(activity).saveBoolean(UserPreferences.PREF_USER_IS_LOGIN, false);

            UserPreferences.getInstance(activity).saveBoolean(UserPreferences.PREF_DEMO_LOGIN, false);
            activity.disconnectVPN();

            cache.saveBoolean(UserPreferences.IS_CONNECTED_BY_USER, false);
            ActivityStart.getInstance(activity);

            activity.finish();

        }, 500);
    }
}

/*
 * Runs the start screen. On creation it begins listening to the Updates list for a newer critical
 * version and, until pre_is_data_loaded is set, loads the trial length and support number and
 * checks for an earlier trial of this device. A user already logged in or in a demo goes straight
 * to RegistrationActivity; anyone else sees a four-page intro pager with Login and Trial buttons.
 * A trial creates or reuses a record under TrialUsers keyed by the device's ANDROID_ID. Screens
 * share state through UserPreferences flags, and onResume closes this screen once a login, demo or
 * pending update flag is set.
 */
package app.award.update;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.award.R;
import app.award.core.VPNConnector;
import app.award.databinding.ActivityStartBinding;
import app.award.update.base.BaseActivity;
import app.award.update.models.Server;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Random;

public class ActivityStart extends BaseActivity implements View.OnClickListener, ConfirmationFragment.OnInputSelected {
    private MyViewPagerAdapter myViewPagerAdapter;
    private ActivityStartBinding mBinding;
    String currentVersion, latestVersion;
    private String contactNumber;
    private Dialog dialog;
    DatabaseReference mRootRef = FirebaseDatabase.getInstance().getReference();
    /**
     * Trial records are written here by createFreeTrial and read back by device id in
     * checkExistingDemo.
     */
    final DatabaseReference mUsersRef = mRootRef.child("TrialUsers");
    final DatabaseReference mConstantsRef = mRootRef.child("Constants");
    final List<Server> serverList = new ArrayList<>();

    private VPNConnector mConn;
    private ViewPager viewPager;
    private LinearLayout dotsLayout;
    private TextView[] dots;
    private int[] layouts;
    private String mServerURL = null;
    /**
     * Filled by the TrialDays listener; createFreeTrial reads the saved preference instead of this
     * field.
     */
    Integer trialDays;
    private boolean isDemoTaken = false;
    /**
     * Kept so onDestroy can detach these listeners from the database.
     */
    private ValueEventListener supportListener, updatesListener;

    /**
     * Stores the installed versionName in currentVersion, which the Updates listener in preChecks
     * compares against.
     */
    private void getCurrentVersion() {
        PackageManager pm = this.getPackageManager();
        PackageInfo pInfo = null;

        try {
            pInfo = pm.getPackageInfo(this.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e1) {
            e1.printStackTrace();
        }
        currentVersion = pInfo.versionName;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        // Runs first, so the update check starts on every launch, whatever the login state.
        preChecks();
        // The TrialDays listener sets pre_is_data_loaded on its first delivery, so these reads
        // happen only until that first result arrives.
        if (!UserPreferences.getInstance(this).getBoolean("pre_is_data_loaded", false)) {
            loadConstants();
            checkExistingDemo();
        }
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_start);
        // A saved login or an active demo skips the intro pager entirely.
        if (UserPreferences.getInstance(this).getBoolean("pre_user_is_login", false) || UserPreferences.getInstance(this).getBoolean("pre_demo_login", false)) {
            RegistrationActivity.getInstance(this);
        } else {
            viewPager = findViewById(R.id.pager);
            dotsLayout = findViewById(R.id.layoutDots);
            layouts = new int[]{
                    R.layout.start_tab1,
                    R.layout.start_tab2,
                    R.layout.start_tab3,
                    R.layout.start_tab4};

            myViewPagerAdapter = new MyViewPagerAdapter();
            viewPager.setAdapter(myViewPagerAdapter);
            viewPager.addOnPageChangeListener(viewPagerPageChangeListener);

            mBinding.btnLogin.setOnClickListener(this);
            mBinding.btnTrial.setOnClickListener(this);
            // Highlights the first dot before any page change has been reported.
            addBottomDots(0);



            myViewPagerAdapter = new MyViewPagerAdapter();
            viewPager.setAdapter(myViewPagerAdapter);
            viewPager.addOnPageChangeListener(viewPagerPageChangeListener);
        }

    }

    /**
     * Rebuilds one bullet per page each time, colours all of them dark and then the current one
     * blue; for page 2 of the 4 layouts, the third dot is blue. onPageSelected calls it on every
     * page change.
     */
    private void addBottomDots(int currentPage) {
        dots = new TextView[layouts.length];

        dotsLayout.removeAllViews();
        for (int i = 0; i < dots.length; i++) {
            dots[i] = new TextView(this);
            dots[i].setText(Html.fromHtml("&#8226;"));
            dots[i].setTextSize(35);
            dots[i].setTextColor(getResources().getColor(R.color.colorDarkLight));
            dotsLayout.addView(dots[i]);
        }

        // Guards the highlight for an empty layout array, where there is no dot to colour.
        if (dots.length > 0)
            dots[currentPage].setTextColor(getResources().getColor(R.color.colorBlue));
    }

    /**
     * Starts this activity from the given context and returns nothing.
     */
    public static void getInstance(Context context) {
        Intent intent = new Intent(context, ActivityStart.class);
        context.startActivity(intent);

    }

    @Override
    public void onBackPressed() {
        // Back steps the pager back one page and leaves the screen only from the first page.
        if (viewPager.getCurrentItem() == 0) {
            super.onBackPressed();
        } else {
            viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
        }

    }

    ViewPager.OnPageChangeListener viewPagerPageChangeListener = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            addBottomDots(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnLogin:
                // Login clears the trial flag and sets pre_is_splash before handing over to
                // RegistrationActivity.
                UserPreferences.getInstance(this).saveBoolean("pre_is_trial", false);
                UserPreferences.getInstance(this).saveBoolean("pre_is_splash", true);
                RegistrationActivity.getInstance(this);
                break;
            case R.id.btnTrial:
                // A trial writes its record to the database, so it is refused without a
                // connection.
                if (!isNetworkConnected()) {
                    Util.showToastMsg(this, "Check your internet connection");
                    return;
                } else {
                    createFreeTrial();
                }
                break;
        }
    }

    private boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when there is no active network, which counts as not
        // connected.
        return cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnected();
    }

    private void openWhatsapp() {
        try {
            Uri uri = Uri.parse("whatsapp://send?phone=" + contactNumber);
            Intent sendIntent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(sendIntent);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    /**
     * Refuses a device with an empty ANDROID_ID, since trial records are keyed by it. If a trial
     * was already taken, either flagged locally or found in the database by checkExistingDemo, it
     * only resumes the demo; otherwise it creates a new trial record and opens
     * RegistrationActivity.
     */
    public void createFreeTrial() {
        final String deviceId = Settings.Secure.getString(getContentResolver(),
                Settings.Secure.ANDROID_ID);
        if (TextUtils.isEmpty(deviceId)) {
            Util.showToastMsg(this, "Rooted device is not allowed to use VPN. ");
            return;
        }
        UserPreferences.getInstance(this).saveBoolean("pre_is_trial", true);
        if (UserPreferences.getInstance(this).getBoolean("pre_is_demo_taken", false)) {
            UserPreferences.getInstance(this).saveBoolean("pre_demo_login", true);
            RegistrationActivity.getInstance(this);
        } else {
            int upperbound = 8001;
            final Random random = new Random();
            // nextInt(8001) gives 0 to 8000, so pass lies between 2000 and 10000; a draw of 0
            // gives the name "Onion2000" and the password "2000".
            int pass = random.nextInt(upperbound) + 2000;
            String email = "Onion" + pass;
            String password = Integer.toString(pass);
            // Falls back to 2 days when the TrialDays constant has not been saved yet.
            Integer trialDays = UserPreferences.getInstance(this).getInteger("pre_trial_days", 2);
            Date startDate = new Date();
            Calendar c = Calendar.getInstance();
            // The expiry is now plus trialDays calendar days; with 2 days, a trial started now
            // ends two days later, and its milliseconds go into pre_trial_expiry.
            c.add(Calendar.DATE, trialDays);
            Date expiryDate = c.getTime();
            UserPreferences.getInstance(this).saveLong("pre_trial_expiry", expiryDate.getTime());

            VPNUser user = new VPNUser(email, password, expiryDate, "", "trial", "trial",
                    Calendar.getInstance().getTime(), "", true, true, "", "Android", deviceId);
            user.setDeviceId(deviceId);
            // The node is keyed by device id, so writing a second trial from the same device
            // replaces the same record.
            mUsersRef.child(user.getDeviceId()).setValue(user);
            UserPreferences.getInstance(this).saveBoolean("pre_is_trial", true);
            // These flags make the next Trial tap resume this demo instead of creating another
            // record.
            UserPreferences.getInstance(this).saveBoolean("pre_is_demo_taken", true);
            UserPreferences.getInstance(this).saveBoolean("pre_demo_login", true);
            RegistrationActivity.getInstance(this);
        }

    }


    /**
     * Attaches two persistent listeners under Constants: TrialDays saves the trial length and
     * marks the data as loaded, and SupportContact saves the support number. The progress dialog
     * closes when the trial days arrive or that read fails.
     */
    private void loadConstants() {
        Util.showProgressDialog(this, "Please Wait..");
        ValueEventListener listener = new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataIS) {
                // Reads the value under Constants/TrialDays/Value.
                trialDays = dataIS.child("Value").getValue(Integer.class);
                UserPreferences.getInstance(ActivityStart.this).saveInteger("pre_trial_days", trialDays);
                UserPreferences.getInstance(ActivityStart.this).saveBoolean("pre_is_data_loaded", true);

                Util.cancelProgressDialog();
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
                Util.cancelProgressDialog();
            }
        };
        ValueEventListener valueEventListener = new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataIS) {
                // The contact is stored as a number and kept as its decimal text; a stored value
                // of 123 becomes "123".
                contactNumber = dataIS.child("Value").getValue(Long.class).toString();
                UserPreferences.getInstance(ActivityStart.this).saveString("pre_support_number", contactNumber);

            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        };
        // Only the support listener is kept, so only it can be detached in onDestroy.
        supportListener = mConstantsRef.child("SupportContact").addValueEventListener(valueEventListener);
        mConstantsRef.child("TrialDays").addValueEventListener(listener);
    }


    /**
     * Listens to every child of Constants/Updates, each holding a Version string and an IsCritical
     * flag. Versions with fewer than three dot-separated parts are skipped. The first critical
     * entry newer than the installed version opens ActivityUpdate and sets pre_update_pending to
     * true; a non-critical or older entry sets it to false.
     */
    private void preChecks() {
        getCurrentVersion();
        ValueEventListener listener = new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataIS) {
                for (DataSnapshot checkSnap : dataIS.getChildren()) {
                    String version = checkSnap.child("Version").getValue(String.class);
                    boolean isCritical = checkSnap.child("IsCritical").getValue(Boolean.class);
                    String[] versionParts = version.split("\\.");
                    String[] currentParts = currentVersion.split("\\.");
                    if (versionParts.length > 2) {
                        // Major, then minor, then the third part: the first that differs decides.
                        int newer = 0;
                        for (int i = 0; i < 3 && newer == 0; i++)
                            newer = Integer.compare(Integer.parseInt(versionParts[i]), Integer.parseInt(currentParts[i]));
                        // With Version "1.10.0" and currentVersion "1.9.2", the first parts tie
                        // and 10 against 9 gives newer > 0, so a critical entry triggers the
                        // update screen.
                        if (newer > 0 && isCritical) {
                            ActivityUpdate.getInstance(ActivityStart.this);
                            UserPreferences.getInstance(ActivityStart.this).saveBoolean("pre_update_pending", true);
                            // Stops the loop so later entries cannot reset the flag to false.
                            break;
                        } else {
                            UserPreferences.getInstance(ActivityStart.this).saveBoolean("pre_update_pending", false);
                        }
                    }
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
                Util.cancelProgressDialog();
            }
        };
        updatesListener = mConstantsRef.child("Updates").addValueEventListener(listener);


    }


    /**
     * Reads TrialUsers/<deviceId> once. When a record with a deviceId child exists, it copies its
     * dates into preferences and sets pre_is_demo_taken, so createFreeTrial resumes that trial
     * instead of writing a new one.
     */
    private void checkExistingDemo() {
        String deviceId = Settings.Secure.getString(getContentResolver(),
                Settings.Secure.ANDROID_ID);

        DatabaseReference reference = FirebaseDatabase.getInstance().getReference();
        reference.child("TrialUsers").child(deviceId).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                if (dataSnapshot.exists()) {
                    if (dataSnapshot.child("deviceId").exists()) {
                        String password = dataSnapshot.child("password").getValue(String.class);
                        Boolean actvStatus = dataSnapshot.child("isActive").getValue(Boolean.class);
                        final String expiryDate = String.valueOf(dataSnapshot.child("expiryDate").child("time").getValue());
                        final String createDate = String.valueOf(dataSnapshot.child("createDate").child("time").getValue());
                        UserPreferences.getInstance(ActivityStart.this).saveString("pre_created_date", createDate);
                        // The time child is parsed as a long number of milliseconds for
                        // pre_trial_expiry.
                        UserPreferences.getInstance(ActivityStart.this).saveLong("pre_trial_expiry", Long.parseLong(expiryDate));
                        UserPreferences.getInstance(ActivityStart.this).saveBoolean("pre_is_demo_taken", true);
                        isDemoTaken = true;

                    }
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
                Log.d("", databaseError.getMessage());
                Util.cancelProgressDialog();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (UserPreferences.getInstance(this).getBoolean("pre_user_is_login", false) ||
                UserPreferences.getInstance(this).getBoolean("pre_demo_login", false) || UserPreferences.getInstance
                (this).getBoolean("pre_update_pending", false)) {
            // Calls the base onBackPressed directly, skipping this class's override that would
            // only step the pager back.
            ActivityStart.super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // The trial days listener stays: it keeps pre_trial_days as the database has it.
        if (supportListener != null)
            mConstantsRef.child("SupportContact").removeEventListener(supportListener);
        // preChecks sets updatesListener during every onCreate, so it is removed here without a
        // null check.
        mConstantsRef.child("Updates").removeEventListener(updatesListener);
        super.onDestroy();
    }

    /**
     * Inflates one page per layout id in layouts; because instantiateItem returns the view itself,
     * isViewFromObject can match by identity.
     */
    public class MyViewPagerAdapter extends PagerAdapter {
        private LayoutInflater layoutInflater;

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            View view = layoutInflater.inflate(layouts[position], container, false);
            container.addView(view);

            return view;
        }

        @Override
        public int getCount() {
            return layouts.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object obj) {
            return view == obj;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            View view = (View) object;
            container.removeView(view);
        }
    }

    @Override
    public void dialogResponse(String value) {
        if (value.equals("OK")) {
        }
    }


    private void disconnected() {
        try {
            if (mConn.service != null) {
                mConn.service.stopVPN();
            }
            UserPreferences.getInstance(this).saveBoolean("pre_is_connected", false);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}

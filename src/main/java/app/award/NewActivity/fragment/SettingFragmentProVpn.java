/*
 * Settings tab with two entries and a switch. One entry opens the split tunneling screen
 * (SplitTuneelingActivity), the other swaps in the kill switch guide (KillSwitchFrag) through the
 * host RegistrationActivity, and the switch is stored as the pre_split_tunneling preference.
 * onResume decides whether the switch is usable by querying Install_APP_model rows in the default
 * Realm whose IsSelected is true. With none selected and the preference off, the switch is
 * disabled and viewToogle shows a hint. Otherwise the switch is enabled and each change is written
 * back to the preference. A default Realm instance lives from onCreateView to onDestroyView, while
 * onResume opens and closes one of its own.
 */
package app.award.NewActivity.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.award.NewActivity.SplitTuneelingActivity;
import app.award.R;
import app.award.databinding.FragmentSettingProVpnBinding;
import app.award.update.RegistrationActivity;
import app.award.update.UserPreferences;
import app.award.update.Util;
import app.award.update.models.AdsKey;
import app.award.update.models.Install_APP_model;

import com.suke.widget.SwitchButton;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

public class SettingFragmentProVpn extends Fragment {

    private FragmentSettingProVpnBinding mBinding;
    private static final String ADMOB_AD_UNIT_ID = "ca-app-pub-3940256099942544/2247696110";
    private static final String TAG = "SettingFragmentProVpn";
    /**
     * Value of pre_split_tunneling captured in onCreate and used only to preset the switch when
     * the view is built; onResume sets the switch again from the current preference.
     */
    private boolean isProxyTraffic = false;
    Activity mActivity;
    Context mContext;
    LayoutInflater mInflater;

    private ConstraintLayout adViewFb;
    /**
     * Default Realm opened in onCreateView and closed in onDestroyView, so it can be queried only
     * while the view exists.
     */
    public Realm onionDbPublic;
    private Realm RealmSaveApp;
    private Realm RealmSelectApp;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Kept for later callbacks; the kill switch click casts mActivity to RegistrationActivity,
        // so the host activity must be one.
        mActivity = getActivity();
        mContext = getContext();
        // Read once per creation; onResume reads the preference again when deciding whether the
        // toggle may be used, and sets the switch from it.
        isProxyTraffic = UserPreferences.getInstance(mActivity).getBoolean("pre_split_tunneling", false);


    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mInflater = inflater;
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_setting_pro_vpn, container, false);

        // Realm instances are reference counted per thread, so this open needs the matching close
        // in onDestroyView.
        onionDbPublic = Realm.getDefaultInstance();

        // Static flag on RegistrationActivity: this screen sets it false, while KillSwitchFrag and
        // SplitTuneelingAppFragment set it true when their views are built.
        RegistrationActivity.Fragment_server = false;


        // Presets the switch from the onCreate snapshot so the view shows a value before onResume
        // runs; onResume may then disable it and re-read the preference.
        if (isProxyTraffic) {
            mBinding.proxytoglebtn.setChecked(true);
        } else {
            mBinding.proxytoglebtn.setChecked(false);
        }

        mBinding.txtProxyTraffic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Opens the app list editor as its own activity with no result expected; its
                // changes come back through Realm and the preference when onResume runs again.
                Intent i = new Intent(getContext(), SplitTuneelingActivity.class);
                startActivity(i);
            }
        });


        mBinding.txtKillswitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new KillSwitchFrag is built on each click; Fragment_switch is cleared before
                // the host swaps it in, and KillSwitchFrag clears it again when its view is built.
                KillSwitchFrag killSwitchFragment = new KillSwitchFrag();
                RegistrationActivity.Fragment_switch = false;
                ((RegistrationActivity) mActivity).openFragment(killSwitchFragment);
            }
        });

        mInflater = inflater;


        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Opened and closed within this call; app_models is read only before the close at the end,
        // because results from a closed Realm can no longer be accessed.
        RealmSaveApp = Realm.getDefaultInstance();


        // Counts only rows flagged IsSelected, so, for example, 40 stored apps with none selected
        // still give size 0 and disable the switch.
        List<Install_APP_model> app_models = RealmSaveApp.where(Install_APP_model.class).equalTo("IsSelected", true).findAll();
        Log.d("isnatllappsize", "size" + String.valueOf(app_models.size()));

        // Without selected apps the toggle stays off unless split tunneling is already enabled
        if (app_models.size() == 0 && !UserPreferences.getInstance(mActivity).getBoolean("pre_split_tunneling", false)) {
            // Disabled and unchecked, so split tunneling can't be turned on until apps are
            // selected. The condition already guarantees the preference is false, so the save
            // below restates it.
            mBinding.proxytoglebtn.setEnabled(false);
            // Made clickable so that the click listener set just below fires and shows the hint.
            mBinding.viewToogle.setClickable(true);
            mBinding.proxytoglebtn.setChecked(false);
            UserPreferences.getInstance(mActivity).saveBoolean("pre_split_tunneling", false);

            mBinding.viewToogle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Util.showToastMsg(mActivity, "Please click on Split Tunneling to add apps first ");

                }
            });
        } else {

            // Reached when at least one app is selected, or when the preference is already on with
            // none selected (for example 0 apps and pre_split_tunneling true), so the user can
            // still switch it off.
            mBinding.proxytoglebtn.setEnabled(true);
            // With viewToogle not clickable, its hint listener from an earlier pass no longer
            // receives clicks.
            mBinding.viewToogle.setClickable(false);
            // The split tunneling screen has a switch of its own for the same preference.
            mBinding.proxytoglebtn.setChecked(UserPreferences.getInstance(mActivity).getBoolean("pre_split_tunneling", false));

            // Each change is saved at once under pre_split_tunneling, so anything that reads that
            // key later sees the new value.
            mBinding.proxytoglebtn.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                    Log.d("tooglr", "isChecked");

                    UserPreferences.getInstance(mActivity).saveBoolean("pre_split_tunneling", isChecked);


                }
            });
        }
        RealmSaveApp.close();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Balances the open in onCreateView; the instance must not be queried after this.
        onionDbPublic.close();
    }

    void getAdsData() {
        RealmResults<AdsKey> keys = onionDbPublic.where(AdsKey.class).findAll();
        if (keys != null && keys.size() > 0) {
            AdsKey adsKey = onionDbPublic.where(AdsKey.class).equalTo("type", "Native").findFirst();
            if (adsKey.getProvider().equals("Google")) {
            } else if (adsKey.getProvider().equals("Facebook")) {

            } else {

            }

        }
    }


    public void getInstalledUserApps() {
        PackageManager packageManager = getContext().getPackageManager();
        List<PackageInfo> packages = packageManager.getInstalledPackages(PackageManager.MATCH_ALL);
        List<PackageInfo> userApps = new ArrayList<>();
        for (PackageInfo packageInfo : packages) {
            if ((packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
                userApps.add(packageInfo);
            }

        }
    }


    private void getInstalledApps() {

        PackageManager pm = getContext().getPackageManager();
        ArrayList<Install_APP_model> apps = new ArrayList<>();


        List<ApplicationInfo> packages = pm.getInstalledApplications(PackageManager.GET_META_DATA);

        Realm.init((getContext()));
        RealmSelectApp = Realm.getDefaultInstance();

        for (int i = 0; i < packages.size(); i++) {
            ApplicationInfo p = packages.get(i);
            try {

                final String appName = p.loadLabel(getContext().getPackageManager()).toString();
                final String packageName = p.packageName;

                // Only launchable apps are stored
                if (pm.getLaunchIntentForPackage(p.packageName) != null) {

                    final Install_APP_model app_model = new Install_APP_model(appName, packageName);
                    app_model.setChecked(false);

                    RealmSelectApp.executeTransaction(new Realm.Transaction() {
                        @Override
                        public void execute(@NonNull Realm realm) {
                            try {
                                Install_APP_model oldApp = RealmSelectApp.where(Install_APP_model.class).equalTo("packages", app_model.getPackages()).findFirst();
                                if (oldApp != null) {
                                    app_model.setSelected(oldApp.isSelected());
                                }
                                RealmSelectApp.insertOrUpdate(app_model);
                            } catch (Exception e) {

                            }
                        }
                    });
                    RealmSelectApp.executeTransaction(new Realm.Transaction() {
                        @Override
                        public void execute(@NonNull Realm realm) {
                            RealmSelectApp.insertOrUpdate(app_model);
                            apps.add(app_model);
                        }
                    });
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        // Drop stored apps that are no longer installed
        if (apps.size() > 0) {
            RealmResults<Install_APP_model> storedApps = RealmSelectApp.where(Install_APP_model.class).findAll();

            for (Install_APP_model storedApp : storedApps) {

                boolean found = false;
                for (Install_APP_model scannedApp : apps) {
                    if (storedApp.getPackages().equals(scannedApp.getPackages())) {
                        found = true;
                        break;
                    }
                }

                if (!found) {

                    RealmSelectApp.executeTransaction(new Realm.Transaction() {
                        @Override
                        public void execute(@NonNull Realm realm) {
                            Install_APP_model result = realm.where(Install_APP_model.class).equalTo("packages", storedApp.getPackages()).findFirst();
                            if (result != null) {
                                result.deleteFromRealm();
                            }
                        }
                    });

                }


            }
        }

        RealmResults<Install_APP_model> realmResults = RealmSelectApp.where(Install_APP_model.class).findAll();
        if (realmResults != null && realmResults.size() > 0) {
            for (Install_APP_model realmResult : realmResults) {
                RealmSelectApp.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(@NonNull Realm realm) {
                        realm.insertOrUpdate(realmResult);
                    }
                });
            }
        }

    }


}

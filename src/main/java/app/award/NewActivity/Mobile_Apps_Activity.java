/*
 * Lists the device's apps in a searchable RecyclerView backed by Realm. Until one scan has
 * finished, a background thread scans installed packages, stores each launchable one with any
 * earlier selection preserved, prunes stored packages that are gone, and hands the scanned list to
 * the adapter on the UI thread. Later opens bind the stored rows whose IsSelected field is false
 * instead. A preference flag picks between the two paths, a progress dialog covers the load, and
 * search text is forwarded to the adapter's filter. The main-thread Realm instance lives from
 * onCreate to onDestroy, while the scan opens and closes its own.
 */
package app.award.NewActivity;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.award.Adapter.Install_Mobile_App_Adapter;
import app.award.R;
import app.award.update.UserPreferences;
import app.award.update.Util;
import app.award.update.models.Install_APP_model;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

public class Mobile_Apps_Activity extends AppCompatActivity {

    RecyclerView recyclerInstalledApps;
    private UserPreferences cache;
    private EditText SearchBox;
    /**
     * Assigned on the scan thread before runOnUiThread is called, so the posted runnable always
     * sees the scanned list.
     */
    private List<Install_APP_model> installedApps;
    private Install_Mobile_App_Adapter install_mobile_app_adapter;
    /**
     * Realm instances belong to the thread that opened them, so this main-thread one serves
     * bindLocalDB and onDestroy while getInstalledAppsNew opens a separate instance.
     */
    private Realm RealmSelectApps;
    LinearLayout frameLayout;
    /**
     * Receives the stored rows in bindLocalDB; on the scanning path it stays empty because the
     * adapter gets the scan's own list.
     */
    List<Install_APP_model> apps;


    Install_APP_model appModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mobile__apps_);

        recyclerInstalledApps = findViewById(R.id.installed_app_list);
        SearchBox = findViewById(R.id.txtSearch);
        frameLayout = findViewById(R.id.framelayout);
        RealmSelectApps = Realm.getDefaultInstance();

        cache = UserPreferences.getInstance(getApplicationContext());
        int total_pre_app = cache.getInteger("pre_total_app_size", 0);
        // This dialog is closed by getInstalledAppsNew on the scanning path, or by bindLocalDB
        // once the stored rows are bound.
        Util.showProgressDialog(this, "Loading Applications...");


        // The layout manager is set before either path runs, so each path only has to set an
        // adapter.
        recyclerInstalledApps.setLayoutManager(new LinearLayoutManager(Mobile_Apps_Activity.this));

        apps = new ArrayList<>();


        // The flag is written when the scan result reaches the UI thread, even if the screen was
        // left meanwhile; until one scan has returned, each open scans again.
        if (!cache.getBoolean("pre_get_install_app", false)) {

            // A plain thread not bound to the activity: it keeps running after the screen is
            // destroyed, which is why the posted runnable checks isDestroyed.
            Thread mThread = new Thread(new Runnable() {
                @Override
                public void run() {

                    installedApps = getInstalledAppsNew();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            cache.saveBoolean("pre_get_install_app", true);
                            // A screen already left gets no adapter, whose Realm instance nothing
                            // would close.
                            if (isDestroyed()) {
                                return;
                            }
                            install_mobile_app_adapter = new Install_Mobile_App_Adapter(Mobile_Apps_Activity.this, installedApps);
                            recyclerInstalledApps.setAdapter(install_mobile_app_adapter);
                            // Text typed during the scan filters the list now.
                            filter(SearchBox.getText().toString());
                        }
                    });
                }
            });

            mThread.start();

        } else {
            bindLocalDB();
        }


        // afterTextChanged passes the whole current text to filter, so the adapter always receives
        // the complete query rather than only the changed characters.
        SearchBox.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                int textlength = s.length();
            }

            @Override
            public void afterTextChanged(Editable s) {

                String str = s.toString();
                filter(s.toString());
                int textlength = s.length();

            }
        });


    }

    /**
     * On the scanning path the adapter is assigned only after the scan posts back to the UI
     * thread; text typed before then is applied when it is set.
     */
    private void filter(String s) {

        if (install_mobile_app_adapter != null) {
            install_mobile_app_adapter.filterData(s);
        }
    }


    private void bindLocalDB() {

        // Only rows with IsSelected false are read, so apps stored as selected are absent here,
        // while the scanning path lists every app it stores.
        RealmResults<Install_APP_model> results = RealmSelectApps.where(Install_APP_model.class).equalTo("IsSelected", false).findAll();
        // apps is appended to and never cleared, so repeated calls would list the stored rows more
        // than once.
        if (apps.isEmpty()) {
            Util.showProgressDialog(this, "Loading Applications...");
        }
        // The list is plain, but its elements are managed objects of RealmSelectApps, readable
        // only until that instance is closed in onDestroy.
        apps.addAll(results);
        Util.cancelProgressDialog();
        install_mobile_app_adapter = new Install_Mobile_App_Adapter(this, apps);
        recyclerInstalledApps.setAdapter(install_mobile_app_adapter);
    }


    /**
     * Collects launcher activities whose package has no stored row into the apps field, with uid
     * set to the label; nothing is written to Realm.
     */
    private List<Install_APP_model> getInstalledAppsOld() {

        PackageManager pm = getPackageManager();
        Intent i = new Intent(Intent.ACTION_MAIN, null);
        i.addCategory(Intent.CATEGORY_LAUNCHER);

        PackageManager manager = getApplicationContext().getPackageManager();
        List<ResolveInfo> availableActivities = manager.queryIntentActivities(i, 0);

        int total_pre_app = cache.getInteger("pre_total_app_size", 0);
        List<ApplicationInfo> AppList = getPackageManager().getInstalledApplications(0);

        Realm.init(getApplicationContext());
        RealmSelectApps = Realm.getDefaultInstance();

        for (int j = 0; j < availableActivities.size(); j++) {
            ResolveInfo ri = availableActivities.get(j);

            Install_APP_model installAppModel = RealmSelectApps.where(Install_APP_model.class).equalTo("packages", ri.activityInfo.packageName).findFirst();
            if (installAppModel == null) {
                String name = ri.loadLabel(getPackageManager()).toString();
                Drawable icon = ri.loadIcon(getPackageManager());
                String packages = ri.activityInfo.packageName;

                int app_size = availableActivities.size();
                cache.saveInteger("pre_total_app_size", app_size);

                try {
                    appModel = new Install_APP_model(name, packages);
                    appModel.setUid(name);
                    apps.add(appModel);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        Util.cancelProgressDialog();
        return apps;
    }


    /**
     * Runs on the scan thread and returns only the entries it stored. These are standalone
     * objects, so they stay usable after this method closes its Realm instance.
     */
    private List<Install_APP_model> getInstalledAppsNew() {

        PackageManager pm = getPackageManager();

        List<Install_APP_model> apps = new ArrayList<Install_APP_model>();
        List<ApplicationInfo> installedApps = pm.getInstalledApplications(PackageManager.GET_META_DATA);

        Realm.init(getApplicationContext());
        // This thread's own instance, closed at the end; the field stays the main thread's.
        Realm RealmSelectApps = Realm.getDefaultInstance();

        for (int i = 0; i < installedApps.size(); i++) {
            ApplicationInfo ai = installedApps.get(i);
            // Any exception for one package is printed and the loop moves to the next, so one
            // unreadable entry does not end the scan.
            try {

                String name = ai.loadLabel(getPackageManager()).toString();
                String packageName = ai.packageName;

                 // only apps that can be launched are listed
                 if (pm.getLaunchIntentForPackage(ai.packageName) != null) {
                     final Install_APP_model appDetail = new Install_APP_model(name, packageName);
                     // The checked state is reset on every scan; only the selected state is
                     // carried over from storage below.
                     appDetail.setChecked(false);

                    RealmSelectApps.executeTransaction(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            try {
                                // keep the selection already stored for this package
                                Install_APP_model app_model =realm.where(Install_APP_model.class).equalTo("packages", appDetail.getPackages()).findFirst();

                                if(app_model!=null)
                                {
                                    // appDetail is not managed by Realm, so this only changes the
                                    // object about to be written: a package stored as selected is
                                    // rewritten with selected still true.
                                    appDetail.setSelected(app_model.isSelected());
                                }
                               // The label comparison is exact and case-sensitive; an app with
                               // that label is neither stored nor returned.
                               if(!appDetail.getName().equals("Award VPN")) {
                                   RealmSelectApps.insertOrUpdate(appDetail);
                               }
                        }catch (Exception exe)
                            {
                                Log.d("",exe.toString());
                            }
                        }
                    });



                         // Only this transaction adds to apps, so the returned list holds exactly
                         // the entries written here.
                         RealmSelectApps.executeTransaction(new Realm.Transaction() {
                             @Override
                             public void execute(Realm realm) {
                                 if(!appDetail.getName().equals("Award VPN")) {
                                     RealmSelectApps.insertOrUpdate(appDetail);
                                     apps.add(appDetail);
                                 }
                             }
                         });


                }

            } catch (Exception e) {
                e.printStackTrace();
            }


        }

        // Pruning is skipped when nothing was scanned, so a scan where every entry failed or none
        // was launchable leaves the stored rows intact.
        if (apps.size() > 0) {
            RealmResults<Install_APP_model> storedApps = RealmSelectApps.where(Install_APP_model.class).findAll();
            // remove stored apps that are no longer installed
            for (final Install_APP_model storedApp : storedApps) {

                // Stored and scanned entries are matched by package name; for stored packages A,
                // B, C and scanned A, C, only B is deleted.
                boolean isExist = false;
                for (Install_APP_model scannedApp : apps) {
                    if (storedApp.getPackages().equals(scannedApp.getPackages())) {
                        isExist = true;
                        break;
                    }
                }
                if (!isExist) {
                    RealmSelectApps.executeTransaction(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            // The row is found again by package inside the transaction, and a null
                            // result is skipped, so a package already gone causes no error.
                            Install_APP_model result = realm.where(Install_APP_model.class).equalTo("packages", storedApp.getPackages()).findFirst();
                            if (result != null) {
                                result.deleteFromRealm();
                            }


                        }
                    });
                }
            }
        }


        RealmResults<Install_APP_model> remainingApps = RealmSelectApps.where(Install_APP_model.class).findAll();
        if (remainingApps != null && remainingApps.size() > 0) {
            for (final Install_APP_model remainingApp : remainingApps) {
                RealmSelectApps.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        realm.insertOrUpdate(remainingApp);
                    }
                });
            }
        }

        // Closed before returning; the objects in apps were never managed, so the UI thread can
        // still read them.
        RealmSelectApps.close();
        Util.cancelProgressDialog();
        return apps;
    }

    /**
     * Builds a new list of installed applications that have no stored row for their package; it
     * reads Realm but writes nothing to it.
     */
    private List<Install_APP_model> getInstalledApps() {

        PackageManager pm = getPackageManager();

        List<Install_APP_model> apps = new ArrayList<Install_APP_model>();
        List<ApplicationInfo> installedApps = pm.getInstalledApplications(PackageManager.GET_META_DATA);

        Realm.init(getApplicationContext());
        RealmSelectApps = Realm.getDefaultInstance();

        for (int i = 0; i < installedApps.size(); i++) {
            ApplicationInfo ai = installedApps.get(i);

            Install_APP_model installAppModel = RealmSelectApps.where(Install_APP_model.class).equalTo("packages", ai.packageName).findFirst();
            if (installAppModel == null) {
                String name = ai.loadLabel(getPackageManager()).toString();
                Drawable icon = ai.loadIcon(getPackageManager());
                int iconResId = ai.icon;
                int logoResId = ai.logo;
                String packageName = ai.packageName;

                try {
                    // of the system apps only "Google" is listed
                    if ((ai.flags & ApplicationInfo.FLAG_SYSTEM) > 0) {
                        if (name.equals("Google")) {
                            apps.add(new Install_APP_model(name, packageName));
                        }
                    } else {
                        apps.add(new Install_APP_model(name, packageName));
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }

        Util.cancelProgressDialog();
        return apps;
    }

    /**
     * Binds the stored rows first, then appends launcher activities whose package has no stored
     * row, writing each one to Realm. It then binds a fresh adapter over the same apps list, all
     * on the calling thread.
     */
    private void getInstalledAppsData() {

        bindLocalDB();

        try {
            PackageManager pm = getPackageManager();
            Intent i = new Intent(Intent.ACTION_MAIN, null);
            i.addCategory(Intent.CATEGORY_LAUNCHER);

            PackageManager manager = getApplicationContext().getPackageManager();
            List<ResolveInfo> availableActivities = manager.queryIntentActivities(i, 0);

            int total_pre_app = cache.getInteger("pre_total_app_size", 0);

            List<ApplicationInfo> AppList = getPackageManager().getInstalledApplications(0);

            Realm.init(getApplicationContext());
            RealmSelectApps = Realm.getDefaultInstance();

            for (int j = 0; j < availableActivities.size(); j++) {
                ResolveInfo ri = availableActivities.get(j);

                Install_APP_model installAppModel = RealmSelectApps.where(Install_APP_model.class).equalTo("packages", ri.activityInfo.packageName).findFirst();
                if (installAppModel == null) {
                    String name = ri.loadLabel(getPackageManager()).toString();
                    Drawable icon = ri.loadIcon(getPackageManager());
                    String packages = ri.activityInfo.packageName;

                    int app_size = availableActivities.size();

                    // The saved value is the total launcher activity count, not the number added:
                    // with 40 launcher activities and 3 new ones, 40 is saved three times.
                    cache.saveInteger("pre_total_app_size", app_size);

                    Install_APP_model newApp = new Install_APP_model(name, packages);

                    apps.add(newApp);

                    RealmSelectApps.executeTransaction(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                                RealmSelectApps.insertOrUpdate(newApp);
                        }
                    });
                }
            }


            install_mobile_app_adapter = new Install_Mobile_App_Adapter(this, apps);
            recyclerInstalledApps.setAdapter(install_mobile_app_adapter);

            Util.cancelProgressDialog();


            //full list check
            if (apps!=null && apps.size()>0) {
                RealmResults<Install_APP_model> storedApps = RealmSelectApps.where(Install_APP_model.class).findAll();
                if (storedApps != null && storedApps.size() > 0) {
                    // Stored rows are compared with listed ones by name here, unlike the package
                    // comparison in getInstalledAppsNew.
                    for (Install_APP_model storedApp : storedApps) {

                        boolean isExist = false;
                        for (Install_APP_model listedApp : apps) {
                            if (storedApp.getName().equals(listedApp.getName())) {
                                isExist = true;
                                break;
                            }
                        }

                        if (!isExist) {
                            RealmSelectApps.executeTransaction(new Realm.Transaction() {
                                @Override
                                public void execute(Realm realm) {
                                    Install_APP_model result = realm.where(Install_APP_model.class).equalTo("name", storedApp.getUid()).findFirst();

                                    if (result != null) {
                                        result.deleteFromRealm();
                                    }
                                }
                            });

                        }
                    }
                }
            }
        } catch (Exception e) {
            // Any exception ends the method early; rows already bound by bindLocalDB stay on
            // screen.
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The adapter closes its own Realm instance when it is taken off the list.
        recyclerInstalledApps.setAdapter(null);
        // Closed only after the adapter is detached, because the rows bound from bindLocalDB are
        // managed by this instance.
        RealmSelectApps.close();
    }
}

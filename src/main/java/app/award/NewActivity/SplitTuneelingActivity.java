/*
 * Shows the apps the user picked for split tunneling and keeps the stored app table in step with
 * what is installed. On create, a single worker thread runs getInstalledApps, which writes every
 * launchable app into Realm, keeps each stored row's IsSelected flag and removes rows whose
 * package was not found. It then posts setdata back to the main thread. setdata lists the rows
 * with IsSelected true, and rmvitem lets a tap delete one after a Snackbar confirmation. A switch
 * saves the "pre_split_tunneling" preference, and the add row opens Mobile_Apps_Activity.
 */
package app.award.NewActivity;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.award.Adapter.AppAdapter;
import app.award.Adapter.RecyclerItemClickListener;
import app.award.NewActivity.fragment.SettingFragmentProVpn;
import app.award.R;
import app.award.update.UserPreferences;
import app.award.update.models.Install_APP_model;

import com.google.android.material.snackbar.Snackbar;
import com.suke.widget.SwitchButton;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class SplitTuneelingActivity extends AppCompatActivity {
    /**
     * Main-thread Realm instance, opened in onCreate and closed in onDestroy; setdata queries it
     * and the remove action writes through it.
     */
    private Realm RealmSaveApp;
    LinearLayout applayout;
    ConstraintLayout constraintLayout;
    AppAdapter adapter;
    LinearLayout frameLayout;
    ImageView imageView;
    SettingFragmentProVpn settings;
    /**
     * Opened and closed inside getInstalledApps on the worker thread, since a Realm instance
     * belongs to the thread that opened it.
     */
    private Realm RealmSelectApp;

    private SwitchButton sbStatus;
    private RecyclerView recyclerView;
    /**
     * The selected rows in query order, made anew by each setdata call; the adapter shows this
     * same list, and taps index into it.
     */
    public ArrayList<Install_APP_model> selectedApps;
    private ImageView imgbackbtn;
    TextView textView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_split_tuneeling);
        applayout = findViewById(R.id.AddAppLAyouttt);

        // Realm.init must run before getDefaultInstance can give an instance.
        Realm.init(getApplicationContext());
        RealmSaveApp = Realm.getDefaultInstance();
        imgbackbtn = findViewById(R.id.bacbtnspilt);
        frameLayout = findViewById(R.id.framelayout);
        recyclerView = findViewById(R.id.recyclerView);
        constraintLayout = findViewById(R.id.ConstrainLayout);

        sbStatus = findViewById(R.id.sbStatus);

        settings = new SettingFragmentProVpn();

        try {
            // The scan loads every installed app's label and runs several transactions per app, so
            // it runs off the main thread.
            ExecutorService executorService = Executors.newSingleThreadExecutor();
            // Bound to the main looper, so the posted setdata touches views and RealmSaveApp on
            // the thread that owns them.
            Handler handler = new Handler(Looper.getMainLooper());

            executorService.execute( new Runnable() {
                @Override
                public void run()
                {
                    getInstalledApps();
                    // The scan may have deleted rows the list already shows, so the list is
                    // built again on the main thread, unless the screen is gone by then.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (!isDestroyed()) {
                                setdata();
                            }
                        }
                    });

                }
            });
            // The thread ends once the scan is done.
            executorService.shutdown();
        }
        catch (Exception e)
        {
            // A failure here is only logged; the setdata call below still fills the list from what
            // is already stored.
            Log.d("TAG", "onCreate:");
        }

        applayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SplitTuneelingActivity.this, Mobile_Apps_Activity.class);
                startActivity(intent);
            }
        });

        imgbackbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    SplitTuneelingActivity.this.finish();
                } catch (Exception ex) {
                    Log.d("SettingEx", ex.toString());
                }
            }
        });

        // The switch is set before its listener is attached, so this first setChecked saves
        // nothing; a preference never saved reads as false.
        if (UserPreferences.getInstance(getApplicationContext()).getBoolean("pre_split_tunneling",false)) {
            sbStatus.setChecked(true);
        } else {
            sbStatus.setChecked(false);
        }

        sbStatus.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                // Each change saves the new state under the key read above.
                if (isChecked) {
                    UserPreferences.getInstance(getApplicationContext()).saveBoolean("pre_split_tunneling", true);
                } else {
                    UserPreferences.getInstance(getApplicationContext()).saveBoolean("pre_split_tunneling", false);
                }
            }
        });


        // setdata must run before rmvitem, because the click handler indexes into
        // selectedApps, which setdata fills.
        setdata();
        rmvitem();
    }

    @Override
    public void onBackPressed() {
        // Back closes the screen, the same as the back arrow.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The adapter closes its own Realm instance when it is taken off the list.
        recyclerView.setAdapter(null);
        // Closed after the adapter is taken off the list.
        RealmSaveApp.close();
    }


    public void setdata () {
        // Only rows flagged IsSelected are shown; with five stored apps of which two are selected,
        // the list has two rows.
        List<Install_APP_model> install_app_models = RealmSaveApp.where(Install_APP_model.class).equalTo("IsSelected", true).findAll();

        // A new list each call, so the new adapter never shares a list that is cleared later; null
        // entries are skipped.
        selectedApps = new ArrayList<>();
        Log.d("setData", String.valueOf(install_app_models.size()));
        for (Install_APP_model app_model : install_app_models) {
            if (app_model != null) {
                selectedApps.add(app_model);
            }
        }

        // Each call makes a new adapter and layout manager and replaces the previous ones on the
        // list.
        adapter = new AppAdapter(selectedApps, SplitTuneelingActivity.this);
        recyclerView.setLayoutManager(new LinearLayoutManager(SplitTuneelingActivity.this));
        recyclerView.setAdapter(adapter);
    }
    /**
     * The tapped position is used as an index into selectedApps, so this list must stay in
     * the same order as the adapter's data.
     */
    public void rmvitem() {
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(SplitTuneelingActivity.this, recyclerView, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The model is a live Realm row, and its name is read here while the row still
                // exists.
                Install_APP_model model = selectedApps.get(position);
                Snackbar snackbar =Snackbar.make(constraintLayout, "Really Want To Remove " + model.getName()+ "?",Snackbar.LENGTH_LONG)
                        .setAction("Yes", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The row is matched by its package, the key it is stored under.
                                // The row is deleted outright, not just unselected.
                                RealmSaveApp.executeTransaction(new Realm.Transaction() {
                                    @Override
                                    public void execute(Realm realm) {
                                        // Retrieve the Install_APP_model by its package
                                        Install_APP_model app_model = realm.where(Install_APP_model.class)
                                                .equalTo("packages", model.getPackages())
                                                .findFirst();

                                        if (app_model != null) {
                                            // Update the isSelect column's value
                                            app_model.setSelected(false);

                                            app_model.deleteFromRealm();
                                        }
                                    }
                                });

                                // Brings RealmSaveApp up to date before setdata queries it again.
                                RealmSaveApp.refresh();

                                // setdata then gives selectedApps a new list of the rows still
                                // selected, which the new adapter shows.
                                selectedApps.clear();
                                    setdata();


                                // Show a Snackbar indicating the successful deletion

                                Snackbar.make(constraintLayout, "Successfully Deleted", Snackbar.LENGTH_LONG).show();
                            }
                        });

                // The "Yes" action is shown in red; the Snackbar alone deletes nothing until it is
                // tapped.
                snackbar.setActionTextColor(Color.RED);
                snackbar.show();
            }

            // A long press does nothing.
            @Override
            public void onLongItemClick(View view, int position) {
            }
        }));
    }


    private void openSettingFragment(Fragment fragment) {
    }
    /**
     * Returns true when the package manager finds info for the name, false when it throws
     * NameNotFoundException.
     */
    private boolean appInstalledOrNot(String packageName) {
        boolean installed = false;
        PackageManager pm = getPackageManager();
        try {
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            installed = false;
        }
        return installed;
    }


    /**
     * Each launchable app is written twice per pass: once carrying over its stored IsSelected
     * flag, once while being added to apps, the list of packages seen in this scan. That list then
     * drives the removal of stale rows.
     */
    private void getInstalledApps() {
        PackageManager pm = getPackageManager();
        List<ApplicationInfo> packages = pm.getInstalledApplications(PackageManager.GET_META_DATA);
        List<Install_APP_model> apps = new ArrayList<>();

        // This thread gets its own default instance, closed at the end of the method.
        Realm.init(this);
        RealmSelectApp = Realm.getDefaultInstance();

        for (int i = 0; i < packages.size(); i++) {
            ApplicationInfo appInfo = packages.get(i);

            try {
                // Each app has its own try, so an app whose label or launch intent cannot be read
                // is skipped and the loop goes on.
                String appName = appInfo.loadLabel(getPackageManager()).toString();
                String appPackage = appInfo.packageName;

                // Only apps with a launch intent are kept; a package with no launcher entry is
                // neither stored nor counted as seen.
                if (pm.getLaunchIntentForPackage(appInfo.packageName) != null) {
                    // A new unmanaged model starts unchecked; its IsSelected comes only from a
                    // stored row, if one exists.
                    Install_APP_model appDetail = new Install_APP_model(appName, appPackage);
                    appDetail.setChecked(false);
                    RealmSelectApp.executeTransaction(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            try {
                                // A package that is already stored keeps the user's choice: a
                                // stored row with IsSelected true makes the new model selected, so
                                // insertOrUpdate does not reset it.
                                Install_APP_model storedApp = RealmSelectApp.where(Install_APP_model.class).equalTo("packages",appDetail.getPackages()).findFirst();

                                if(storedApp != null){
                                    appDetail.setSelected(storedApp.isSelected());
                                }
                                // An app with this exact label is never stored, so it cannot be
                                // offered for split tunneling.
                                if (!appDetail.getName().equals("Award VPN")){
                                    RealmSelectApp.insertOrUpdate(appDetail);
                                }

                            } catch (Exception e) {
                                // Catch any exception that might occur during the transaction
                            }

                        }
                    });
                    // Only this transaction adds the model to apps, and only for apps that pass
                    // the same label check.
                    RealmSelectApp.executeTransaction(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            if (!appDetail.getName().equals("Award VPN")){
                            RealmSelectApp.insertOrUpdate(appDetail);
                            Log.d("getInsatllAPP",appName);

                            apps.add(appDetail);}

                        }
                    });

                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        try {
            // Rows are pruned only when the scan found at least one app, so a scan that stored
            // nothing leaves the table as it was.
            if (apps.size() > 0) {
                RealmResults<Install_APP_model> dbResults = RealmSelectApp.where(Install_APP_model.class).findAll();
                for (Install_APP_model storedApp : dbResults) {
                    boolean found = false;

                    // Matched by package; the cost grows as stored rows times scanned apps.
                    for (Install_APP_model scannedApp : apps) {
                        if (storedApp.getPackages().equals(scannedApp.getPackages())) {
                            found = true;
                            break;
                        }
                    }

                    // A stored package missing from this scan, for example an uninstalled app, is
                    // deleted even if selected, so it drops off the list when setdata runs again.
                    if (!found) {
                        // The element in dbResults is not among the installed apps, delete it
                        RealmSelectApp.executeTransaction(new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm) {

                                Install_APP_model result = realm.where(Install_APP_model.class).equalTo("packages", storedApp.getPackages()).findFirst();
                                if (result != null) {
                                    result.deleteFromRealm();
                                }
                            }
                        });
                    }
                }
            }
            // Each remaining row is written back in its own transaction.
            RealmResults<Install_APP_model> data = RealmSelectApp.where(Install_APP_model.class).findAll();
            if (data != null && data.size() > 0) {
                for (Install_APP_model app_model : data) {
                    RealmSelectApp.executeTransaction(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            realm.insertOrUpdate(app_model);
                        }
                    });
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // The worker thread's instance is closed here, so RealmSelectApp must not be used after
        // this method returns.
        RealmSelectApp.close();
    }
    }

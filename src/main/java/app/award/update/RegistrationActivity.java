/*
 * Runs the main screen of a VPN client: a bottom navigation bar, a bottom button row and a side
 * drawer swap a connect fragment, a server list fragment and a settings fragment into one
 * container. At launch a single worker thread runs the token check, the links fetch and the server
 * fetch. Their Retrofit callbacks parse JSON and mirror server, ad-key and notification rows into
 * Realm, deleting rows the server no longer lists. State is shared through UserPreferences keys
 * such as user_token, which the token request writes and the other requests read. The Back key
 * handling reads the static flags Fragment_server and Fragment_switch to decide whether to return
 * to a tab or leave. The terms, usage and privacy links open in an in-app viewer in landscape and
 * in an external app in portrait.
 */
package app.award.update;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import app.award.Adapter.RecyclerItemClickListener;
import app.award.DisplayUrlActivity;
import app.award.NewActivity.fragment.SettingFragmentProVpn;
import app.award.R;
import app.award.ServerGrouping.AllServerFragment;
import app.award.core.OpenVpnService;
import app.award.core.ProfileManager;
import app.award.databinding.ActivityRegistrationBinding;
import app.award.network.RestClient;
import app.award.update.base.BaseActivity;
import app.award.update.models.AdsKey;
import app.award.update.models.FNotification;
import app.award.update.models.Server;
import app.award.update.models.ServerPro;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.suke.widget.SwitchButton;

import io.realm.Realm;
import io.realm.RealmResults;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.Credentials;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RegistrationActivity extends BaseActivity {

    public static final String TAG = RegistrationActivity.class.getSimpleName();
    /**
     * Channel id that createNotification uses on Android O and later. The default channel id below
     * is only the builder's starting value, and it matters only before O, where channels do not
     * exist.
     */
    public static final String NOTIFICATION_CHANNEL_ID = "10001";
    private static final String default_notification_channel_id = "default";
    private static final String APP_PNAME = "com.award.VPN";// Package Name
    /**
     * Loaded from pre_total_coins in onCreate, with 0 when the key is absent. Being static, it is
     * shared by every instance and readable without one.
     */
    public static int total_coins = 0;
    /**
     * Both flags are set true in onCreate. onKeyUp reads a false value as a cue to move to a fixed
     * tab and set the flag back to true, instead of leaving the screen.
     */
    public static boolean Fragment_server;
    public static boolean Fragment_switch;

    /**
     * These views are static, so each onCreate overwrites them with the views of the newest
     * instance. Their click listeners are attached only after they are found.
     */
    public static TextView txtTerms, txtUse, txtprivacypolicy, txtVersionNumber, txtcoins, txtTwitter;
    LayoutInflater mInflater;
    Activity mActivity;
    /**
     * Last connection state copied by updateUI. It starts at 6 and changes only when the service
     * reports a different value.
     */
    private int mConnectionState = 6;
    /**
     * Copy of pre_animation, read once in onCreate to set the initial position of the animation
     * switch.
     */
    private boolean isAnimation = false;
    public List<ServerPro> serverList;
    /**
     * getProServers, getDetails and getLogin all assign this field. Each assignment replaces the
     * reference, so it holds only the most recently queued of those calls.
     */
    Call<JsonObject> apiCall;
    Call<JsonObject> apiCallAds;
    private UserPreferences cache = null;
    /**
     * Same view as switchButton, since both are found by R.id.TogglebtnAnimation. This reference
     * gets the change listener, and the other gets the initial checked state.
     */
    @NonNull
    SwitchButton AnimationBtn;
    ArrayList<ServerPro> serverProsList;
    private ImageView imgmenu;
    private TextView shareApp;
    private SwitchButton switchButton;
    /**
     * Root reference of the Firebase Realtime Database, taken once in onCreate.
     */
    protected DatabaseReference rootRef;
    public RecyclerView recyclerViewrecomended;
    ArrayList<Server> lstAllServers;
    LinearLayout layoutsetting, layoutsrv;
    public DrawerLayout drawer;
    private TextView txt_server, txt_setting;
    /**
     * checkLetancy's worker thread fills this with the fastest reachable server. Its name, IP,
     * flag, CFID and login are then written to the best-server preference keys.
     */
    ServerPro pServer = new ServerPro();
    /**
     * onCreate opens both from Realm.getDefaultInstance on the thread that runs onCreate.
     * getProServers closes onionDB once its response has been handled, while onionDbPublic stays
     * open for the other callbacks.
     */
    public Realm onionDB, onionDbPublic;
    ActivityRegistrationBinding registrationBinding;
    public ImageView Icon_Home;
    private ImageView Icon_Server;
    private ImageView Icon_Setting;
    private RelativeLayout btm_layout_relative;
    /**
     * Scratch fields for checkSpeed. serverPro takes each row in turn while tasks are submitted,
     * and priorityServer holds the best server the tasks have measured so far.
     */
    ServerPro priorityServer = new ServerPro();
    ServerPro serverPro = new ServerPro();
    /**
     * Cloned once from the parent layout in onCreate and then edited in place by the bottom-row
     * clicks. Each click only moves the container's bottom anchor on top of the state left by
     * earlier clicks.
     */
    ConstraintSet constraintSet;
    ConstraintLayout constraintLayout;
    BottomSheetDialog bottomSheetDialog;
    View bottomsheetview;
    String android_id;
    TextView txtupdates;

    public BottomNavigationView navView;
    /**
     * Title of the last tab chosen in the bottom navigation. The Share item leaves it unchanged.
     */
    String selectedItemTitle = "";
    /**
     * Created once in onCreate and reused, so every tab switch puts the same fragment objects back
     * into the container.
     */
    ConnectFragment connectFragment;
    AllServerFragment recentLocationNew;
    SettingFragmentProVpn settings;

    /**
     * Returning true marks the tapped item as selected. Share also returns true but keeps the
     * current fragment, and any other id returns false, so the selection stays where it was.
     */
    private BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener
            = new BottomNavigationView.OnNavigationItemSelectedListener() {

        @Override
        public boolean onNavigationItemSelected(@NonNull MenuItem item) {
            switch (item.getItemId()) {
                case R.id.navHome:
                    selectedItemTitle = item.getTitle().toString();
                    navView.setBackgroundResource(R.drawable.btm_nav_bg);
                    // Home and Settings swap in without animation and hide the title. Location
                    // alone slides in, shows the title and gets a different bar background.
                    openFragment(connectFragment);
                    showTitle(false);
                    return true;
                case R.id.navLocation:
                    selectedItemTitle = item.getTitle().toString();
                    navView.setBackgroundResource(R.drawable.bg_btm_nav_sharp);
                    openFragmentAnim(recentLocationNew);
                    showTitle(true);
                    return true;
                case R.id.navSettings:
                    selectedItemTitle = item.getTitle().toString();
                    navView.setBackgroundResource(R.drawable.btm_nav_bg);
                    openFragment(settings);
                    showTitle(false);
                    return true;
                case R.id.navShare:
                    Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                    sharingIntent.setType("text/plain");
                    // Shares a store listing link built from the running app's package name.
                    sharingIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + getPackageName());
                    startActivity(Intent.createChooser(sharingIntent, getString(R.string.test_share)));
                    return true;
            }
            return false;
        }
    };


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is inflated and set as the content view first. That way
        // registrationBinding's views and the findViewById lookups below all refer to the same
        // view tree.
        registrationBinding = ActivityRegistrationBinding.inflate(this.getLayoutInflater());
        setContentView(registrationBinding.getRoot());
        cache = UserPreferences.getInstance(this);
        rootRef = FirebaseDatabase.getInstance().getReference();
        mInflater = getLayoutInflater();
        serverList = new ArrayList<>();
        serverProsList = new ArrayList<>();
        mActivity = RegistrationActivity.this;
        onionDbPublic = Realm.getDefaultInstance();
        onionDB = Realm.getDefaultInstance();
        // Stores the first-launch time only once. After the first run the pre_duration_review_ft
        // flag is true, so later launches leave pre_duration_review_award alone.
        if(!cache.getBoolean("pre_duration_review_ft",false)) {
            cache.saveLong("pre_duration_review_award", System.currentTimeMillis());
            cache.saveBoolean("pre_duration_review_ft",true);
        }

        navView = findViewById(R.id.nav_view);
        navView.setItemIconTintList(null);
        navView.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);

        txtupdates = findViewById(R.id.txtupdates);
        txtcoins = findViewById(R.id.txtcoins);
        txtTerms = findViewById(R.id.txtTerms);
        txtUse = findViewById(R.id.txtUse);
        txtprivacypolicy = findViewById(R.id.txtprivacypolicy);
        txtTwitter = findViewById(R.id.txtTwitter);
        txtVersionNumber = findViewById(R.id.txtVersionNumber);


        // Both flags start true on every creation, so a Back press on the home tab goes straight
        // to leaving instead of switching tabs.
        Fragment_server = true;
        Fragment_switch = true;

        UserPreferences.getInstance(this).getBoolean("pre_user_is_login", false);
        // The version is written and then read back for the label, so the label shows "Version "
        // followed by this fixed value.
        cache.saveString("pre_version_number", "1.32");
        // Coins come from pre_total_coins, with 0 as the default when the key has never been
        // saved.
        total_coins = UserPreferences.getInstance(this).getInteger("pre_total_coins", 0);

        isAnimation = UserPreferences.getInstance(getApplicationContext()).getBoolean("pre_animation", false);

        txtVersionNumber.setText("Version" + " " + cache.getString("pre_version_number", ""));

        // A new instance has no connect fragment yet, so one is made here. The settings and server
        // list fragments are made every time without a check.
        if (connectFragment == null) {
            connectFragment = new ConnectFragment();
        }
        settings = new SettingFragmentProVpn();
        recentLocationNew = new AllServerFragment();
        layoutsetting = findViewById(R.id.Layout_setting);
        layoutsrv = findViewById(R.id.Layout_server);
        imgmenu = findViewById(R.id.imgmenu);
        shareApp = findViewById(R.id.txtShare);
        switchButton = findViewById(R.id.TogglebtnAnimation);
        Icon_Home = findViewById(R.id.img_icon_Home);
        Icon_Server = findViewById(R.id.img_icon_server);
        Icon_Setting = findViewById(R.id.img_icon_setting);
        txt_server = findViewById(R.id.txt_server);
        txt_setting = findViewById(R.id.txt_setting);
        btm_layout_relative = findViewById(R.id.RelativeLayoutBottom);
        // The bottom row starts transparent. Clicking the home icon later sets it to the
        // Background color, the server button sets it to yellow and the settings button sets it
        // back to transparent.
        btm_layout_relative.setBackgroundResource(R.color.transparent);
        constraintLayout = findViewById(R.id.Parent_layout);
        constraintSet = new ConstraintSet();
        // Takes a full copy of the layout's current constraints. Later connect calls edit the
        // copy, and applyTo writes it back.
        constraintSet.clone(constraintLayout);
        AnimationBtn = findViewById(R.id.TogglebtnAnimation);

        // Home is shown first, without animation. The bottom navigation's selected item is not
        // changed here.
        openFragment(connectFragment);


        // Saves each toggle to pre_animation. The value is read back only at the next onCreate,
        // into isAnimation.
        AnimationBtn.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (isChecked) {
                    UserPreferences.getInstance(getApplicationContext()).saveBoolean("pre_animation", true);
                } else {
                    UserPreferences.getInstance(getApplicationContext()).saveBoolean("pre_animation", false);
                }
            }
        });
        // Orientation is read once, at creation. It decides which link handlers are installed,
        // whether the remove-ads entry is set up, and whether notifications are fetched.
        int orientation = this.getResources().getConfiguration().orientation;
        // Checks the orientation of the screen
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // In landscape, pro users have the remove-ads entry hidden. Other users see it, and it
            // opens an external page; any failure to start the viewer is caught and dropped.
            if (cache.getBoolean("pre_is_pro", false)) {
                registrationBinding.llRemoveAds.setVisibility(View.GONE);
            } else {
                registrationBinding.llRemoveAds.setVisibility(View.VISIBLE);
                registrationBinding.llRemoveAds.setOnClickListener(view -> {
                    try {
                        Intent iGetPlus = new Intent(Intent.ACTION_VIEW);
                        iGetPlus.setData(Uri.parse("https://plus.provider.example/"));
                        ContextCompat.startActivity(RegistrationActivity.this, iGetPlus, null);
                    } catch (Exception e) {
                        e.toString();
                    }
                });
            }

            // In landscape each link opens DisplayUrlActivity with an extra keyed term, guide or
            // privacy. The guide URL comes from pre_url_tv, which getDetails saves, and is the
            // empty default until that call has succeeded.
            txtTerms.setOnClickListener(view -> {
                Intent intent = new Intent(getApplicationContext(), DisplayUrlActivity.class);
                intent.putExtra("term", "https://provider.example/terms-of-service");
                startActivity(intent);
            });

            txtUse.setOnClickListener(view -> {
                String url_use = cache.getString("pre_url_tv", "");
                Intent intent = new Intent(getApplicationContext(), DisplayUrlActivity.class);
                intent.putExtra("guide", url_use);
                startActivity(intent);
            });

            txtprivacypolicy.setOnClickListener(view -> {

                Intent intent = new Intent(getApplicationContext(), DisplayUrlActivity.class);
                intent.putExtra("privacy", "https://provider.example/privacy-policy");
                startActivity(intent);

            });

        } else {
            // In portrait the links go to whatever app handles ACTION_VIEW. resolveActivity is
            // checked first, so a device with no matching app shows a toast instead of failing to
            // start the activity.
            txtTerms.setOnClickListener(view -> {
                String url = "https://provider.example/terms-of-service";
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                // Check if there's an app to handle the intent
                if (intent.resolveActivity(getPackageManager()) != null) {
                    // Launch the browser
                    startActivity(intent);
                } else {
                    // Handle the case where no browser is found
                    Toast.makeText(this, "No browser found to handle the URL", Toast.LENGTH_SHORT).show();
                }
            });

            txtUse.setOnClickListener(view -> {
                // pre_url_mobile is read when the link is clicked, not when the listener is set. A
                // value saved later by getDetails is therefore used without recreating the screen;
                // before that the empty default is parsed.
                String url = cache.getString("pre_url_mobile", "");
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                // Check if there's an app to handle the intent
                if (intent.resolveActivity(getPackageManager()) != null) {
                    // Launch the browser
                    startActivity(intent);
                } else {
                    // Handle the case where no browser is found
                    Toast.makeText(this, "No browser found to handle the URL", Toast.LENGTH_SHORT).show();
                }
            });
            txtprivacypolicy.setOnClickListener(view -> {
                String url = "https://provider.example/privacy-policy";
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                // Check if there's an app to handle the intent
                if (intent.resolveActivity(getPackageManager()) != null) {
                    // Launch the browser
                    startActivity(intent);
                } else {
                    // Handle the case where no browser is found
                    Toast.makeText(this, "No browser found to handle the URL", Toast.LENGTH_SHORT).show();
                }
            });

            // The updates and social links get click handlers only in portrait. This one opens a
            // market details link for a fixed package id.
            txtupdates.setOnClickListener(view -> {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.award.VPN"));
                startActivity(intent);
            });

            txtTwitter.setOnClickListener(view -> {
                String url = "https://twitter.com/ExampleProvider";

                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                // Check if there's an app to handle the intent
                if (intent.resolveActivity(getPackageManager()) != null) {
                    // Launch the browser
                    startActivity(intent);
                } else {
                    // Handle the case where no browser is found
                    Toast.makeText(this, "No browser found to handle the URL", Toast.LENGTH_SHORT).show();
                }

            });
        }

        if (isAnimation) {
            switchButton.setChecked(true);
        } else {
            switchButton.setChecked(false);
        }
        // Each bottom-row button shows its fragment with animation, marks its own icon active and
        // the other two inactive, and moves the container's bottom edge. Home and Settings end
        // above the ad placeholder, with margins 1 and 5; the server list ends above the bottom
        // row, with margin 0.
        Icon_Home.setOnClickListener(view -> {
            openFragmentAnim(connectFragment);
            Icon_Home.setBackgroundResource(R.drawable.vpn_icon_active);
            Icon_Server.setBackgroundResource(R.drawable.server_icon);
            Icon_Setting.setBackgroundResource(R.drawable.settings_icon);
            btm_layout_relative.setBackgroundResource(R.color.Background);
            txt_setting.setTextColor(getResources().getColor(R.color.White));
            txt_server.setTextColor(getResources().getColor(R.color.White));
            // connect replaces any earlier bottom anchor of the container, and applyTo pushes the
            // whole edited set to the parent layout.
            constraintSet.connect(R.id.container, ConstraintSet.BOTTOM, R.id.adplaceholder_fl, ConstraintSet.TOP, 1);
            constraintSet.applyTo(constraintLayout);
        });

        layoutsrv.setOnClickListener(view -> {
            openFragmentAnim(recentLocationNew);
            Icon_Home.setBackgroundResource(R.drawable.vpn_icon);
            Icon_Server.setBackgroundResource(R.drawable.server_icon_active);
            Icon_Setting.setBackgroundResource(R.drawable.settings_icon);
            txt_server.setTextColor(getResources().getColor(R.color.Yellow));
            txt_setting.setTextColor(getResources().getColor(R.color.White));
            // Unlike the other two buttons, the server list is bounded by the bottom row, so it
            // does not stop at the ad placeholder.
            constraintSet.connect(R.id.container, ConstraintSet.BOTTOM, R.id.RelativeLayoutBottom, ConstraintSet.TOP, 0);
            constraintSet.applyTo(constraintLayout);
            btm_layout_relative.setBackgroundResource(R.color.Yellow_gr2);
        });

        layoutsetting.setOnClickListener(view -> {
            openFragmentAnim(settings);
            Icon_Home.setBackgroundResource(R.drawable.vpn_icon);
            Icon_Server.setBackgroundResource(R.drawable.server_icon);
            Icon_Setting.setBackgroundResource(R.drawable.settings_icon_active);
            txt_setting.setTextColor(getResources().getColor(R.color.Yellow));
            txt_server.setTextColor(getResources().getColor(R.color.White));
            btm_layout_relative.setBackgroundResource(R.color.transparent);
            constraintSet.connect(R.id.container, ConstraintSet.BOTTOM, R.id.adplaceholder_fl, ConstraintSet.TOP, 5);
            constraintSet.applyTo(constraintLayout);
        });

        imgmenu.setOnClickListener(view -> {
            // The drawer field is assigned only here. onKeyUp therefore takes its drawer branch
            // only after the menu button has been pressed at least once.
            drawer = findViewById(R.id.drawer);
            drawer.openDrawer(Gravity.START);
            // Moves focus to the privacy link once the drawer opens, so key navigation starts on
            // that link.
            txtprivacypolicy.requestFocus();
        });


        shareApp.setOnClickListener(view -> {
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            // This chooser intent carries FLAG_ACTIVITY_NEW_DOCUMENT. The Share item in the bottom
            // navigation builds the same text intent without that flag.
            sharingIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
            sharingIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + getPackageName());
            startActivity(Intent.createChooser(sharingIntent, getString(R.string.test_share)));
        });


        Log.d("SplashActivity", "onCreate Registration");
        try {
            Log.d("SplashActivity", "onCreate Registration");
            // A single worker thread runs the three calls in order. Each call reads preferences
            // and enqueues an asynchronous request, so the worker finishes quickly and the
            // responses arrive later, in no fixed order.
            ExecutorService POOL = Executors.newSingleThreadExecutor();
            Handler HANDLER = new Handler(Looper.getMainLooper());
            POOL.execute(new Runnable() {
                @Override
                public void run() {
                    // When reCallToken starts getLogin, the new token is saved only in getLogin's
                    // callback. The two calls that follow read user_token right away, so they use
                    // the token stored before this launch, which is the empty default on a first
                    // launch.
                    reCallToken();
                    getDetails();
                    getProServers();
                }
            });
        } catch (Exception e) {
            Log.d("Info", "onCreate:");
        }

        // Promotional notifications are fetched only when the screen starts in portrait.
        if (orientation == Configuration.ORIENTATION_PORTRAIT)
            getNotifications();
        // Sends the launching intent through the same handler as later intents. A msg extra in the
        // start intent is then applied, but only if the connect fragment's binding already exists
        // at this point.
        onNewIntent(getIntent());

    }

    /**
     * Lets other code hide the remove-ads entry with true or show it with false. onCreate sets
     * this entry's visibility itself only in landscape.
     */
    public void toggleLayoutVisibility(boolean hide) {
        // If 'hide' is true, hide llRemoveAds, else show it
        if (hide) {
            registrationBinding.llRemoveAds.setVisibility(View.GONE);
        } else {
            registrationBinding.llRemoveAds.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Called by the navigation handler, where only the Location tab passes true.
     */
    private void showTitle(boolean visible) {
        // If 'visible' is true, show the title and hide the top name, else the reverse
        if (visible) {
            registrationBinding.tvTitle.setVisibility(View.VISIBLE);
            registrationBinding.txtTopName.setVisibility(View.GONE);
        } else {
            registrationBinding.tvTitle.setVisibility(View.GONE);
            registrationBinding.txtTopName.setVisibility(View.VISIBLE);
        }
    }

    public void getProServers() {
        // ProfileManager.ClearProfiles runs before the request is queued, so it runs whatever the
        // request's outcome.
        ProfileManager.ClearProfiles();
        Log.d("CheckSpeed", "getServer RegistrationScr");
        Log.d("SplashActivity", "getServer RegistrationScr");
        String mToken = cache.getString("user_token", "");
        // Sends the stored token as a Bearer header. When no token is stored yet, the request is
        // still sent with an empty token after the scheme.
        apiCall = RestClient.getInstance("https://api.provider.example/v2/", "Bearer " + cache.getString("user_token", "")).getApiServices().GetServers();
        apiCall.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
                if (response.isSuccessful()) {
                    try {
                        JsonObject data = response.body();
                        // A missing body or data array, or an entry missing any field read below,
                        // throws here. The outer catch then ends the loop, and entries handled
                        // before the failure stay stored.
                        JsonArray entries = data.getAsJsonArray("data");
                        for (int i = 0; i < entries.size(); i++) {
                            JsonObject objectpro = entries.get(i).getAsJsonObject();
                            // toString on a JSON string keeps its quotes, and replace removes
                            // every double quote in the text, so the JSON value "7" becomes 7.
                            String cFID = objectpro.get("id").toString().replace("\"", "");
                            String sname = objectpro.get("name").toString().replace("\"", "");
                            String sip = objectpro.get("ip").toString().replace("\"", "");
                            String sflag = objectpro.get("flag").toString().replace("\"", "");
                            String username = objectpro.get("userName").toString().replace("\"", "");
                            String password = objectpro.get("password").toString().replace("\"", "");
                            String countryName = objectpro.get("country").toString().replace("\"", "");

                            // The id must be a plain integer string. A value such as 7a throws
                            // NumberFormatException, and the outer catch ends the loop.
                            int id = Integer.parseInt(cFID);
                            // The country code is the fourth underscore-separated part of the
                            // flag, so a flag a_b_c_de gives de. A flag with fewer than four parts
                            // throws here, and the outer catch stops the remaining entries.
                            String[] parts = sflag.split("_");
                            String countryCode = parts[3];
                            int priority;
                            try {
                                // Priority is parsed from toString, so only an unquoted JSON
                                // number parses. The number 3 gives 3, while the string "3" keeps
                                // its quotes, fails to parse and falls back to 0.
                                priority = Integer.parseInt(objectpro.get("priority").toString());
                            } catch (Exception e) {
                                priority = 0;
                            }

                            // cFID is passed both to the constructor and to setCFID. CFID is the
                            // value that every Realm lookup and the pruning step below match on.
                            ServerPro serverPro = new ServerPro(id, sname, sip, priority, countryCode, username, password, cFID);
                            serverPro.setCountry(countryCode);
                            serverPro.setCountryName(countryName);
                            serverPro.setCFID(cFID);

                            // Before writing, any stored row with the same CFID hands its
                            // selection, reachability and latency to the new object, so a refresh
                            // keeps the user's choice and the last measurements. Errors inside are
                            // swallowed, so one bad row does not abort the transaction.
                            onionDbPublic.executeTransaction(new Realm.Transaction() {
                                @Override
                                public void execute(Realm realm) {
                                    try {
                                        ServerPro server = onionDB.where(ServerPro.class).equalTo("CFID", serverPro.getCFID()).findFirst();
                                        if (server != null) {
                                            serverPro.setSelected(server.getIsSelected());
                                            serverPro.setReachable(server.isReachable());
                                            serverPro.setLetancy(server.getLetancy());
                                        }
                                        onionDB.insertOrUpdate(serverPro);
                                    } catch (Exception e) {

                                    }

                                }
                            });

                            // A second transaction writes the same object again and adds it to
                            // serverProsList. The pruning step below treats that list as the set
                            // of servers still offered.
                            onionDB.executeTransaction(new Realm.Transaction() {
                                @Override
                                public void execute(Realm realm) {

                                    onionDB.insertOrUpdate(serverPro);
                                    serverProsList.add(serverPro);
                                }
                            });
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    Log.d("Info", String.valueOf(response.errorBody()));
                }
                // Pruning runs only when at least one server was collected, so an error response,
                // an empty data array or an early parse failure leaves the stored table as it was.
                // serverProsList is a field and is not cleared here, so servers collected by an
                // earlier call on this instance also count as offered.
                if (serverProsList != null && serverProsList.size() > 0) {
                    RealmResults<ServerPro> rewardDB = onionDbPublic.where(ServerPro.class).findAll();
                    for (ServerPro server : rewardDB) {
                        boolean IsMatched = false;
                        // Each stored row is compared by CFID with every collected server. Rows
                        // with no match are deleted, so with A, B and C stored and A and C
                        // collected, only B is removed.
                        for (ServerPro server2 : serverProsList) {
                            if (server.getCFID().equals(server2.getCFID())) {
                                IsMatched = true;
                                break;
                            }
                        }
                        if (!IsMatched) {
                            onionDB.executeTransaction(new Realm.Transaction() {
                                @Override
                                public void execute(Realm realm) {

                                    // The row is looked up again through the transaction's own
                                    // realm, and that fresh object is the one deleted.
                                    ServerPro server1 = realm.where(ServerPro.class).equalTo("CFID", server.getCFID()).findFirst();
                                    if (server1 != null) {
                                        server1.deleteFromRealm();
                                    }
                                }
                            });
                        }
                    }
                }
                // Every row left in the table is then written back to itself, each in its own
                // transaction. This runs whether or not the request succeeded.
                RealmResults<ServerPro> rewardDB = onionDB.where(ServerPro.class).findAll();
                if (rewardDB != null && rewardDB.size() > 0) {
                    for (ServerPro server : rewardDB) {
                        onionDB.executeTransaction(new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm) {
                                onionDB.insertOrUpdate(server);
                            }
                        });
                    }
                }

                // onionDB is closed after any response, successful or not. onFailure does not
                // reach this point, so it leaves onionDB open.
                if (onionDB != null) {
                    onionDB.close();
                }
            }

            @Override
            public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
                // A network failure only dismisses any progress dialog. The stored server table is
                // left unchanged.
                Util.cancelProgressDialog();
            }
        });
    }

    /**
     * Uses the same mirror-and-prune steps as getProServers, but for ad keys, matched by their
     * numeric id rather than CFID.
     */
    public void getAdsKey() {
        String mToken = cache.getString("user_token", "");
        apiCallAds = RestClient.getInstance("https://api.provider.example/v2/ads/api/", "Bearer " + mToken).getApiServices().GetKeys();
        apiCallAds.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
                if (response.isSuccessful()) {

                    // Holds only the keys parsed from this one response. Unlike serverProsList it
                    // is local, so pruning compares stored keys against this response alone.
                    ArrayList<AdsKey> parsedKeys = new ArrayList<>();
                    try {
                        JsonObject data = response.body();
                        JsonArray entries = data.getAsJsonArray("data");
                        for (int i = 0; i < entries.size(); i++) {

                            JsonObject objectpro = entries.get(i).getAsJsonObject();
                            String type = objectpro.get("type").toString().replace("\"", "");
                            String key = objectpro.get("key").toString().replace("\"", "");
                            String provider = objectpro.get("provider").toString().replace("\"", "");
                            // The id is parsed from toString, so it must be an unquoted JSON
                            // integer. A quoted id throws, and the catch below ends parsing.
                            int id = Integer.parseInt(objectpro.get("id").toString());

                            AdsKey adsKey = new AdsKey(id, type, key, provider);


                            onionDbPublic.executeTransaction(new Realm.Transaction() {
                                @Override
                                public void execute(Realm realm) {
                                    onionDbPublic.insertOrUpdate(adsKey);
                                    parsedKeys.add(adsKey);
                                }
                            });
                        }

                        // Pruning is skipped when nothing was parsed, so an empty list from the
                        // server does not wipe the stored keys. For example, stored ids 1, 2 and 3
                        // with a response holding 1 and 3 delete only key 2.
                        if (parsedKeys.size() > 0) {
                            RealmResults<AdsKey> rewardDB = onionDbPublic.where(AdsKey.class).findAll();
                            for (AdsKey adkey : rewardDB) {
                                boolean IsMatched = false;
                                for (AdsKey key2 : parsedKeys) {
                                    if (adkey.getId() == key2.getId()) {
                                        IsMatched = true;
                                        break;
                                    }
                                }

                                if (!IsMatched) {
                                    onionDbPublic.executeTransaction(new Realm.Transaction() {
                                        @Override
                                        public void execute(Realm realm) {
                                            AdsKey adkeys = realm.where(AdsKey.class).equalTo("id", adkey.getId()).findFirst();
                                            if (adkeys != null) {
                                                adkeys.deleteFromRealm();
                                            }
                                        }
                                    });
                                }

                            }

                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else {
                    Log.w("Info", "Failed to get token");
                }


            }

            @Override
            public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
                // A failed request leaves the stored keys as they are and only dismisses any
                // progress dialog.
                Util.cancelProgressDialog();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.d("SplashActivity", "onResume: Registration");

    }

    @Override
    protected void onPause() {
        super.onPause();
    }


    /**
     * Starts this activity from the given context with no extras and returns nothing. getIntent
     * below builds the same intent without starting it.
     */
    public static void getInstance(Context context) {
        Intent mIntent = new Intent(context, RegistrationActivity.class);
        context.startActivity(mIntent);
    }


    @Override
    public void onStop() {
        super.onStop();
    }

    public static Intent getIntent(@NonNull Context context) {
        return new Intent(context, RegistrationActivity.class);
    }

    /**
     * Measures every stored server on one new thread, writes each latency and reachability back,
     * and keeps the fastest reachable server in pServer and the preference keys. The first server
     * measured always becomes the starting candidate, even if unreachable; a later server replaces
     * it only if it is reachable and no slower. For example, A unreachable after 3000 ms, then B
     * reachable in 40 ms, then C reachable in 60 ms, picks B.
     */
    private void checkLetancy() throws IOException {

        new Thread() {
            public void run() {
                ServerPro tempServer = new ServerPro();
                // Realm instances are bound to the thread that opens them, so this thread opens
                // its own instance instead of using the activity's fields.
                Realm threadRealm = Realm.getDefaultInstance();
                RealmResults<ServerPro> rewardDB = threadRealm.where(ServerPro.class).findAll();
                if (rewardDB != null && rewardDB.size() > 0) {
                    long letancy = 0;
                    for (ServerPro server : rewardDB) {
                        String ip = server.getIp();
                        long startTime = System.currentTimeMillis();
                        boolean isReachable = false;
                        try {
                            // Tries a TCP connect on port 443 with a 3 s limit. timeDifference
                            // covers the whole attempt, so a timeout counts as about 3000 ms,
                            // while a refused connection can return much sooner.
                            isReachable = isReachable(ip, 443, 3000);
                            long endTime = System.currentTimeMillis();
                            long timeDifference = endTime - startTime;
                            if (letancy == 0) {
                                tempServer = server;
                                letancy = timeDifference;
                            }
                            if (timeDifference <= letancy && isReachable) {
                                tempServer = server;
                                letancy = timeDifference;
                            }

                            Log.i("Bestserver", "Name: " + server.getName() + " IP: " + ip + " Time: " + timeDifference + " Reachable: " + isReachable);

                            // Looks the row up again by CFID and updates it inside a transaction
                            // on this thread's realm.
                            ServerPro server1 = threadRealm.where(ServerPro.class).equalTo("CFID", server.getCFID()).findFirst();
                            if (server1 != null) {
                                boolean finalIsReachable = isReachable;
                                threadRealm.executeTransaction(new Realm.Transaction() {
                                    @Override
                                    public void execute(Realm realm) {
                                        server1.setLetancy(timeDifference);
                                        server1.setReachable(finalIsReachable);
                                        threadRealm.insertOrUpdate(server1);
                                    }
                                });
                            }

                        } catch (Exception e) {
                            e.printStackTrace();

                        }
                    }
                }
                // These lines run even when the table is empty. tempServer is then a fresh
                // ServerPro, and its unset fields are what get copied and saved.
                pServer.setName(tempServer.getName());
                pServer.setFlag(tempServer.getFlag());
                pServer.setIp(tempServer.getIp());
                pServer.setCFID(tempServer.getCFID());
                pServer.setReachable(tempServer.isReachable());
                pServer.setUserName(tempServer.getUserName());
                pServer.setPassword(tempServer.getPassword());
                // pre_server_config takes the chosen server's name; the other keys take its IP,
                // flag, CFID, username and password.
                cache.saveString("pre_server_config", pServer.getName());
                cache.saveString("pre_best_server_config", pServer.getIp());
                cache.saveString("pre_best_server_flag", pServer.getFlag());
                cache.saveString("pre_best_server_id", pServer.getCFID());
                cache.saveString("pre_server_best_username", pServer.getUserName());
                cache.saveString("pre_server_best_password", pServer.getPassword());
                Log.d("Bestserver", "best  " + pServer.getName());
            }
        }.start();

    }


    /**
     * Best latency so far for checkSpeed's tasks, in milliseconds, where 0 means nothing has been
     * measured yet. It is not reset between calls, so a second run compares against the first
     * run's best.
     */
    long minimunLetancy = 0;

    /**
     * Measures all stored servers, up to three at a time, on a fixed pool with a 1 s connect
     * limit. Each task opens its own Realm and writes latency and reachability back by CFID, using
     * the same selection rule as checkLetancy. shutdown lets tasks already submitted finish but
     * accepts no new ones.
     */
    private void checkSpeed() {
        Realm threadRealm = Realm.getDefaultInstance();
        RealmResults<ServerPro> rewardDB = threadRealm.where(ServerPro.class).findAll();

        ExecutorService executor = Executors.newFixedThreadPool(3); // At most 3 concurrent checks

        for (ServerPro server : rewardDB) {
            // host and CFID are copied to locals before the task is submitted, and the task finds
            // its row by CFID in its own realm, not through the loop's row object.
            String host = server.getIp();
            String CFID = server.getCFID();
            serverPro = server;


            executor.submit(new Runnable() {
                @Override
                public void run() {
                    Realm taskRealm = Realm.getDefaultInstance();


                    long startTime = System.currentTimeMillis();
                    boolean isReachable = false;
                    try {
                        isReachable = isReachable(host, 443, 1000);
                        long endTime = System.currentTimeMillis();
                        long timeDifference = endTime - startTime;
                        if (minimunLetancy == 0) {
                            minimunLetancy = timeDifference;
                            priorityServer = server;
                        }
                        if (timeDifference <= minimunLetancy && isReachable) {
                            minimunLetancy = timeDifference;
                            priorityServer = server;
                        }
                        Log.i("SplashActivity", "RegistrationName: " + host + " IP: " + host + " Time: " + timeDifference + " Reachable: " + isReachable);
                        boolean finalIsReachable = isReachable;


                        taskRealm.executeTransaction(new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm) {

                                ServerPro server = taskRealm.where(ServerPro.class).equalTo("CFID", CFID).findFirst();
                                if (server != null) {
                                    server.setLetancy(timeDifference);
                                    server.setReachable(finalIsReachable);
                                    taskRealm.insertOrUpdate(server);
                                }
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

        }

        executor.shutdown();
    }

    /**
     * A completed TCP connect counts as reachable, and any IOException, such as a timeout, a
     * refusal or an unresolvable host, counts as not reachable. try-with-resources closes the
     * socket in both cases.
     */
    private static boolean isReachable(String ipAddress, int port, int timeoutMilliseconds) {
        try (Socket socket = new Socket()) {
            InetSocketAddress socketAddress = new InetSocketAddress(ipAddress, port);
            socket.connect(socketAddress, timeoutMilliseconds);
            Log.d("isReachableCheck", "test");

            return true;
        } catch (IOException e) {
            return false;
        }
    }


    /**
     * When pre_is_connected is true, the task moves to the background and this activity is not
     * finished, so the screen comes back as it was. Otherwise the normal back handling runs.
     */
    @Override
    public void onBackPressed() {
        boolean IsConnected = UserPreferences.getInstance(this).getBoolean("pre_is_connected", false);
        if (IsConnected) {
            moveTaskToBack(true);
            Log.d("onBackPressed", "onBackPressed work");
        } else {
            Log.d("onBackPressed", "onBackPressed work 01");
            super.onBackPressed();
        }

    }


    /**
     * Selecting an item this way also runs the bottom navigation listener, so the matching
     * fragment, bar background and title follow.
     */
    public void setNavTab(int tab) {
        navView.setSelectedItemId(tab);
    }

    /**
     * Passes the stop request to the connect fragment held by this activity, and does nothing
     * while that fragment is null.
     */
    public void disconnectVPN() {
        if (connectFragment != null) {
            connectFragment.stopVPN();
        }
    }

    /**
     * Both helpers replace whatever is in R.id.container without adding to the back stack, so Back
     * never pops a tab; onKeyUp handles returning to home instead. commit is asynchronous, so the
     * new fragment's views are not ready right after this call.
     */
    public void openFragment(Fragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.container, fragment);
        fragmentTransaction.commit();
    }

    public void openFragmentAnim(Fragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // The four animations are enter, exit, pop enter and pop exit, in that order. The pop pair
        // applies only when a back stack entry is popped.
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction().setCustomAnimations(R.anim.slide_in_up, R.anim.fade_out, R.anim.fade_in, R.anim.slide_out_up);
        fragmentTransaction.replace(R.id.container, fragment);
        fragmentTransaction.commit();
    }

    private void updateUI(OpenVpnService openVPNService) {

        // Each call reads the service's state and shows its active dialog on this activity.
        // mConnectionState takes the new value only when it differs.
        int connectstate = openVPNService.getConnectionState();
        openVPNService.startActiveDialog(this);


        if (mConnectionState != connectstate) {
            mConnectionState = connectstate;
        }

    }

    /**
     * Logs the message at error level and shows it in a dialog with an "Error: " prefix. alert
     * builds and shows a dialog, so it has to run on the main thread.
     */
    void complain(String message) {
        Log.e(TAG, "**** Onion Error: " + message);
        alert("Error: " + message);
    }

    void alert(String message) {
        AlertDialog.Builder bld = new AlertDialog.Builder(this);
        bld.setMessage(message);
        bld.setNeutralButton("OK", null);
        Log.d(TAG, "Showing alert dialog: " + message);
        bld.create().show();
    }


    /**
     * Only the "msg" extra is handled. Its text goes straight into the connect fragment's status
     * view through the static binding on ConnectFragment, once that view has been made.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Bundle extras = intent.getExtras();
        if (extras != null) {
            // A message that arrives while mBinding is null is dropped, not queued for later.
            if (extras.containsKey("msg") && ConnectFragment.mBinding != null) {
                String msg = extras.getString("msg");
                ConnectFragment.mBinding.tvStatus.setText(msg);
            }
        }
    }

    public void createNotification(View view) {

        // Tapping the notification brings back this activity with msg set to connected. With
        // CLEAR_TOP and SINGLE_TOP, an instance already on top receives the intent in onNewIntent,
        // which shows the text in the status view.
        Intent resultIntent = new Intent(this, RegistrationActivity.class);
        resultIntent.putExtra("msg", "connected");
        resultIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        resultIntent.setAction(Intent.ACTION_MAIN);
        resultIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // Android 12 and later require a mutability flag on PendingIntent; FLAG_IMMUTABLE is used
        // here for every version.
        PendingIntent resultPendingIntent = PendingIntent.getActivity(this, 0, resultIntent, PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this, default_notification_channel_id)
                .setSmallIcon(R.drawable.menu_logo)
                .setContentTitle("Connected")
                .setContentText("Do you want to dissconnect Server")
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setContentIntent(resultPendingIntent)
                .setAutoCancel(true);
        //notification channel created here
        NotificationManager mNotificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // Channels exist only from Android O on. There the builder is moved to
        // NOTIFICATION_CHANNEL_ID and the channel is created, which leaves an existing channel
        // with that id in place.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, "NOTIFICATION_CHANNEL_NAME", NotificationManager.IMPORTANCE_HIGH);
            mBuilder.setChannelId(NOTIFICATION_CHANNEL_ID);
            mNotificationManager.createNotificationChannel(notificationChannel);
        }
        // The current time, cast to int, gives each notification a different id, so repeated calls
        // add notifications instead of replacing the last one.
        mNotificationManager.notify((int) System.currentTimeMillis(), mBuilder.build());
    }

    private void ShowServers() {

        // Builds a new sheet, view and server list on every call, so nothing carries over from the
        // last time the sheet was opened.
        bottomSheetDialog = new BottomSheetDialog(this, R.style.BottomSheetDialogTheme);
        bottomsheetview = LayoutInflater.from(RegistrationActivity.this).inflate(R.layout.fragment_recentlocation, null);
        bottomSheetDialog.setContentView(bottomsheetview);
        bottomsheetview.setMinimumHeight(100);
        lstAllServers = new ArrayList<>();
        UserPreferences pref = UserPreferences.getInstance(this);
        recyclerViewrecomended = bottomsheetview.findViewById(R.id.recentloclist);
        recyclerViewrecomended.addOnItemTouchListener(new RecyclerItemClickListener(RegistrationActivity.this, recyclerViewrecomended,
                new RecyclerItemClickListener.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {

                        // The selected row is read first, so tapping the server already selected
                        // just closes the sheet and writes nothing.
                        Server oldSelected = onionDbPublic.where(Server.class).equalTo("IsSelected", true).findFirst();
                        // Finds the clicked row by comparing the CFId column with the list item's
                        // getIp value.
                        Server clicked = onionDbPublic.where(Server.class).equalTo("CFId", lstAllServers.get(position).getIp()).findFirst();
                        if (oldSelected != null) {
                            if (oldSelected.getCFId().equals(clicked.getCFId())) {
                                bottomSheetDialog.dismiss();
                                return;
                            }
                        }
                        Server server = lstAllServers.get(position);
                        pref.saveServer(server);
                        // The old flag is cleared and the new one set in one transaction, so both
                        // changes are written together.
                        onionDbPublic.executeTransaction(new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm) {
                                if (oldSelected != null) {
                                    oldSelected.setSelected(false);
                                    onionDbPublic.insertOrUpdate(oldSelected);
                                }
                                clicked.setSelected(true);
                                onionDbPublic.insertOrUpdate(clicked);
                            }
                        });


                        bottomSheetDialog.dismiss();
                        // Runs only when a different server was picked: the sheet closes, then
                        // pre_is_connected_by_user is set to true.
                        pref.saveBoolean("pre_is_connected_by_user", true);

                    }

                    @Override
                    public void onLongItemClick(View view, int position) {
                    }
                })

        );
        bottomSheetDialog.show();
    }


    /**
     * Only ids above 0 are handled. A system notification is posted only for ids not yet stored,
     * and the id is stored in the same transaction, so each id is announced once while its row
     * remains. Title and description are read as plain strings, without their JSON quotes.
     */
    private void getNotifications() {
        String mToken = cache.getString("user_token", "");
        // A local call: the launch's background thread queues its own calls through the field.
        Call<JsonObject> apiCall = RestClient.getInstance("https://api.provider.example/v2/app/", "Bearer " + mToken).getApiServices().GetNotifications();
        apiCall.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
                if (response.isSuccessful()) {


                    JsonObject data = response.body();
                    JsonArray entries = data.getAsJsonArray("data");
                    // Entries are handled in response order, each in its own transaction.
                    for (int i = 0; i < entries.size(); i++) {

                        JsonObject objectpro = entries.get(i).getAsJsonObject();
                        // The id is parsed from toString, so parseInt accepts it only as an
                        // unquoted JSON integer.
                        int id = Integer.parseInt(objectpro.get("id").toString());
                        if (id > 0) {
                            String title = objectpro.get("title").getAsString();
                            String description = objectpro.get("description").getAsString();
                            FNotification notification = new FNotification(id, title, description);


                            onionDbPublic.executeTransaction(new Realm.Transaction() {
                                @Override
                                public void execute(Realm realm) {
                                    try {
                                        // The lookup comes before the write in the same
                                        // transaction, so only a missing row triggers a
                                        // notification. insertOrUpdate then refreshes the title
                                        // and description of known ids without posting again. For
                                        // example, if ids 4 and 9 arrive and 4 was stored before,
                                        // only 9 is posted, and both rows are written.
                                        FNotification notifications = onionDbPublic.where(FNotification.class).equalTo("id", notification.getId()).findFirst();
                                        if (notifications == null) {
                                            String id = Integer.toString(notification.getId());
                                            // The id string becomes the channel id in
                                            // showPromotionNotification, and the summary text is
                                            // passed as an empty string.
                                            showPromotionNotification(id, notification.getDescription(), notification.getTitle(), "");
                                        }
                                        onionDbPublic.insertOrUpdate(notification);
                                    } catch (Exception e) {

                                    }

                                }
                            });
                        }
                    }

                } else {
                    Log.w("Info", "Failed to get notifications");
                }


            }

            @Override
            public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
                Util.cancelProgressDialog();
            }
        });
    }

    /**
     * On Android O and later, each call creates a channel named after notId and posts with
     * notification id 0. A newer promotion therefore replaces the one on screen, while each id
     * leaves its own channel behind. For example, ids 4 then 9 give channels 4 and 9 and one
     * visible notification, showing 9.
     */
    private void showPromotionNotification(String notId, String content, String title, String sum) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext(), notId);


            Intent mainIntent = new Intent(getApplicationContext(), RegistrationActivity.class);
            PendingIntent notificationClickIntent;
            // Android S and later need an explicit mutability flag, and FLAG_MUTABLE is used
            // there. Below S, FLAG_CANCEL_CURRENT cancels any earlier PendingIntent with request
            // code 0 before making a new one.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                notificationClickIntent = PendingIntent.getActivity(this, 0, mainIntent, PendingIntent.FLAG_MUTABLE);
            } else {
                notificationClickIntent = PendingIntent.getActivity(this, 0, mainIntent, PendingIntent.FLAG_CANCEL_CURRENT);
            }
            // Expanded, the big-text style shows the full content under the title. Its summary is
            // the empty string that getNotifications passes in.
            NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle();
            style.bigText(content);
            style.setBigContentTitle(title);
            style.setSummaryText(sum);

            builder.setContentIntent(notificationClickIntent);
            builder.setSmallIcon(R.drawable.menu_logo);
            builder.setContentTitle(title);
            builder.setContentText(content);
            builder.setPriority(NotificationCompat.PRIORITY_MAX);
            builder.setStyle(style);
            NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            // This check repeats the outer branch's condition. The channel is created before
            // notify, so the post has a channel to go to.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel channel = new NotificationChannel(notId, "Channel human readable title", NotificationManager.IMPORTANCE_HIGH);
                mNotificationManager.createNotificationChannel(channel);
                builder.setChannelId(notId);

            }
            mNotificationManager.notify(0, builder.build());
        } else {
            // Below O, notId goes to the builder but has no effect, because channels do not exist
            // there. This branch uses a different small icon and also posts with id 0, so a new
            // promotion replaces the last.
            NotificationManager mNotificationManager =
                    (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, notId)
                    .setSmallIcon(R.drawable.logo_top)
                    .setContentTitle(title)
                    .setStyle(new NotificationCompat.BigTextStyle()
                            .bigText(content));
            Intent resultIntent = new Intent(this, RegistrationActivity.class);
            PendingIntent resultPendingIntent;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                resultPendingIntent = PendingIntent.getActivity(this, 0, resultIntent, PendingIntent.FLAG_MUTABLE);
            } else {
                // Below S, FLAG_UPDATE_CURRENT keeps one PendingIntent for request code 0 and
                // updates it in place.
                resultPendingIntent = PendingIntent.getActivity(this, 0, resultIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            }
            notificationBuilder.setContentIntent(resultPendingIntent);
            mNotificationManager.notify(0, notificationBuilder.build());
        }


    }

    void getAdsDataNative() {
        RealmResults<AdsKey> keys = onionDbPublic.where(AdsKey.class).findAll();
        if (keys != null && keys.size() > 0) {
            AdsKey key = onionDbPublic.where(AdsKey.class).equalTo("type", "Native").findFirst();
            if (key.getProvider().equals("Google")) {

            } else if (key.getProvider().equals("Facebook")) {

            }
        }
    }

    /**
     * Handles keys on release. D-pad left is always consumed, and Back always returns true, after
     * taking one step. With the drawer known, an open drawer is closed; otherwise a false
     * Fragment_server returns to Home, and anything else backs out. Portrait without a drawer adds
     * a step: with both flags false, the first Back goes to Home, the second to Settings, and the
     * third leaves. Any exception is caught and dropped.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        boolean handled = false;
        if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
            handled = true;
        }

        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            try {


                // drawer stays null until the menu button has been pressed, so this branch depends
                // on whether the drawer was ever opened, not on orientation.
                if (drawer != null) {
                    handled = true;
                    if (drawer.isDrawerOpen(GravityCompat.START)) {
                        drawer.closeDrawer(GravityCompat.START);
                    } else {
                        if (!Fragment_server) {
                            setNavTab(R.id.navHome);
                            Fragment_server = true;
                        } else {
                            onBackPressed();
                        }
                    }
                } else {

                    if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                        if (!Fragment_server) {
                            // Landscape swaps the connect fragment in directly instead of
                            // selecting a navigation item.
                            openFragment(connectFragment);
                            Fragment_server = true;
                        } else {
                            Log.d("SplashActivity", "KEYCODE_BACK");
                            onBackPressed();
                        }
                    } else {
                        if (!Fragment_server) {
                            setNavTab(R.id.navHome);
                            Fragment_server = true;
                        } else {
                            if (!Fragment_switch) {
                                setNavTab(R.id.navSettings);
                                Fragment_switch = true;

                            } else {
                                onBackPressed();
                            }
                        }
                    }

                }
            } catch (Exception e) {
                e.toString();
            }
            return true;

        }
        // Other keys are passed to the default handling unless already consumed.
        return handled || super.onKeyUp(keyCode, event);
    }

    /**
     * Fetches link URLs and texts for the tv and android variants and saves them under pre_url_tv,
     * pre_url_mobile and the matching pre_url_text keys, which the usage links read when clicked.
     * Every value is read before the first save, so a missing level in the JSON throws inside the
     * try and nothing is saved. Failures are silent.
     */
    public void getDetails() {
        String mToken = cache.getString("user_token", "");
        apiCall = RestClient.getInstance("https://api.provider.example/v2/", "Bearer " + mToken).getApiServices().GetDetails();
        apiCall.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
                if (response.isSuccessful()) {
                    JsonObject objectpro = response.body();
                    try {
                        Log.i("SplashActivity", "getDetails");
                        JsonObject links = objectpro.getAsJsonObject("links");
                        JsonObject android = links.getAsJsonObject("android");
                        JsonObject tv = links.getAsJsonObject("tv");
                        // The regex removes only a leading and a trailing quote, so the JSON
                        // string "abc" becomes abc, while quotes inside the value keep their
                        // escaped form.
                        String tvUrl = tv.get("url").toString().replaceAll("^\"|\"$", "");
                        String mobileUrl = android.get("url").toString().replaceAll("^\"|\"$", "");
                        String tvText = tv.get("text").toString().replaceAll("^\"|\"$", "");
                        String mobileText = android.get("text").toString().replaceAll("^\"|\"$", "");

                        cache.saveString("pre_url_tv", tvUrl);
                        cache.saveString("pre_url_mobile", mobileUrl);
                        cache.saveString("pre_url_text_tv", tvText);
                        cache.saveString("pre_url_text_mobile", mobileText);
                        Log.d(TAG, tv.get("url").toString().replaceAll("^\"|\"$", ""));

                    } catch (Exception e) {
                        e.toString();
                    }
                } else {
                    Log.w("Info", "Failed to get token");
                }
            }

            @Override
            public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {

            }
        });
    }

    /**
     * Requests a token with basic credentials and the device id from pre_device_id, falling back
     * to the android_id field when that key is absent.
     */
    public void getLogin() {
        apiCall = RestClient.getInstance("https://api.provider.example/v2/", Credentials.basic("api-user", "API_PASSWORD")).getApiServices().RequestForToken(cache.getString("pre_device_id", android_id));
        apiCall.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
                if (response.isSuccessful()) {
                    ArrayList<AdsKey> adsKeyss = new ArrayList<>();
                    JsonObject objectpro = response.body();
                    try {
                        // The token is saved, with its outer quotes removed, before awardUrl is
                        // read. If awardUrl is missing, the token is still stored and the
                        // exception is dropped.
                        String tokken = objectpro.get("token").toString();
                        String token = tokken.replaceAll("^\"|\"$", "");
                        cache.saveString("user_token", token);
                        JsonObject awardUrl = objectpro.getAsJsonObject("awardUrl");
                        String url_device = awardUrl.get("url").toString().replaceAll("^\"|\"$", "");
                        String disclaimer = awardUrl.get("disclaimer").toString().replaceAll("^\"|\"$", "");
                        // Only on the first successful response is is_timer_start reset to false.
                        // The flag saved at the end of this block then marks that first run as
                        // done.
                        if (!cache.getBoolean("initialRewardalreadyget", false)) {
                            cache.getBoolean("initialRewardalreadyget", true);
                            cache.saveBoolean("is_timer_start", false);
                        }
                        cache.saveString("pre_disclaimer", disclaimer);
                        cache.saveString("pre_url", url_device);
                        cache.saveBoolean("initialRewardalreadyget", true);
                    } catch (Exception e) {
                    }
                } else {
                    Log.w("Info", "Failed to get token");
                }
            }

            @Override
            public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
                Util.cancelProgressDialog();
            }
        });
    }

    /**
     * Sends a POST for this pin to the account endpoint through Volley, with caching off. An
     * Invalid status with a null username, or a response marked expired, clears the stored login
     * and pin and sets the expiry to 0. Otherwise the username, password, pin and expiry are
     * saved. Errors, empty bodies and parse failures change nothing.
     */
    public void checkPinExpiry(String pin) {
        Log.d("checkPinExpiry", "CheckExpiry");
        // A new request queue is created on every call.
        RequestQueue requestQueue = Volley.newRequestQueue(this);
        String url = app.award.network.Backend.url("https://api.provider.example/v2/" + "account/" + pin);
        StringRequest request = new StringRequest(Request.Method.POST, url, new com.android.volley.Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                if (!response.isEmpty()) {
                    Log.d("checkPinExpiry", "Check pin Expiry:");
                    try {
                        // Parsing and every field read happen in one try, before any write. A
                        // missing field, an is_expired that is not a JSON boolean, or an
                        // expiry_date that Long.parseLong rejects therefore stops the handler
                        // before any preference changes.
                        final JSONObject resObj = new JSONObject(response);

                        if (resObj.get("status").toString().equals("Invalid") && resObj.isNull("username")) {
                            UserPreferences.getInstance(RegistrationActivity.this).saveString("pre_user_name", "");
                            UserPreferences.getInstance(RegistrationActivity.this).saveString("pre_password", "");
                            cache.saveString("pre_pin_code", "");
                            cache.saveBoolean("pre_is_time_expired", true);
                            cache.saveLong("pre_pin_expiry", 0);
                        } else {
                            String username = resObj.get("username").toString();
                            String password = resObj.get("password").toString();
                            String expiry_date = resObj.get("expiry_date").toString();
                            boolean is_expired = (boolean) resObj.get("is_expired");
                            long pin_expiry = Long.parseLong(expiry_date);
                            if (!is_expired) {
                                {
                                    UserPreferences.getInstance(RegistrationActivity.this).saveString("pre_user_name", username);
                                    UserPreferences.getInstance(RegistrationActivity.this).saveString("pre_password", password);
                                    UserPreferences.getInstance(RegistrationActivity.this).saveBoolean("pre_is_time_expired", is_expired);
                                    cache.saveString("pre_pin_code", pin);
                                    cache.saveLong("pre_pin_expiry", pin_expiry);
                                }
                            } else {
                                UserPreferences.getInstance(RegistrationActivity.this).saveString("pre_user_name", "");
                                UserPreferences.getInstance(RegistrationActivity.this).saveString("pre_password", "");
                                cache.saveString("pre_pin_code", "");
                                cache.saveBoolean("pre_is_time_expired", is_expired);
                                cache.saveLong("pre_pin_expiry", 0);
                            }

                        }
                    } catch (Exception ignored) {
                    }
                }
            }
        }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        });

        request.setShouldCache(false);
        requestQueue.add(request);
    }

    /**
     * Returns true only when an active network exists and reports itself connected; no active
     * network gives false.
     */
    private boolean isNetworkConnected() {
        ConnectivityManager connManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        return connManager.getActiveNetworkInfo() != null && connManager.getActiveNetworkInfo().isConnected();
    }

    /**
     * pre_duration moves to now only when getLogin runs, so the five-day limit counts from the
     * last token request, not from the last launch. On first run the stored value is 0, so the
     * difference is the whole epoch time and getLogin runs. Example: launches on day 0, 3 and 7
     * refresh the token on day 0 and again on day 7.
     */
    private void reCallToken() {
        long lastTokenTime = cache.getLong("pre_duration", 0);
        if (System.currentTimeMillis() - lastTokenTime > TimeUnit.DAYS.toMillis(5)) {
            getLogin();
            // The time is saved right after getLogin has only queued its request, so a request
            // that then fails still waits five days before the next try.
            cache.saveLong("pre_duration", System.currentTimeMillis());
            Log.i("SplashActivity", "callTokenAPI");
        } else {
            Log.i("SplashActivity", "callTokenAPI else");
        }
    }

}

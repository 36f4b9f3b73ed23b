/*
 * Runs the app's launch screen. It reads stored preferences, checks a saved pin on a background
 * thread, then takes either a fast path or a full startup. On the fast path (pre_is_splash already
 * true) it refreshes the server list and opens RegistrationActivity at once. On the full path it
 * starts a 10-second countdown and calls getLogin, whose success stores the token and then calls
 * getDetails and getProServers. getProServers saves each server to Realm, prunes servers no longer
 * listed and, when no VPN is up, hands off to checkSpeed, which probes port 443 of each stored
 * server and records latency and reachability; the countdown's end and the probes' completion both
 * lead to moveToNextScr, whose pre_is_splash flag stops the later of the two from opening the next
 * screen again.
 */
package app.award.update;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.award.CommonUtlites;
import app.award.R;
import app.award.core.ProfileManager;
import app.award.databinding.ActivitySplashBinding;
import app.award.network.RestClient;
import app.award.update.models.AdsKey;
import app.award.update.models.Parent_Server_Model;
import app.award.update.models.Server;
import app.award.update.models.ServerPro;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import io.realm.Realm;
import io.realm.RealmResults;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.Credentials;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class SplashActivity extends AppCompatActivity {

    final DatabaseReference mConstantsRef;
    private static final String TAG = SplashActivity.class.getName();
    ActivitySplashBinding mBinding = null;
    DatabaseReference mRootRef = FirebaseDatabase.getInstance().getReference();
    String android_id;
    /**
     * All three are filled from Realm.getDefaultInstance in onCreate; each call counts as a
     * separate open, which is why onDestroy closes each field once.
     */
    public Realm onionDB, onionDbPublic,onionDBPublic;
    private ConnectFragment mFragment;

    String latestVersion;
    String currentVersion;

    /**
     * Preference store for every key this screen reads or writes, including user_token, which each
     * authorized request reads at the moment it is built.
     */
    private UserPreferences cache;
    TextView tvTimer;
    List<Parent_Server_Model> serverListParent = new ArrayList<>();
    Call<JsonObject> apiCall;
    Call<JsonObject> apiCallAds;
    public List<Server> serverList;
    /**
     * Servers parsed from the server-list response, kept as the plain objects that were written;
     * the normal path uses it to decide which stored rows are no longer listed.
     */
    ArrayList<ServerPro> serverProsList;
    /**
     * Lowest probe time in milliseconds seen by checkSpeed; 0 means no probe has finished yet, so
     * the first result is taken whatever its reachability.
     */
    long minimumLatency =0;
    /**
     * Server that produced minimumLatency.
     */
    ServerPro priorityServer = new ServerPro();
    /**
     * Set to each server in turn as checkSpeed submits probes, so after the loop it holds the last
     * one.
     */
    ServerPro serverPro = new ServerPro();
    /**
     * Copy of pre_is_splash taken in onCreate; moveToNextScr writes that key as true on the normal
     * path, so later launches take the fast path while the stored value stays true.
     */
    boolean isSplash= false;

    /**
     * Field initializers run before the constructor body, so mRootRef already points at the
     * database root when the Constants child is taken here.
     */
    public SplashActivity() {
        mConstantsRef = mRootRef.child("Constants");
    }
    /**
     * Version code stored under pre_version_code, 0 when absent; clearData compares it with the
     * installed version code.
     */
    int version;

    /**
     * Reads this package's versionName through PackageManager into currentVersion.
     */
    private void getCurrentVersion() {
        PackageManager pm = this.getPackageManager();
        PackageInfo pInfo = null;

        try {
            pInfo = pm.getPackageInfo(getPackageName(), 0);

        } catch (PackageManager.NameNotFoundException e1) {
            e1.printStackTrace();
        }
        currentVersion = pInfo.versionName;
    }

    /**
     * Sets up the binding, Realm instances and preferences, records device defaults, then picks
     * the fast or the full startup path.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_splash);
        onionDBPublic = Realm.getDefaultInstance();
        onionDbPublic = Realm.getDefaultInstance();
        onionDB = Realm.getDefaultInstance();
        serverList = new ArrayList<>();
        cache = UserPreferences.getInstance(this);
        tvTimer = findViewById(R.id.tvTimer);
        serverProsList = new ArrayList<>();
        version = cache.getInteger("pre_version_code", 0);
        // An empty pin means none is stored, so no expiry check runs.
        final String pinCode = cache.getString("pre_pin_code", "");
        if (!pinCode.equals("")) {
            try {
                // checkPinExpiry runs on a single background thread; shutdown lets that one task
                // finish and then releases the thread, and any exception while starting it is only
                // logged.
                ExecutorService executor = Executors.newSingleThreadExecutor();
                Handler handler = new Handler(Looper.getMainLooper());
                executor.execute(new Runnable() {
                    @Override
                    public void run() {
                        checkPinExpiry(pinCode);
                    }
                });
                executor.shutdown();
            } catch (Exception ex) {
                Log.d(TAG, "onCreate:");
            }
        }
        isSplash = UserPreferences.getInstance(this).getBoolean("pre_is_splash", false);

        // The Settings.Secure ANDROID_ID serves as the device id: it is saved as pre_device_id and
        // sent by getLogin when requesting a token.
        android_id = Settings.Secure.getString(getContentResolver(),
                Settings.Secure.ANDROID_ID);
        cache.saveString("pre_device_id",android_id);

        // On the first run pre_first_time_install is unset, so best_choice and best_choice_check
        // get their defaults once; the flag is then set so later launches keep whatever values are
        // stored.
        boolean install_state = cache.getBoolean("pre_first_time_install", false);
        if (!install_state) {
            cache.saveBoolean("best_choice", true);
            cache.saveBoolean("best_choice_check", false);
            cache.saveBoolean("pre_first_time_install", true);
        }

        // Returns null when no fragment with that tag is attached to this activity's fragment
        // manager.
        mFragment = (ConnectFragment) getSupportFragmentManager().findFragmentByTag("connectFragment");
        // Fast path: a previous run already moved on, so the server list is refreshed in the
        // background while the next screen opens without waiting for login or a countdown.
        if(isSplash) {
            getProServers();
            Log.d(TAG, "onCreate splash");
            moveToNextScr();
        }
        else {
            // Without a connected network only a toast is shown; neither the countdown nor login
            // starts, so nothing on this path opens the next screen.
            if (!isNetworkConnected()) {
                Util.showToastMsg(this, "Check your internet connection");
            } else {
                // The 10000 ms countdown is the fallback exit: if login, the server list or the
                // probes never finish, its onFinish still calls moveToNextScr.
                startTimer(10000);
                getLogin();
            }
        }
    }


    /**
     * True only when the active network is connected or connecting and the Wi-Fi or the mobile
     * network is too; for example an active Ethernet link with both of those down returns false.
     */
    public boolean isConnected(Context context) {
        ConnectivityManager cm =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        if (null != activeNetwork && activeNetwork.isConnectedOrConnecting()) {

            NetworkInfo wifiNetwork = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo mMobile = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            if ((null != mMobile && mMobile.isConnectedOrConnecting()) ||
                    (null != wifiNetwork && wifiNetwork.isConnectedOrConnecting())) {
                return true;
            } else {
                return false;
            }
        } else
            return false;
    }

    /**
     * Returns a builder titled No Internet Connection without showing it; the caller must create
     * or show the dialog, and its Ok button adds no action beyond the dialog's own dismissal.
     */
    public AlertDialog.Builder buildDialog(Context c) {

        AlertDialog.Builder builder = new AlertDialog.Builder(c);

        builder.setTitle("No Internet Connection");
        builder.setMessage("You need to have Mobile Data or wifi to access this");

        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });

        return builder;
    }

    /**
     * Each time the screen returns to the foreground pre_dont_check is set to true.
     */
    @Override
    protected void onResume() {
        super.onResume();
        Log.d(TAG, "onResume splash");
        UserPreferences.getInstance(this).saveBoolean("pre_dont_check", true);
    }

    /**
     * Fetches ad keys with the stored bearer token, saves each one to Realm, and then removes
     * stored keys whose id the response no longer lists.
     */
    public void getAdsKey() {
        apiCallAds = RestClient.getInstance("https://api.service.example/v2/ads/api/",
                "Bearer " + cache.getString("user_token", "")).getApiServices().GetKeys();
        apiCallAds.enqueue(new retrofit2.Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

                final ArrayList<AdsKey> adsKeys = new ArrayList<>();
                if (response.isSuccessful()) {
                    try {
                        JsonObject obj = response.body();
                        JsonArray arr = obj.getAsJsonArray("data");

                        for (int i = 0; i < arr.size(); i++) {
                            JsonObject arrayObject = arr.get(i).getAsJsonObject();
                            // JsonElement.toString gives the JSON text, so a string value keeps
                            // its quotes; replace drops every double quote, embedded ones
                            // included. Example: a JSON string ab prints as "ab" and is stored as
                            // ab.
                            String type = arrayObject.get("type").toString().replace("\"", "");
                            String key = arrayObject.get("key").toString().replace("\"", "");
                            String provider = arrayObject.get("provider").toString().replace("\"", "");
                            // id must be a JSON number: a quoted id prints with its quotes,
                            // parseInt throws, and the catch below ends the loop so later keys are
                            // not saved.
                            int id = Integer.parseInt(arrayObject.get("id").toString());
                            final AdsKey adsKey = new AdsKey(id,type,key,provider);
                            // Each key is written in its own transaction and also collected in
                            // adsKeys for the pruning pass.
                            onionDbPublic.executeTransaction(new Realm.Transaction() {
                                @Override
                                public void execute(Realm realm) {
                                    onionDbPublic.insertOrUpdate(adsKey);
                                    adsKeys.add(adsKey);
                                }
                            });

                        }

                        // Pruning runs only when the response had at least one key, so an empty
                        // data array leaves stored keys untouched. Example: stored ids 1, 2, 3 and
                        // response ids 1, 3 delete only id 2.
                        if(adsKeys.size()>0){
                            RealmResults<AdsKey> realmLists = onionDbPublic.where(AdsKey.class).findAll();
                            for (final AdsKey adkey : realmLists) {
                                boolean isExist = false;
                                for (AdsKey key : adsKeys) {
                                    if (adkey.getId() == key.getId()) {
                                        isExist = true;
                                        break;
                                    }
                                }
                                if (!isExist) {
                                    onionDbPublic.executeTransaction(new Realm.Transaction() {
                                        @Override
                                        public void execute(Realm realm) {
                                            // The row is looked up again through the transaction's
                                            // realm and deleted only if it still exists.
                                            AdsKey storedKey = realm.where(AdsKey.class).equalTo("id", adkey.getId()).findFirst();
                                            if (storedKey != null) {
                                                storedKey.deleteFromRealm();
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
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // On a network failure only the progress dialog is dismissed; stored keys stay as
                // they are.
                Util.cancelProgressDialog();

            }
        });
    }
    /**
     * Requests a session token with HTTP basic credentials and the device id; on success it stores
     * the token and award URL fields and then starts getDetails and getProServers, which both read
     * the token just saved.
     */
    public void getLogin() {
        String authString = Credentials.basic("api-user", "YOUR_API_PASSWORD");
        Log.d("APiCheck","getLogin");
        apiCall = RestClient.getInstance("https://api.service.example/v2/", authString).getApiServices().RequestForToken(android_id);
        apiCall.enqueue(new retrofit2.Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response.isSuccessful()) {
                    ArrayList<JSONObject> servers = new ArrayList<>();
                    JsonObject obj = response.body();



                    try {
                        // replaceAll strips only one leading and one trailing quote, so inner
                        // quotes survive. Example: the JSON text "abc" becomes abc.
                        String token = obj.get("token").toString().replaceAll("^\"|\"$", "");
                        Log.d("APiCheck",token);

                        // Must be saved before getDetails and getProServers are called below,
                        // because each builds its bearer header from user_token.
                        cache.saveString("user_token",token);

                        JsonObject awardUrl = obj.getAsJsonObject("awardUrl");
                        String url = awardUrl.get("url").toString().replaceAll("^\"|\"$", "");
                        String disclaimer = awardUrl.get("disclaimer").toString().replaceAll("^\"|\"$", "");

                        // Before the first successful login the flag is false: is_timer_start is
                        // reset and, if today's day of month is below 28, that day plus 2 goes
                        // into pre_current_date with pre_in_app_rated set. Example: on the 10th it
                        // stores 12; from the 28th on nothing is stored.
                        boolean InitialRewardalready = cache.getBoolean("initialRewardalreadyget",false);
                        if(!InitialRewardalready){
                            cache.getBoolean("initialRewardalreadyget", true);
                            cache.saveBoolean("is_timer_start", false);
                            int adsRemain = Calendar.getInstance().get(Calendar.DATE);
                            if(adsRemain <28) {
                                adsRemain = adsRemain + 2;
                                cache.saveInteger("pre_current_date", adsRemain);
                                cache.saveBoolean("pre_in_app_rated",true);
                            }
                        }
                        // Saved on every login that gets this far, so the block above runs only
                        // until one such login has finished.
                        cache.saveBoolean("initialRewardalreadyget", true);
                        cache.saveString("pre_url",url);
                        cache.saveString("pre_disclaimer",disclaimer);
                        // Any exception above, such as a missing awardUrl object, is swallowed and
                        // skips these two calls, leaving the countdown as the only way on.
                        getDetails();
                        getProServers();

                    } catch (Exception e) {
                    }
                } else {
                    Log.w("Info", "Failed to get token");
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // A failed token request only dismisses the progress dialog; the countdown started
                // in onCreate still opens the next screen.
                Util.cancelProgressDialog();

            }
        });
    }

    /**
     * Reads the android and tv entries under links and stores each one's url and text, stripped of
     * their outer quotes, in four preference keys; a missing field throws, the exception is
     * swallowed, and earlier stored values remain.
     */
    public void getDetails() {
        // Reassigns apiCall; getLogin calls this before getProServers, so after that chain the
        // field holds the server-list call that onDestroy cancels.
        apiCall = RestClient.getInstance("https://api.service.example/v2/",
                "Bearer " + cache.getString("user_token", "")).getApiServices().GetDetails();
        apiCall.enqueue(new retrofit2.Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response.isSuccessful()) {
                    JsonObject obj = response.body();
                    try {
                       JsonObject links = obj.getAsJsonObject("links");

                        JsonObject url_mobile = links.getAsJsonObject("android");
                        JsonObject url_tv = links.getAsJsonObject("tv");

                        String tvUrl = url_tv.get("url").toString().replaceAll("^\"|\"$", "");
                        String mobileUrl = url_mobile.get("url").toString().replaceAll("^\"|\"$", "");
                        String tv_url_text = url_tv.get("text").toString().replaceAll("^\"|\"$", "");
                        String mob_url_text = url_mobile.get("text").toString().replaceAll("^\"|\"$", "");

                        cache.saveString("pre_url_tv",tvUrl);
                        cache.saveString("pre_url_mobile",mobileUrl);
                        cache.saveString("pre_url_text_tv",tv_url_text);
                        cache.saveString("pre_url_text_mobile",mob_url_text);

                    } catch (Exception e) {
                    }
                } else {
                    Log.w("Info", "Failed to get token");
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
            }
        });
    }
    /**
     * Probes every stored server from a background thread with its own Realm instance, records
     * each one's latency and reachability, and picks the fastest.
     */
    private void checkLetancy() throws IOException {
        Thread thread = new Thread() {
            @Override
            public void run() {
                long min = 0;
                ServerPro fastest = new ServerPro();
                Realm onionDB = Realm.getDefaultInstance();
                RealmResults<ServerPro> realmLists = onionDB.where(ServerPro.class).findAll();

                if (realmLists != null && realmLists.size() > 0) {

                    // measure the latency of all servers and keep the fastest reachable one
                    for (final ServerPro candidate : realmLists) {
                        String IP = candidate.getIp();
                        long startTime = System.currentTimeMillis();
                        try {

                            // The measured time covers the whole connect attempt, so an
                            // unreachable server reports up to about 3500 ms, or less if refused
                            // sooner.
                            boolean isReachable = isReachable(IP, 443, 3500); // timeout 3.5 seconds
                            long latency = System.currentTimeMillis() - startTime;
                            // The first candidate is taken whatever its reachability; afterwards
                            // only a reachable candidate at or below the current minimum replaces
                            // it. Example: A unreachable at 3500 ms then B reachable at 40 ms
                            // gives B; A reachable at 20 ms then B at 40 ms keeps A.
                            if (min == 0) {
                                fastest = candidate;
                                min = latency;
                            }

                            if (latency <= min && isReachable){
                                fastest = candidate;
                                min = latency;
                            }

                            Log.i(TAG, "Name: " + candidate.getName() + " IP: " + IP + " Time: " + latency + " Reachable: " + isReachable);
                            // The row is fetched again by CFID and changed inside a transaction,
                            // since Realm rejects changes to managed objects outside one.
                            final ServerPro server = onionDB.where(ServerPro.class).equalTo("CFID", candidate.getCFID()).findFirst();
                            if (server != null) {
                                onionDB.executeTransaction(new Realm.Transaction() {
                                    @Override
                                    public void execute(Realm realm) {
                                        server.setLetancy(latency);
                                        server.setReachable(isReachable);
                                        onionDB.insertOrUpdate(server);
                                    }
                                });
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                // An unmanaged copy of the chosen server's fields; with no stored servers it holds
                // the fields of a fresh ServerPro.
                ServerPro bestServer = new ServerPro();

                bestServer.setName(fastest.getName());
                bestServer.setFlag(fastest.getFlag());
                bestServer.setIp(fastest.getIp());
                bestServer.setCFID(fastest.getCFID());
                bestServer.setReachable(fastest.isReachable());
                bestServer.setUserName(fastest.getUserName());
                bestServer.setPassword(fastest.getPassword());

                // The chosen server becomes the stored default only while pre_first_time_install
                // is unset.
                boolean install_state = cache.getBoolean("pre_first_time_install", false);
                if (!install_state) {
                    cache.saveBoolean("best_choice", true);
                    cache.saveBoolean("best_choice_check", false);
                    cache.saveBoolean("pre_first_time_install", true);
                    cache.saveString("pre_server_config", bestServer.getName());
                    cache.saveString("pre_best_server_config", bestServer.getIp());
                    cache.saveString("pre_best_server_flag", bestServer.getFlag());
                    cache.saveString("pre_best_server_id", bestServer.getCFID());
                    cache.saveString("pre_server_best_username", bestServer.getUserName());
                    cache.saveString("pre_server_best_password", bestServer.getPassword());
                    Log.d("Bestserver", "latencyCompleted Splash " + bestServer.getName());
                }
            }
        };
        thread.start();
    }

    /**
     * Opens a TCP connection to addr on openPort and returns true if it completes within
     * timeOutMillis; try-with-resources closes the socket at once. A refused, timed-out or
     * unresolvable address throws an IOException and yields false.
     */
    private static boolean isReachable(String addr, int openPort, int timeOutMillis) {
        // Any Open port on other machine
        // openPort =  22 - ssh, 80 or 443 - webserver, 25 - mailserver etc.
        try {
            try (Socket soc = new Socket()) {
                soc.connect(new InetSocketAddress(addr, openPort), timeOutMillis);
            }
            return true;
        } catch (IOException ex) {
            return false;
        }
    }
    @Override
    protected void onPause() {
        super.onPause();
    }

    void getAdsData() {
        RealmResults<AdsKey> realmLists = onionDbPublic.where(AdsKey.class).findAll();
        if (realmLists != null && realmLists.size() > 0) {
            AdsKey interstitial = onionDbPublic.where(AdsKey.class).equalTo("type", "Interstitial").findFirst();
            if (interstitial.getProvider().equals("Google")) {

            }
            else if (interstitial.getProvider().equals("Facebook")) {

            }
        }
    }

    /**
     * Set only by startTimer, so it stays null on the fast path; cancelling it stops onFinish from
     * calling moveToNextScr after the screen is destroyed or after the probes already moved on.
     */
    private CountDownTimer countDownTimer;

    /**
     * Stops the countdown, cancels the pending call and closes the three Realm fields before
     * handing over to the superclass.
     */
    @Override
    public void onDestroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // The server list answer uses the Realm instances, so it is cancelled before they close.
        if (apiCall != null) {
            apiCall.cancel();
        }
        onionDBPublic.close();
        onionDbPublic.close();
        onionDB.close();
        super.onDestroy();
    }

    /**
     * Downloads the server list with the stored token, saves each server to Realm while keeping
     * its stored selection, latency and reachability, prunes servers no longer listed on the
     * normal path, and then may start checkSpeed.
     */
    public void getProServers() {
        ProfileManager.ClearProfiles();
        String authorization = "Bearer " + cache.getString("user_token", "");
        Log.d("CheckSpeed","getServer SplashScr");
        authorization = "Bearer " + cache.getString("user_token", "");
        apiCall = RestClient.getInstance("https://api.service.example/v2/", authorization).getApiServices().GetServers();
        apiCall.enqueue(new retrofit2.Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

                if (response.isSuccessful()) {
                    try {
                        JsonObject obj = response.body();
                        JsonArray arr = obj.getAsJsonArray("data");

                        for (int i = 0; i < arr.size(); i++) {
                            JsonObject arrayObject = arr.get(i).getAsJsonObject();
                            // Every field has its quotes removed; id stays as text for CFID and is
                            // also parsed to an int.
                            String idText = arrayObject.get("id").toString().replace("\"", "");
                            String name = arrayObject.get("name").toString().replace("\"", "");
                            String ip = arrayObject.get("ip").toString().replace("\"", "");
                            String picName = arrayObject.get("flag").toString().replace("\"", "");
                            String userName = arrayObject.get("userName").toString().replace("\"", "");
                            String password = arrayObject.get("password").toString().replace("\"", "");
                            String countryName = arrayObject.get("country").toString().replace("\"", "");
                            final int id = Integer.parseInt(idText);

                            // The country code is the fourth underscore-separated part of the flag
                            // name; for a flag written as a_b_c_d the code is d. A name with fewer
                            // than four parts throws, and the outer catch ends the loop, so later
                            // servers are not saved.
                            String[] flagParts = picName.split("_");
                            String code = flagParts[3];
                            // priority falls back to 0 when it is missing or not a plain number.
                            int priority = 0;
                            try {
                                priority = Integer.parseInt(arrayObject.get("priority").toString());
                            }catch (Exception ex){

                            }
                            int resId = getResources().getIdentifier(picName, "drawable", getPackageName());
                            final ServerPro serverPro = new ServerPro(id, name, ip, priority, code, userName, password, idText);
                            serverPro.setCountry(code);
                            serverPro.setCountryName(countryName);
                            serverPro.setCFID(idText);

                            // When a row with the same CFID exists, its selection, latency and
                            // reachability are copied over so a refresh does not reset what the
                            // user picked or what earlier probes measured.
                            onionDbPublic.executeTransaction(new Realm.Transaction() {
                                @Override
                                public void execute(Realm realm) {
                                    try {
                                        final ServerPro server = onionDB.where(ServerPro.class).equalTo("CFID", serverPro.getCFID()).findFirst();
                                        if (server != null) {
                                            serverPro.setSelected(server.getIsSelected());
                                            serverPro.setLetancy(server.getLetancy());
                                            serverPro.setReachable(server.isReachable());
                                        }
                                        onionDB.insertOrUpdate(serverPro);
                                    } catch (Exception ex) {
                                    }
                                }
                            });
                            // serverPro joins serverProsList only after this write, so only
                            // servers written without error count as listed during pruning.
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

                // Pruning is skipped on the fast path, and it also needs a non-empty
                // serverProsList, so a failed or empty response keeps the stored servers. Example:
                // stored CFIDs 1, 2, 3 and listed 1, 3 delete row 2.
                if (!isSplash) {
                    if (serverProsList != null && serverProsList.size() > 0) {
                        RealmResults<ServerPro> realmLists = onionDbPublic.where(ServerPro.class).findAll();
                        for (final ServerPro server : realmLists) {
                            boolean isExist = false;
                            for (ServerPro serverPro : serverProsList) {
                                if (server.getCFID().equals(serverPro.getCFID())) {
                                    isExist = true;
                                    break;
                                }
                            }
                            if (!isExist) {
                                onionDB.executeTransaction(new Realm.Transaction() {
                                    @Override
                                    public void execute(Realm realm) {
                                        ServerPro serverpro = realm.where(ServerPro.class).equalTo("CFID", server.getCFID()).findFirst();
                                        if (serverpro != null) {
                                            serverpro.deleteFromRealm();
                                        }
                                    }
                                });
                            }
                        }
                    }
                    RealmResults<ServerPro> furtherServerList = onionDB.where(ServerPro.class).findAll();
                    if (furtherServerList != null && furtherServerList.size() > 0) {
                        for (final ServerPro serverPro : furtherServerList) {
                            onionDB.executeTransaction(new Realm.Transaction() {
                                @Override
                                public void execute(Realm realm) {
                                    realm.insertOrUpdate(serverPro);
                                }
                            });
                        }

                    }
                    if (onionDB != null) {
                        onionDB.close();
                    }
                }
                try {
                    // Probes start only when CommonUtlites.isVpnConnected reports false and a
                    // network is connected; otherwise none start, and on the normal path only the
                    // countdown moves on.
                    if (!CommonUtlites.isVpnConnected(getApplicationContext()) && isNetworkConnected()) {
                        Log.d("CheckSpeed","Ok Checking SplashActivity");
                        checkSpeed();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // A failed server request only dismisses the progress dialog; no probes run.
                Util.cancelProgressDialog();
            }
        });
    }

    /**
     * Posts the pin to the account endpoint through a Volley queue and updates the stored
     * credentials, pin and expiry from the answer; it is called from the background thread started
     * in onCreate, and Volley delivers the answer to the listener on the main thread.
     */
    public void checkPinExpiry(final String pin) {
        Log.d("checkPinExpiry", "CheckExpiry");
        RequestQueue queue = Volley.newRequestQueue(this);
        StringRequest stringRequest = new StringRequest(Request.Method.POST, app.award.network.Backend.url("https://api.service.example/v2/account/" + pin),
                new com.android.volley.Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // An empty body changes nothing.
                        if (!response.isEmpty()) {
                            Log.d("checkPinExpiry", "Check pin Expiry:");
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                String status = jsonObject.get("status").toString();
                                // Both conditions are needed: an Invalid status with a non-null
                                // username falls to the else branch and is read like a normal
                                // answer.
                                if (status.equals("Invalid") && jsonObject.isNull("username")) {
                                    UserPreferences.getInstance(SplashActivity.this).saveString("pre_user_name", "");
                                    UserPreferences.getInstance(SplashActivity.this).saveString("pre_password", "");
                                    cache.saveString("pre_pin_code", "");
                                    cache.saveBoolean("pre_is_time_expired", true);
                                    cache.saveLong("pre_pin_expiry", 0);
                                } else {
                                    String username = jsonObject.get("username").toString();
                                    String password = jsonObject.get("password").toString();
                                    String expiryDate = jsonObject.get("expiry_date").toString();
                                    // is_expired must be a JSON boolean and expiry_date a whole
                                    // number; otherwise the cast or parse throws, the exception is
                                    // swallowed and nothing stored changes.
                                    boolean isExpired = (boolean) jsonObject.get("is_expired");
                                    long expiry = Long.parseLong(expiryDate);
                                    // A live pin stores its credentials and expiry; an expired one
                                    // clears them and sets the expiry to 0, just as an invalid pin
                                    // does.
                                    if (!isExpired) {
                                        UserPreferences.getInstance(SplashActivity.this).saveString("pre_user_name", username);
                                        UserPreferences.getInstance(SplashActivity.this).saveString("pre_password", password);
                                        UserPreferences.getInstance(SplashActivity.this).saveBoolean("pre_is_time_expired", isExpired);
                                        cache.saveString("pre_pin_code", pin);
                                        cache.saveLong("pre_pin_expiry", expiry);
                                    } else {
                                        UserPreferences.getInstance(SplashActivity.this).saveString("pre_user_name", "");
                                        UserPreferences.getInstance(SplashActivity.this).saveString("pre_password", "");
                                        cache.saveString("pre_pin_code", "");
                                        cache.saveBoolean("pre_is_time_expired", isExpired);
                                        cache.saveLong("pre_pin_expiry", 0);
                                    }
                                }
                            } catch (Exception e) {
                            }
                        }
                    }
                }, new com.android.volley.Response.ErrorListener() {
            // Network and server errors are ignored, so the stored pin and credentials stay
            // unchanged.
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        });
        // Disables Volley's response cache so each check reaches the server.
        stringRequest.setShouldCache(false);
        queue.add(stringRequest);
    }

    /**
     * Probes every stored server in parallel, writes latency and reachability back to Realm, and
     * on the normal path waits for all probes before moving to the next screen.
     */
    private void checkSpeed() {
        Realm realmDatabase = Realm.getDefaultInstance();
        RealmResults<ServerPro> realmResults = realmDatabase.where(ServerPro.class).findAll();
        Log.d("sizeofserve",String.valueOf(realmResults.size()));
        ExecutorService threadPool;
        // The fast path uses 4 threads; the normal path gives each server its own thread so all
        // probes can run at once.
        if (isSplash) {
             threadPool = Executors.newFixedThreadPool(4);
        }else {
             threadPool = Executors.newFixedThreadPool(realmResults.size());
        }

        for (final ServerPro server : realmResults) {
            // Plain strings are captured here because a managed Realm object may only be read on
            // the thread whose instance loaded it; each task works from these copies.
            final String host = server.getIp();
            final String name = server.getName();
            final String CFID = server.getCFID();
            serverPro = server;

            threadPool.submit(new Runnable() {
                @Override
                public void run() {

                    // Each task opens its own Realm and closes it in finally, since instances
                    // cannot be shared across threads.
                    final Realm taskRealm = Realm.getDefaultInstance();
                    long startTime = System.currentTimeMillis();
                    try {
                        boolean isReachable = isReachable(host, 443, 1000); // timeout 1 second
                        final long latency = System.currentTimeMillis() - startTime;
                        // Same rule as checkLetancy: the first finished probe sets the minimum,
                        // then a reachable probe at or below it replaces it. Example: a reachable
                        // probe at 30 ms sets the minimum, a later reachable one at 25 ms replaces
                        // it, and one at 40 ms does not.
                        if (minimumLatency == 0) {

                            minimumLatency = latency;
                            priorityServer = server;
                        }
                        if (latency <= minimumLatency && isReachable) {
                            minimumLatency = latency;
                            priorityServer = server;
                        }
                        Log.i(TAG, "Name: " + name + " IP: " + host + " Time: " + latency + " Reachable: " + isReachable);

                            taskRealm.executeTransaction(new Realm.Transaction() {
                                @Override
                                public void execute(Realm realm) {
                                    // The row is looked up by CFID in the task's own instance and
                                    // updated only if it still exists.
                                    final ServerPro server = taskRealm.where(ServerPro.class).equalTo("CFID", CFID).findFirst();
                                    if (server != null) {
                                        server.setLetancy(latency);
                                        server.setReachable(isReachable);
                                        taskRealm.insertOrUpdate(server);
                                    }
                                }
                            });

                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        if (taskRealm != null) {
                            taskRealm.close();
                        }
                    }

                }
            });
        }
        // Closing here is allowed because the tasks read only the captured strings and their own
        // instances.
        realmDatabase.close();

        // shutdown accepts no new tasks but lets submitted probes finish; awaitTermination below
        // then waits for them.
        threadPool.shutdown();
        // Only the normal path waits; on the fast path onCreate already opened the next screen.
        if (!UserPreferences.getInstance(this).getBoolean("pre_is_splash", false)) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {

                        // The wait is effectively unbounded and runs on its own thread so the main
                        // thread is never blocked; the outcome is then posted back to the UI
                        // thread.
                        threadPool.awaitTermination(Long.MAX_VALUE, TimeUnit.MICROSECONDS);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Log.d("onThreadPollCompleted", "Completed");
                                if (countDownTimer != null) {
                                    countDownTimer.cancel();
                                }
                                // The countdown may have forwarded while the checks ran.
                                if (!UserPreferences.getInstance(SplashActivity.this).getBoolean("pre_is_splash", false)) {
                                    moveToNextScr();
                                }
                            }
                        });
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }).start();
        }


    }

    /**
     * Opens RegistrationActivity. On the fast path it hides flMain and starts it at once with
     * NotCheckLatency set, leaving this activity open; on the normal path it first stores
     * pre_is_splash as true, which stops the probe completion from calling here again, then after
     * 1500 ms starts the next screen and finishes this one.
     */
    private void moveToNextScr() {
        try {
            if(isSplash) {
                mBinding.flMain.setVisibility(View.INVISIBLE);
                Intent intent = new Intent(SplashActivity.this, RegistrationActivity.class);
                intent.putExtra("NotCheckLatency", true);
                startActivity(intent);
            }
            else {
                UserPreferences.getInstance(this).saveBoolean("pre_is_splash", true);
                // Handler() binds to the calling thread's looper; both callers run on the main
                // thread, so the delayed start runs there too.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Intent intent = new Intent(SplashActivity.this, RegistrationActivity.class);
                        startActivity(intent);
                        finish();
                    }
                }, 1500);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Counts down from time in 1000 ms steps, showing whole seconds left, and calls moveToNextScr
     * when it ends.
     */
    private void startTimer(final long time) {
        // Use CountDownTimer to perform action.
        countDownTimer = new CountDownTimer(time, 1000) {
            // Callback function, fired on regular interval
            public void onTick(long millisUntilFinished) {
                // Integer division truncates, so 9500 ms left shows 9s.
                long secondsLeft = millisUntilFinished / 1000;
                tvTimer.setText("Award starting...(" + secondsLeft + "s)");
            }
            public void onFinish() {
                tvTimer.setText("Please wait..");
                moveToNextScr();
            }

        }.start();
    }

    /**
     * Unlike isConnected this needs a network that is fully connected, not just connecting, and
     * accepts any transport.
     */
    private boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnected();
    }


    /**
     * Compares the stored version code with the installed one; on a mismatch it deletes every
     * Realm object and clears the named preferences file, and in both cases refreshes the server
     * list and moves on. Example: stored 0, the default when the key is absent, against installed
     * 5 wipes the data.
     */
    public void clearData(){
        try {
            int versionCode = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
            if (version != versionCode) {
                if (onionDbPublic != null) {
                    onionDbPublic.executeTransaction(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            realm.deleteAll();
                        }
                    });
                }
                SharedPreferences sharedPreferences = getSharedPreferences("com.award.VPN.preference.UserPreferences", Context.MODE_PRIVATE);
                sharedPreferences.edit().clear().apply();

                getProServers();
                moveToNextScr();
            } else {
                getProServers();
                moveToNextScr();
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Deletes the app's cache directory recursively, ignoring any exception.
     */
    public static void trimCache(Context context) {
        try {
            File dir = context.getCacheDir();
            if (dir != null && dir.isDirectory()) {
                deleteDir(dir);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Deletes children depth-first and then dir itself, returning false at the first child that
     * cannot be removed, which leaves the rest in place; a plain file goes straight to delete.
     */
    public static boolean deleteDir(File dir) {
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteDir(new File(dir, children[i]));
                if (!success) {
                    return false;
                }
            }
        }
        return dir.delete();
    }
}

/*
 * Runs the VPN connect screen: it shows the Realm server row flagged IsSelected, connects or
 * disconnects on taps of the connect button, and follows the tunnel through updateUI, which a
 * VPNConnector feeds. A PIN is checked with a Volley GET. A valid, unexpired answer stores the
 * login in UserPreferences and calls makeConnection, which hands the selected server's profile to
 * GrantPermissionsActivity, first replacing the selection if it is missing or unreachable. On
 * connect, TimeExpiryService is started and its broadcasts drive the countdown text; a disconnect
 * stops it and resets the views. The static mBinding and mConn, the shared Realm instance and the
 * isConnected, isConnecting and mConnectionState fields tie these paths together.
 */
package app.award.update;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidmads.library.qrgenearator.QRGEncoder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.award.CommonUtlites;
import app.award.ConnectionEditorActivity;
import app.award.DisplayUrlActivity;
import app.award.NewActivity.PointsActivity;
import app.award.R;
import app.award.ServerGrouping.TvServerFragment;
import app.award.TimeExpiryService;
import app.award.VpnProfile;
import app.award.api.GrantPermissionsActivity;
import app.award.core.FragCache;
import app.award.core.OpenVpnService;
import app.award.core.ProfileManager;
import app.award.core.VPNConnector;
import app.award.databinding.FragmentConnectNewBinding;
import app.award.fragments.FeedbackFragment;
import app.award.network.RestClient;
import app.award.update.models.OnionLog;
import app.award.update.models.ServerPro;
import app.award.update.models.States;

import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.SimpleColorFilter;
import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.value.LottieValueCallback;
import com.android.volley.AuthFailureError;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.gson.JsonObject;

import io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip;
import io.realm.Realm;
import io.realm.RealmResults;

import java.net.InetAddress;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLParameters;

import okhttp3.Credentials;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * Acts as the click listener for the connect image and its surrounding layout only. The other
 * controls get their own lambda or anonymous listener in onCreateView, onClickTv or the dialog
 * builders.
 */
public class ConnectFragment extends Fragment implements View.OnClickListener {

    public static final String TAG = "ConnectFragment";
    /**
     * Static, so the connector created by the latest onCreateView replaces the one before it for
     * all instances. onDestroyView unbinds it. stopVPN, disconnected and checkPinExpiry reach the
     * running service through its service field and test that field for null first.
     */
    public static VPNConnector mConn;
    /**
     * Static binding of the current view, assigned in onCreateView. The broadcast receivers
     * dereference it directly, while MarkConnected, disconnectedByService and the status block of
     * updateUI check it for null first.
     */
    public static FragmentConnectNewBinding mBinding;
    /** One queue, on the application context, for every PIN check of every instance. */
    private static RequestQueue queue;
    /**
     * Holds the last Retrofit call made by checkPinRetro or checkPinExpiryRetro; each new call
     * replaces it.
     */
    Call<JsonObject> apiCall;
    int today_date;
    /**
     * The request task is started in onCreate, so the review info may already be fetched when
     * InAppReview attaches its listener; a listener added to a completed Task still fires.
     */
    ReviewInfo reviewInfo;
    ReviewManager manager;
    Task<ReviewInfo> request;
    /**
     * Captured in onCreate; the PIN callbacks use it to reach UserPreferences.
     */
    private Context mContext = null;
    private String mServerName = null;
    /**
     * True from connected() until the next connecting(), disconnected() or state 6 seen by
     * updateUI. onClick uses it to choose between connecting and disconnecting, and it refuses
     * offline taps only while this is false.
     */
    private boolean isConnected = false;
    public Realm onionDbPublic;
    /**
     * Filled by updateExpiry; mTotalDays is set only in the trial branch there.
     */
    private int mDaysLeft = 0;
    private int mTotalDays = 0;
    List<VpnProfile> allvpn = null;
    /**
     * onPause reads this entry's text only when mDialog is non-null, and then dismisses and clears
     * the dialog.
     */
    private EditText mDialogEntry;
    private AlertDialog mDialog;
    boolean isMarkedConnected = false;
    LinearLayout llConnection;
    ImageView ivConnectDesConnect;
    LayoutInflater mInflater;

    /**
     * Bound to the layout through setState. updateUI writes the live stats into it, and
     * MarkDisconnected swaps in a fresh instance and rebinds it, so the shown stats return to
     * their defaults.
     */
    private States connectionStates = new States();
    private UserPreferences cache;
    public View popUpView;
    PopupWindow mdisconnectpopup;
    /**
     * Last connection state handled by updateUI. It starts at 6 (disconnected), so a first update
     * that also reports 6 runs no disconnect transition. onResume reads it to restore the
     * connected button look.
     */
    protected int mConnectionState = 6;
    private String mDeviceId = "";

    /**
     * Shared by every dialog builder here. Each show call overwrites it, and the PIN callbacks
     * dismiss whatever it holds when they run.
     */
    private Dialog dialog;
    /**
     * Set by connecting() and cleared by connected() and disconnected(). While it is true, a tap
     * on the connect button cancels instead of starting again, and onVpnServiceBound skips its
     * automatic reconnect.
     */
    private boolean isConnecting = false;
    /**
     * Advanced by updateUI on each change into state 4 and wrapped after 3: the first four entries
     * give 1, 2, 3 and then 0.
     */
    int connectingCount = 0;
    private boolean mTimerRunning = false;
    private CountDownTimer mCountDownTimer;
    /**
     * Start value of mTimeLeftInMillis. updateCountDownText would render 21700000 ms as 6:01:40,
     * since 21700 s is 6 h, 1 min and 40 s.
     */
    private static final long START_TIME_IN_MILLIS = 21700000;
    private long mTimeLeftInMillisOne = 30000;
    /**
     * Remaining countdown time. Each tick of startTimer overwrites it, so a later startTimer
     * resumes from the last tick instead of from START_TIME_IN_MILLIS.
     */
    private long mTimeLeftInMillis = START_TIME_IN_MILLIS;
    String timeLeftFormatted = "";
    /**
     * Assigned by showPinDialogue and used by the PIN callbacks and getLogin to hide the spinner,
     * so those paths expect the PIN dialog to have been built first.
     */
    ProgressBar pinExpiryProgress;
    /**
     * Input layout from the latest PIN dialog; checkPin and checkPinRetro set its error on an
     * Invalid answer.
     */
    TextInputLayout textFieldEmail;
    String timeLeftFormattedOne = "";

    int currentMinutes = 0;
    /**
     * Name and flag that bestServer shows, read from the values getBestServer cached.
     */
    String pSrvName = "";
    String pServerflag = "";
    Handler handler = new Handler();
    private Runnable runnable;
    /**
     * Root of the Firebase Realtime Database, set in onCreate; LogError writes under it.
     */
    protected DatabaseReference rootRef;
    /**
     * Byte-count summaries copied from the connector while updateUI sees state 5. They keep the
     * last connected values after a disconnect.
     */
    String byteDownCountSummary="0";
    String byteUpCountSummary="0";
    String SessionTime=  "00:00";
    Activity mActivity;
    /**
     * Incremented by each run of connected().
     */
    private int counter = 0;


    /**
     * Handler for updateTimerThread; MarkDisconnected removes the runnable's pending posts from
     * it.
     */
    private Handler customHandler = new Handler();
    private CountDownTimer mCountDownTimerOne;
    /**
     * Reposts itself on customHandler with no delay each time it runs, so once posted it keeps
     * running until removeCallbacks in MarkDisconnected.
     */
    private Runnable updateTimerThread = new Runnable() {
        @Override
        public void run() {
            customHandler.postDelayed(this, 0);
        }
    };

    boolean isDisclaimerAgreed=true;

    /**
     * Receives the TimeExpiryService countdown broadcasts for the phone layout. connected()
     * registers it, and MarkDisconnected and checkPin unregister it. The extra is split once on "
     * days ": "2 days 05:10:00" gives daysLeft 2 and shows "Remaining days: 2 ", while "0 days
     * 01:02:03" gives 0 and shows "Disconnecting after 01:02:03".
     */
    private BroadcastReceiver br = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                String RemainLeft = intent.getStringExtra("timeLeftFormatted");
                boolean disconnectedService = intent.getBooleanExtra("DisconnectedService", false);

                // Both countdown labels are made visible on each broadcast; MarkDisconnected hides
                // them again.
                mBinding.textViewCountdown.setVisibility(View.VISIBLE);
                mBinding.textViewCountdownTv.setVisibility(View.VISIBLE);

                int daysLeft = 0;
                String remainingTime = "00:00:00";

                // Extract the number of days if present
                String[] parts = RemainLeft.split(" days ", 2);
                // The split limit of 2 keeps everything after the first separator as the time
                // part. A first part that is not a number leaves daysLeft at 0, which selects the
                // disconnect wording below.
                try {
                    daysLeft = Integer.parseInt(parts[0]);
                } catch (NumberFormatException e) {
                    // Ignore if parsing fails
                }

                // Without a days separator, parts has one element and remainingTime keeps its
                // "00:00:00" placeholder.
                if (parts.length > 1) {
                    remainingTime = parts[1];
                }

                // A positive day count replaces the time with the count followed by a space, so
                // hours and minutes are not shown.
                if (daysLeft > 0) {
                    remainingTime = daysLeft + " ";
                }

                if (daysLeft > 0) {
                    mBinding.textViewCountdown.setText("Remaining days: " + remainingTime);
                    mBinding.textViewCountdownTv.setText("Remaining days: " + remainingTime);
                } else {
                    mBinding.textViewCountdown.setText("Disconnecting after " + remainingTime);
                    mBinding.textViewCountdownTv.setText("Disconnecting after " + remainingTime);
                }

                Log.d("MarkConnected", remainingTime);
                Log.d("ExpiryTimeService", "Remaining Time: " + remainingTime);

                // A true DisconnectedService extra runs the same teardown as a user disconnect,
                // through disconnectedByService, after the text update above.
                if (disconnectedService) {
                    disconnectedByService();
                }
            }
        }
    };

    /**
     * Parses like br but for the TV layout. It makes only textViewCountdown visible, phrases days
     * as "N days", and puts the bare remaining value in textViewCountdownTv; "3 days 00:10:00"
     * puts "3 days" there and "Remaining days: 3 days" in textViewCountdown.
     */
    private BroadcastReceiver brTv = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                String RemainLeft = intent.getStringExtra("timeLeftFormatted");
                boolean disconnectedService = intent.getBooleanExtra("DisconnectedService", false);

                mBinding.textViewCountdown.setVisibility(View.VISIBLE);
                int daysLeft = 0;
                String remainingTime = "00:00:00";

                // Extract the number of days if present
                String[] parts = RemainLeft.split(" days ", 2);
                try {
                    daysLeft = Integer.parseInt(parts[0]);
                } catch (NumberFormatException e) {
                    // Ignore if parsing fails
                }

                if (parts.length > 1) {
                    remainingTime = parts[1];
                }

                if (daysLeft > 0) {
                    remainingTime = daysLeft + " days";
                }

                if (daysLeft > 0) {
                    mBinding.textViewCountdown.setText("Remaining days: " + remainingTime);
                } else {
                    mBinding.textViewCountdown.setText("Disconnecting after " + remainingTime);
                }

                mBinding.textViewCountdownTv.setText(remainingTime);

                Log.d("MarkConnected", remainingTime);
                Log.d("ExpiryTimeService", "Remaining Time: " + remainingTime);

                if (disconnectedService) {
                    disconnectedByService();
                }
            }
        }
    };




    public static ConnectFragment newInstance() {
        return new ConnectFragment();
    }

    /**
     * The Realm instance, request queue, UserPreferences, Firebase root and review request are
     * created here, before any view exists, because onCreateView and later callbacks use them. The
     * queue is built only while the static field is null, so later instances reuse it.
     * updateExpiry is wrapped because parsing a stored expiry string can throw, and a failure only
     * logs, so creation continues.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getContext();
        mActivity = getActivity();
        onionDbPublic = Realm.getDefaultInstance();
        if (queue == null) queue = Volley.newRequestQueue(mContext.getApplicationContext());
        cache = UserPreferences.getInstance(mActivity);
        rootRef = FirebaseDatabase.getInstance().getReference();
        manager = ReviewManagerFactory.create(getContext());
        request = manager.requestReviewFlow();
        long pin_expiry = cache.getLong("pre_pin_expiry", 0);
        try {
            updateExpiry();
        } catch (Exception e) {
            Log.d("Update Expiry", e.getMessage());
        }
    }

    /**
     * Computes mDaysLeft from the current time and a stored expiry, both passed to
     * Util.getCountOfDays as decimal epoch-millisecond strings. Trial users use pre_trial_expiry
     * and take mTotalDays from pre_trial_days, falling back to 3 when that is 0 or negative.
     * Others use pre_expiry_date, whose default "0" means epoch 0, and mTotalDays is left as is. A
     * non-numeric pre_expiry_date throws NumberFormatException, which onCreate catches.
     */
    private void updateExpiry() {
        if (cache.getBoolean("pre_is_trial", false)) {
            long pin_expire = cache.getLong("pre_trial_expiry", 0);
            mDaysLeft = Util.getCountOfDays(Long.toString(Calendar.getInstance().getTimeInMillis()), Long.toString(pin_expire));
            int pre_trial_days = UserPreferences.getInstance(mActivity).getInteger("pre_trial_days", 0);
            if (pre_trial_days > 0) {
                mTotalDays = pre_trial_days;
            } else {
                mTotalDays = 3;
            }
        } else {
            Date expiryDate = new Date(Long.parseLong(UserPreferences.getInstance(mActivity).getString("pre_expiry_date", "0")));
            mDaysLeft = Util.getCountOfDays(Long.toString(Calendar.getInstance().getTimeInMillis()), Long.toString(expiryDate.getTime()));
        }

    }

    /**
     * errorReceiver is built in onViewCreated, which runs before onStart, so it exists when
     * registered here; onStop removes it, so it listens only while the fragment is started.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (getContext() != null) {
            LocalBroadcastManager.getInstance(getContext()).registerReceiver(errorReceiver, new IntentFilter("app.onionvpn.VPN_ERRORS"));
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (getContext() != null) {
            Log.d("onStop", "onStop:");
            LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(errorReceiver);
        }
    }

    /**
     * Clears pre_is_connected_by_user before the teardown, so onVpnServiceBound does not reconnect
     * on the next bind; does nothing while mBinding is null.
     */
    public void disconnectedByService() {
        if (mBinding != null) {
            cache.saveBoolean("pre_is_connected_by_user", false);
            disconnected();
            MarkDisconnected();
        }
    }

    /**
     * Marks the selected server failed and moves its priority past the row count. It then scans
     * priorities upward from connected_server's priority, among rows that are active and not
     * flagged failed; the first match becomes the selection and is connected. If no unflagged rows
     * remain, every active row's fail flag is cleared and the scan repeats. If the index passes
     * the highest unflagged priority, the search ends empty and the screen resets to disconnected.
     */
    private void RemoveServerAndReconnectTest() {
        ServerPro connected_server = onionDbPublic.where(ServerPro.class).equalTo("IsSelected", true).findFirst();

        if (connected_server != null && connected_server.getCFID() != null && !connected_server.getCFID().equals("")) {
            ServerPro cServer = onionDbPublic.where(ServerPro.class).equalTo("CFID", connected_server.getCFID()).findFirst();
            if (cServer != null) {
                onionDbPublic.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        cServer.setConnectionfail(true);
                        // count()+1 is one more than the number of rows, e.g. 4 with three rows,
                        // so when priorities run 1 to count the failed server ranks after all of
                        // them.
                        cServer.setPriority((int) (onionDbPublic.where(ServerPro.class).count() + 1));
                        onionDbPublic.insertOrUpdate(cServer);
                    }
                });
            }
        }

        int index = connected_server.getPriority();
        boolean tryFinding = true;
        ServerPro serverPro = null;
        while (tryFinding) {
            // max returns null when no row has IsConnectionfail false; that case resets the active
            // rows' flags so the next pass can find candidates.
            Number max = onionDbPublic.where(ServerPro.class).equalTo("IsConnectionfail", false).max("priority");
            if (max == null) {
                RealmResults<ServerPro> mlist = onionDbPublic.where(ServerPro.class).equalTo("IsActive", true).findAll();
                for (ServerPro server : mlist) {
                    onionDbPublic.executeTransaction(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            server.setConnectionfail(false);
                            onionDbPublic.insertOrUpdate(server);
                        }
                    });
                }

            } else {
                int maxPriority = Integer.parseInt(onionDbPublic.where(ServerPro.class).equalTo("IsConnectionfail", false).max("priority").toString());
                // Walks the priorities one at a time; a gap, or a failed or inactive row at index,
                // moves on to index+1.
                if (index <= maxPriority) {
                    ServerPro server = onionDbPublic.where(ServerPro.class).equalTo("IsConnectionfail", false).equalTo("priority", index).equalTo("IsActive", true).findFirst();
                    if (server != null) {
                        serverPro = server;
                        tryFinding = false;
                    } else {
                        index++;
                    }
                } else {
                    tryFinding = false;
                }
            }
        }

        // The found row is saved into UserPreferences and flagged selected, then the connecting
        // look is shown before makeConnection reads the selection again.
        if (serverPro != null) {
            cache.saveServer(serverPro);
            ServerPro nxtServer = serverPro;
            onionDbPublic.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    nxtServer.setSelected(true);
                    onionDbPublic.insertOrUpdate(nxtServer);
                }
            });


            mBinding.tvStatus.setText("Connecting...");
            mBinding.ivStatus.setBackgroundResource(R.drawable.shield_half);
            mBinding.ivStatusTv.setBackgroundResource(R.drawable.shield_half_tv);
            mBinding.tapStatus.setText("Tap to cancel");
            ivConnectDesConnect.setBackgroundResource(R.drawable.connecting);
            startAnim();
            makeConnection();
        } else {
            mBinding.tvStatus.setText("You're not secure!");
            mBinding.ivStatus.setBackgroundResource(R.drawable.shield_close);
            mBinding.ivStatusTv.setBackgroundResource(R.drawable.shield_cross_tv);
            mBinding.tapStatus.setText("Tap to connect");
            Util.showToastMsg(getContext(), "Something went wrong, please try again");

            boolean isConnectedByUser = cache.getBoolean("pre_is_connected_by_user", false);
            disconnected();
            MarkDisconnected();
        }
    }

    /**
     * Shows and plays the Lottie connecting animation; stopAnim hides it and cancels it again.
     */
    private  void  startAnim(){

        mBinding.animationView.setVisibility(View.VISIBLE);
        mBinding.animationView.playAnimation();

    }
    private  void  stopAnim(){

        mBinding.animationView.setVisibility(View.GONE);
        mBinding.animationView.cancelAnimation();
        mBinding.animationView.clearAnimation();

    }


    /**
     * Recovery path used by ErrorReceiver on an "Error" message, and by makeConnection when the
     * selected row is missing or not reachable. Trace: with A selected and failing and B the first
     * reachable unflagged row, A gets the fail flag, the selection moves from A to B, and
     * makeConnection finds B reachable and goes on to handleNewVPNEntry. With no such row, it
     * shows a toast and tears down.
     */
    private void RemoveServerAndReconnect() {
        ServerPro connected_server = onionDbPublic.where(ServerPro.class).equalTo("IsSelected", true).findFirst();

        if (connected_server != null && connected_server.getCFID() != null && !connected_server.getCFID().equals("")) {
            ServerPro cServer = onionDbPublic.where(ServerPro.class).equalTo("CFID", connected_server.getCFID()).findFirst();
            if (cServer != null) {
                // cServer is a managed row of this Realm, so setConnectionfail inside the
                // transaction is stored even though insertOrUpdate runs before it.
                onionDbPublic.executeTransaction(realm -> {
                    onionDbPublic.insertOrUpdate(cServer);
                    cServer.setConnectionfail(true);
                });

            }
        }

        // The replacement is the first row with Reachable true whose fail flag is clear, so the
        // server that has just failed is not chosen again.
        ServerPro serverPro = onionDbPublic.where(ServerPro.class).equalTo("Reachable", true).equalTo("IsConnectionfail", false).findFirst();
        if (serverPro != null) {
            onionDbPublic.executeTransaction(realm -> {
                // The old selection is cleared first because other code reads the selection with
                // findFirst on IsSelected. If newSelection is null the exception cancels the whole
                // transaction, so the old selection is kept.
                ServerPro oldSelection = onionDbPublic.where(ServerPro.class).equalTo("IsSelected", true).findFirst();
                if (oldSelection != null) {
                    oldSelection.setSelected(false);
                    onionDbPublic.insertOrUpdate(oldSelection);
                }

                ServerPro newSelection = onionDbPublic.where(ServerPro.class).equalTo("CFID", serverPro.getCFID()).findFirst();
                newSelection.setSelected(true);
                onionDbPublic.insertOrUpdate(serverPro);
            });

            // Only the button text and the connect image change here; tvStatus and the shield
            // icons keep their look until updateUI reports a new state.
            mBinding.btnConnectDisconnect.setText("Connecting...");
            ivConnectDesConnect.setBackgroundResource(R.drawable.connecting);
            startAnim();
            makeConnection();

        } else {
            // With no candidate, the screen resets but pre_is_connected_by_user is left unchanged,
            // unlike a tap-driven disconnect.
            Util.showToastMsg(getContext(), "Something went wrong, please try again");

            disconnected();
            MarkDisconnected();
        }
    }


    protected ErrorReceiver errorReceiver;

    /**
     * Builds one JSON report from the log, the app version, device fields and the cached network
     * and location values. It then writes the report as a string under Constants/FeedBack, keyed
     * by the current time; setValue replaces whatever is already at that key. Only a JSONException
     * is caught here.
     */
    private void LogError(OnionLog log) {
        PackageInfo pInfo = null;
        try {
            pInfo = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        JSONObject ErrorObj = new JSONObject();
        try {
            Calendar cal = Calendar.getInstance();
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MMM-yyyy", Locale.US);
            String strDate = dateFormat.format(cal.getTime());
            ErrorObj.put("AppVersion", pInfo.versionName);
            ErrorObj.put("Date", strDate);
            ErrorObj.put("Message", log.getMessage());
            ErrorObj.put("ErrorType", log.getErrorType());
            ErrorObj.put("Make", Build.MANUFACTURER);
            ErrorObj.put("Model", Build.MODEL);
            ErrorObj.put("Brand", Build.BRAND);
            ErrorObj.put("AndroidVersion", Build.VERSION.RELEASE);
            ErrorObj.put("ServerName", log.getServerName());
            ErrorObj.put("ServerIP", log.getServerIP());
            ErrorObj.put("UserName", log.getUserName());
            ErrorObj.put("RemainingDays", log.getRemainingDays());

            // Cached network and location values are sent as stored, and are empty strings when
            // unset.
            ErrorObj.put("NetworkInfo", cache.getString("pre_network_info", ""));
            ErrorObj.put("UserContry", cache.getString("user_country", ""));
            ErrorObj.put("UserState", cache.getString("user_state", ""));
            ErrorObj.put("UserCity", cache.getString("user_city", ""));
            ErrorObj.put("UserIP", cache.getString("user_ip", ""));
            ErrorObj.put("UserLat", cache.getString("user_lat", ""));
            ErrorObj.put("UserLon", cache.getString("user_lon", ""));

            Map<String, Object> objectMap = new HashMap<>();
            objectMap.put("Log", ErrorObj.toString());
            // The key is Date.toString() of the current time, so it has one-second resolution and
            // contains spaces and colons.
            rootRef.child("Constants").child("FeedBack").child(new Date().toString()).setValue(objectMap);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs after onCreateView has set mBinding and mConn, so views are reached both through
     * findViewById and through the binding. It builds errorReceiver before onStart registers it
     * and wires the connect image and layout to onClick. It then shows the selected server or,
     * when none is selected, lets getBestServer choose one by latency, ignoring any failure.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        errorReceiver = new ErrorReceiver();
        llConnection = view.findViewById(R.id.llConnection);
        ivConnectDesConnect = view.findViewById(R.id.ivConnectDesConnect);
        ivConnectDesConnect.setOnClickListener(this);
        llConnection.setOnClickListener(this);


        ServerPro selectedServer = onionDbPublic.where(ServerPro.class).equalTo("IsSelected", true).findFirst();
        if (selectedServer != null && !selectedServer.getCFID().equals("")) {
            mBinding.serverName.setText(selectedServer.getName());
            mBinding.serverImage.setVisibility(View.VISIBLE);
            mBinding.serverImage.setCountryCode(selectedServer.getFlag());
        } else {
            try {
                getBestServer();
            } catch (Exception e) {
            }
        }

        // nextInt(55)+1 gives 1 to 55. The value is only logged, as minutes and as milliseconds;
        // for example, 10 becomes 600000.
        Random random = new Random();
        int randomNumber = random.nextInt((55) ) + 1;
        Log.d("RandomTime",String.valueOf(randomNumber));
        Log.d("RandomTime",String.valueOf((long) (randomNumber *60*1000)));

    }

    /**
     * Saves isConnected under "isConnected"; onViewStateRestored reads nothing back, so the flag
     * is rebuilt from service updates.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("isConnected", isConnected);

    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Stores the version code in preferences each time the host activity is created.
        cache.saveInteger("pre_version_code", 33);
    }

    /**
     * Restores the connected button look before super when the last seen state is 5. It copies the
     * selected server into the header and into pre_server_name and pre_server_ip. If a PIN is
     * stored, it rechecks it in the background through checkPinExpiry.
     */
    @Override
    public void onResume() {

        Log.d("checkState", "onResume");
        // 5: connected
        if (mConnectionState == 5) {
            ivConnectDesConnect.setBackgroundResource(R.drawable.connected_btn_v2);
            llConnection.setBackgroundResource(R.drawable.bg_connect_tv);
        }
        super.onResume();

        cache = UserPreferences.getInstance(mActivity);
        // findFirst returns null when nothing is selected, and the header then keeps its current
        // text.
        ServerPro cSrv = onionDbPublic.where(ServerPro.class).equalTo("IsSelected", true).findFirst();
        if (cSrv != null) {
            mBinding.serverName.setText(cSrv.getName());
            mBinding.serverImage.setVisibility(View.VISIBLE);
            mBinding.serverImage.setCountryCode(cSrv.getFlag());
            cache.saveString("pre_server_name", cSrv.getName());
            cache.saveString("pre_server_ip", cSrv.getIp());
        }

        Util.hideSoftKeyboard(mActivity);

        String pinCode = cache.getString("pre_pin_code", "");
        if (!pinCode.equals("")) {
            try {
                // A new single-thread executor is made per resume, and shutdown lets the submitted
                // task finish before the thread ends. checkPinExpiry only queues a Volley request,
                // and Volley delivers the response on the main thread, so that callback may touch
                // views and show toasts.
                ExecutorService executor = Executors.newSingleThreadExecutor();
                Handler handler = new Handler(Looper.getMainLooper());
                // Now let's submit a task for execution:
                executor.execute(new Runnable() {
                    @Override
                    public void run() {
                        checkPinExpiry(pinCode);
                    }
                });
                executor.shutdown();

            } catch (Exception e) {
                Log.d(TAG, "onCreate:");
            }


        }
    }

    /**
     * Hides the keyboard, then saves the text of an open mDialog into FragCache before dismissing
     * it, or stores null when there is no dialog.
     */
    @Override
    public void onPause() {
        super.onPause();
        Util.hideSoftKeyboard(getActivity());

        if (mDialog != null) {
            FragCache.put("VPNProfileList", "mDialogEntry", mDialogEntry.getText().toString());
            mDialog.dismiss();
            mDialog = null;
        } else {
            FragCache.put("VPNProfileList", "mDialogEntry", null);
        }
    }


    /**
     * Unbinds the static connector before the view goes; any exception from the unbind is
     * swallowed.
     */
    @Override
    public void onDestroyView() {
        try {
            mConn.unbind();
        } catch (Exception e) {
        }

        super.onDestroyView();
    }

    /**
     * Closing the Realm invalidates the managed ServerPro objects obtained from onionDbPublic, so
     * callbacks must not use them after this.
     */
    @Override
    public void onDestroy() {
        Log.d("checkState", "onDestroy");
        onionDbPublic.close();
        super.onDestroy();
    }

    /**
     * The connector is created before the binding is inflated. Its onUpdate forwards each service
     * update to updateUI. Its onVpnServiceBound reconnects when the bound service is not in state
     * 5, the network is up, the user last asked to be connected, and no attempt is running.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mInflater = inflater;
        mConn = new VPNConnector(mActivity, false) {
            @Override
            public void onUpdate(OpenVpnService service) {
                ConnectFragment.this.updateUI(service);
            }

            @Override
            protected void onVpnServiceBound(OpenVpnService service) {
                try {
                    // A service already in state 5 needs nothing restored.
                    if (service != null && service.getConnectionState() == 5)
                        return;

                    Boolean networkConnected = isNetworkConnected();
                    boolean isConnectedByUser = cache.getBoolean("pre_is_connected_by_user", false);
                    if (networkConnected && isConnectedByUser && !isConnecting) {
                        ivConnectDesConnect.setBackgroundResource(R.drawable.disconnnected_btn_v2);
                        llConnection.setBackgroundResource(R.drawable.bg_disconnect_tv);
                        makeConnection();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_connect_new, container, false);
        int pointTotal = UserPreferences.getInstance(getContext()).getInteger("pre_total_coins", 0);
        mBinding.llPoints.requestFocus();
        mBinding.setState(connectionStates);

        // In portrait, the button reads its own label to decide. MarkDisconnected sets txtPinTitle
        // to "Get PIN", which opens the PIN web page; MarkConnected sets "Change PIN", which opens
        // the PIN dialog in change mode (isGetNewPin true). Landscape shows the QR dialog instead.
        mBinding.llPoints.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                    if (mBinding.txtPinTitle.getText().toString().equals("Get PIN")) {
                        try {
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse("https://provider.example"));
                            ContextCompat.startActivity(requireContext(), intent, null);
                        } catch (Exception e) {
                            e.toString();
                        }
                    } else {
                        showPinDialogue(true);
                    }


                } else {
                    showQRDialogue();
                }
            }
        });

        // Casts the host to RegistrationActivity, so the fragment must be hosted there. Landscape
        // opens TvServerFragment through the host, and portrait switches the host's navigation tab
        // to navLocation.
        mBinding.llServerSelect.setOnClickListener(view -> {
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                TvServerFragment tvServerFragment = new TvServerFragment();
                ((RegistrationActivity) mActivity).openFragment(tvServerFragment);
            } else {
                ((RegistrationActivity) mActivity).setNavTab(R.id.navLocation);

            }

        });


        // The "**" key path matches every layer, so the whole animation is tinted Yellow_gr;
        // MarkConnected applies the same tint again.
        int color = ContextCompat.getColor(getContext(), R.color.Yellow_gr);
        SimpleColorFilter filter = new SimpleColorFilter(color);
        KeyPath keyPath = new KeyPath("**");
        LottieValueCallback<ColorFilter> callback = new LottieValueCallback<>(filter);
        mBinding.animationView.addValueCallback(
                keyPath,
                LottieProperty.COLOR_FILTER,
                callback
        );

        RegistrationActivity.Fragment_server = true;




        // Portrait branches on tvGuide's label. "User Guide", set by MarkDisconnected or by
        // MarkConnected for pro users, opens pre_url_mobile; any other label, such as "Remove
        // Ads", opens a fixed page. Landscape opens pre_url_tv inside DisplayUrlActivity. An empty
        // stored URL shows a toast and returns.
        mBinding.llRateus.setOnClickListener(view -> {
            String guide;
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                if (mBinding.tvGuide.getText().toString().equals("User Guide")) {
                    guide = cache.getString("pre_url_mobile", "");
                    if (guide.isEmpty()) {
                        Toast.makeText(mContext, "Url not found", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(guide));
                    ContextCompat.startActivity(requireContext(), intent, null);
                } else {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("https://plus.provider.example/"));
                    ContextCompat.startActivity(requireContext(), intent, null);


                }
            } else {
                guide = cache.getString("pre_url_tv", "");
                Log.d("urlopen", "");
                if (guide.isEmpty()) {
                    Toast.makeText(mContext, "Url not found", Toast.LENGTH_SHORT).show();
                    return;
                }

                Intent intent = new Intent(getContext(), DisplayUrlActivity.class);
                intent.putExtra("guide", guide);
                startActivity(intent);
            }


        });


        mBinding.ivConnectDesConnect.requestFocus();
        mBinding.llConnection.requestFocus();
        mBinding.ivConnectDesConnect.setClickable(true);
        mBinding.llConnection.setClickable(true);

        // Limits the review prompt to once per seven days. With no stored value, the default is
        // now minus 8 days, so the first run passes: 8 days is more than 7, the time is saved and
        // InAppReview runs. Three days later the difference is 3 days and only "false" is logged.
        // The time is saved before InAppReview runs, so a review that fails still waits a week.
        try {

            final long currentTimeMillis = System.currentTimeMillis();
            long customTimeMillis = cache.getLong("pre_duration_review_award", currentTimeMillis - TimeUnit.DAYS.toMillis(8L));
            if (currentTimeMillis - customTimeMillis > TimeUnit.DAYS.toMillis(7L)) {
                cache.saveLong("pre_duration_review_award", System.currentTimeMillis());
                InAppReview();
            } else {
                Log.d(TAG, "false");
            }

        }catch (Exception e){
            Log.d(TAG, e.toString());
        }

        // The TV-only listeners are wired only in landscape, through onClickTv.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            mBinding.tvURL.setText(cache.getString("pre_url_text_mobile", ""));

        } else {
            onClickTv();
            mBinding.tvURL.setText(cache.getString("pre_url_text_tv", "How it Works"));
        }

        // The TV PIN tile mirrors llPoints: the "Get PIN" label set by MarkDisconnected opens the
        // QR dialog, and otherwise the PIN dialog opens in change mode.
        mBinding.llPinTv.setOnClickListener(view -> {
            if(mBinding.tvPinTitle.getText().equals("Get PIN")){
                showQRDialogue();
            }
            else {
                showPinDialogue(true);
            }
        });


        return mBinding.getRoot();
    }

    /**
     * Wires the TV-only update, tutorial and terms tiles. The update tile starts a market URI and
     * catches nothing. The terms tile passes its address under the "term" extra, while the
     * tutorial fallback uses "guide".
     */
    private void onClickTv() {
        mBinding.llUpdate.setOnClickListener(view -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.award.VPN"))));
        mBinding.llTutorial.setOnClickListener(view -> {
            String url = cache.getString("pre_url_tv", "");
            Log.d("urlopen", url);

            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            // Without a browser (a TV), the page opens in DisplayUrlActivity as the guide does.
            Intent intent2 = new Intent(getContext(), DisplayUrlActivity.class);
            intent2.putExtra("guide", url);
            try {
                startActivity(intent);

            } catch (ActivityNotFoundException e) {
                startActivity(intent2);
            }
        });

        mBinding.lltos.setOnClickListener(view -> {
            Intent intent = new Intent(getContext(), DisplayUrlActivity.class);
            intent.putExtra("term", "https://provider.example/terms-of-service");
            startActivity(intent);

        });

    }


    /**
     * Logs each protocol enabled in the default SSLContext's parameters under the ShowDefaultSSL
     * tag.
     */
    private void showSSL() {
        SSLParameters defaultSSLParameters = null;
        try {
            defaultSSLParameters = SSLContext.getDefault().getDefaultSSLParameters();
        } catch (NoSuchAlgorithmException ignored) {

        }
        String[] enabledProtocols = defaultSSLParameters.getProtocols();
        for (String protocol : enabledProtocols) {
            Log.d("ShowDefaultSSL", protocol);
        }
    }


    /**
     * Asks the bound service to stop; does nothing while the connector or its service is null.
     */
    public void stopVPN() {
        if (mConn != null && mConn.service != null) {
            mConn.service.stopVPN();
        }
    }

    /**
     * Ticks every second from mTimeLeftInMillis, storing the remainder and redrawing the text.
     * mTimerRunning turns true on the first tick and false on finish, and MarkDisconnected cancels
     * the timer through mCountDownTimer.
     */
    private void startTimer() {
        mCountDownTimer = new CountDownTimer(mTimeLeftInMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                mTimeLeftInMillis = millisUntilFinished;
                updateCountDownText();
                mTimerRunning = true;
            }

            @Override
            public void onFinish() {
                mTimerRunning = false;
            }
        }.start();
    }

    /**
     * minutes holds whole seconds, and hours, minutes and seconds come from that count. For
     * 21700000 ms: 21700 s, h = 6, min = 100 / 60 = 1 and s = 40, giving "6:01:40". The int cast
     * applies to the millisecond value before the division, which holds for values below
     * Integer.MAX_VALUE ms, about 24.8 days.
     */
    private void updateCountDownText() {
        int minutes = (int) mTimeLeftInMillis / 1000;
        // Records that a countdown has ticked; getLogin resets this flag on its first success.
        cache.saveBoolean("is_timer_start", true);

        long min = 0;
        int h = (int) ((mTimeLeftInMillis / 1000) / 3600);
        min = minutes % 3600 / 60;
        int s = (int) (mTimeLeftInMillis / 1000) % 60;
        timeLeftFormatted = String.format(Locale.getDefault(), "%d:%02d:%02d", h, min, s);
        mBinding.textViewCountdown.setVisibility(View.VISIBLE);
        mBinding.textViewCountdown.setText("Disconnecting after " + timeLeftFormatted);
    }


    /**
     * Called by the connector for each service update. In state 5 it refreshes the byte summaries,
     * speed and volume fields and the secure-status views on each call; the transition block below
     * runs only when the state changes.
     */
    protected void updateUI(OpenVpnService service) {
        String uploadVolume = "";
        String downloadVolume = "";
        String down = "";
        String up = "";

        // connection states: 1 authenticating, 4 connecting, 5 connected, 6 disconnected
        int state = service.getConnectionState();
        service.startActiveDialog(mActivity);
        service.startActiveDialog(mActivity);
        // The raw summaries are kept in fields before they are parsed below.
        if (state == 5) {
            byteDownCountSummary = mConn.getByteCountSummary();
            byteUpCountSummary = mConn.getByteCountSummary2();
        }

        // Each summary is split on spaces: the first token is the rate, and the second token, up
        // to its first "/", is the total. For a download summary "1.2 5.6/s", down is "1.2" and
        // the total becomes "5.6bps". A rate of exactly "0" is shown as "0.00".
        if (state == 5) {
            try {
                String downloadStr = mConn.getByteCountSummary();
                String uploadStr = mConn.getByteCountSummary2();
                String[] arrOfStrDownload = downloadStr.split(" ");
                String[] arrOfStrUpload = uploadStr.split(" ");


                String firstUpload = arrOfStrUpload[0]; // bps upload
                up = firstUpload;
                down = arrOfStrDownload[0]; // bps download
                String secondUpload = arrOfStrUpload[1].split("/")[0]; // upload total
                uploadVolume = secondUpload;
                String secondDownload = arrOfStrDownload[1].split("/")[0]; // download total

                if (firstUpload.equals("0")) {
                    firstUpload = "0.00";
                }
                up = firstUpload;
                if (down.equals("0")) {
                    down = "0.00";
                }

                uploadVolume = secondUpload + "bps"; // upload total
                downloadVolume = secondDownload + "bps"; // download total

            } catch (Exception err) {

            }
            // A missing token throws, and the exception is swallowed, so these setters get
            // whatever was assigned before it. For example, if only the download summary lacks a
            // second token, uploadVolume holds the bare total without "bps" and downloadVolume
            // stays empty.
            connectionStates.setSessionTime(OpenVpnService.formatElapsedTime(service.startTime.getTime()));
            connectionStates.setDownloadSpeed(down);
            connectionStates.setUploadSpeed(up);
            connectionStates.setDownloadVolume(downloadVolume);
            connectionStates.setUploadedVolume(uploadVolume);

            // Guards only the status views; the stats above go into connectionStates, which the
            // binding displays.
            if (mBinding != null) {
                mBinding.tvStatus.setText("You're secure now!");
                mBinding.ivStatus.setBackgroundResource(R.drawable.shield);
                mBinding.ivStatusTv.setBackgroundResource(R.drawable.shield_tv);
                mBinding.tapStatus.setText("Tap to Disconnect");
                if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                    mBinding.tvStatus.setTextColor(getResources().getColor(R.color.Yellow));
                }
            }

        }

        // Transitions run only when the state changes, and the new state is recorded last.
        // Repeated updates in the same state only refresh the stats above. A 6 also ends a
        // connection attempt, so the connecting look and isConnecting are cleared.
        if (mConnectionState != state) {
            if (state == 6) {
                disconnected();
                MarkDisconnected();
                isConnected = false;

            } else if (state == 5) {
                // Records that the user wants the tunnel, which onVpnServiceBound uses to
                // reconnect after a later bind.
                cache.saveBoolean("pre_is_connected_by_user", true);
                connected();

            } else if (state == 4) {
                try {

                    if (connectingCount == 0) {
                        connectingCount = connectingCount + 1;
                    } else if (connectingCount == 1) {
                        connectingCount = connectingCount + 1;

                    } else if (connectingCount == 2) {
                        connectingCount = connectingCount + 1;

                    } else if (connectingCount == 3) {
                        connectingCount = 0;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                connecting();
            } else if (state == 1) {
                // Authentication only relabels the button; flags and other views are untouched.
                mBinding.btnConnectDisconnect.setText(getString(R.string.authentication));
            }

            mConnectionState = state;
        }
    }


    /**
     * Taps go through these checks in order. An offline tap is refused only when not connected, so
     * a disconnect works offline. A tap during an attempt cancels it. With a stored PIN, a tap
     * starts makeConnection; without one, it opens the PIN dialog in first-use mode, whose
     * successful check connects. A tap while connected disconnects. Cancel and disconnect both
     * clear pre_is_connected_by_user, so no automatic reconnect follows.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ivConnectDesConnect || id == R.id.llConnection) {
            Boolean networkCheck = isNetworkConnected();
            if (!isConnected && !networkCheck) {
                Util.showToastMsg(getActivity(), "Check your internet connection");
                return;
            }

            if (isConnecting) {
                cache.saveBoolean("pre_is_connected_by_user", false);
                disconnected();
                MarkDisconnected();
                return;
            }

            if (!isConnected) {
                ivConnectDesConnect.setBackgroundResource(R.drawable.disconnnected_btn_v2);
                llConnection.setBackgroundResource(R.drawable.bg_disconnect_tv);
                String pinCode = cache.getString("pre_pin_code", "");
                if (!pinCode.equals("")) {
                    mBinding.btnConnectDisconnect.setText("Connecting...");
                    cache.saveBoolean("pre_is_click", true);
                    makeConnection();
                } else {
                    showPinDialogue(false);
                }
            } else {
                cache.saveBoolean("pre_is_connected_by_user", false);
                disconnected();
                MarkDisconnected();
            }
        }
    }

    /**
     * Shows the connected look. In portrait it puts the PIN tile in change mode and labels the
     * guide tile by pro status: pro users get "User Guide" and others "Remove Ads", which the
     * llRateus listener routes to different pages. It stops the connecting animation, reapplies
     * the tint and stores connected_ppt true.
     */
    private void MarkConnected() {
        if (mBinding != null) {
            Date currentTime = Calendar.getInstance().getTime();
            int hours = currentTime.getHours();
            int min = currentTime.getHours();
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                mBinding.txtPinTitle.setText("Change PIN");
                mBinding.txtPinDes.setText("Change PIN for Connection");


                if (cache.getBoolean("pre_is_pro", false)) {
                    Log.d("checkpro", "if");
                    mBinding.icInfo.setBackgroundResource(R.drawable.question_mark);
                    mBinding.tvGuide.setText("User Guide");
                    mBinding.tvGuideDes.setText("Step-by-Step Instructions");
                } else {
                    Log.d("checkpro", "else");
                    mBinding.icInfo.setBackgroundResource(R.drawable.block);
                    mBinding.tvGuide.setText("Remove Ads");
                    mBinding.tvGuideDes.setText("Enjoy ads Free Experience");
                }


                mBinding.tvStatus.setTextColor(requireContext().getResources().getColor(R.color.Yellow));
            }

            mBinding.tvStatus.setText("You're secure now!");
            mBinding.ivStatus.setBackgroundResource(R.drawable.shield);
            mBinding.ivStatusTv.setBackgroundResource(R.drawable.shield_tv);
            mBinding.tapStatus.setText("Tap to Disconnect");
            mBinding.tvPinTitle.setText("Change PIN");
            mBinding.tvPinTitleDes.setText("Change PIN for Connection");
            ivConnectDesConnect.setVisibility(View.VISIBLE);

            ivConnectDesConnect.setBackgroundResource(R.drawable.connected_btn_v2);
            llConnection.setBackgroundResource(R.drawable.bg_connect_tv);
            // Stop the Lottie animation
            mBinding.animationView.cancelAnimation();
            mBinding.animationView.setVisibility(View.GONE);

            int color = ContextCompat.getColor(getContext(), R.color.Yellow_gr);
            SimpleColorFilter filter = new SimpleColorFilter(color);
            KeyPath keyPath = new KeyPath("**");
            LottieValueCallback<ColorFilter> callback = new LottieValueCallback<>(filter);
            mBinding.animationView.addValueCallback(
                    keyPath,
                    LottieProperty.COLOR_FILTER,
                    callback
            );
            cache.saveBoolean("connected_ppt", true);
        }
    }

    /**
     * Resets the screen to disconnected and ends the countdown. It binds a fresh States so the
     * stats read zero, stops updateTimerThread and a running CountDownTimer, stores connected_ppt
     * false and relabels the PIN tiles to "Get PIN". The second try block is outside the null
     * check, so a null mBinding throws at its first line and the service stop is skipped.
     * Otherwise pre_is_service_start is cleared, TimeExpiryService is stopped and br is
     * unregistered, so the next connected() starts them again.
     */
    private void MarkDisconnected() {
        if (mBinding != null) {
            stopAnim();

            mBinding.tvStatus.setText("You're not secure!");
            mBinding.ivStatus.setBackgroundResource(R.drawable.shield_close);
            mBinding.ivStatusTv.setBackgroundResource(R.drawable.shield_cross_tv);
            mBinding.tapStatus.setText("Tap to connect");
            connectionStates = new States();
            mBinding.setState(connectionStates);
            customHandler.removeCallbacks(updateTimerThread);
            mBinding.textViewCountdown.setVisibility(View.GONE);
            mBinding.textViewCountdownTv.setVisibility(View.GONE);

            try {
                mBinding.tvStatus.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                if (mTimerRunning && mCountDownTimer != null) {
                    mCountDownTimer.cancel();
                    mBinding.textViewCountdown.setVisibility(View.GONE);
                }
            } catch (Exception e) {
            }
            mBinding.ivConnectDesConnect.setVisibility(View.VISIBLE);


            cache.saveBoolean("connected_ppt", false);
            mBinding.ivConnectDesConnect.setBackgroundResource(R.drawable.disconnnected_btn_v2);
            llConnection.setBackgroundResource(R.drawable.bg_disconnect_tv);
            mBinding.tvPinTitle.setText("Get PIN");
            mBinding.tvPinTitleDes.setText("Get Pin for Connection");
        }


        int orientation = getResources().getConfiguration().orientation;


        try {
            mBinding.txtPinTitle.setText("Get PIN");
            mBinding.txtPinDes.setText("Get free Pin for connection");
            mBinding.icInfo.setBackgroundResource(R.drawable.question_mark);
            mBinding.tvGuide.setText("User Guide");
            mBinding.tvGuideDes.setText("Step-by-Step Instructions");

            cache.saveBoolean("pre_is_service_start", false);
            requireContext().stopService(new Intent(getContext(), TimeExpiryService.class));
            LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(br);
        } catch (Exception exception) {
            Log.e("YourTag", "An exception occurred: " + exception.getMessage());
        }

    }

    public boolean isInternetAvailable() {
        try {
            InetAddress ipAddr = InetAddress.getByName("https://www.google.com/");
            return !ipAddr.equals("");
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Puts the flags and views into the connecting look, and stores pre_is_connected false for the
     * length of the attempt.
     */
    private void connecting() {
        try {
            isConnecting = true;
            mBinding.tvStatus.setText("Connecting...");
            mBinding.ivStatus.setBackgroundResource(R.drawable.shield_half);
            mBinding.ivStatusTv.setBackgroundResource(R.drawable.shield_half_tv);
            ivConnectDesConnect.setBackgroundResource(R.drawable.connecting);
        startAnim();
            mBinding.tapStatus.setText("Tap to cancel");

            isConnected = false;
            UserPreferences.getInstance(getActivity()).saveBoolean("pre_is_connected", isConnected);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets the connected flags and starts the countdown service. When pre_is_service_start is
     * false, it sets that flag, registers br and starts TimeExpiryService. When the flag is true
     * but isServiceRunning finds no such service, it registers and starts again. When the flag is
     * true and the service runs, neither step happens here. An exception, such as one from
     * requireContext with no attached context, is printed and skips the rest.
     */
    private void connected() {
        try {
            counter++;
            isConnected = true;
            isConnecting = false;
            stopAnim();
            int orientation = getResources().getConfiguration().orientation;
            if (!cache.getBoolean("pre_is_service_start", false)) {
                Log.d("MarkConnected", "connected");
                cache.saveBoolean("pre_is_service_start", true);
                // Registering br before startService means the service's first broadcast already
                // finds a receiver.
                LocalBroadcastManager.getInstance(requireContext()).registerReceiver(br, new IntentFilter("app.award.TimeExpiryService"));

                requireContext().startService(new Intent(getContext(), TimeExpiryService.class));

            } else if (!isServiceRunning(TimeExpiryService.class) && cache.getBoolean("pre_is_service_start", false)) {
                LocalBroadcastManager.getInstance(requireContext()).registerReceiver(br, new IntentFilter("app.award.TimeExpiryService"));
                requireContext().startService(new Intent(getContext(), TimeExpiryService.class));
            }


            MarkConnected();
            UserPreferences.getInstance(getActivity()).saveBoolean("pre_is_connected", isConnected);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stops the tunnel through the bound service, clears the three flags, resets the views and
     * stores pre_is_connected false. It leaves pre_is_connected_by_user alone; callers that mean a
     * user action clear it themselves first.
     */
    private void disconnected() {
        try {
            if (mConn.service != null) {
                mConn.service.stopVPN();
            }

            isMarkedConnected = false;
            isConnected = false;
            isConnecting = false;

            MarkDisconnected();
            UserPreferences.getInstance(getActivity()).saveBoolean("pre_is_connected", isConnected);


        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Opens a send-message URI built from the stored support number, and returns at once when none
     * is stored. A missing handler throws ActivityNotFoundException, which is caught and printed.
     */
    private void openWhatsapp() {
        if (TextUtils.isEmpty(UserPreferences.getInstance(getActivity()).getString("pre_support_number", "")))
            return;
        try {

            String contact = UserPreferences.getInstance(getActivity()).getString("pre_support_number", ""); // use country code with your phone number
            String url = "whatsapp://send?phone=" + contact;
            Uri uri = Uri.parse(url);
            Intent i = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(i);
        } catch (Exception e) {
            e.printStackTrace();


        }
    }


    /**
     * Shared entry for the connect paths. The row flagged IsSelected is used as is when reachable;
     * otherwise RemoveServerAndReconnect picks another reachable row and calls back here.
     */
    private void makeConnection() {
        ServerPro connected_server = onionDbPublic.where(ServerPro.class).equalTo("IsSelected", true).findFirst();

        if (connected_server == null || !connected_server.isReachable()) {
            RemoveServerAndReconnect();
        } else {
            handleNewVPNEntry();
        }
    }

    private void handleNewVPNEntry() {

        ServerPro selectedServer = onionDbPublic.where(ServerPro.class).equalTo("IsSelected", true).findFirst();
        String url = selectedServer.getIp();
        String name = selectedServer.getName();

        Log.d("Connectivity", "ConnectFragment" + url + name);
        String newurl = url.replaceAll("\\s", "");

        if (!newurl.equals("")) {
            FeedbackFragment.recordProfileAdd(getActivity());

            VpnProfile profile = ProfileManager.getProfileByName(name);
            if (profile == null)
                profile = ProfileManager.createWithName(newurl, name);

            startVPN(profile);
        }
    }

    /**
     * The txtno view only dismisses, and the txtyes view disconnects.
     */
    public void showsubscribe() {
        popUpView = getLayoutInflater().inflate(R.layout.disconnect_layout, null); // inflating popup layout
        mdisconnectpopup = new PopupWindow(popUpView, ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT, false); //Creation of popup
        mdisconnectpopup.setAnimationStyle(android.R.style.Animation_Dialog);
        mdisconnectpopup.showAtLocation(popUpView, Gravity.CENTER, 0, 0);  // Displaying popup
        TextView txtno = popUpView.findViewById(R.id.txtno);
        TextView txtyes = popUpView.findViewById(R.id.txtyes);

        popUpView.setPadding(20, 20, 20, 20);
        txtno.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mdisconnectpopup.dismiss();
            }
        });
        // Yes runs the same teardown as a tap-driven disconnect, but leaves
        // pre_is_connected_by_user set.
        txtyes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                disconnected();
                MarkDisconnected();
                mdisconnectpopup.dismiss();
            }
        });
    }

    /**
     * Opens ConnectionEditorActivity with the profile's UUID and name under keys prefixed by the
     * package name.
     */
    private void editVPN(VpnProfile profile) {
        String packagename = getActivity().getPackageName();
        Intent vprefIntent = new Intent(getActivity(), ConnectionEditorActivity.class)
                .putExtra(packagename + ".profileUUID", profile.getUUID().toString())
                .putExtra(packagename + ".profileName", profile.getName());
        startActivity(vprefIntent);
    }

    /**
     * The tunnel is not started here: the profile's UUID goes to GrantPermissionsActivity under
     * the package name plus ".UUID", with ACTION_MAIN.
     */
    private void startVPN(VpnProfile profile) {
        Intent intent = new Intent(getActivity(), GrantPermissionsActivity.class);
        intent.putExtra(getActivity().getPackageName() + ".UUID", profile.getUUID().toString());
        intent.setAction(Intent.ACTION_MAIN);
        startActivity(intent);
    }

    /**
     * Attaches to the review request from onCreate. On success it stores pre_in_app_rated and a
     * day value: day of month plus 2 before the 29th, and the day itself from then on, so the 10th
     * stores 12 and the 30th stores 30. It then launches the review flow on the host activity. An
     * unsuccessful task does nothing.
     */
    public void InAppReview() {

        request.addOnCompleteListener(new OnCompleteListener<ReviewInfo>() {
            @Override
            public void onComplete(@NonNull Task<ReviewInfo> task) {
                if (task.isSuccessful()) {
                    // We can get the ReviewInfo object
                    Log.d("InAppReview", "isSuccessful");
                    cache.saveBoolean("pre_in_app_rated", true);
                    Calendar calendar = Calendar.getInstance();
                    int year = calendar.get(Calendar.YEAR);
                    int month = calendar.get(Calendar.MONTH);
                    int day = calendar.get(Calendar.DAY_OF_MONTH);
                    if (day < 29) {
                        cache.saveInteger("pre_current_date", day + 2);
                    } else {
                        cache.saveInteger("pre_current_date", day + 0);
                    }
                    reviewInfo = task.getResult();
                    try {
                        Task<Void> flow = manager.launchReviewFlow(getActivity(), reviewInfo);
                        flow.addOnCompleteListener(new OnCompleteListener<Void>() {
                            @Override
                            public void onComplete(@NonNull Task<Void> task) {
                            }
                        });
                    } catch (Exception e) {
                        e.toString();
                    }
                }
            }
        });
    }

    /**
     * Warning dialog whose button opens PointsActivity and whose outer layout dismisses it; it
     * reuses the shared dialog field.
     */
    private void showMessage() {
        // custom dialog
        dialog = CommonUtlites.getDialog(getContext(), R.layout.warning_dialogue);
        TextView btnPin = dialog.findViewById(R.id.tvGetPoints);
        ConstraintLayout llOutside = dialog.findViewById(R.id.llOutside);
        btnPin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Intent intent = new Intent(getContext(), PointsActivity.class);
                startActivity(intent);
            }
        });

        llOutside.setOnClickListener(view -> dialog.dismiss());
        dialog.show();

    }

    //show alert dialogue
    private void showPinDialogue(boolean isGetNewPin) {
        // isGetNewPin true means change mode: re-entering the stored PIN is refused, and checkPin
        // runs with isCleanPassword false. The shared dialog, pinExpiryProgress and textFieldEmail
        // fields are overwritten here and read by the checkPin callbacks, so they dismiss and mark
        // the most recently built dialog.
        dialog = CommonUtlites.getDialog(getContext(), R.layout.dialogue_pin);
        dialog.setCanceledOnTouchOutside(true);

        TextView btnPin = dialog.findViewById(R.id.btnPin);
        TextView textView26 = dialog.findViewById(R.id.textView26);
        pinExpiryProgress = dialog.findViewById(R.id.pinExpiryProgress);
        TextView tvGetPin = dialog.findViewById(R.id.tvGetPin);
        TextInputEditText emailEdt = dialog.findViewById(R.id.emailEdt);
        textFieldEmail = dialog.findViewById(R.id.textFieldEmail);
        LinearLayout llTop = dialog.findViewById(R.id.llTop);
        ImageView ivUse = dialog.findViewById(R.id.ivUse);
        LinearLayout llBottom = dialog.findViewById(R.id.llBottom);

        emailEdt.setEnabled(true);
        int orientation = getResources().getConfiguration().orientation;

        // Hides the soft keyboard each time the button gains focus.
        btnPin.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    try {
                        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(
                                Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        // The tooltip shows only on the first portrait opening, because pre_show_tooltip is saved
        // true at the end of this method whichever orientation opened it.
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            boolean isTooltip = cache.getBoolean("pre_show_tooltip", false);
            if (!isTooltip) {
                ivUse.setVisibility(View.VISIBLE);
                new SimpleTooltip.Builder(getContext())
                        .anchorView(ivUse)
                        .text("How to use!")
                        .gravity(Gravity.TOP)
                        .animated(true)
                        .transparentOverlay(false).build().show();
            }
        } else {
            String encodedString = "Enter <font color='#21C1AD'>Connection PIN</font>";
            textView26.setText(Html.fromHtml(encodedString));
        }
        ivUse.setOnClickListener(v -> {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://provider.example/guide"));
                ContextCompat.startActivity(requireContext(), intent, null);
            } catch (Exception e) {
                Log.d(TAG, "onClick:");
            }
        });

        // A stored PIN prefills the field, which is what the change-mode comparison below checks
        // against.
        String pinCode = cache.getString("pre_pin_code", "");

        if (!pinCode.equals("")) {
            emailEdt.setText(cache.getString("pre_pin_code", ""));
        }

        tvGetPin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                    dialog.dismiss();
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse("https://provider.example"));
                        ContextCompat.startActivity(requireContext(), intent, null);
                    } catch (Exception e) {

                    }
                } else {
                    showQRDialogue();
                }

            }
        });

        // In first-use mode, "1234" calls checkPin("1234", true). In change mode, the stored PIN
        // sets an error and returns, while a new one calls checkPin(pin, false). An empty field
        // only shows an error.
        btnPin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pin = emailEdt.getText().toString();
                if (pin.equals(cache.getString("pre_pin_code", "")) && isGetNewPin) {
                    emailEdt.setError("Enter New Pin code");
                    return;
                }
                if (!pin.equals("")) {
                    // The spinner stays visible until a PIN callback or getLogin hides it.
                    pinExpiryProgress.setVisibility(View.VISIBLE);
                    checkPin(pin, !isGetNewPin);
                } else {
                    emailEdt.setError("Enter Pin code");
                }

            }
        });

        // Both outer areas close the dialog, as a tap outside does.
        llTop.setOnClickListener(view -> {
            dialog.dismiss();
        });
        llBottom.setOnClickListener(view -> {
            dialog.dismiss();
        });

        cache.saveBoolean("pre_show_tooltip", true);
        dialog.show();
    }

    //show alert dialogue
    private void showDisclaimerDialogue(boolean opeUrl) {
        // With opeUrl true, Continue opens pre_url only while isDisclaimerAgreed holds, and shows
        // a toast when the stored URL is empty; with opeUrl false it only dismisses.
        dialog = CommonUtlites.getDialog(getContext(), R.layout.dialogue_disclaimer);
        dialog.setCanceledOnTouchOutside(true);
        LinearLayout llTop = dialog.findViewById(R.id.llTop);
        LinearLayout llBottom = dialog.findViewById(R.id.llBtm);
        TextView tvContinue = dialog.findViewById(R.id.tvContinue);
        TextView tvDisclaimer = dialog.findViewById(R.id.tvDisclaimer);
        ImageView ivCloseDeclaimer = dialog.findViewById(R.id.ivClose);
        CheckBox checkBoxdis = dialog.findViewById(R.id.checkBoxdis);

        // The disclaimer text is stored by getLogin from its awardUrl object, and is blank before
        // the first successful login.
        String disc = cache.getString("pre_disclaimer", "");
        tvDisclaimer.setText(disc);
        ivCloseDeclaimer.setOnClickListener(view -> {
            dialog.dismiss();
        });



        checkBoxdis.setOnCheckedChangeListener((buttonView, isChecked) ->
        {
            // isDisclaimerAgreed starts true and changes only when the box is toggled, so a box left
            // untouched counts as agreed.
            isDisclaimerAgreed=isChecked;
        });

        tvContinue.setOnClickListener(view -> {
            if (opeUrl) {
                if(isDisclaimerAgreed) {
                    dialog.dismiss();
                    try {
                        // pre_url is stored by getLogin from the same awardUrl object.
                        String url = cache.getString("pre_url", "");
                        if (url.isEmpty()) {
                            Toast.makeText(mContext, "Url not found", Toast.LENGTH_SHORT).show();
                        } else {
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse(url));
                            ContextCompat.startActivity(requireContext(), intent, null);
                        }
                    } catch (Exception e) {
                        e.toString();
                        dialog.dismiss();
                    }

                }
                else {
                    Toast.makeText(getContext(), "Please agree to the disclaimer", Toast.LENGTH_LONG).show();
                }
            } else {
                dialog.dismiss();
            }

        });

        dialog.show();
    }

    private void showDisclaimerDialogueTV(boolean opeUrl) {
        // TV variant with only a close control: pre_url is drawn as a QR code with its two colors
        // swapped, so it renders white on black, and a failure to render only logs.
        dialog = CommonUtlites.getDialog(getContext(), R.layout.dialogue_disclaimer_tv);
        dialog.setCanceledOnTouchOutside(true);

        TextView tvDisclaimer = dialog.findViewById(R.id.tvDisclaimer);
        ImageView ivQR = dialog.findViewById(R.id.ivQR);
        ImageView ivCloseDeclaimer = dialog.findViewById(R.id.ivClose);
        CheckBox checkBoxdis = dialog.findViewById(R.id.checkBoxdis);

        QRGEncoder qrgEncoder = new QRGEncoder(cache.getString("pre_url", ""), null, "TEXT_TYPE", 1000);
        qrgEncoder.setColorBlack(Color.WHITE);
        qrgEncoder.setColorWhite(Color.BLACK);

        try {
            ivQR.setImageBitmap(qrgEncoder.getBitmap());
        } catch (Exception e) {
            Log.v(TAG, e.toString());
        }

        String disc = cache.getString("pre_disclaimer", "");
        tvDisclaimer.setText(disc);
        ivCloseDeclaimer.setOnClickListener(view -> {
            dialog.dismiss();
        });

        dialog.show();
    }

    private void showQRDialogue() {
        // Shows where to get a PIN on the landscape paths. The website button dismisses only after
        // the browser intent starts, so a failure to start leaves the dialog open.
        dialog = CommonUtlites.getDialog(getContext(), R.layout.dialogue_qrcode);
        dialog.setCanceledOnTouchOutside(true);

        TextView main_link = dialog.findViewById(R.id.main_link);
        TextView textView26 = dialog.findViewById(R.id.textView26);
        Button btnOk = dialog.findViewById(R.id.btnOk);
        Button btnWebsite = dialog.findViewById(R.id.btnWebsite);

        btnOk.setOnClickListener(view -> dialog.dismiss());

        btnWebsite.setOnClickListener(view -> {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://provider.example"));
                ContextCompat.startActivity(requireContext(), intent, null);
                dialog.dismiss();
            } catch (Exception e) {

            }
        });
        // Html.fromHtml turns the font tag into a colored span over the words "free pin".
        String encodedString = "Scan me to get a <font color='#21C1AD'>free pin</font> for connection";
        textView26.setText(Html.fromHtml(encodedString));

        dialog.show();
    }

    public void withRatingBar() {
        // Custom-view rating dialog: the thanks button cancels it, and the rate button opens the
        // store page without closing it.
        AlertDialog.Builder alert = new AlertDialog.Builder(getContext(), R.style.alertDialog);
        View view = getLayoutInflater().inflate(R.layout.rating_layout, null);
        RatingBar ratingBar = view.findViewById(R.id.ratingBar);
        TextView txtcloserating = view.findViewById(R.id.txtcloserating);
        TextView btnThanks = view.findViewById(R.id.btn_thanks);
        TextView btnRate = view.findViewById(R.id.btn_rate);
        TextView textView = view.findViewById(R.id.textView7);

        alert.setView(view);

        AlertDialog dialog = alert.show();
        btnThanks.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });
        btnRate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.award.VPN")));

            }
        });

        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
            }
        });


    }

    /**
     * Selects the row whose CFID is id only when nothing is selected yet. It then sets the
     * best_choice flags and shows the name and flag that getBestServer cached under
     * pre_server_config and pre_best_server_flag. With a selection already present, it does
     * nothing.
     */
    public void bestServer(String id) {
        ServerPro connectedServer = onionDbPublic.where(ServerPro.class).equalTo("IsSelected", true).findFirst();
        if (connectedServer == null) {
            pSrvName = cache.getString("pre_server_config", "");
            String sIpbest = cache.getString("pre_best_server_config", "");
            pServerflag = cache.getString("pre_best_server_flag", "");
            String pServerId = cache.getString("pre_best_server_id", "");
            String username = cache.getString("pre_server_best_username", "");
            String password = cache.getString("pre_server_best_password", "");
            onionDbPublic.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    ServerPro serverPro2 = onionDbPublic.where(ServerPro.class).equalTo("CFID", id).findFirst();
                    if (serverPro2 != null) {
                        serverPro2.setSelected(true);
                        onionDbPublic.insertOrUpdate(serverPro2);
                    }
                }
            });


            Log.d("run:", "uiThread1");
            Log.d("Bestserver", "best connect  " + pSrvName);
            cache.saveBoolean("best_choice", true);
            cache.saveBoolean("best_choice_check", false);
            mBinding.serverName.setText(pSrvName);
            mBinding.serverImage.setCountryCode(pServerflag);
            mBinding.serverImage.setVisibility(View.VISIBLE);
        }


    }

    /**
     * True only when an active network exists and reports connected. The fragment must be
     * attached, since getActivity supplies the system service.
     */
    private boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnected();
    }

    /**
     * Verifies a PIN from the dialog. A non-empty answer hides the spinner and dismisses the
     * dialog before parsing, and is_pro is stored and passed to the host. "Invalid" marks the
     * field and, when isCleanPassword is true, clears the stored login and PIN. Only "Valid" with
     * is_expired false stores username, password, PIN and expiry and connects. In change mode it
     * first stops TimeExpiryService and unregisters br, so the countdown restarts on connect.
     * Missing or mistyped fields throw and are ignored.
     */
    public void checkPin(String pin, boolean isCleanPassword) {

        String url = app.award.network.Backend.url("https://api.provider.example/v2/account/" + pin);

        JSONObject params = new JSONObject();
        // Request a string response from the provided URL.
        StringRequest stringRequest = new StringRequest(com.android.volley.Request.Method.GET, url,
                new Response.Listener<String>() {

                    @Override
                    public void onResponse(String response) {
                        if (!response.isEmpty()) {
                            try {
                                pinExpiryProgress.setVisibility(View.GONE);
                                dialog.dismiss();
                                JSONObject obj = new JSONObject(response);

                                String status = obj.get("status").toString();
                                boolean is_pro = (boolean) obj.get("is_pro");

                                // The host must be RegistrationActivity for this cast.
                                if(mActivity!=null) {
                                    ((RegistrationActivity) mActivity).toggleLayoutVisibility(is_pro);
                                }

                                UserPreferences.getInstance(mContext).saveBoolean("pre_is_pro", is_pro);
                                Log.d("checkpro", String.valueOf(is_pro));

                                if (status.equals("Invalid")) {
                                    textFieldEmail.setError("Please enter valid Pin");
                                    if (isCleanPassword) {
                                        UserPreferences.getInstance(mContext).saveString("pre_user_name", "");
                                        UserPreferences.getInstance(mContext).saveString("pre_password", "");
                                        UserPreferences.getInstance(mContext).saveBoolean("pre_is_time_expired", true);
                                        cache.saveString("pre_pin_code", "");
                                        cache.saveLong("pre_pin_expiry", 0L);
                                    }
                                    Toast.makeText(getContext(), "Please enter valid Pin", Toast.LENGTH_LONG).show();
                                }
                                // An "Invalid" answer still reaches these reads. The Valid check
                                // below keeps it from storing anything, and a missing field ends
                                // the handler in the silent catch.
                                String username = obj.get("username").toString();
                                String password = obj.get("password").toString();
                                boolean is_expired = (boolean) obj.get("is_expired");
                                long expiry_date = Long.parseLong(obj.get("expiry_date").toString());
                                if (!is_expired && status.equals("Valid")) {
                                    UserPreferences.getInstance(mContext).saveString("pre_user_name", username);
                                    UserPreferences.getInstance(mContext).saveString("pre_password", password);
                                    UserPreferences.getInstance(mContext).saveBoolean("pre_is_time_expired", is_expired);
                                    cache.saveString("pre_pin_code", pin);
                                    cache.saveLong("pre_pin_expiry", expiry_date);
                                    dialog.dismiss();
                                    if (isCleanPassword) {
                                        makeConnection();
                                    } else {
                                        cache.saveBoolean("pre_is_service_start", false);
                                        requireContext().stopService(new Intent(getContext(), TimeExpiryService.class));
                                        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(br);
                                        makeConnection();
                                    }

                                }

                            } catch (Exception ignored) {
                            }

                        } else {
                            // An empty body shows a retry toast and leaves the stored login
                            // untouched.
                            pinExpiryProgress.setVisibility(View.GONE);
                            dialog.dismiss();
                            Toast.makeText(getContext(), "Please try again", Toast.LENGTH_LONG).show();
                        }
                    }
                }, new Response.ErrorListener() {
            // A Volley error, including an HTTP error status, dismisses the dialog and calls
            // getLogin, which stores a fresh user_token for the next try.
            @Override
            public void onErrorResponse(VolleyError error)
            {
                pinExpiryProgress.setVisibility(View.GONE);
                dialog.dismiss();
                getLogin();
                Util.showToastMsg(getContext(), "Something went wrong, please try again");
            }
        })
                {

                    // The bearer token is read from UserPreferences when Volley builds the
                    // request, so a token saved by getLogin applies to the next check.
                    @Override
                    public Map<String,String> getHeaders() throws AuthFailureError
                    {
                        Map<String,String> params = new HashMap<>();

                        params.put("Content-Type","application/json");
                        params.put("Authorization","Bearer "+cache.getString("user_token", ""));

                        return params;
                    }
                };

        // Turns off Volley's response cache, so each check reaches the server.
        stringRequest.setShouldCache(false);
        queue.add(stringRequest);
    }


    /**
     * Retrofit variant of checkPin. An "Invalid" status clears the stored login, and a Valid,
     * unexpired answer stores it and connects. A non-success response shows a toast and calls
     * getLogin, and a transport failure sends a log.
     */
    public void checkPinRetro(String pin) {

        String getBearerPin = "Bearer YOUR_API_TOKEN";
        apiCall = RestClient.getInstance("https://api.provider.example/v2/", getBearerPin).getApiServices().checkPin(pin);
        apiCall.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(@NonNull Call<JsonObject> call, @NonNull retrofit2.Response<JsonObject> response) {
                if (response.isSuccessful()) {
                    pinExpiryProgress.setVisibility(View.GONE);

                    JsonObject obj = response.body();
                    try {
                        String status = obj.get("status").getAsString();
                        // Unlike checkPin, this variant takes no mode flag, so the Invalid branch
                        // clears the stored login each time.
                        if (status.equals("Invalid")) {
                            textFieldEmail.setError("Please enter valid Pin");
                            UserPreferences.getInstance(mContext).saveString("pre_user_name", "");
                            UserPreferences.getInstance(mContext).saveString("pre_password", "");
                            UserPreferences.getInstance(mContext).saveBoolean("pre_is_time_expired", true);
                            cache.saveString("pre_pin_code", "");
                            cache.saveLong("pre_pin_expiry", 0L);
                            Toast.makeText(getContext(), "Please enter valid Pin", Toast.LENGTH_LONG).show();
                        }
                        String username = obj.get("username").getAsString();
                        String password = obj.get("password").getAsString();
                        boolean is_expired = obj.get("is_expired").getAsBoolean();
                        long expiry_date = Long.parseLong(obj.get("expiry_date").getAsString());
                        if (!is_expired && status.equals("Valid")) {
                            UserPreferences.getInstance(mContext).saveString("pre_user_name", username);
                            UserPreferences.getInstance(mContext).saveString("pre_password", password);
                            UserPreferences.getInstance(mContext).saveBoolean("pre_is_time_expired", is_expired);
                            cache.saveString("pre_pin_code", pin);
                            cache.saveLong("pre_pin_expiry", expiry_date);
                            dialog.dismiss();
                            makeConnection();
                        }
                    } catch (Exception e) {
                        e.toString();
                    }
                } else {
                    try {
                        JSONObject jObjError = new JSONObject(response.errorBody().string());
                        Util.showToastMsg(getContext(), "Please try again");
                        getLogin();
                        Log.w("Info", "Failed to get token");
                    } catch (Exception e) {
                        pinExpiryProgress.setVisibility(View.GONE);
                        Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_LONG).show();
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
                // sendLog makes a blocking OkHttp call, so it runs on its own executor thread;
                // Android refuses network calls on the main thread.
                String str=t.getMessage() + " Cause:" + t.getCause();

                try {
                    ExecutorService executor = Executors.newSingleThreadExecutor();
                    // Now let's submit a task for execution:
                    executor.execute(new Runnable() {
                        @Override
                        public void run() {
                            sendLog(str, pin);

                        }
                    });

                } catch (Exception e) {
                    Log.d(TAG, "onCreate:");
                }

                pinExpiryProgress.setVisibility(View.GONE);
                Util.showToastMsg(getContext(), "Something went wrong, please try again");
            }
        });
    }


    /**
     * Posts a plain-text report of the error, the device fields and the PIN with a blocking
     * execute, so callers must be off the main thread. Any failure, including a response without a
     * TLS handshake, is printed and dropped.
     */
    public void sendLog(String error, String pinCode) {
        try {

            String model = Build.MODEL;
            String name = Build.MANUFACTURER;
            String version = Build.VERSION.RELEASE;
            String brand = Build.BOARD;
            String date = new Date().toString();

            String logString = "Date: " + date + "Release Version: 1.32" + "\n" +
                    "ErrorType: " + error + "\n" +
                    "Device Details: " + " Model: " + model + ", Name: " + name + ", Version: " + version + ", Brand: " + brand + "\n" +
                    "PIN: " + pinCode;

            OkHttpClient client = new OkHttpClient();

            MediaType mediaType = MediaType.parse("text/plain");
            RequestBody body = RequestBody.create(mediaType, logString);

            Request request = new Request.Builder()
                    .url(app.award.network.Backend.url("https://logs.devtools.example"))
                    .post(body)
                    .build();

            okhttp3.Response response = client.newCall(request).execute();
            Log.d("ShowDefaultSSL", "TLS Version used in logs" + response.handshake().tlsVersion());

            if (response.isSuccessful()) {
                System.out.println("Log sent successfully");
            } else {
                System.out.println("Failed to send log");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Background PIN recheck, queued from onResume. "Invalid" with username missing or JSON null
     * clears the stored login. Otherwise the answer is parsed: not expired refreshes the login and
     * expiry, and expired clears them; when a service is bound, expired also shows a toast and
     * stops the VPN. For example, {status: Invalid, username: null} takes the first branch, while
     * an Invalid answer that carries a username is judged by is_expired like any other.
     */
    public void checkPinExpiry(String pin) {
        Log.d(TAG, "CheckExpiry");

        String url = app.award.network.Backend.url("https://api.provider.example/v2/account/" + pin);

        // Request a string response from the provided URL.
        StringRequest stringRequest = new StringRequest(com.android.volley.Request.Method.GET, url,
                new Response.Listener<String>() {

                    @Override
                    public void onResponse(String response) {
                        if (!response.isEmpty()) {
                            Log.d(TAG, "Check pin Expiry:");
                            try {
                                JSONObject obj = new JSONObject(response);
                                String status = obj.get("status").toString();
                                boolean is_pro = (boolean) obj.get("is_pro");
                                UserPreferences.getInstance(mContext).saveBoolean("pre_is_pro", is_pro);
                                if (status.equals("Invalid") && obj.isNull("username")) {
                                    Log.d("CheckPinExpiryTest", "Invalid");
                                    UserPreferences.getInstance(mContext).saveString("pre_user_name", "");
                                    UserPreferences.getInstance(mContext).saveString("pre_password", "");
                                    cache.saveBoolean("pre_is_time_expired", true);
                                    cache.saveString("pre_pin_code", "");
                                    cache.saveLong("pre_pin_expiry", 0L);
                                } else {
                                    String username = obj.get("username").toString();
                                    String password = obj.get("password").toString();
                                    String expiry_date_str = obj.get("expiry_date").toString();
                                    boolean is_expired = (boolean) obj.get("is_expired");
                                    long expiry_date = Long.parseLong(expiry_date_str);
                                    if (!is_expired) {
                                        UserPreferences.getInstance(mContext).saveString("pre_user_name", username);
                                        UserPreferences.getInstance(mContext).saveString("pre_password", password);
                                        cache.saveBoolean("pre_is_time_expired", is_expired);
                                        cache.saveString("pre_pin_code", pin);
                                        cache.saveLong("pre_pin_expiry", expiry_date);
                                        Log.d("CheckPinExpiryTest", "!isExpired");
                                    } else {
                                        // is_expired is already true here, so the branch depends
                                        // only on whether a service is bound; both branches clear
                                        // the same stored values.
                                        if (is_expired && mConn != null && mConn.service != null) {
                                            UserPreferences.getInstance(mContext).saveString("pre_user_name", "");
                                            UserPreferences.getInstance(mContext).saveString("pre_password", "");
                                            cache.saveBoolean("pre_is_time_expired", is_expired);
                                            cache.saveString("pre_pin_code", "");
                                            cache.saveLong("pre_pin_expiry", 0L);
                                            Toast.makeText(getContext(), "Your pin is expired", Toast.LENGTH_LONG).show();
                                            stopVPN();
                                            Log.d("CheckPinExpiryTest", "stopVPN()");
                                        } else {
                                            UserPreferences.getInstance(mContext).saveString("pre_user_name", "");
                                            UserPreferences.getInstance(mContext).saveString("pre_password", "");
                                            cache.saveBoolean("pre_is_time_expired", is_expired);
                                            cache.saveString("pre_pin_code", "");
                                            cache.saveLong("pre_pin_expiry", 0L);
                                            Log.d("CheckPinExpiryTest", "else");
                                        }
                                    }
                                }

                            } catch (Exception ignored) {
                            }

                        }

                    }
                }, new Response.ErrorListener() {
            // Errors are dropped, so an unreachable server leaves the stored PIN and login
            // untouched.
            @Override
            public void onErrorResponse(VolleyError error)
            {
            }
        })
        {

            // Same bearer header as checkPin, read when the request is built.
            @Override
            public Map<String,String> getHeaders() throws AuthFailureError
            {
                Map<String,String> params = new HashMap<>();

                params.put("Content-Type","application/json");
                params.put("Authorization","Bearer "+cache.getString("user_token", ""));

                return params;
            }
        };

        stringRequest.setShouldCache(false);
        queue.add(stringRequest);
    }

    /**
     * Retrofit counterpart of checkPinExpiry, using the token from user_token. Unlike isNull,
     * Gson's has counts a member that holds a JSON null, so only an answer with no username key
     * takes the clearing branch, and that branch also shows a toast. A non-success response does
     * nothing, and a transport failure hides the spinner.
     */
    private void checkPinExpiryRetro(String pin) {
        String getBearerPin = "Bearer " + cache.getString("user_token", "");
        apiCall = RestClient.getInstance("https://api.provider.example/v2/", getBearerPin).getApiServices().checkPin(pin);
        apiCall.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(@NonNull Call<JsonObject> call, @NonNull retrofit2.Response<JsonObject> response) {
                if (response.isSuccessful()) {
                    Log.d(TAG, "Check pin Expiry:");
                    JsonObject obj = response.body();
                    try {
                        String status = obj.get("status").getAsString();
                        if (status.equals("Invalid") && !obj.has("username")) {
                            UserPreferences.getInstance(mContext).saveString("pre_user_name", "");
                            UserPreferences.getInstance(mContext).saveString("pre_password", "");
                            cache.saveBoolean("pre_is_time_expired", true);
                            cache.saveString("pre_pin_code", "");
                            cache.saveLong("pre_pin_expiry", 0L);
                            Toast.makeText(getContext(), "Your pin is expired", Toast.LENGTH_LONG).show();
                        } else {
                            String username = obj.get("username").getAsString();
                            String password = obj.get("password").getAsString();
                            String expiry_date_str = obj.get("expiry_date").getAsString();
                            boolean is_expired = obj.get("is_expired").getAsBoolean();
                            long expiry_date = Long.parseLong(expiry_date_str);
                            if (!is_expired) {
                                UserPreferences.getInstance(mContext).saveString("pre_user_name", username);
                                UserPreferences.getInstance(mContext).saveString("pre_password", password);
                                cache.saveBoolean("pre_is_time_expired", is_expired);
                                cache.saveString("pre_pin_code", pin);
                                cache.saveLong("pre_pin_expiry", expiry_date);
                            } else {
                                if (is_expired && mConn != null && mConn.service != null) {
                                    UserPreferences.getInstance(mContext).saveString("pre_user_name", "");
                                    UserPreferences.getInstance(mContext).saveString("pre_password", "");
                                    cache.saveBoolean("pre_is_time_expired", is_expired);
                                    cache.saveString("pre_pin_code", "");
                                    cache.saveLong("pre_pin_expiry", 0L);
                                    Toast.makeText(getContext(), "Your pin is expired", Toast.LENGTH_LONG).show();
                                    stopVPN();
                                } else {
                                    UserPreferences.getInstance(mContext).saveString("pre_user_name", "");
                                    UserPreferences.getInstance(mContext).saveString("pre_password", "");
                                    cache.saveBoolean("pre_is_time_expired", is_expired);
                                    cache.saveString("pre_pin_code", "");
                                    cache.saveLong("pre_pin_expiry", 0L);
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.toString();
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
                pinExpiryProgress.setVisibility(View.GONE);
                Util.showToastMsg(getContext(), "Something went wrong, please try again");
            }
        });
    }


    /**
     * Only logs.
     */
    public void getBestServerTest() {
        Log.d("Bestserver", "getBestServerTest");
    }

    /**
     * Picks the lowest-latency row when best_choice is set and not connected. The shared Realm is
     * closed and reopened first, which invalidates managed objects taken from the old instance. A
     * minimum of 0 or less selects nothing, and an empty table makes requireNonNull throw, which
     * is logged. The winner's name, IP, flag, CFID and login are cached under the best-server keys
     * that bestServer reads.
     */
    public void getBestServer() {
        UserPreferences cache;
        cache = UserPreferences.getInstance(mContext);
        onionDbPublic.close();
        onionDbPublic = Realm.getDefaultInstance();

        if (cache.getBoolean("best_choice", false) && !isConnected) {
            try {
                Log.d("BestserverTest", "best inside");
                Log.d("onThreadPollCompleted", "best inside");

                Long min = Objects.requireNonNull(onionDbPublic.where(ServerPro.class).min("Letancy")).longValue();

                Log.d("BestserverTest", "minLatency" + min.toString());
                if (min > 0) {
                    Log.d("BestserverTest", "minLatency" + min.toString());

                    Log.d("onThreadPollCompleted", "minLatency" + min.toString());
                    final ServerPro server = onionDbPublic.where(ServerPro.class).equalTo("Letancy", min).findFirst();
                    Log.d("BestserverTest", server.getName());
                    onionDbPublic.executeTransaction(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            // Both lookups run before any flag changes, so previousServer is the
                            // selection from before this call.
                            ServerPro serverPro2 = onionDbPublic.where(ServerPro.class).equalTo("CFID", server.getCFID()).findFirst();
                            ServerPro previousServer = onionDbPublic.where(ServerPro.class).equalTo("IsSelected", true).findFirst();
                            if (serverPro2 != null) {
                                serverPro2.setSelected(true);
                                onionDbPublic.insertOrUpdate(serverPro2);
                            }
                            if (previousServer != null) {
                                previousServer.setSelected(false);
                                onionDbPublic.insertOrUpdate(previousServer);
                            }
                        }
                    });

                    Log.d("BestserverTest", "best connect  " + server.getName());
                    cache.saveBoolean("best_choice", true);
                    cache.saveBoolean("best_choice_check", false);

                    cache.saveString("pre_server_config", server.getName());
                    cache.saveString("pre_best_server_config", server.getIp());
                    cache.saveString("pre_best_server_flag", server.getFlag());
                    cache.saveString("pre_best_server_id", server.getCFID());
                    cache.saveString("pre_server_best_username", server.getUserName());
                    cache.saveString("pre_server_best_password", server.getPassword());

                    Log.d("BestserverTest", server.getName() + " connectfrgament");
                }
            } catch (Exception e) {
                Log.d("BestserverTest", e.toString());
                Log.d("BestserverTest", "excep" + e.toString());
            }
        }
    }


    /**
     * Requests a token with basic credentials for the stored device id, falling back to ANDROID_ID
     * when pre_device_id is unset. It hides pinExpiryProgress before sending, so showPinDialogue
     * must have set it. On success, the token, disclaimer and URL are stored.
     */
    public void getLogin() {
        String authHeader;
        authHeader = Credentials.basic("api-user", "YOUR_API_PASSWORD");
        String AndroidId = Settings.Secure.getString(Objects.requireNonNull(getActivity()).getContentResolver(), Settings.Secure.ANDROID_ID);
        String user_id = cache.getString("pre_device_id", AndroidId);
        Call<JsonObject> call = RestClient.getInstance("https://api.provider.example/v2/", authHeader).getApiServices().RequestForToken(user_id);

        pinExpiryProgress.setVisibility(View.GONE);
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(@NonNull Call<JsonObject> call, @NonNull retrofit2.Response<JsonObject> response) {
                if (response.isSuccessful()) {
                    List<ServerPro> serverList = new ArrayList<>();
                    JsonObject obj = response.body();
                    try {
                        // toString on a Gson string primitive keeps its quotes; the pattern drops
                        // one leading and one trailing quote, so the quoted value "abc" becomes
                        // abc.
                        String token = obj.get("token").toString().replaceAll("^\"|\"$", "");
                        cache.saveString("user_token", token);

                        // url and disclaimer come from the awardUrl object and are unquoted the
                        // same way; the disclaimer dialogs read them back.
                        JsonObject url_data = obj.getAsJsonObject("awardUrl");
                        String url = url_data.get("url").toString().replaceAll("^\"|\"$", "");
                        String disclaimer = url_data.get("disclaimer").toString().replaceAll("^\"|\"$", "");

                        // On the first success, is_timer_start is reset to false.
                        // initialRewardalreadyget is then saved true, so later logins skip that
                        // reset.
                        boolean completerewards = cache.getBoolean("initialRewardalreadyget", false);
                        if (!completerewards) {
                            cache.getBoolean("initialRewardalreadyget", true);
                            cache.saveBoolean("is_timer_start", false);
                        }

                        cache.saveString("pre_disclaimer", disclaimer);
                        cache.saveString("pre_url", url);
                        cache.saveBoolean("initialRewardalreadyget", true);

                    } catch (Exception e) {
                    }
                } else {
                    Log.w("Info", "Failed to get token");
                }
            }

            // A transport failure only cancels Util's shared progress dialog.
            @Override
            public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
                Util.cancelProgressDialog();
            }
        });
    }

    /**
     * Scales the view to 1.05 when focused and back to 1.0 otherwise, each after a 100 ms delay.
     * StateListAnimator uses the first state set that matches, and the empty set matches every
     * state, so the default entry must stay after the focused one.
     */
    public void applyStateListAnimator(View view) {
        StateListAnimator stateListAnimator = new StateListAnimator();

        // Define animations for different states
        int[] states = new int[]{android.R.attr.state_focused};
        AnimatorSet focusedAnimator = new AnimatorSet();
        ObjectAnimator scaleXFocused = ObjectAnimator.ofFloat(view, View.SCALE_X, 1.05f);
        ObjectAnimator scaleYFocused = ObjectAnimator.ofFloat(view, View.SCALE_Y, 1.05f);
        focusedAnimator.play(scaleXFocused).with(scaleYFocused).after(100);
        stateListAnimator.addState(states, focusedAnimator);

        states = new int[]{}; // Default state
        AnimatorSet defaultAnimator = new AnimatorSet();
        ObjectAnimator scaleXDefault = ObjectAnimator.ofFloat(view, View.SCALE_X, 1.0f);
        ObjectAnimator scaleYDefault = ObjectAnimator.ofFloat(view, View.SCALE_Y, 1.0f);
        defaultAnimator.play(scaleXDefault).with(scaleYDefault).after(100);
        stateListAnimator.addState(states, defaultAnimator);

        // Apply the animator to the view
        view.setStateListAnimator(stateListAnimator);
    }


    /**
     * Reacts to VPN error broadcasts while the fragment is started: "Error" triggers
     * RemoveServerAndReconnect, while "Success" and other messages do nothing. The type extra,
     * which defaults to 2, is only logged.
     */
    protected class ErrorReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.i(TAG, "onReceive: ");
            if ("app.onionvpn.VPN_ERRORS".equals(intent.getAction())) {
                int errorID = intent.getIntExtra("app.onionvpn.EXTRA_TYPE", 2);
                String message = intent.getStringExtra("com.toofanboss.EXTRA_MESSAGE");

                Log.i(TAG, "onReceive: Handle errors: " + message + " TYPE: " + errorID);
                switch (message) {
                    case "Success":
                        break;
                    case "Error":
                        RemoveServerAndReconnect();
                        break;

                }
            }
        }
    }

    /**
     * Scans the running services for one whose class name matches; connected() uses it to restart
     * the countdown service when the stored flag says it was started.
     */
    private boolean isServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) getContext().getSystemService(Context.ACTIVITY_SERVICE);
        // Integer.MAX_VALUE asks for the whole list; on recent Android versions the list holds
        // only this app's own services, which include TimeExpiryService.
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    private void showToolTip() {
    }

    public void generateCode() {
    }

}

/*
 * Process-wide settings and session store backed by one private SharedPreferences file.
 * getInstance builds the single instance on first use from the application context and returns it
 * afterwards, and callers read and write through typed getters and savers keyed by the string
 * constants declared here. Integer, long and String saves use apply and boolean saves use commit;
 * these typed savers log and swallow exceptions. The current server is kept as a set of String
 * keys plus a reachability flag, written by the two saveServer overloads and read back by
 * getServer and getLastConnectedServer.
 */
package app.award.update;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import app.award.update.models.Server;
import app.award.update.models.ServerPro;

public class UserPreferences {

    private static final String TAG = UserPreferences.class.getSimpleName();
    /**
     * Each constant's value is the key stored in the file, so changing a value leaves data saved
     * under the old key unread; names do not always match values, e.g. PREF_SERVER_BEST_LOCATION
     * is stored as pre_server_config.
     */
    public static final String PREF_IS_VALID = "pre_is_valid";
    public static final String PREF_IS_TRIAL = "pre_is_trial";
    public static final String PREF_TRIAL_DAYS = "pre_trial_days";
    public static final String PREF_IS_CONNECTED = "pre_is_connected";
    public static final String PREF_IS_PRO = "pre_is_pro";
    public static final String PREF_SPLIT_TUNNELING = "pre_split_tunneling";
    public static final String PREF_DISCLAIMER = "pre_disclaimer";
    public static final String PREF_SERVER_NAME = "pre_server_name";
    public static final String PREF_SERVER_BEST_LOCATION = "pre_server_config";
    public static final String PREF_SERVER_BEST_USERNAME = "pre_server_best_username";
    public static final String PREF_SERVER_BEST_PASSWORD = "pre_server_best_password";

    public static final String PREF_SERVER_POSITION = "pre_server_position";
    public static final String PREF_SERVER_ICON = "pre_server_icon";
    public static final String PREF_SERVER_IP = "pre_server_ip";
    public static final String PREF_SHOW_TOOLTIP = "pre_show_tooltip";
    public static final String PREF_ANIMATION = "pre_animation";
    public static final String PREF_CREATED_DATE = "pre_created_date";
    public static final String PREF_CURRENT_DATE = "pre_current_date";
    public static final String PREF_DURATION = "pre_duration";
    public static final String PREF_PIN_CODE = "pre_pin_code";
    public static final String TAP_TO_GET_POINTS_REWARD = "tapToGetPointsReward";
    public static final String WATCH_VIDEO_REWARD = "watchVideoReward";
    public static final String DELAY_FOR_POINTS = "delayForPoints";
    public static final String TOKEN_WATCHED_TODAY = "tokenWatchedToday";
    public static final String INITIAL_REWARD = "initialReward";
    public static final String INITIAL_REWARD__ALREADY_GET = "initialRewardalreadyget";
    public static final String PREF_PIN_CODE_EXPIRY = "pre_pin_code_expiry";
    public static final String PREF_PIN_EXPIRY = "pre_pin_expiry";
    public static final String PREF_RECONNECT = "pre_reconnect";


    public static final String PREF_USER_IS_LOGIN = "pre_user_is_login";
    public static final String PREF_IS_DATA_LOADED = "pre_is_data_loaded";

    public static final String PREF_URL = "pre_url";
    public static final String PREF_URL_MOBILE = "pre_url_mobile";
    public static final String PREF_URL_TV = "pre_url_tv";
    public static final String PREF_URL_TEXT_MOBILE = "pre_url_text_mobile";
    public static final String PREF_URL_TEXT_TV = "pre_url_text_tv";
    public static final String IS_CONNECTED_BY_SERVICE = "pre_is_connected_by_service";
    public static final String IS_CONNECTED_BY_USER = "pre_is_connected_by_user";
    public static final String PREF_DOWN_SPEED = "pre_down_speed";
    public static final String PREF_UP_SPEED = "pre_up_speed";
    public static final String PREF_NETWORK_INFO = "pre_network_info";
    public static final String PREF_LAST_CONNECTED_SERVER = "pre_last_connected_server";
    public static final String PREF_USER_NAME_FIREBASE = "pre_user_name_firebase";
    public static final String PREF_PASSWORD_FIREBASE = "pre_password_firebase";

    public static final String PREF_CONNECTION_TIME = "pre_connection_time";
    public static final String PREF_IS_DEDUCT_COIN = "pre_is_deduct_coin";
    public static final String PREF_IS_DEDUCT_COIN_CON = "pre_is_deduct_coin_con";

    public static final String PREF_COIN_DEDUCT_TIME = "pre_coin_deduct_time";
    public static final String PREF_COIN_DEDUCT_TIME_CONDITION = "pre_coin_deduct_time_condition";

    public static final String PREF_IS_RATTED = "pre_is_ratted";
    public static final String PREF_FIRST_TIME_INSTALL = "pre_first_time_install";
    public static final String PREF_IS_SERVICE_START = "pre_is_service_start";
    public static final String REMAINING_DAYS = "remaining_days";
    public static final String COUNTDOWN_STARTED = "countdown_started";
    public static final String PREF_VERSION_CODE = "pre_version_code";
    public static final String PREF_UPDATE_PENDING = "pre_update_pending";
    public static final String PREF_VERSION_NUM = "pre_version_number";
    public static final String PREF_DONT_CHECK = "pre_dont_check";
    public static final String PREF_IS_CLICK = "pre_is_click";
    public static final String PREF_IS_SPLASH = "pre_is_splash";
    public static final String PREF_TOTAL_APPS_SIZE = "pre_total_app_size";
    public static final String PREF_DEMO_LOGIN = "pre_demo_login";
    public static final String IS_TIMER_START = "is_timer_start";
    public static final String BEST_CHOICE_CHECK = "best_choice_check";
    /**
     * SHOW_TRAFFIC, KILL_SWITCH and AUTO_CONNECT share their values with the names of separate
     * preference files that FragmentSettings opens directly, but here they are keys inside this
     * class's file, so the two places are stored independently.
     */
    public static final String SHOW_TRAFFIC = "show_traffic";
    public static final String REACHABLE = "pre_reachable";
    public static final String KILL_SWITCH = "kill_switch";
    public static final String AUTO_CONNECT = "auto_connect";
    public static final String TOTAL_DAYS = "total_days";
    /**
     * The SERVER_* keys and REACHABLE hold the current server; every SERVER_* value, the id
     * included, is stored as a String.
     */
    public static final String SERVER_ID = "server_id";
    public static final String SERVER_FLAG_ID = "server_flag_id";
    public static final String SERVER_NAME = "server_name";
    public static final String SERVER_IP = "server_ip";
    public static final String SERVER_PASSWORD = "server_password";
    public static final String SERVER_USER_NAME = "server_user_name";
    public static final String TOKEN = "user_token";
    public static final String USER_COUNTRY = "user_country";
    public static final String USER_STATE = "user_state";
    public static final String USER_CITY = "user_city";
    public static final String USER_LAT = "user_lat";
    public static final String USER_LON = "user_lon";
    public static final String USER_IP = "user_ip";
    public static final String CONNECTED_PPT = "connected_ppt";
    public static final String Auto_Select = "auto_select_server";
    public static final String BEST_CHOICE = "best_choice";

    /**
     * FragmentSettings reads PREF_EXPIRY_DATE as a String of epoch milliseconds and
     * PREF_TRIAL_EXPIRY as a long, so each must be saved with that type; reading a key stored with
     * another type throws ClassCastException.
     */
    public static final String PREF_EXPIRY_DATE = "pre_expiry_date";
    public static final String PREF_TRIAL_EXPIRY = "pre_trial_expiry";
    public static final String Deduct_COINS_PER_CONNECTION = "deduct_coin_per_connection";
    public static final String FACEBOOK_REWARDED_AD_KEY = "facebook_rewared_ad_key";
    public static final String ONION_SUBCRIPTION = "onion_subscription";
    public static final String PREF_IS_TIME_EXPIRED = "pre_is_time_expired";
    public static final String PREF_ADMOB_REWARD_ADS_ID = "pre_admob_reward_ads_id";
    public static final String Expiry_Notification = "expiry_notification";
    public static final String PREF_BEST_SERVER_FLAG = "pre_best_server_flag";
    public static final String PREF_BEST_SERVER_ID = "pre_best_server_id";
    public static final String PREF_TOTAL_COINS = "pre_total_coins";
    public static final String PREF_GIVE_REWARD = "pre_give_reward";
    public static final String PREF_DURATION_REVIEW_FT = "pre_duration_review_ft";
    public static final String PREF_IN_APP_RATED = "pre_in_app_rated";
    public static final String PREF_DURATION_REVIEW_AWARD = "pre_duration_review_award";
    public static final String PREF_BEST_SERVER_CONFIG = "pre_best_server_config";
    public static final String PREF_SUPPORT_NUMBER = "pre_support_number";
    public static final String PREF_DEVICE_ID = "pre_device_id";
    public static final String PREF_IS_DEMO_TAKEN = "pre_is_demo_taken";
    public static final String PREF_GET_INSTALL_APP = "pre_get_install_app";
    public static final String PREF_UUID = "pre_uuid";
    public static final String PREF_USER_NAME = "pre_user_name";
    public static final String PREF_USER_PASSWORD = "pre_password";
    public static final String PREF_SHOW_DISCLAIMER = "pre_show_disclaimer";

    /**
     * Name of the one file all reads and writes use; changing it starts from an empty store.
     */
    private final String PrefName = "com.award.VPN.preference.UserPreferences";
    private static UserPreferences ourInstance;
    private SharedPreferences pref = null;
    /**
     * Static and overwritten with the application context on every getInstance call; the
     * constructor reads it, so it must be set before the first instance is built.
     */
    private static Context mContext;

    /**
     * Private so instances come only from getInstance, which sets mContext just before calling it.
     */
    private UserPreferences() {
        pref = mContext.getSharedPreferences(PrefName, Context.MODE_PRIVATE);
    }

    /**
     * A null pContext throws inside the try, which prints the error and keeps the earlier
     * mContext, so a later call still works after one good call; a first-ever call with null then
     * fails with NullPointerException in the constructor.
     */
    public static UserPreferences getInstance(Context pContext) {
        try {
            mContext = pContext.getApplicationContext();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Built once; later calls return the same object and only update the stored context.
        if (ourInstance == null)
            ourInstance = new UserPreferences();

        return ourInstance;
    }


    /**
     * apply updates memory at once and the file in the background, so a following getInteger
     * already sees the value; a failed disk write is not reported back.
     */
    public void saveInteger(String key, int value) {
        try {
            SharedPreferences.Editor editor = pref.edit();
            editor.putInt(key, value);
            editor.apply();
        } catch (Exception e) {
            // Appending a string turns a null message into the text null, since Log.e needs a
            // non-null message.
            Log.e(TAG, e.getMessage() + "");
        }
    }

    /**
     * Returns defaultValue only when the key is absent; a key stored with another type throws
     * ClassCastException rather than falling back.
     */
    public long getLong(String key, long defaultValue) {
        return pref.getLong(key, defaultValue);
    }

    public int getInteger(String key, int defaultValue) {
        return pref.getInt(key, defaultValue);
    }

    public void saveLong(String key, long value) {
        try {
            SharedPreferences.Editor editor = pref.edit();
            editor.putLong(key, value);
            editor.apply();
        } catch (Exception e) {
            Log.e(TAG, e.getMessage() + "");
        }
    }

    public void saveString(String key, String value) {
        try {
            SharedPreferences.Editor editor = pref.edit();
            // A null value removes the key, as putString defines, so later reads return the
            // caller's default.
            editor.putString(key, value);
            editor.apply();
        } catch (Exception e) {
            Log.e(TAG, e.getMessage() + "");
        }
    }

    public String getString(String key, String defaultValue) {
        return pref.getString(key, defaultValue);
    }

    public void saveBoolean(String key, boolean value) {
        try {
            SharedPreferences.Editor editor = pref.edit();
            editor.putBoolean(key, value);
            // commit writes the file before returning, on the calling thread, unlike apply in the
            // other savers; its success result is discarded.
            editor.commit();
        } catch (Exception e) {
            Log.e(TAG, e.getMessage() + "");
        }
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return pref.getBoolean(key, defaultValue);
    }

    /**
     * Rebuilds a Server from the stored keys, with absent ones read as empty strings; an absent or
     * empty id counts as nothing saved and returns null. Every rebuilt server gets the fixed
     * arguments "", true and 1, and its reachability from REACHABLE.
     */
    public Server getServer() {
        String id = getString(UserPreferences.SERVER_ID, "");
        String ip = getString(UserPreferences.SERVER_IP, "");
        String name = getString(UserPreferences.SERVER_NAME, "");
        String flag = getString(UserPreferences.SERVER_FLAG_ID, "");
        String password = getString(UserPreferences.SERVER_PASSWORD, "");
        String username = getString(UserPreferences.SERVER_USER_NAME, "");
        boolean isReachable = getBoolean(REACHABLE, false);
        if (id == null || id.equals(""))
            return null;

        Server server = new Server(ip,password,name,username,"",true,1,id,flag);
        server.setReachable(isReachable);
        return server;
    }

    /**
     * Reads the same keys as getServer but always builds a Server, passing an empty id and setting
     * no reachability here; with nothing saved every text field is an empty string.
     */
    public Server getLastConnectedServer() {
        String id = getString(UserPreferences.SERVER_ID, "");
        String ip = getString(UserPreferences.SERVER_IP, "");
        String name = getString(UserPreferences.SERVER_NAME, "");
        String flag = getString(UserPreferences.SERVER_FLAG_ID, "");
        String password = getString(UserPreferences.SERVER_PASSWORD, "");
        String username = getString(UserPreferences.SERVER_USER_NAME, "");

        return new Server(ip,password,name,username,"",true,1,"",flag);

    }

    /**
     * All fields go into one editor and are applied together, so readers see the whole group
     * change at once; a null CFId removes SERVER_ID, after which getServer returns null. Returns
     * true in every case, since apply reports no result.
     */
    public boolean saveServer(Server server) {
        SharedPreferences.Editor editor = pref.edit();
        editor.putString(SERVER_ID, server.getCFId());
        editor.putString(SERVER_IP, server.getIp());
        editor.putString(SERVER_NAME, server.getServerName());
        editor.putString(SERVER_FLAG_ID, server.getFlagID());
        editor.putString(SERVER_PASSWORD, server.getPassword());
        editor.putString(SERVER_USER_NAME, server.getUserName());
        editor.putBoolean(REACHABLE, server.isReachable());
        editor.putBoolean(REACHABLE, server.isReachable());
        editor.apply();
        return true;
    }

    /**
     * Stores SERVER_ID as a String, as getServer reads it, and writes no password or username.
     * Those keys keep whatever an earlier saveServer(Server) put there.
     */
    public boolean saveServer(ServerPro pro) {
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean(REACHABLE,pro.isReachable());
        // An id of 42 is stored as the text "42", the String form that getServer reads back and
        // tests for emptiness.
        editor.putString(SERVER_ID,String.valueOf(pro.getId()));
        editor.putString(SERVER_IP,pro.getIp());
        editor.putString(SERVER_NAME, pro.getName());
        editor.putString(SERVER_FLAG_ID,pro.getFlag());
        editor.putBoolean(REACHABLE,pro.isReachable());
        editor.apply();
        return true;
    }

}

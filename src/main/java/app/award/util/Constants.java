/*
 * Shared string constants: base addresses for the service's API, account and logging endpoints,
 * plus labels for ad formats and the two ad providers that follow them.
 */
package app.award.util;

public class Constants {
    public static final String BASE_URL_LINKS = "https://app-service.example";
    public static final String BASE_URL = "https://api.app-service.example/v2/";
    public static final String BASE_URL_Logs = "http://203.0.113.10:8000";
    /**
     * Holds the same value as BASE_URL.
     */
    public static final String BASE_URL_NEW = "https://api.app-service.example/v2/";
    public static final String BASE_URL_PIN = "https://api.app-service.example/v2/account/";

    public static final String INTERSTITIAL = "Interstitial";
    public static final String Reward = "Reward";
    public static final String NATIVE = "Native";
    public static final String GOOGLE = "Google";
    public static final String FACEBOOK = "Facebook";

}

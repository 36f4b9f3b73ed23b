package app.award.network;

/**
 * The back-end setting: when the system property "award.backend" is set (for example
 * "http://127.0.0.1:8089"), every back-end address is pointed at it; the scheme, host and port
 * are replaced and the path is kept. Unset, addresses stay as written.
 */
public class Backend {

    /**
     * "https://api.example/v2/account/1" with award.backend "http://127.0.0.1:8089" gives
     * "http://127.0.0.1:8089/v2/account/1".
     */
    public static String url(String address) {
        String backend = System.getProperty("award.backend");
        if (backend == null || backend.isEmpty()) {
            return address;
        }
        int host = address.indexOf("://") + 3;
        int path = address.indexOf('/', host);
        String rest = path < 0 ? "" : address.substring(path);
        return backend.replaceAll("/+$", "") + rest;
    }
}

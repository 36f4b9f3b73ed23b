/*
 * Stand-in for the VPN engine's fragment cache (the engine is not available here): values kept
 * in memory per fragment and key; a null value removes the entry.
 */
package app.award.core;

import java.util.HashMap;
import java.util.Map;

public class FragCache {

    private static final Map<String, String> values = new HashMap<>();

    public static synchronized void put(String fragment, String key, String value) {
        if (value == null)
            values.remove(fragment + "/" + key);
        else
            values.put(fragment + "/" + key, value);
    }
}

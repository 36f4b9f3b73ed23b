/*
 * Stand-in for the VPN engine's profile store (the engine is not available here): the profiles
 * live in memory for the life of the process.
 */
package app.award.core;

import java.util.LinkedHashMap;
import java.util.Map;

import app.award.VpnProfile;

public class ProfileManager {

    private static final Map<String, VpnProfile> profiles = new LinkedHashMap<>();

    public static synchronized void ClearProfiles() {
        profiles.clear();
    }

    public static synchronized VpnProfile getProfileByName(String name) {
        for (VpnProfile profile : profiles.values()) {
            if (profile.getName().equals(name))
                return profile;
        }
        return null;
    }

    /**
     * A new profile for host, stored under a new UUID.
     */
    public static synchronized VpnProfile createWithName(String host, String name) {
        VpnProfile profile = new VpnProfile(name, host);
        profiles.put(profile.getUUID().toString(), profile);
        return profile;
    }

    public static synchronized VpnProfile get(String uuid) {
        return profiles.get(uuid);
    }
}

/*
 * Stand-in for the VPN engine's profile (the engine is not available here): a named server
 * address with a UUID, kept in memory by core.ProfileManager.
 */
package app.award;

import java.util.UUID;

public class VpnProfile {

    private final UUID mUuid = UUID.randomUUID();
    private final String mName;
    private final String mHost;

    public VpnProfile(String name, String host) {
        mName = name;
        mHost = host;
    }

    public UUID getUUID() {
        return mUuid;
    }

    public String getName() {
        return mName;
    }

    public String getHost() {
        return mHost;
    }
}

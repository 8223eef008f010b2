package config;

import android.content.Context;

/**
 * Holds the remote configuration that the menu's wine icon fetches and activates; SHOP_LINK_KEY names
 * the product page link in it.
 */
public final class RemoteConfigManager {
    /**
     * The key CompletionForwarder reads from remoteConfig once a fetch completes.
     */
    public static final String SHOP_LINK_KEY = "shop_link";
    public final J2.d_2 remoteConfig;

    public RemoteConfigManager(Context context) {
        this.remoteConfig = new J2.d_2(context);
    }
}

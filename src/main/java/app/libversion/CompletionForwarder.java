package app.libversion;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import config.RemoteConfigManager;

/**
 * Complete listener; kind 5 hands the activated shop link of {@code source} (a RemoteConfigManager) to
 * {@code target}'s openLink, whether the fetch succeeded or not.
 */
public final class CompletionForwarder implements OnCompleteListener {
    public final Object source;
    public final DispatchHolder target;
    public final int kind;

    /**
     * target must not be null; every completion calls its openLink.
     */
    public CompletionForwarder(Object source, DispatchHolder target, int kind) {
        this.source = source;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onComplete(Task task) {
        // Whatever kind holds, source must be a RemoteConfigManager, or this cast throws
        // ClassCastException.
        RemoteConfigManager configManager = (RemoteConfigManager) this.source;
        this.target.openLink(configManager.remoteConfig.getString(RemoteConfigManager.SHOP_LINK_KEY));
    }
}

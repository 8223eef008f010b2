// Compile-only stand-in for a renamed Firebase Auth token refresher; no job reaches it.
package authcore;

import android.os.Handler;

import logging.TaggedLogger;

public class TokenRefresher {
    public static TaggedLogger logger;
    public long retryDelaySeconds;
    public long nextRefreshAt;
    public Handler handler;
    public Runnable refreshRunnable;
}

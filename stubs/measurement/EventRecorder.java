// Compile-only stand-in for a renamed Firebase Analytics event recorder; no job reaches it.
package measurement;

import android.os.Bundle;

public class EventRecorder {
    public Object core;

    public void logEventWithFlags(String origin, String name, Bundle bundle, boolean a, boolean b, long time) {
    }

    public void logEvent(String origin, String name, Bundle bundle, long time) {
    }

    public void setUserProperty(long time, Object value, String origin, String name) {
    }
}

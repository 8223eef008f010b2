// Compile-only stand-in for a renamed Firebase Analytics preferences store; no job reaches it.
package measurement;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public class MeasurementPreferences {
    public AtomicBoolean startNewSession;
    public AtomicLong lastActivityTime;
    public AtomicLong sessionId;
    public AtomicReference<String> sessionStartExtra;

    public boolean isSessionTimedOut(long time) {
        return false;
    }
}

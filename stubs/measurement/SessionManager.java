// Compile-only stand-in for a renamed Firebase Analytics session manager; no job reaches it.
package measurement;

public class SessionManager {
    public Object core;

    public void checkOnWorkerThread() {
    }

    public void checkInitialized() {
    }

    public MeasurementPreferences preferences() {
        return null;
    }

    public ConsentSettings logger() {
        return null;
    }

    public EventRecorder eventRecorder() {
        return null;
    }
}

// Compile-only stand-in for a shrunk Firebase Analytics (measurement) class; no job reaches it.
package measurement;

import android.content.SharedPreferences;

public class PrefsStore {
    public Object runtime;

    public SharedPreferences getPreferences() {
        return null;
    }

    public Logger zzj() {
        return null;
    }

    public static class Logger {
        public Channel warn;
    }

    public static class Channel {
        public void log(String message) {
        }

        public void logWith(String message, Object value) {
        }
    }
}

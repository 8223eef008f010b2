// Compile-only stand-in for a renamed Firebase Analytics runtime; no job reaches it.
package measurement;

import android.content.Context;

public class ConsentManager {
    public ConsentSettings settings;

    public static ConsentManager getInstance(Context context, Object first, Object second) {
        return null;
    }

    public static void checkInitialized(ConsentSettings settings) {
    }
}

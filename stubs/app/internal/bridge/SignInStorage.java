// Compile-only stand-in for a renamed Firebase Auth stored sign-in data; no job reaches it.
package app.internal.bridge;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.locks.Lock;

public class SignInStorage {
    public Lock lock;
    public SharedPreferences preferences;

    public static SignInStorage getInstance(Context context) {
        return null;
    }

    public void loadAccount() {
    }

    public void loadOptions() {
    }
}

// Remote-config stand-in (README): the shrunk fetch settings, kept in the app's shared preferences.
package K2;

import android.content.SharedPreferences;

public class q_2 {
    public SharedPreferences a;

    public q_2(SharedPreferences a) {
        this.a = a;
    }
}

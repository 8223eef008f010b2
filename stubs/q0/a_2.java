// Compile-only stand-in for a shrunk AndroidX helper; no job reaches it.
package q0;

import android.view.View;

public class a_2 {
    public static void b(View view, int state) {
    }

    public static String m(String first, String second, String third) {
        return null;
    }
}

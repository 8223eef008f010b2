// Compile-only stand-in for a shrunk AndroidX fragment internal; no job reaches it.
package h0;

import java.util.ArrayList;

public class L_2 {
    public static void a(int visibility, ArrayList views) {
    }
}

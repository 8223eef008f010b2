// Compile-only stand-in for a shrunk Firebase Realtime Database class; no job reaches it.
package o2;

public class g_2 extends b_2 {
    public g_2(Object config, Object storage, Object cachePolicy) {
    }
}

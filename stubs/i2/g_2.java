// Compile-only stand-in for a shrunk Firebase Realtime Database class; no job reaches it.
package i2;

public class g_2 {
    public g_2(Object context, Object config, String cacheKey) {
    }
}

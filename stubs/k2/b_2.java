// Compile-only stand-in for a shrunk Firebase Realtime Database class; no job reaches it.
package k2;

public class b_2 {
    public b_2(Object logger, Object authTokens, Object appCheckTokens, Object executor, boolean persistence,
            String userAgent, String appId, String cachePath) {
    }
}

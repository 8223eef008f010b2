// Compile-only stand-in for a shrunk Firebase Realtime Database class; no job reaches it.
package m2;

public class g_2 {
    public g_2(Object repo) {
    }
}

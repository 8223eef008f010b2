// Compile-only stand-in for a shrunk Firebase Realtime Database class; no job reaches it.
package m2;

public class h_2 {
    public h_2(Object repo) {
    }
}

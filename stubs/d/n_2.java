// Compile-only stand-in for a shrunk Firebase Realtime Database class; no job reaches it.
package d;

public class n_2 {
    public n_2(Object host, Object secure, Object namespace) {
    }
}

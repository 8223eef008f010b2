// Compile-only stand-in for a shrunk Firebase Realtime Database class; no job reaches it.
package L1;

public class j {
    public Object b, c, d, e, f, g, i, j_2, l, m;

    public void j(Object path, Object value) {
    }
}

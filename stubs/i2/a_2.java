// Compile-only stand-in for a shrunk Firebase Realtime Database class; no job reaches it.
package i2;

public class a_2 {
    public void a(Object executor, Object listener) {
    }
}

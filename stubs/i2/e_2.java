// Compile-only stand-in for a shrunk Firebase Realtime Database class; no job reaches it.
package i2;

public class e_2 {
    public e_2(Object connection) {
    }
}

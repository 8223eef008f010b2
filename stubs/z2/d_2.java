// Compile-only stand-in for a shrunk Firebase Realtime Database class; no job reaches it.
package z2;

public class d_2 {
    public d_2(int kind) {
    }
}

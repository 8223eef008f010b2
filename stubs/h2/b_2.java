// Compile-only stand-in for a shrunk Firebase Realtime Database class; no job reaches it.
package h2;

public class b_2 extends RuntimeException {
    public b_2(String message) {
        super(message);
    }
}

// Compile-only stand-in for a shrunk Firebase Realtime Database class; no job reaches it.
package m2;

public class a_2 {
    public Object w() {
        return null;
    }
}

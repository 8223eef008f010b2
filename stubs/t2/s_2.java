// Compile-only stand-in for a shrunk Firebase Realtime Database class; no job reaches it.
package t2;

public class s_2 {
    public Object h(boolean withPriority) {
        return null;
    }
}

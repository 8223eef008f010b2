// Compile-only stand-in for a shrunk Firebase Realtime Database class; no job reaches it.
package m2;

public class r_2 {
    public r_2(Object tree, Object path, Object snapshot, long writeId, Object resolved) {
    }
}

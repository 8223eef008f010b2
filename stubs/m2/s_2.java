// Compile-only stand-in for a shrunk Firebase Realtime Database class; no job reaches it.
package m2;

public class s_2 {
    public s_2(Object tree, Object path, Object merge, long writeId, Object resolved) {
    }
}

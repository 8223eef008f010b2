// Compile-only stand-in for a shrunk Firebase Realtime Database class; no job reaches it.
package m2;

public class b_2 {
    public static Object c, d;
}

// Compile-only stand-in for a shrunk Firebase Realtime Database class; no job reaches it.
package t2;

public class k_2 {
    public static Object e;
}

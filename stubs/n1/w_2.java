// Compile-only stand-in for a shrunk Firebase Analytics (measurement) class; no job reaches it.
package n1;

public class w_2 {
    public static E_2 I0, P0, d1, i0;
}

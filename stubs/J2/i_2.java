// Compile-only stand-in for a shrunk Firebase class; no job reaches it.
package J2;

public class i_2 {
    public long a;
}

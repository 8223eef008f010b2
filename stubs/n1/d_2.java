// Compile-only stand-in for a shrunk Firebase Analytics class; no job reaches it.
package n1;

public class d_2 {
    public O1_2 c;
}

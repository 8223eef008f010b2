// Compile-only stand-in for a shrunk Firebase Analytics (measurement) class; no job reaches it.
package n1;

public class v1_2 {
    public Long a;
    public long b;
    public i.q_2 c;
}

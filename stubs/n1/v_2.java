// Compile-only stand-in for a shrunk Firebase Analytics event; no job reaches it.
package n1;

public class v_2 {
    public String a, c;
    public u_2 b;
    public long d;

    public v_2(String name, u_2 params, String origin, long timestamp) {
    }
}

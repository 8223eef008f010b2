// Compile-only stand-in for a shrunk Play services class; no job reaches it.
package V0;

public class b_2 {
    public b_2(int code) {
    }
}

// Compile-only stand-in for a shrunk AndroidX fragment internal; no job reaches it.
package h0;

public class f_2 {
    public void i() {
    }
}

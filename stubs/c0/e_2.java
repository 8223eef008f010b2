// Compile-only stand-in for a shrunk library class; no job reaches it.
package c0;

public class e_2 {
    public void n(int value) {
    }
}

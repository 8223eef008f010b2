// Compile-only stand-in for a shrunk library callback; no job reaches it.
package d0;

public class i_2 {
    public void a() {
    }
}

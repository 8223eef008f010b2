// Compile-only stand-in for a shrunk Play services class; no job reaches it.
package U0;

public class i_2 {
    public Object b;
}

// Compile-only stand-in for a shrunk Firebase Analytics (measurement) class; no job reaches it.
package n1;

public class E_2 {
    public Object a(Object o) {
        return null;
    }
}

// Compile-only stand-in for a shrunk Firebase Analytics (measurement) class; no job reaches it.
package n1;

public class e_2 {
    public Object e;

    public boolean q(String key, E_2 flag) {
        return false;
    }

    public boolean s() {
        return false;
    }
}

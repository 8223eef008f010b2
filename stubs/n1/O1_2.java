// Compile-only stand-in for a shrunk Firebase Analytics class; no job reaches it.
package n1;

public class O1_2 {
    public String b;

    public Object e() {
        return null;
    }
}

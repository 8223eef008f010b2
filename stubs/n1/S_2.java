// Compile-only stand-in for a shrunk Firebase Analytics (measurement) class; no job reaches it.
package n1;

public class S_2 {
    public void a(String message) {
    }

    public void b(String message, Object arg) {
    }

    public void c(String message, Object arg, Object arg2) {
    }
}

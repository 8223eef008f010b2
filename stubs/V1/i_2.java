// Compile-only stand-in for a shrunk Firebase app class; no job reaches it.
package V1;

public class i_2 {
    public Options c;

    public void a(Object listener) {
    }

    public void b() {
    }

    public static class Options {
        public String b;
    }
}

// Compile-only stand-in for a shrunk Firebase Analytics (measurement) class; no job reaches it.
package n1;

public class s1_2 {
    public Object a;
    public boolean e;
    public w1_2 g;

    public void d() {
    }

    public P_2 zzj() {
        return null;
    }

    public Prefs b() {
        return null;
    }

    public L0_2 f() {
        return null;
    }

    public static class Prefs {
        public Flag u;
    }

    public static class Flag {
        public void a(boolean value) {
        }
    }
}

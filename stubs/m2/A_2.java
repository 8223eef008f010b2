// Compile-only stand-in for a shrunk Firebase Realtime Database class; no job reaches it.
package m2;

public class A_2 {
    public long a;
    public f_2 b;

    public a_2 a() {
        return null;
    }

    public t2.s_2 b() {
        return null;
    }

    public boolean c() {
        return false;
    }
}

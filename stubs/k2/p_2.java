// Compile-only stand-in for a shrunk Firebase Realtime Database class; no job reaches it.
package k2;

public class p_2 {
    public Object D;
    public long E;

    public p_2(Object hostInfo, Object config, Object delegate) {
    }

    public void b() {
    }

    public void c(String reason) {
    }

    public boolean d() {
        return false;
    }

    public void e(String action, Object path, Object data, Object hash, Object onComplete) {
    }

    public void n() {
    }
}

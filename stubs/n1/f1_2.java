// Compile-only stand-in for a shrunk Firebase Analytics (measurement) class; no job reaches it.
package n1;

import com.google.android.gms.internal.measurement.zzdo;

public class f1_2 {
    public G_2 e;

    public void d() {
    }

    public void i() {
    }

    public boolean u() {
        return false;
    }

    public Version c() {
        return null;
    }

    public K1_2 x(boolean flag) {
        return null;
    }

    public void l(Runnable task) {
    }

    public Prefs b() {
        return null;
    }

    public L0_2 f() {
        return null;
    }

    public P_2 zzj() {
        return null;
    }

    public void w() {
    }

    public static class Version {
        public int k0() {
            return 0;
        }

        public void E(String id, zzdo callback) {
        }
    }

    public static class Prefs {
        public StringPref i;

        public Consent p() {
            return null;
        }
    }

    public static class Consent {
        public boolean i(C0_2 type) {
            return false;
        }
    }

    public static class StringPref {
        public void d(String value) {
        }
    }
}

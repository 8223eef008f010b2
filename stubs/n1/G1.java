// Compile-only stand-in for a shrunk Firebase Analytics (measurement) class; no job reaches it.
package n1;

public class G1 {
    public h0_2 a;
    public Object h;
    public i_2 d;
    public X_2 e;
    public A1_2 f;
    public T1 g;
    public a1_2 i;
    public r1_2 j;
    public d0_2 l;
    public boolean n;
    public Integer s, t;

    public static void s(Object o) {
    }

    public m0_2 zzl() {
        return null;
    }

    public P_2 zzj() {
        return null;
    }

    public e_2 L() {
        return null;
    }

    public void A() {
    }

    public void W() {
    }

    public void p(d_2 property, K1_2 app) {
    }

    public void E(d_2 property, K1_2 app) {
    }

    public void q(v_2 event, String appId) {
    }

    public void n(String name, K1_2 app) {
    }

    public void t(O1_2 attribute, K1_2 app) {
    }
}

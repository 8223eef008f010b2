// Compile-only stand-in for a shrunk Firebase Analytics (measurement) class; no job reaches it.
package n1;

import android.database.sqlite.SQLiteDatabase;

public class i_2 {
    public i_2(G1 owner) {
    }

    public void d() {
    }

    public void i() {
    }

    public void j() {
    }

    public void r0() {
    }

    public boolean R() {
        return false;
    }

    public SQLiteDatabase m() {
        return null;
    }

    public P_2 zzj() {
        return null;
    }
}

// Compile-only stand-in for a shrunk Firebase Analytics network client; no job reaches it.
package n1;

import java.net.HttpURLConnection;

public class Y0_2 {
    public Object a;

    public m0_2 zzl() {
        return null;
    }

    public static byte[] i(HttpURLConnection connection) {
        return null;
    }
}

// Compile-only stand-in for a shrunk library helper; no job reaches it.
package android.support.v4.media.session;

import java.util.HashMap;

public class a_2 {
    public static HashMap D(Object clock) {
        return null;
    }

    public static void i(String message, boolean condition) {
    }

    public static void k(Object value, String message) {
    }

    public static m2.a_2 l0(Object merge, Object tree, Object path, Object values) {
        return null;
    }

    public static t2.s_2 m0(Object node, Object resolver, Object values) {
        return null;
    }

    public static int B0(android.os.Parcel parcel) {
        return 0;
    }

    public static int f0(int header, android.os.Parcel parcel) {
        return 0;
    }

    public static String v(int header, android.os.Parcel parcel) {
        return null;
    }

    public static void v0(int header, android.os.Parcel parcel) {
    }

    public static void B(int end, android.os.Parcel parcel) {
    }
}

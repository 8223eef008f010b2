// Compile-only stand-in for a renamed Play services safe-parcel writer; no job reaches it.
package parcelio;

import android.os.Parcel;

public class ParcelWriter {
    public static int beginHeader(int id, Parcel parcel) {
        return 0;
    }

    public static void writeHeader(Parcel parcel, int id, int size) {
    }

    public static void writeString(Parcel parcel, int id, String value, boolean writeNull) {
    }

    public static void finishHeader(int start, Parcel parcel) {
    }
}

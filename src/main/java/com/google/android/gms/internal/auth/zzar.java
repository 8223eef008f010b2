/*
 * Rebuilds a zzaq from a parcel by reading field headers until the parcel position reaches the end
 * value from a_2.B0. Field 1 gives the int and field 2 the string; other ids are passed to a_2.v0.
 * The version read here goes to the zzaq constructor, which does not store it.
 */
package com.google.android.gms.internal.auth;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.session.a_2;

public final class zzar implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = a_2.B0(parcel);
        int i = 0;
        String str = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The cast to char keeps only the low 16 bits of the header as the switch key; for
            // example, a header of 65537 (0x10001) selects case 1.
            switch ((char) readInt) {
                case 1:
                    i = a_2.f0(readInt, parcel);
                    break;
                case 2:
                    str = a_2.v(readInt, parcel);
                    break;
                default:
                    a_2.v0(readInt, parcel);
                    break;
            }
        }
        a_2.B(end, parcel);
        // str stays null when no field 2 was read, and that null is handed to the zzaq
        // constructor.
        return new zzaq(i, str);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzaq[i];
    }
}

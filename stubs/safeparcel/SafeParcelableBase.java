// Compile-only stand-in for a renamed Play services safe-parcelable base; no job reaches it.
package safeparcel;

import android.os.Parcelable;

public abstract class SafeParcelableBase implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}

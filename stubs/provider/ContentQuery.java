// Compile-only stand-in for a renamed AndroidX core fonts provider client; no job reaches it.
package provider;

import android.database.Cursor;
import android.net.Uri;

public interface ContentQuery {
    Cursor query(Uri uri, String[] projection, String[] selectionArgs);

    void close();
}

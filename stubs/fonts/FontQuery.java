// Compile-only stand-in for a renamed AndroidX fonts provider query; no job reaches it.
package fonts;

import android.database.Cursor;
import android.net.Uri;

public interface FontQuery {
    Cursor query(Uri uri, String[] projection, String[] selectionArgs);

    void close();
}

// Compile-only stand-in for a renamed AndroidX input content holder (before API 25); no job reaches it.
package legacy;

import android.content.ClipDescription;
import android.net.Uri;

public class InputContentHolder {
    public InputContentHolder(Uri contentUri, ClipDescription description, Uri linkUri, int kind) {
    }
}

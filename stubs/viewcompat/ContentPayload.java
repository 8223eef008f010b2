// Compile-only stand-in for a renamed AndroidX content info compat; no job reaches it.
package viewcompat;

import android.content.ClipData;
import android.view.ContentInfo;

public interface ContentPayload {
    ClipData getClip();

    int getFlags();

    int getSource();

    ContentInfo getWrapped();
}

// Compile-only stand-in for a renamed AndroidX input content wrapper (API 25+); no job reaches it.
package inputcontent;

import android.content.ClipDescription;
import android.net.Uri;

public class PlatformInputContent {
    public PlatformInputContent(Uri contentUri, ClipDescription description, Uri linkUri) {
    }
}

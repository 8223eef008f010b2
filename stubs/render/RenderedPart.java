// Compile-only stand-in for a shrunk PDF viewer page part class; no job reaches it.
package render;

import android.graphics.Bitmap;

public class RenderedPart {
    public Bitmap bitmap;
}

// Compile-only stand-in for a renamed AndroidX emoji text view helper; no job reaches it.
package emoji;

import android.widget.TextView;

public class EmojiHelper {
    public EmojiHelper(TextView textView) {
    }
}

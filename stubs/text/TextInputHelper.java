// Compile-only stand-in for a renamed emoji text-input helper; no job reaches it.
package text;

import android.widget.EditText;

public class TextInputHelper {
    public TextInputHelper(EditText editText) {
    }
}

// Compile-only stand-in for a renamed AndroidX DialogFragment; no job reaches it.
package fragments;

import android.app.Dialog;
import android.view.View;

public class DialogHostFragment {
    public boolean showsDialog;
    public Dialog dialog;

    public View requireContentView() {
        return null;
    }
}

// Compile-only stand-in for a shrunk AndroidX action mode wrapper (SupportActionModeWrapper) class; no job reaches it.
package actionmode;

import android.content.Context;

import androidx.appcompat.view.SupportActionModeWrapper;

public class ModeWrapper extends SupportActionModeWrapper {
    public SupportMode wrappedMode;

    public ModeWrapper(Context context, SupportMode mode) {
        super(context, mode);
    }
}

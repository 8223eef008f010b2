// Compile-only stand-in for a shrunk AndroidX action mode callback class; no job reaches it.
package actionmode;

import android.view.MenuItem;

import menu.MenuModel;

public interface ModeCallback {
    boolean onCreateActionMode(SupportMode mode, MenuModel menu);

    boolean onPrepareActionMode(SupportMode mode, MenuModel menu);

    boolean onActionItemClicked(SupportMode mode, MenuItem item);

    void onDestroyActionMode(SupportMode mode);
}

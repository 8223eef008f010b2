// Compile-only stand-in for a renamed AndroidX appcompat menu callback; no job reaches it.
package menu;

import android.view.MenuItem;

public interface MenuCallback {
    default boolean onItemSelected(MenuModel menu, MenuItem item) {
        return false;
    }

    default void onModeChange(MenuModel menu) {
    }
}

// Compile-only stand-in for a shrunk AndroidX support menu item class; no job reaches it.
package menuitem;

import androidx.core.internal.view.SupportMenuItem;

public interface ExtendedMenuItem extends SupportMenuItem {
}

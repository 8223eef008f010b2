// Compile-only stand-in for a shrunk AndroidX menu item wrapper (MenuItemWrapperICS) class; no job reaches it.
package menu;

import android.content.Context;

import androidx.appcompat.view.menu.MenuItemWrapperICS;

import menuitem.ExtendedMenuItem;

public class BreathTestFragment extends MenuItemWrapperICS {
    public BreathTestFragment(Context context, ExtendedMenuItem item) {
        super(context, item);
    }
}

// Compile-only stand-in for a shrunk AndroidX menu wrapper (MenuWrapperICS) class; no job reaches it.
package menu;

import android.content.Context;

import androidx.appcompat.view.menu.MenuWrapperICS;
import androidx.core.internal.view.SupportMenu;

public class MenuAdapter extends MenuWrapperICS {
    public MenuAdapter(Context context, MenuModel menu) {
        super(context, (SupportMenu) menu);
    }
}

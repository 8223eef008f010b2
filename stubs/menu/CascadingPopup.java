// Compile-only stand-in for a renamed AndroidX appcompat cascading menu popup; no job reaches it.
package menu;

import android.os.Handler;

import java.util.ArrayList;

public class CascadingPopup {
    public Handler handler;
    public ArrayList showingMenus;
}

// Compile-only stand-in for a renamed AndroidX appcompat menu presenter callback; no job reaches it.
package menu;

public interface PresenterCallback {
    void onCloseMenu(MenuModel menu, boolean allMenusAreClosing);

    boolean onOpenSubMenu(MenuModel menu);
}

// Compile-only stand-in for a renamed AndroidX appcompat menu; no job reaches it.
package menu;

public class MenuModel {
    public MenuModel getRootMenu() {
        return null;
    }

    public void close(boolean allMenusAreClosing) {
    }
}

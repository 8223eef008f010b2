// Compile-only stand-in for a renamed AndroidX appcompat cascading menu entry; no job reaches it.
package menu;

public class ShowingMenu {
    public MenuModel menu;
}

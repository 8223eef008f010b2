// Compile-only stand-in for a renamed AndroidX appcompat submenu; no job reaches it.
package menu;

public class SubMenuModel extends MenuModel {
    public MenuModel parentMenu;
    public MenuItemModel item;
}

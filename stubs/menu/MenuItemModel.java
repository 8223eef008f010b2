// Compile-only stand-in for a renamed AndroidX appcompat menu item; no job reaches it.
package menu;

public class MenuItemModel {
}

// Compile-only stand-in for a renamed AndroidX appcompat menu presenter; no job reaches it.
package widget;

import menu.MenuModel;
import menu.PresenterCallback;

public class MenuPresenter {
    public PresenterCallback callback;
    public MenuModel menu;
}

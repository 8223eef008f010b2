// Compile-only stand-in for a renamed AndroidX appcompat submenu hover step; no job reaches it.
package menu;

public class StepRunnable implements Runnable {
    public StepRunnable(Object callback, ShowingMenu next, MenuItemModel item, MenuModel menu, int kind) {
    }

    @Override
    public void run() {
    }
}

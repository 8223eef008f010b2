// Compile-only stand-in for a renamed library value listener; no job reaches it.
package widget;

public interface StateListener {
    void onValueChanged(int value);

    void onValueCommitted(int value);
}

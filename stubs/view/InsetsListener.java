// Compile-only stand-in for a renamed AndroidX core window-insets listener; no job reaches it.
package view;

public interface InsetsListener {
}

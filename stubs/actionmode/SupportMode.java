// Compile-only stand-in for a shrunk AndroidX action mode class; no job reaches it.
package actionmode;

public abstract class SupportMode extends androidx.appcompat.view.ActionMode {
}

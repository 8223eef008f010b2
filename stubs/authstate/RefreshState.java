// Compile-only stand-in for a renamed Firebase Auth token refresh state; no job reaches it.
package authstate;

public class RefreshState {
    public Object refresher;
}

// Compile-only stand-in for a renamed Firebase Database token callback; no job reaches it.
package dbconnection;

public interface TokenCallback {
    void onTokenSuccess(String result);

    void onTokenError(String message);
}

// Compile-only stand-in for a renamed Firebase Analytics consent status; no job reaches it.
package measurement;

public enum ConsentStatus {
    UNSET, UNINITIALIZED, API, MANIFEST, INITIALIZATION, TCF;

    public char code;
}

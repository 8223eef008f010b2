// Compile-only stand-in for a renamed Firebase Analytics consent type; no job reaches it.
package measurement;

public enum ConsentType {
}

// Compile-only stand-in for a shrunk Firebase Analytics consent type; no job reaches it.
package n1;

public enum C0_2 {
    ANALYTICS_STORAGE
}

// Compile-only stand-in for a shrunk AndroidX callback; no job reaches it.
package O;

public class f_2 {
}

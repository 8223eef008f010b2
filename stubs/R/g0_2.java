// Compile-only stand-in for a shrunk AndroidX class; no job reaches it.
package R;

public class g0_2 {
}

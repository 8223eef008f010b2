// Compile-only stand-in for a shrunk AndroidX Fragment class; no job reaches it.
package h0;

public class h_2 {
}

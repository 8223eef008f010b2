// Compile-only stand-in for a shrunk AndroidX collection class; no job reaches it.
package collection;

public class CompactSet {
}

// Compile-only stand-in for a shrunk Firebase database class; no job reaches it.
package filter;

public class ChildSource {
}

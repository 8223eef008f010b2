// Compile-only stand-in for a shrunk Firebase class; no job reaches it.
package n1;

public class M {
}

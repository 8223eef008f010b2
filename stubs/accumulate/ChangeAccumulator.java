// Compile-only stand-in for a shrunk Firebase database class; no job reaches it.
package accumulate;

public class ChangeAccumulator {
}

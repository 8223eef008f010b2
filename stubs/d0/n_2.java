// Compile-only stand-in for a shrunk Firebase Analytics class; no job reaches it.
package d0;

public class n_2 {
}

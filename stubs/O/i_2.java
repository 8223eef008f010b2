// Compile-only stand-in for a shrunk Firebase Realtime Database class; no job reaches it.
package O;

public class i_2 {
}

// Compile-only stand-in for a shrunk Firebase Realtime Database class; no job reaches it.
package p2;

public class i_2 {
}

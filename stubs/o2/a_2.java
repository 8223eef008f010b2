// Compile-only stand-in for a shrunk Firebase Realtime Database class; no job reaches it.
package o2;

public class a_2 extends b_2 {
}

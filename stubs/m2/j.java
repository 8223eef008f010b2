// Compile-only stand-in for a shrunk Firebase Realtime Database class; no job reaches it.
package m2;

public class j {
    public String a, b, c;
}

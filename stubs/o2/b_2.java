// Compile-only stand-in for a shrunk Firebase Realtime Database class; no job reaches it.
package o2;

import java.util.List;

public class b_2 {
    public List a() {
        return null;
    }
}

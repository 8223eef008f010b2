// Compile-only stand-in for a shrunk Firebase Analytics (measurement) class; no job reaches it.
package n1;

import java.util.Map;

public class h0_2 {
    public Map i, k;
}

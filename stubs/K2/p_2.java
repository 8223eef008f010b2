// Compile-only stand-in for a shrunk Firebase Remote Config class; no job reaches it.
package K2;

import java.util.Date;

public class p_2 {
    public Date b;
}

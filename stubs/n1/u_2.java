// Compile-only stand-in for a shrunk Firebase Analytics class; no job reaches it.
package n1;

import android.os.Bundle;

public class u_2 {
    public Bundle a;

    public Bundle q() {
        return null;
    }
}

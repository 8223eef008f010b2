// Compile-only stand-in for a shrunk Firebase Analytics task; no job reaches it.
package n1;

import java.io.IOException;

public class Z0_2 implements Runnable {
    public Object c;
    public int b;
    public IOException d;
    public byte[] e;

    public Z0_2(int kind) {
    }

    @Override
    public void run() {
    }
}

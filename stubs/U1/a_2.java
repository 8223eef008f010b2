// Compile-only stand-in for a shrunk AndroidX task; no job reaches it.
package U1;

import O.f_2;

public class a_2 implements Runnable {
    public a_2(f_2 listener, Object result, int kind) {
    }

    @Override
    public void run() {
    }
}

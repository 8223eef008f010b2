// Compile-only stand-in for a shrunk Firebase Remote Config class; no job reaches it.
package K2;

import java.util.concurrent.ScheduledExecutorService;

public class o_2 {
    public ScheduledExecutorService f;
    public Object i;
    public Store o;

    public boolean a() {
        return false;
    }

    public void h() {
    }

    public static class Store {
        public p_2 c() {
            return null;
        }
    }
}

// Remote-config stand-in (README): the direct executor that the shrunk Firebase code names g2.j; runs each task at once.
package g2;

import java.util.concurrent.Executor;

public enum j implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}

/*
 * Logs each failed task as a warning, with its kind in the message and the exception passed along
 * so the stack trace reaches the log.
 */
package failure;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

/**
 * Reports a failed task; kind 1 is Splash's sign-in.
 */
public class FailureListener implements OnFailureListener {
    public final int kind;

    public FailureListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onFailure(Exception exception) {
        Log.w("FailureListener", "Task " + kind + " failed", exception);
    }
}

// Compile-only stand-in for a renamed Play services FIDO task callback; no job reaches it.
package fido;

import com.google.android.gms.tasks.TaskCompletionSource;

public class TaskCallbackStub {
    public TaskCallbackStub(TaskCompletionSource source) {
    }
}

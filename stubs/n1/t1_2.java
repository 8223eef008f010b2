// Compile-only stand-in for a shrunk Firebase Analytics job service; no job reaches it.
package n1;

import android.app.job.JobParameters;

public class t1_2 {
    public void a(JobParameters params) {
    }
}

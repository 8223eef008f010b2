// Compile-only stand-in for a shrunk Firebase Auth reCAPTCHA class; no job reaches it.
package recaptcha;

import com.google.android.gms.tasks.Task;
import com.google.android.recaptcha.RecaptchaAction;
import com.google.firebase.auth.FirebaseAuth;

public class RecaptchaClient {
    public RecaptchaClient(Object app, FirebaseAuth auth) {
    }

    public Task fetchToken(String tenantId, boolean refresh, RecaptchaAction action) {
        return null;
    }
}

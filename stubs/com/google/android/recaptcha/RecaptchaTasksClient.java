// Compile-only stand-in for the reCAPTCHA tasks client (no served package holds it); no job reaches it.
package com.google.android.recaptcha;

import com.google.android.gms.tasks.Task;

public interface RecaptchaTasksClient {
    Task executeTask(RecaptchaAction action);
}

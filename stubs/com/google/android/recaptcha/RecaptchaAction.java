// Compile-only stand-in for the reCAPTCHA action (no served package holds it); no job reaches it.
package com.google.android.recaptcha;

public class RecaptchaAction {
}

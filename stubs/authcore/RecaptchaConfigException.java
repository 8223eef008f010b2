// Compile-only stand-in for a renamed Firebase Auth recaptcha config error; no job reaches it.
package authcore;

public class RecaptchaConfigException extends Exception {
}

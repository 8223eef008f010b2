// Compile-only stand-in for a renamed Firebase Auth reCAPTCHA token callback; no job reaches it.
package captcha;

public interface TokenCallback {
    Object onToken(String token);
}

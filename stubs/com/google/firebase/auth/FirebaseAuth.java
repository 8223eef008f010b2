// Sign-in stand-in for Firebase Auth: signs in anonymously in the process and keeps the current user.
package com.google.firebase.auth;

import authimpl.AnonymousSignIn;
import authuser.AuthUser;

public class FirebaseAuth {
    private static FirebaseAuth instance;

    /**
     * The app this instance signs in for; the stand-in serves one app and holds none.
     */
    public Object a;
    /**
     * The registered AuthStateListeners.
     */
    public final java.util.Set d = new java.util.HashSet();
    /**
     * The sign-in API whose zza(a, callback, tenantId) starts a new sign-in.
     */
    public AnonymousSignIn e = new AnonymousSignIn();
    /**
     * The current user, null until the first sign-in.
     */
    public AuthUser f;
    /**
     * The tenant signed in to; null for the default one.
     */
    public String i;
    /**
     * Compile-only: the reCAPTCHA client of a path no job reaches.
     */
    public recaptcha.RecaptchaClient j;

    public interface AuthStateListener {
        void onAuthStateChanged(FirebaseAuth auth);
    }

    public recaptcha.RecaptchaClient g() {
        return null;
    }

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }
}

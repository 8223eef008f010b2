// Part of the sign-in stand-in: keeps a signed-in user as the current user of its FirebaseAuth.
package authuser;

import com.google.firebase.auth.FirebaseAuth;

public class SignInCallback {
    public final FirebaseAuth auth;

    public SignInCallback(FirebaseAuth auth) {
        this.auth = auth;
    }

    public void onSignedIn(AuthUser user) {
        synchronized (auth) {
            auth.f = user;
        }
    }
}

// Part of the sign-in stand-in: a new anonymous user with a fresh uid, handed to the callback.
package authimpl;

import authuser.SignInCallback;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public class AnonymousSignIn {
    public Task zza(Object app, SignInCallback callback, String tenantId) {
        StoredUser user = new StoredUser(UUID.randomUUID().toString(), tenantId);
        callback.onSignedIn(user);
        return Tasks.forResult(new SignInResult(user));
    }
}

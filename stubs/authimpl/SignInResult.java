// Part of the sign-in stand-in: the result a sign-in task completes with.
package authimpl;

public class SignInResult {
    public final StoredUser user;

    public SignInResult(StoredUser user) {
        this.user = user;
    }
}

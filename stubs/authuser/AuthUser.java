// Part of the sign-in stand-in: a signed-in user.
package authuser;

public abstract class AuthUser {
    public abstract boolean isAnonymous();
}

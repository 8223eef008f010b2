// Part of the sign-in stand-in: the signed-in user as kept by FirebaseAuth; every one is anonymous.
package authimpl;

import authuser.AuthUser;

public class StoredUser extends AuthUser {
    public final String uid;
    public final String tenantId;
    /**
     * True for a user that the sign-in just created.
     */
    public boolean isNew = true;

    public StoredUser(String uid, String tenantId) {
        this.uid = uid;
        this.tenantId = tenantId;
    }

    @Override
    public boolean isAnonymous() {
        return true;
    }
}

/*
 * Extends FirebaseAuthSettings with new-user and anonymous flags, both starting false.
 */
package auth.internal;

import com.google.firebase.auth.FirebaseAuthSettings;

public final class UserFlags extends FirebaseAuthSettings {
    public boolean isNewUser;
    public boolean isAnonymous;

    public UserFlags() {
        this.isNewUser = false;
        this.isAnonymous = false;
    }
}

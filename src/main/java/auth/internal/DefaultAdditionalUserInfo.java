/*
 * Wraps a DefaultFirebaseUser as a MultiFactor, holding it in a public final field.
 */
package auth.internal;

import com.google.firebase.auth.MultiFactor;

/**
 * The second-factor view of a DefaultFirebaseUser.
 */
public final class DefaultAdditionalUserInfo extends MultiFactor {
    public final DefaultFirebaseUser user;

    public DefaultAdditionalUserInfo(DefaultFirebaseUser user) {
        this.user = user;
    }
}

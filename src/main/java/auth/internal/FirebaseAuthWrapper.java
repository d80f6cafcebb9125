/*
 * A public final FirebaseAuth subclass that only exposes the app-bound constructor.
 */
package auth.internal;

import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.FirebaseAuth;

public final class FirebaseAuthWrapper extends FirebaseAuth {
    public FirebaseAuthWrapper(FirebaseApp firebaseApp) {
        super(firebaseApp);
    }
}

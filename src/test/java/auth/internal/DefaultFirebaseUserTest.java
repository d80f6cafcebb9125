/*
 * Checks the signed-in user objects through anonymous sign-in, linking an email credential, email
 * sign-in, refused requests and parcelling. Each test starts from a default FirebaseApp built
 * fresh in setUp. Tasks are read with getResult() or isSuccessful() straight after each call,
 * which only works when the returned task is already complete.
 */
package auth.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Parcel;

import androidx.test.core.app.ApplicationProvider;

import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.EmailAuthProvider;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseAuthUserCollisionException;
import com.google.firebase.auth.FirebaseUser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Signed-in users as DefaultFirebaseUser reports them, with the sign-in rules they come from. */
@RunWith(RobolectricTestRunner.class)
public class DefaultFirebaseUserTest {
    private FirebaseAuth auth;

    @Before
    public void setUp() {
        Context context = ApplicationProvider.getApplicationContext();
        // initializeApp throws if a default app already exists, and one can be left over from an
        // earlier test, so every existing app is deleted first.
        for (FirebaseApp app : FirebaseApp.getApps(context)) {
            app.delete();
        }
        FirebaseApp.initializeApp(context, new FirebaseOptions.Builder()
                .setApplicationId("1:1:android:1").setApiKey("key").setProjectId("route-planner").build());
        // The instance is fetched after initializeApp so that it belongs to the app just created.
        auth = FirebaseAuth.getInstance();
    }

    /** The anonymous flag comes from the user's identities and its token's sign-in provider. */
    @Test
    public void anonymousUntilAnEmailIsLinked() {
        FirebaseUser guest = auth.signInAnonymously().getResult().getUser();
        assertTrue(guest.isAnonymous());
        // The token string is parsed by GetTokenResultFactory, and a guest's sign-in provider must
        // read "anonymous".
        assertEquals("anonymous", GetTokenResultFactory.fromToken(guest.e0()).getSignInProvider());

        // Linking keeps the guest's uid, so the same account gains an email instead of a new user
        // being made. The uid checks below depend on this.
        Task<AuthResult> linked = guest.linkWithCredential(EmailAuthProvider.getCredential("bo@example.com", "secret1"));
        assertTrue(linked.isSuccessful());
        assertFalse(auth.getCurrentUser().isAnonymous());
        assertEquals(guest.getUid(), auth.getUid());
        assertEquals("bo@example.com", auth.getCurrentUser().getEmail());

        // Signing out and back in with the linked email and password must give the guest's uid,
        // which shows that the link was kept past the current session.
        auth.signOut();
        FirebaseUser member = auth.signInWithEmailAndPassword("bo@example.com", "secret1").getResult().getUser();
        assertFalse(member.isAnonymous());
        assertEquals(guest.getUid(), member.getUid());
    }

    /**
     * A second account on an existing email fails with a collision exception. A wrong password and
     * a reset for an unknown address each fail with a message. A reset for a known address
     * succeeds.
     */
    @Test
    public void signInRulesRefuseWithAReason() {
        assertTrue(auth.createUserWithEmailAndPassword("cy@example.com", "secret1").isSuccessful());
        assertTrue(auth.createUserWithEmailAndPassword("cy@example.com", "other1").getException() instanceof FirebaseAuthUserCollisionException);
        assertNotNull(auth.signInWithEmailAndPassword("cy@example.com", "wrong1").getException().getMessage());
        assertTrue(auth.sendPasswordResetEmail("cy@example.com").isSuccessful());
        assertNotNull(auth.sendPasswordResetEmail("nobody@example.com").getException().getMessage());
    }

    @Test
    public void survivesAParcelRoundTrip() {
        // The cast holds only if the created user is a DefaultFirebaseUser. If it is not, the test
        // fails with ClassCastException.
        DefaultFirebaseUser user = (DefaultFirebaseUser) auth.createUserWithEmailAndPassword("di@example.com", "secret1").getResult().getUser();
        Parcel parcel = Parcel.obtain();
        user.writeToParcel(parcel, 0);
        // The parcel must be rewound to position 0 before reading, or createFromParcel would start
        // after the written data.
        parcel.setDataPosition(0);
        DefaultFirebaseUser read = DefaultFirebaseUser.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        assertEquals(user.getUid(), read.getUid());
        assertEquals("di@example.com", read.getEmail());
        assertEquals(user.g0(), read.g0());
        assertEquals(user.e0(), read.e0());
        assertFalse(read.isAnonymous());
        // The user was just created, so isNewUser must still be true after reading it back.
        assertTrue(read.isNewUser());
    }

    @Test
    public void anEmailSignInSessionSurvivesAParcelRoundTrip() {
        // The whole AuthResult is cast to AuthSession, so the session, not only its user, is what
        // gets parcelled.
        AuthSession session = (AuthSession) auth.createUserWithEmailAndPassword("ed@example.com", "secret1").getResult();
        Parcel parcel = Parcel.obtain();
        session.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        AuthSession read = AuthSession.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        assertEquals("ed@example.com", read.getUser().getEmail());
        // tokenInfo is read as a field, and its newUser flag must come through the parcel.
        assertTrue(read.tokenInfo.newUser);
    }
}

/*
 * Drives LoginActivity under Robolectric with FirebaseAuth as it runs in this test environment,
 * clicking buttons and reading toasts, dialogs, the current user and the next started activity.
 * The static helpers idle, auth, click, emailForm and assertStarted are package-visible, so
 * MainActivityTest reuses them. click always idles the main looper, so work posted by the click
 * has run before the next check. Each test sets up any user before building the activity, because
 * what the screen shows at start depends on the current user.
 */
package com.dratara.maps.navigation.routeplanner.view.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import app.map.ui.LoginWithEmailFragment;

import com.dratara.maps.navigation.routeplanner.R;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The launcher screen: its three ways in, the email form, and the automatic way on for a signed-in user. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    /**
     * The application context; shadowOf(app) reads started activities and services from it, and
     * string resources are resolved through it.
     */
    private final Application app = ApplicationProvider.getApplicationContext();

    static void idle() {
        // Runs every task already due on the main looper without advancing its clock, so posts
        // delayed into the future stay queued.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static FirebaseAuth auth() {
        return FirebaseAuth.getInstance();
    }

    static void click(View root, int id) {
        root.findViewById(id).performClick();
        idle();
    }

    /** Opens the email form and fills it; returns the form's view. */
    static View emailForm(LoginActivity activity, String email, String password) {
        // The form's own submit button has the same id, so later clicks on R.id.btnLoginWithEmail
        // go through the returned view to keep the search inside the form.
        click(activity.getWindow().getDecorView(), R.id.btnLoginWithEmail);
        View view = null;
        // Scans every attached fragment; with no LoginWithEmailFragment the view stays null and
        // the next line throws NullPointerException, and with several the last one wins.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof LoginWithEmailFragment) view = fragment.requireView();
        }
        ((EditText) view.findViewById(R.id.etEmail)).setText(email);
        ((EditText) view.findViewById(R.id.etPassword)).setText(password);
        return view;
    }

    static void assertStarted(Class<?> activity) {
        // getNextStartedActivity takes the oldest unread start from the queue, so repeated calls
        // check successive starts in order; if nothing was started, next is null and this throws
        // NullPointerException instead of failing an assertion.
        Intent next = shadowOf((Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity();
        assertEquals(activity.getName(), next.getComponent().getClassName());
    }

    private LoginActivity launch() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // setup runs the activity through create, start, resume and visible; the extra idle then
        // runs whatever those steps posted.
        idle();
        return activity;
    }

    @Test
    public void noUserIsOfferedGoogleEmailAndSkip() {
        LoginActivity activity = launch();
        // isShown needs the view and all of its ancestors to be visible, not just the view itself.
        for (int id : new int[]{R.id.btnLoginWithGoogle, R.id.btnLoginWithEmail, R.id.btnSkipLogin}) {
            assertTrue(activity.findViewById(id).isShown());
        }
        assertFalse(activity.findViewById(R.id.progress).isShown());
    }

    @Test
    public void skipSignsInAnonymouslyWhenOnline() {
        LoginActivity activity = launch();
        click(activity.getWindow().getDecorView(), R.id.btnSkipLogin);

        // The anonymous sign-in must have completed within the click's idle, since no further
        // looper work runs before these checks.
        assertTrue(auth().getCurrentUser().isAnonymous());
        assertStarted(MainActivity.class);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void skipWithoutNetworkOnlySaysSo() {
        // A null active network makes the device look offline to the activity; it is set before
        // launch so it is already in place when skip is clicked.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        LoginActivity activity = launch();
        click(activity.getWindow().getDecorView(), R.id.btnSkipLogin);

        assertEquals("Internet not available", ShadowToast.getTextOfLatestToast());
        assertNull(auth().getCurrentUser());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void emailFormMarksTheEmptyField() {
        LoginActivity activity = launch();
        // An empty email with a valid password comes first, then a valid email with an empty
        // password; each pass checks the error on the empty field only.
        View form = emailForm(activity, "", "secret1");
        click(form, R.id.btnLoginWithEmail);
        assertEquals(app.getString(R.string.enter_email), ((EditText) form.findViewById(R.id.etEmail)).getError());

        ((EditText) form.findViewById(R.id.etEmail)).setText("ada@example.com");
        ((EditText) form.findViewById(R.id.etPassword)).setText("");
        click(form, R.id.btnLoginWithEmail);
        assertEquals(app.getString(R.string.enter_password), ((EditText) form.findViewById(R.id.etPassword)).getError());
        // Neither invalid submit created or signed in a user.
        assertNull(auth().getCurrentUser());
    }

    @Test
    public void newEmailSignsUpAndGoesOn() {
        LoginActivity activity = launch();
        // No account exists yet, so the submit has to take the sign-up path, which is confirmed by
        // the user's email and the sign-up toast.
        click(emailForm(activity, "ada@example.com", "secret1"), R.id.btnLoginWithEmail);

        FirebaseUser user = auth().getCurrentUser();
        assertEquals("ada@example.com", user.getEmail());
        assertEquals("Signup succeessfully", ShadowToast.getTextOfLatestToast());
        assertStarted(MainActivity.class);
    }

    @Test
    public void knownEmailFallsBackToSignIn() {
        // getResult assumes the task is already complete; signOut keeps the account but clears the
        // current user, so the same submit must end in sign-in to the existing account with the
        // same uid.
        String uid = auth().createUserWithEmailAndPassword("ada@example.com", "secret1").getResult().getUser().getUid();
        auth().signOut();
        LoginActivity activity = launch();
        click(emailForm(activity, "ada@example.com", "secret1"), R.id.btnLoginWithEmail);

        assertEquals(uid, auth().getCurrentUser().getUid());
        assertEquals("Signin succeessfully", ShadowToast.getTextOfLatestToast());
        assertStarted(MainActivity.class);
    }

    /** Signing up a user who already has an email fails with no collision: the spinner closes and the reason shows. */
    @Test
    public void aFailedSignUpLinkClosesTheSpinnerAndSaysWhy() {
        // This user stays signed in, so the signup intent works on them, and the final check shows
        // the current user keeps the first email.
        auth().createUserWithEmailAndPassword("ada@example.com", "secret1");
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class,
                new Intent(app, LoginActivity.class).putExtra("isIntentForSignup", true)).setup().get();
        idle();
        click(emailForm(activity, "bob@example.com", "secret2"), R.id.btnLoginWithEmail);

        // The latest dialog is taken to be the progress spinner, which has to be dismissed when
        // the link fails.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("User has already been linked to the given provider.", ShadowToast.getTextOfLatestToast());
        assertEquals("ada@example.com", auth().getCurrentUser().getEmail());
    }

    @Test
    public void forgotPasswordNeedsAnEmailAndAnswersAKnownOne() {
        auth().createUserWithEmailAndPassword("ada@example.com", "secret1").getResult();
        auth().signOut();
        LoginActivity activity = launch();
        // The form's fields stay empty because forgot-password reads the email typed into the
        // dialog it opens.
        click(emailForm(activity, "", ""), R.id.btnForgotPassword);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog's email input carries the id etRenameRoute.
        EditText email = dialog.findViewById(R.id.etRenameRoute);

        // Send with an empty field sets the same enter_email error the form uses.
        dialog.findViewById(R.id.btnSend).performClick();
        idle();
        assertEquals(app.getString(R.string.enter_email), email.getError());

        email.setText("ada@example.com");
        dialog.findViewById(R.id.btnSend).performClick();
        idle();
        assertEquals("Email has been sent", ShadowToast.getTextOfLatestToast());
        // For a known email the dialog closes after the sent toast.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void signedInUserSeesLoadingThenMainAfterTheWait() {
        // A current user makes launch show the loading state instead of the three buttons.
        auth().signInAnonymously().getResult();
        LoginActivity activity = launch();
        assertTrue(activity.findViewById(R.id.progress).isShown());
        assertTrue(activity.findViewById(R.id.tvLoadingMessage).isShown());
        assertFalse(activity.findViewById(R.id.btnSkipLogin).isShown());

        // idleFor advances the looper clock: nothing has started at 7900 ms and MainActivity has
        // started after another 100 ms, which pins the posted delay to more than 7.9 s and at most
        // 8 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(7900));
        assertNull(shadowOf(app).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertStarted(MainActivity.class);
    }

    @Test
    public void googleButtonWaitsForTheConnection() {
        LoginActivity activity = launch();
        // A click before the Google client is connected only shows a toast, and no sign-in
        // activity is started for a result.
        click(activity.getWindow().getDecorView(), R.id.btnLoginWithGoogle);

        assertEquals("Please wait while Google is connecting", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
    }
}

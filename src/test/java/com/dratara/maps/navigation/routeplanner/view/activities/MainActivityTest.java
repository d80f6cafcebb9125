/*
 * Launches MainActivity under Robolectric with the FirebaseAuth user set up first. It checks the
 * drawer, the two-tab pager, back handling, the drawer links, sign-out and the anonymous sign-up
 * path. It also checks the location permission and GPS gates that hold back tab setup. Before each
 * test GPS is on and location permissions are granted, so tests that need a gate closed undo one
 * of these before launch. Clicks, idling, the auth instance and started-activity checks come from
 * LoginActivityTest's helpers.
 */
package com.dratara.maps.navigation.routeplanner.view.activities;

import static com.dratara.maps.navigation.routeplanner.view.activities.LoginActivityTest.assertStarted;
import static com.dratara.maps.navigation.routeplanner.view.activities.LoginActivityTest.auth;
import static com.dratara.maps.navigation.routeplanner.view.activities.LoginActivityTest.click;
import static com.dratara.maps.navigation.routeplanner.view.activities.LoginActivityTest.emailForm;
import static com.dratara.maps.navigation.routeplanner.view.activities.LoginActivityTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.dratara.maps.navigation.routeplanner.R;
import com.dratara.maps.navigation.routeplanner.data.constants.Constants;
import com.dratara.maps.navigation.routeplanner.data.services.NotificationService;
import com.google.firebase.auth.GoogleAuthProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import app.location.PermissionChecker;
import app.map.ui.MapFragment;
import app.map.ui.SecondTabFragment;
import location.GpsSettingsRequest;

/** The main screen as a signed-in user reaches it: drawer, tabs, back, settings, sign-out, and its GPS and permission checks. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final Application app = ApplicationProvider.getApplicationContext();

    @Before
    public void gpsOnAndLocationAllowed() {
        gps(true);
        // Granting PermissionChecker's full list up front lets the tabs be set up at launch
        // without a permission dialog.
        shadowOf(app).grantPermissions(PermissionChecker.INSTANCE.getLocationPermissions());
    }

    private void gps(boolean on) {
        // Sets whether the GPS provider reads as enabled when the activity checks it.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, on);
    }

    private MainActivity launch() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Advances the looper clock by one second, so start-up work posted with delays up to that
        // long has run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return activity;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * Collects the classes of the fragments the activity's fragment manager holds at this moment,
     * which tells whether a tab's fragment has been created yet.
     */
    private static List<Class<?>> fragments(MainActivity activity) {
        List<Class<?>> shown = new ArrayList<>();
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) shown.add(fragment.getClass());
        return shown;
    }

    @Test
    public void drawerShowsTheUserNameOrTheAppName() {
        auth().signInAnonymously().getResult();
        MainActivity activity = launch();
        // An anonymous user has no display name, so the drawer shows the application name and
        // hides the email line.
        assertEquals(app.getString(R.string.application_name), text(activity.getWindow().getDecorView(), R.id.tvUserName));
        assertEquals(View.GONE, activity.findViewById(R.id.tvUserEmail).getVisibility());

        auth().signOut();
        // The token is a fixed header segment, the claims as URL-safe base64 without padding, and
        // an empty signature segment; the auth used here takes the name and email for the user
        // from those claims.
        String claims = "{\"sub\":\"g-1\",\"email\":\"ada@example.com\",\"name\":\"Ada Lovelace\"}";
        String token = "e30." + Base64.getUrlEncoder().withoutPadding().encodeToString(claims.getBytes(StandardCharsets.UTF_8)) + ".";
        auth().signInWithCredential(GoogleAuthProvider.getCredential(token, null)).getResult();
        // Relaunching makes the drawer bind the newly signed-in user.
        activity = launch();
        assertEquals("Ada Lovelace", text(activity.getWindow().getDecorView(), R.id.tvUserName));
        assertEquals("ada@example.com", text(activity.getWindow().getDecorView(), R.id.tvUserEmail));
        assertEquals("Ada Lovelace", text(activity.getWindow().getDecorView(), R.id.tvTitle));
    }

    @Test
    public void bothTabsOpenAndBackOnTheFirstAsksToExit() {
        auth().signInAnonymously().getResult();
        MainActivity activity = launch();
        ViewPager2 pager = activity.findViewById(R.id.viewPager);
        assertTrue(fragments(activity).contains(MapFragment.class));

        // Passing false for smoothScroll switches the page at once, and the one-second idle lets
        // the second tab's fragment be created.
        pager.setCurrentItem(1, false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(fragments(activity).contains(SecondTabFragment.class));

        // The first back from the second tab only returns to the first tab and opens no dialog;
        // the next back, now on the first tab, opens the exit dialog with a rating bar.
        activity.onBackPressed();
        assertEquals(0, pager.getCurrentItem());
        assertNull(ShadowDialog.getLatestDialog());
        activity.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        assertTrue(exit.findViewById(R.id.rating_bar).isShown());
    }

    @Test
    public void drawerOpensSettingsAndSubscription() {
        auth().signInAnonymously().getResult();
        MainActivity activity = launch();
        // Each drawer click starts one activity, and assertStarted reads them back in that order.
        click(activity.getWindow().getDecorView(), R.id.btnSetting);
        assertStarted(SettingActivity.class);
        click(activity.getWindow().getDecorView(), R.id.btnManageSubscription);
        assertStarted(SubscriptionActivity.class);
    }

    @Test
    public void emailUserSignsOutToLogin() {
        auth().createUserWithEmailAndPassword("ada@example.com", "secret1").getResult();
        MainActivity activity = launch();
        // For a user with an email, sign-out sends a STOPFOREGROUND_ACTION intent to
        // NotificationService, signs out, opens login and finishes this activity.
        click(activity.getWindow().getDecorView(), R.id.btnSignOut);

        Intent stop = shadowOf(app).getNextStartedService();
        assertEquals(NotificationService.class.getName(), stop.getComponent().getClassName());
        assertEquals(Constants.STOPFOREGROUND_ACTION, stop.getAction());
        assertNull(auth().getCurrentUser());
        assertStarted(LoginActivity.class);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anonymousUserIsOfferedSignUpThatLinksTheEmailToThem() {
        String uid = auth().signInAnonymously().getResult().getUser().getUid();
        MainActivity activity = launch();
        // For an anonymous user sign-out does not sign out; it opens a dialog offering sign-up.
        click(activity.getWindow().getDecorView(), R.id.btnSignOut);
        Dialog signUp = ShadowDialog.getLatestDialog();
        signUp.findViewById(R.id.btnSignUp).performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        // LoginActivity reads this extra to link the email to the current user instead of creating
        // an account.
        assertTrue(next.getBooleanExtra("isIntentForSignup", false));

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        click(emailForm(login, "ada@example.com", "secret1"), R.id.btnLoginWithEmail);
        // The same uid, now carrying the email, shows the anonymous account was linked rather than
        // replaced.
        assertEquals(uid, auth().getCurrentUser().getUid());
        assertEquals("ada@example.com", auth().getCurrentUser().getEmail());
        assertStarted(MainActivity.class);
    }

    @Test
    public void withoutLocationPermissionTheTabsWaitForIt() {
        // With location denied, launch shows a dialog first and leaves the pager without an
        // adapter.
        shadowOf(app).denyPermissions(PermissionChecker.INSTANCE.getLocationPermissions());
        auth().signInAnonymously().getResult();
        MainActivity activity = launch();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The message is read as the first child of the positive button's parent, so that layout
        // order is assumed.
        ViewGroup content = (ViewGroup) dialog.findViewById(R.id.btnPositive).getParent();
        assertEquals(app.getString(R.string.location_permission_needed), ((TextView) content.getChildAt(0)).getText().toString());
        assertNull(((ViewPager2) activity.findViewById(R.id.viewPager)).getAdapter());
    }

    @Test
    public void deniedForGoodThenGrantedInTheAppSettingsSetsUpOnReturn() {
        String[] location = PermissionChecker.INSTANCE.getLocationPermissions();
        shadowOf(app).denyPermissions(location);
        auth().signInAnonymously().getResult();
        MainActivity activity = launch();
        // The positive button asks for the permissions; the test then answers the request itself
        // with two denials, after which the activity opens its app-details settings screen for a
        // result.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnPositive).performClick();
        idle();
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        idle();
        ShadowActivity.IntentForResult settings = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.intent.getAction());

        // With the permission granted beforehand, even a RESULT_CANCELED return from settings
        // leads to tab setup.
        shadowOf(app).grantPermissions(location);
        shadowOf(activity).receiveResult(settings.intent, Activity.RESULT_CANCELED, null);
        idle();
        assertTrue(fragments(activity).contains(MapFragment.class));
    }

    @Test
    public void gpsOffAsksForItAndSetsUpOnceItIsOn() {
        // GPS off makes launch show a dialog whose positive button starts GpsSettingsRequest's
        // activity for a result.
        gps(false);
        auth().signInAnonymously().getResult();
        MainActivity activity = launch();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnPositive).performClick();
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(GpsSettingsRequest.GpsSettingsActivity.class.getName(), request.intent.getComponent().getClassName());

        // GPS is turned on before the RESULT_OK arrives, so the check that follows it finds GPS
        // enabled and sets up the tabs.
        gps(true);
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, null);
        idle();
        assertTrue(fragments(activity).contains(MapFragment.class));
    }
}

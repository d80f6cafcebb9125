/*
 * Drives the location-permission request through a FragmentActivity under Robolectric. The @Before
 * step asks for LOCATION with callbacks that record each granted permission and count denials.
 * answer() then feeds a result to the activity the way the system would. The tests cover three
 * outcomes: all granted; denied with a rationale to show; and denied without one, which opens the
 * app's settings page instead.
 */
package app.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;

import androidx.fragment.app.FragmentActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/** The location-permission request MainActivity makes, answered granted, denied, or denied for good. */
@RunWith(RobolectricTestRunner.class)
public class PermissionRequestKtTest {
    /**
     * DENIED and the granted answers each carry two results, one per entry of this array.
     */
    private static final String[] LOCATION = PermissionChecker.INSTANCE.getLocationPermissions();
    private static final int[] DENIED = {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED};

    private final List<String> accepted = new ArrayList<>();
    /**
     * Counts onDenied calls; after two denied results the rationale test expects 2.
     */
    private int denials;
    private FragmentActivity activity;

    @Before
    public void ask() {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PermissionRequestKt.requestPermissions(activity, activity, permission -> {
            accepted.add(permission);
            return Unit.INSTANCE;
        }, () -> {
            denials++;
            return Unit.INSTANCE;
        }, LOCATION);
    }

    private void answer(int... grantResults) {
        // Reuses the request code and permissions of the activity's last request, so the result
        // reaches the handler that asked for it.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, grantResults);
        // Idling runs whatever the result handler posted (callbacks, toasts, a settings launch)
        // before the asserts look for it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void grantedHandsEachPermissionToOnSuccess() {
        assertFalse(PermissionChecker.INSTANCE.hasLocationPermission(activity));
        // The grant is recorded in the shadow application before answering, so the later
        // hasLocationPermission check reads true. The answer alone only reports results.
        shadowOf((Application) activity.getApplicationContext()).grantPermissions(LOCATION);
        answer(PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED);

        // List.of over the array lists its elements, so onSuccess must have received each
        // permission once, in order.
        assertEquals(List.of(LOCATION), accepted);
        assertEquals(0, denials);
        assertTrue(PermissionChecker.INSTANCE.hasLocationPermission(activity));
    }

    @Test
    public void deniedCallsOnDeniedAndToasts() {
        for (String permission : LOCATION) {
            // With a rationale to show, the denial is ordinary: onDenied runs, a toast explains,
            // and the settings screen is not opened.
            shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(permission, true);
        }
        answer(DENIED);

        assertEquals(2, denials);
        assertEquals(activity.getString(com.dratara.maps.navigation.routeplanner.R.string.permission_denied),
                ShadowToast.getTextOfLatestToast());
        assertNotEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void deniedForGoodOpensTheAppSettings() {
        // No rationale flag is set, so none is reported, and the denial opens the app's settings
        // page.
        answer(DENIED);

        ShadowActivity.IntentForResult settings = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.intent.getAction());
        assertEquals("package:" + activity.getPackageName(), settings.intent.getDataString());
        // The settings page is started for a result with request code 101, and neither callback
        // runs.
        assertEquals(101, settings.requestCode);
        assertEquals(0, denials);
        assertEquals(List.of(), accepted);
    }
}

/*
 * Opens SettingActivity under Robolectric and drives its SettingsFragment the way a user would.
 * Each step taps a preference row in the list, then answers the dialog the row opens. Checks then
 * read the default SharedPreferences, the preference summary and, for map settings, the LiveData
 * of the RouteViewModel held in Koin. open must run before key, summary, tap or pick, because
 * those use the activity and fragment it assigns. Stored values and shown summaries are checked
 * separately, since the same choice can be stored and shown as different strings.
 */
package com.dratara.maps.navigation.routeplanner.view.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.dratara.maps.navigation.routeplanner.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.KoinContextHandler;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import kotlin.jvm.internal.Reflection;
import viewmodel.RouteViewModel;

/** The settings screen as the app opens it: a preference row opens its dialog, a choice is stored and shown. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    /**
     * The default preferences file, read directly to check what a choice stored.
     */
    private final SharedPreferences prefs =
            PreferenceManager.getDefaultSharedPreferences(ApplicationProvider.getApplicationContext());
    private SettingActivity activity;
    private SettingActivity.SettingsFragment fragment;

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void open() {
        activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        idle();
        // The fragment is found by its container id; the cast fails if another fragment type sits
        // there.
        fragment = (SettingActivity.SettingsFragment)
                activity.getSupportFragmentManager().findFragmentById(R.id.rlSettingContainer);
    }

    private String key(int keyRes) {
        // Preference keys are string resources, so each key is resolved through the activity.
        return activity.getString(keyRes);
    }

    private String summary(int keyRes) {
        // String.valueOf turns a null summary into "null" rather than throwing, so a missing
        // summary fails as a mismatch.
        return String.valueOf(fragment.findPreference(key(keyRes)).getSummary());
    }

    /** Taps the preference's row in the list and returns the dialog it opens. */
    private Dialog tap(int keyRes) {
        RecyclerView list = fragment.getListView();
        // a summary change rebinds its row: lay the list out so every row has a view again
        list.measure(0, 0);
        // measure(0, 0) passes UNSPECIFIED specs, and layout into a fixed 1080x1920 box makes the
        // RecyclerView bind view holders for the rows that fit.
        list.layout(0, 0, 1080, 1920);
        // The preference adapter maps a key to its row position; findViewHolderForAdapterPosition
        // returns null for a row without a bound view, and the click would then throw.
        int position = ((PreferenceGroup.PreferencePositionCallback) list.getAdapter())
                .getPreferenceAdapterPosition(key(keyRes));
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    /** Picks a radio button in the preference's dialog; the dialog closes on the pick. */
    private void pick(int keyRes, int radioId) {
        Dialog dialog = tap(keyRes);
        dialog.findViewById(radioId).performClick();
        idle();
        // The pick alone closes the dialog, with no confirm button involved.
        assertFalse(dialog.isShowing());
    }

    private static RouteViewModel routeViewModel() {
        // Fetches RouteViewModel from the global Koin context with no qualifier and no parameters;
        // Reflection supplies the KClass that this Java-facing get needs. The LiveData checks rely
        // on this being the instance the settings wrote to.
        return KoinContextHandler.INSTANCE.get().get(Reflection.getOrCreateKotlinClass(RouteViewModel.class), null, null);
    }

    /** Vehicle and navigation app are stored as their literals, shown, and shown again when the screen reopens. */
    @Test
    public void vehicleAndNavigationAppAreStoredAndShown() {
        open();
        pick(R.string.pref_vehicle_type, R.id.rbBike);
        pick(R.string.pref_navigation_app, R.id.rbWaze);
        assertEquals("Bike", prefs.getString(key(R.string.pref_vehicle_type), null));
        assertEquals("Waze", prefs.getString(key(R.string.pref_navigation_app), null));
        assertEquals("Bike", summary(R.string.pref_vehicle_type));
        assertEquals("Waze", summary(R.string.pref_navigation_app));

        // Back finishes the activity, and open then builds a new activity and fragment, so the
        // summaries after this can only come from stored values.
        activity.findViewById(R.id.btnBack).performClick();
        assertTrue(activity.isFinishing());
        open();
        assertEquals("Bike", summary(R.string.pref_vehicle_type));
        assertEquals("Waze", summary(R.string.pref_navigation_app));
        // the dialog opens with the stored choice checked
        Dialog dialog = tap(R.string.pref_vehicle_type);
        assertTrue(((RadioButton) dialog.findViewById(R.id.rbBike)).isChecked());
        assertFalse(((RadioButton) dialog.findViewById(R.id.rbCar)).isChecked());
    }

    /** Distance unit, map type and traffic are stored, shown, and reach the map through RouteViewModel's LiveData. */
    @Test
    public void distanceMapTypeAndTrafficReachTheRouteViewModel() {
        open();
        // Traffic shows No before any choice has been made.
        assertEquals("No", summary(R.string.pref_traffic_visibility));
        pick(R.string.pref_distance_unit, R.id.rbMile);
        pick(R.string.pref_map_type, R.id.rbTerrain);
        pick(R.string.pref_traffic_visibility, R.id.rbYes);

        // The distance is stored as "Mile" but summarised as "Miles", so the summary is mapped
        // from the stored value rather than copied.
        assertEquals("Mile", prefs.getString(key(R.string.pref_distance_unit), null));
        assertEquals("Terrian", prefs.getString(key(R.string.pref_map_type), null));
        // Traffic is stored as a boolean, unlike the other settings, which are strings.
        assertTrue(prefs.getBoolean(key(R.string.pref_traffic_visibility), false));
        assertEquals("Miles", summary(R.string.pref_distance_unit));
        assertEquals("Terrain", summary(R.string.pref_map_type));
        assertEquals("Yes", summary(R.string.pref_traffic_visibility));

        RouteViewModel routes = routeViewModel();
        // The view model carries the stored literals, not the summaries.
        assertEquals("Mile", routes.getDistanceUnitChanges().getValue());
        assertEquals("Terrian", routes.getMapTypeChanges().getValue());
        assertEquals(Boolean.TRUE, routes.getTrafficVisibilityChanges().getValue());
    }

    /** Stop time: empty → the field's error, outside 1–60 → the range message, both keep the dialog; 45 is stored. */
    @Test
    public void stopTimeIsCheckedThenStoredAndShown() {
        open();
        Dialog dialog = tap(R.string.pref_average_stop_time);
        EditText time = dialog.findViewById(R.id.etTime);

        // An empty field sets the EditText error; 0 and 61 sit just outside 1–60 and only raise a
        // toast.
        dialog.findViewById(R.id.btnSetTime).performClick();
        assertEquals("Enter time", String.valueOf(time.getError()));
        for (String outside : new String[] {"0", "61"}) {
            time.setText(outside);
            dialog.findViewById(R.id.btnSetTime).performClick();
            assertEquals("Minutes must be in range between 1 to 60!", ShadowToast.getTextOfLatestToast());
            assertTrue(dialog.isShowing());
        }
        // No rejected value was written to the preferences.
        assertFalse(prefs.contains(key(R.string.pref_average_stop_time)));

        time.setText("45");
        dialog.findViewById(R.id.btnSetTime).performClick();
        idle();
        assertFalse(dialog.isShowing());
        // The time is stored as the string "45", not as a number.
        assertEquals("45", prefs.getString(key(R.string.pref_average_stop_time), null));
        assertEquals("45", summary(R.string.pref_average_stop_time));
    }
}

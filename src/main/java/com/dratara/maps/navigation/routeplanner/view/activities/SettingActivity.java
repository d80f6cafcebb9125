/*
 * Shows the settings screen: the activity hosts a preference fragment in rlSettingContainer and
 * wires a back button. The fragment shows each stored setting as a preference summary and opens a
 * custom dialog when a preference is clicked. onCreatePreferences reads the default
 * SharedPreferences once, fills the summaries through the update methods, and hands the same
 * SharedPreferences and one shared Editor to every click handler. In each radio dialog, checking a
 * button writes its literal value with commit(), rewrites the summary from a string resource, and
 * dismisses through DialogHelper; distance unit, map type and traffic also push the value to the
 * SettingsViewModel. The stop-time dialog instead validates a typed number of minutes before
 * saving it.
 */
package com.dratara.maps.navigation.routeplanner.view.activities;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceManager;

import logging.Logger;

import com.dratara.maps.navigation.routeplanner.R;

import helpers.DialogHelper;

import viewmodel.SettingsViewModel;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt;

import app.attrs.ViewIds;

import org.koin.core.qualifier.Qualifier;

/**
 * SettingActivity manages app settings and preferences.
 * Handles navigation options, vehicle type, distance units, map preferences, and traffic settings.
 */
public final class SettingActivity extends AppCompatActivity {
    /**
     * Maps a view id to its view so repeated lookups skip findViewById; only get and put are used
     * on it.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    /**
     * Returns the cached view for viewId, or looks it up in the activity's content view and caches
     * it. A null result is not stored, so a missing id is searched again on every later call and
     * the caller receives null each time.
     */
    public View findCachedView(int viewId) {
        View cachedView = (View) viewCache.get(viewId);
        if (cachedView == null) {
            View foundView = findViewById(viewId);
            if (foundView != null) {
                viewCache.put(viewId, foundView);
                cachedView = foundView;
            } else {
                cachedView = null;
            }
        }
        return cachedView;
    }

    /**
     * The layout must be set before the fragment transaction and the findCachedView call, because
     * both look up views (rlSettingContainer, btnBack) inside it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        Logger.tag("Setting_activity").info("User enter on setting screen");
        // replace puts a fresh SettingsFragment into rlSettingContainer, removing whatever
        // fragment the container held; commit schedules the transaction rather than running it at
        // once.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.rlSettingContainer, new SettingsFragment())
                .commit();
        ((ImageButton) findCachedView(ViewIds.btnBack)).setOnClickListener(v -> SettingActivity.onBackClicked(this, v));
    }

    /**
     * SettingsFragment handles preference UI and vehicle selection dialogs.
     * Manages distance unit, map type, navigation app, stop time, and traffic settings.
     */
    public static final class SettingsFragment extends PreferenceFragmentCompat {
        /**
         * Per-fragment view cache; it is emptied in onDestroyView so it holds no views once the
         * fragment's view hierarchy is gone.
         */
        public Map<Integer, View> viewCache = new LinkedHashMap<>();
        /**
         * Resolution waits until the first getValue, since a fragment's ViewModelStore is only
         * usable once the fragment is attached. LazyThreadSafetyMode.NONE skips locking; the reads
         * shown all come from UI callbacks on the main thread. The initializer gets no qualifier
         * and no parameters.
         */
        public final Lazy settingsViewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelInitializer(this, null, null));

        /**
         * Unwraps the lazy holder: the first call resolves SettingsViewModel through
         * ViewModelInitializer and later calls return that same instance.
         */
        public final SettingsViewModel getSettingsViewModel() {
            return (SettingsViewModel) settingsViewModel.getValue();
        }

        /**
         * Inflates the preference tree first; every findPreference below depends on keys defined
         * in R.xml.preferences.
         */
        @Override
        public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
            addPreferencesFromResource(R.xml.preferences);
            // The default SharedPreferences for the activity's context is the store every handler
            // in this fragment reads and writes.
            final SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(getActivity());
            // One Editor is created here and captured by all six click listeners and the dialogs
            // they open, so every save goes through this shared editor and is flushed by commit().
            final SharedPreferences.Editor editor = sharedPref.edit();

            // Empty-string defaults match no switch case, so an unset choice leaves the summary
            // from the XML untouched; with no vehicle type saved, updateVehicleSummary returns
            // without calling setSummary.
            updateVehicleSummary(sharedPref.getString(getString(R.string.pref_vehicle_type), ""));
            updateDistanceSummary(sharedPref.getString(getString(R.string.pref_distance_unit), ""));
            updateMapTypeSummary(sharedPref.getString(getString(R.string.pref_map_type), ""));
            updateNavigationSummary(sharedPref.getString(getString(R.string.pref_navigation_app), ""));
            // getBoolean's result is boxed on the way in, so updateTrafficSummary never sees null
            // from here; an unset flag reads as false and shows the no summary.
            updateTrafficSummary(sharedPref.getBoolean(getString(R.string.pref_traffic_visibility), false));
            // Stop time is shown as the raw stored text with no unit and no resource lookup; when
            // unset the summary becomes the empty string.
            findPreference(getString(R.string.pref_average_stop_time)).setSummary(sharedPref.getString(getString(R.string.pref_average_stop_time), ""));

            // Each listener forwards to a static helper that opens the matching dialog with the
            // shared preferences and editor, then returns true so the click counts as handled.
            findPreference(getString(R.string.pref_vehicle_type)).setOnPreferenceClickListener(preference -> SettingsFragment.onVehicleTypePreferenceClick(this, sharedPref, editor, preference));
            findPreference(getString(R.string.pref_distance_unit)).setOnPreferenceClickListener(preference -> SettingsFragment.onDistanceUnitPreferenceClick(this, sharedPref, editor, preference));
            findPreference(getString(R.string.pref_map_type)).setOnPreferenceClickListener(preference -> SettingsFragment.onMapTypePreferenceClick(this, sharedPref, editor, preference));
            findPreference(getString(R.string.pref_navigation_app)).setOnPreferenceClickListener(preference -> SettingsFragment.onNavigationAppPreferenceClick(this, sharedPref, editor, preference));
            findPreference(getString(R.string.pref_average_stop_time)).setOnPreferenceClickListener(preference -> SettingsFragment.onStopTimePreferenceClick(this, sharedPref, editor, preference));
            findPreference(getString(R.string.pref_traffic_visibility)).setOnPreferenceClickListener(preference -> SettingsFragment.onTrafficPreferenceClick(this, sharedPref, editor, preference));
        }

        /**
         * Maps the stored vehicle value to a localized summary: "Car" becomes R.string.car and
         * "Bike" becomes R.string.bike. Null and any other value, including "", return early and
         * leave the summary unchanged. These literals must match those written by onCarChecked and
         * onBikeChecked.
         */
        public final void updateVehicleSummary(String vehicleType) {
            int summaryRes;
            if (vehicleType != null) {
                Preference pref;
                switch (vehicleType) {
                    case "Bike":
                        pref = findPreference(getString(R.string.pref_vehicle_type));
                        summaryRes = R.string.bike;
                        break;
                    case "Car":
                        pref = findPreference(getString(R.string.pref_vehicle_type));
                        summaryRes = R.string.car;
                        break;
                    default:
                        return;
                }
                // pref is assigned in every branch that reaches this line, because the default
                // branch returns first.
                pref.setSummary(getString(summaryRes));
            }
        }

        /**
         * Same mapping for distance units: "Mile" shows R.string.miles and "Kilometers" shows
         * R.string.kilometers. Matching is exact and case-sensitive, so "mile" would leave the
         * summary alone.
         */
        public final void updateDistanceSummary(String distanceUnit) {
            int summaryRes;
            if (distanceUnit != null) {
                Preference pref;
                switch (distanceUnit) {
                    case "Mile":
                        pref = findPreference(getString(R.string.pref_distance_unit));
                        summaryRes = R.string.miles;
                        break;
                    case "Kilometers":
                        pref = findPreference(getString(R.string.pref_distance_unit));
                        summaryRes = R.string.kilometers;
                        break;
                    default:
                        return;
                }
                pref.setSummary(getString(summaryRes));
            }
        }

        /**
         * Four stored map types map to their summaries. The literals "default" and "Terrian" must
         * stay exactly as onDefaultMapChecked and onTerrainChecked write them, or a saved choice
         * stops showing.
         */
        public final void updateMapTypeSummary(String mapType) {
            int summaryRes;
            if (mapType != null) {
                Preference pref;
                switch (mapType) {
                    case "default":
                        pref = findPreference(getString(R.string.pref_map_type));
                        summaryRes = R.string.defaut;
                        break;
                    case "Satellite":
                        pref = findPreference(getString(R.string.pref_map_type));
                        summaryRes = R.string.sattelite;
                        break;
                    case "Terrian":
                        pref = findPreference(getString(R.string.pref_map_type));
                        summaryRes = R.string.terrian;
                        break;
                    case "Night":
                        pref = findPreference(getString(R.string.pref_map_type));
                        summaryRes = R.string.night;
                        break;
                    default:
                        return;
                }
                pref.setSummary(getString(summaryRes));
            }
        }

        /**
         * "Google Maps" includes the space, so the comparison needs the exact string written by
         * onGoogleMapsChecked; "Waze" and "Others" follow the same rule.
         */
        public final void updateNavigationSummary(String navigationApp) {
            int summaryRes;
            if (navigationApp != null) {
                Preference pref;
                switch (navigationApp) {
                    case "Google Maps":
                        pref = findPreference(getString(R.string.pref_navigation_app));
                        summaryRes = R.string.google_maps;
                        break;
                    case "Waze":
                        pref = findPreference(getString(R.string.pref_navigation_app));
                        summaryRes = R.string.waze;
                        break;
                    case "Others":
                        pref = findPreference(getString(R.string.pref_navigation_app));
                        summaryRes = R.string.others;
                        break;
                    default:
                        return;
                }
                pref.setSummary(getString(summaryRes));
            }
        }

        /**
         * True shows R.string.yes and false shows R.string.no. The parameter is a boxed Boolean,
         * so null is accepted and changes nothing.
         */
        public final void updateTrafficSummary(Boolean trafficVisibility) {
            int summaryRes;
            if (trafficVisibility != null) {
                Preference pref;
                if (trafficVisibility.booleanValue()) {
                    pref = findPreference(getString(R.string.pref_traffic_visibility));
                    summaryRes = R.string.yes;
                } else if (trafficVisibility.booleanValue()) {
                    return;
                } else {
                    pref = findPreference(getString(R.string.pref_traffic_visibility));
                    summaryRes = R.string.no;
                }
                pref.setSummary(getString(summaryRes));
            }
        }

        /**
         * Builds the vehicle dialog from dialog_vehicle_types. Both radio buttons are pre-checked
         * from the stored value before any listener is attached, so restoring the state does not
         * fire onCarChecked or onBikeChecked and re-save it. With nothing stored, neither button
         * starts checked.
         */
        public final void showVehicleDialog(SharedPreferences sharedPref, SharedPreferences.Editor editor) {
            View dialogView = getLayoutInflater().inflate(R.layout.dialog_vehicle_types, null);
            ((RadioButton) dialogView.findViewById(ViewIds.rbCar)).setChecked(Intrinsics.areEqual(sharedPref.getString(getString(R.string.pref_vehicle_type), ""), "Car"));
            ((RadioButton) dialogView.findViewById(ViewIds.rbBike)).setChecked(Intrinsics.areEqual(sharedPref.getString(getString(R.string.pref_vehicle_type), ""), "Bike"));

            ((Button) dialogView.findViewById(ViewIds.btnCancel)).setOnClickListener(v -> onVehicleDialogClick(this, v));
            ((RadioButton) dialogView.findViewById(ViewIds.rbCar)).setOnCheckedChangeListener((buttonView, isChecked) -> onCarChecked(editor, this, buttonView, isChecked));
            ((RadioButton) dialogView.findViewById(ViewIds.rbBike)).setOnCheckedChangeListener((buttonView, isChecked) -> onBikeChecked(editor, this, buttonView, isChecked));

            // The dialog is shown only when DialogHelper.companion.create returns a helper and
            // setView also returns one; if either is null the method ends without showing
            // anything.
            DialogHelper dialogHelper = DialogHelper.companion.create(getActivity());
            if (dialogHelper != null) {
                DialogHelper dialogWithView = dialogHelper.setView(dialogView, false);
                if (dialogWithView != null) {
                    dialogWithView.show();
                }
            }
        }

        /**
         * Distance dialog from dialog_distance_unit; as in the vehicle dialog, check state is set
         * first and listeners after, so only a user tap reaches onKilometersChecked or
         * onMileChecked.
         */
        public final void showDistanceDialog(SharedPreferences sharedPref, SharedPreferences.Editor editor) {
            View dialogView = getLayoutInflater().inflate(R.layout.dialog_distance_unit, null);
            ((RadioButton) dialogView.findViewById(ViewIds.rbKilometers)).setChecked(Intrinsics.areEqual(sharedPref.getString(getString(R.string.pref_distance_unit), ""), "Kilometers"));
            ((RadioButton) dialogView.findViewById(ViewIds.rbMile)).setChecked(Intrinsics.areEqual(sharedPref.getString(getString(R.string.pref_distance_unit), ""), "Mile"));

            ((Button) dialogView.findViewById(ViewIds.btnCancel)).setOnClickListener(v -> onDistanceDialogClick(this, v));
            ((RadioButton) dialogView.findViewById(ViewIds.rbKilometers)).setOnCheckedChangeListener((buttonView, isChecked) -> onKilometersChecked(editor, this, buttonView, isChecked));
            ((RadioButton) dialogView.findViewById(ViewIds.rbMile)).setOnCheckedChangeListener((buttonView, isChecked) -> onMileChecked(editor, this, buttonView, isChecked));

            DialogHelper dialogHelper = DialogHelper.companion.create(getActivity());
            if (dialogHelper != null) {
                DialogHelper dialogWithView = dialogHelper.setView(dialogView, false);
                if (dialogWithView != null) {
                    dialogWithView.show();
                }
            }
        }

        /**
         * Map type dialog with four radio buttons; each is checked only if the stored value equals
         * its literal, so at most one starts checked, and none when the stored value is unknown.
         */
        public final void showMapTypeDialog(SharedPreferences sharedPref, SharedPreferences.Editor editor) {
            View dialogView = getLayoutInflater().inflate(R.layout.dialog_map_type, null);
            ((RadioButton) dialogView.findViewById(ViewIds.rbDefault)).setChecked(Intrinsics.areEqual(sharedPref.getString(getString(R.string.pref_map_type), ""), "default"));
            ((RadioButton) dialogView.findViewById(ViewIds.rbSatellite)).setChecked(Intrinsics.areEqual(sharedPref.getString(getString(R.string.pref_map_type), ""), "Satellite"));
            ((RadioButton) dialogView.findViewById(ViewIds.rbTerrain)).setChecked(Intrinsics.areEqual(sharedPref.getString(getString(R.string.pref_map_type), ""), "Terrian"));
            ((RadioButton) dialogView.findViewById(ViewIds.rbNight)).setChecked(Intrinsics.areEqual(sharedPref.getString(getString(R.string.pref_map_type), ""), "Night"));

            ((Button) dialogView.findViewById(ViewIds.btnCancel)).setOnClickListener(v -> onMapTypeDialogClick(this, v));
            ((RadioButton) dialogView.findViewById(ViewIds.rbDefault)).setOnCheckedChangeListener((buttonView, isChecked) -> onDefaultMapChecked(editor, this, buttonView, isChecked));
            ((RadioButton) dialogView.findViewById(ViewIds.rbSatellite)).setOnCheckedChangeListener((buttonView, isChecked) -> onSatelliteChecked(editor, this, buttonView, isChecked));
            ((RadioButton) dialogView.findViewById(ViewIds.rbTerrain)).setOnCheckedChangeListener((buttonView, isChecked) -> onTerrainChecked(editor, this, buttonView, isChecked));
            ((RadioButton) dialogView.findViewById(ViewIds.rbNight)).setOnCheckedChangeListener((buttonView, isChecked) -> onNightChecked(editor, this, buttonView, isChecked));

            DialogHelper dialogHelper = DialogHelper.companion.create(getActivity());
            if (dialogHelper != null) {
                DialogHelper dialogWithView = dialogHelper.setView(dialogView, false);
                if (dialogWithView != null) {
                    dialogWithView.show();
                }
            }
        }

        /**
         * Navigation app dialog with three choices; its handlers only save and update the summary,
         * with no view model call, unlike the distance, map and traffic handlers.
         */
        public final void showNavigationDialog(SharedPreferences sharedPref, SharedPreferences.Editor editor) {
            View dialogView = getLayoutInflater().inflate(R.layout.dialog_navigation_app, null);
            ((RadioButton) dialogView.findViewById(ViewIds.rbGoogleMaps)).setChecked(Intrinsics.areEqual(sharedPref.getString(getString(R.string.pref_navigation_app), ""), "Google Maps"));
            ((RadioButton) dialogView.findViewById(ViewIds.rbWaze)).setChecked(Intrinsics.areEqual(sharedPref.getString(getString(R.string.pref_navigation_app), ""), "Waze"));
            ((RadioButton) dialogView.findViewById(ViewIds.rbOthers)).setChecked(Intrinsics.areEqual(sharedPref.getString(getString(R.string.pref_navigation_app), ""), "Others"));

            ((Button) dialogView.findViewById(ViewIds.btnCancel)).setOnClickListener(v -> onNavigationDialogClick(this, v));
            ((RadioButton) dialogView.findViewById(ViewIds.rbGoogleMaps)).setOnCheckedChangeListener((buttonView, isChecked) -> onGoogleMapsChecked(editor, this, buttonView, isChecked));
            ((RadioButton) dialogView.findViewById(ViewIds.rbWaze)).setOnCheckedChangeListener((buttonView, isChecked) -> onWazeChecked(editor, this, buttonView, isChecked));
            ((RadioButton) dialogView.findViewById(ViewIds.rbOthers)).setOnCheckedChangeListener((buttonView, isChecked) -> onOthersChecked(editor, this, buttonView, isChecked));

            DialogHelper dialogHelper = DialogHelper.companion.create(getActivity());
            if (dialogHelper != null) {
                DialogHelper dialogWithView = dialogHelper.setView(dialogView, false);
                if (dialogWithView != null) {
                    dialogWithView.show();
                }
            }
        }

        /**
         * Traffic dialog reads the boolean flag, so exactly one of rbYes and rbNo starts checked;
         * with nothing stored the default false checks rbNo.
         */
        public final void showTrafficDialog(SharedPreferences sharedPref, SharedPreferences.Editor editor) {
            View dialogView = getLayoutInflater().inflate(R.layout.dialog_traffic_visibility, null);
            ((RadioButton) dialogView.findViewById(ViewIds.rbYes)).setChecked(sharedPref.getBoolean(getString(R.string.pref_traffic_visibility), false));
            ((RadioButton) dialogView.findViewById(ViewIds.rbNo)).setChecked(!sharedPref.getBoolean(getString(R.string.pref_traffic_visibility), false));

            ((Button) dialogView.findViewById(ViewIds.btnCancel)).setOnClickListener(v -> onTrafficDialogClick(this, v));
            ((RadioButton) dialogView.findViewById(ViewIds.rbYes)).setOnCheckedChangeListener((buttonView, isChecked) -> onTrafficYesChecked(editor, this, buttonView, isChecked));
            ((RadioButton) dialogView.findViewById(ViewIds.rbNo)).setOnCheckedChangeListener((buttonView, isChecked) -> onTrafficNoChecked(editor, this, buttonView, isChecked));

            DialogHelper dialogHelper = DialogHelper.companion.create(getActivity());
            if (dialogHelper != null) {
                DialogHelper dialogWithView = dialogHelper.setView(dialogView, false);
                if (dialogWithView != null) {
                    dialogWithView.show();
                }
            }
        }

        /**
         * Stop-time dialog: the hint shows the stored minutes followed by R.string.minutes,
         * falling back to "1" when none is stored. Focus is requested on the field so typing can
         * start at once.
         */
        public final void showStayTimeDialog(SharedPreferences sharedPref, SharedPreferences.Editor editor) {
            View dialogView = getLayoutInflater().inflate(R.layout.dialog_stop_stay_time, null);
            EditText etTime = (EditText) dialogView.findViewById(ViewIds.etTime);
            Button btnSetTime = (Button) dialogView.findViewById(ViewIds.btnSetTime);
            Button btnCancel = (Button) dialogView.findViewById(ViewIds.btnCancel);

            etTime.setHint(sharedPref.getString(getString(R.string.pref_average_stop_time), "1") + getString(R.string.minutes));
            etTime.requestFocus();

            DialogHelper dialogHelper = DialogHelper.companion.create(getActivity());
            if (dialogHelper != null) {
                DialogHelper dialogWithView = dialogHelper.setView(dialogView, false);
                if (dialogWithView != null) {
                    dialogWithView.show();
                }
            }

            // Listeners are attached after show; validation and saving happen in
            // onStopTimeConfirmClick, which leaves the dialog open when the input is rejected.
            btnSetTime.setOnClickListener(v -> onStopTimeConfirmClick(etTime, btnSetTime, editor, this, v));
            btnCancel.setOnClickListener(v -> onStayTimeDialogClick(this, v));
        }

        /**
         * Clears the view cache after the superclass has torn down the view, so no reference to
         * the old hierarchy survives into a later view.
         */
        @Override
        public void onDestroyView() {
            super.onDestroyView();
            clearViewCache();
        }

        public void clearViewCache() {
            viewCache.clear();
        }

        /**
         * Returning true marks the click consumed, so the preference's own click handling does not
         * run on top of the custom dialog.
         */
        public static final boolean onVehicleTypePreferenceClick(SettingsFragment fragment, SharedPreferences sharedPref,
                                                                 SharedPreferences.Editor editor, Preference it) {
            fragment.showVehicleDialog(sharedPref, editor);
            return true;
        }

        /**
         * Opens the distance-unit dialog with the preferences and editor captured in
         * onCreatePreferences.
         */
        public static final boolean onDistanceUnitPreferenceClick(SettingsFragment fragment, SharedPreferences sharedPref,
                                                                  SharedPreferences.Editor editor, Preference it) {
            fragment.showDistanceDialog(sharedPref, editor);
            return true;
        }

        /**
         * Opens the map type dialog; the return value has the same meaning as in
         * onVehicleTypePreferenceClick.
         */
        public static final boolean onMapTypePreferenceClick(SettingsFragment fragment, SharedPreferences sharedPref,
                                                             SharedPreferences.Editor editor, Preference it) {
            fragment.showMapTypeDialog(sharedPref, editor);
            return true;
        }

        public static final boolean onNavigationAppPreferenceClick(SettingsFragment fragment, SharedPreferences sharedPref,
                                                                   SharedPreferences.Editor editor, Preference it) {
            fragment.showNavigationDialog(sharedPref, editor);
            return true;
        }

        /**
         * Opens the free-text stop-time dialog rather than a radio list.
         */
        public static final boolean onStopTimePreferenceClick(SettingsFragment fragment, SharedPreferences sharedPref,
                                                              SharedPreferences.Editor editor, Preference it) {
            fragment.showStayTimeDialog(sharedPref, editor);
            return true;
        }

        /**
         * Opens the traffic dialog, which works on a boolean key rather than a string.
         */
        public static final boolean onTrafficPreferenceClick(SettingsFragment fragment, SharedPreferences sharedPref,
                                                             SharedPreferences.Editor editor, Preference it) {
            fragment.showTrafficDialog(sharedPref, editor);
            return true;
        }

        /**
         * Cancel button of the vehicle dialog: nothing is saved; it only asks a helper created for
         * the current activity to dismiss.
         */
        public static final void onVehicleDialogClick(SettingsFragment this$0, View v) {
            DialogHelper dialogHelper = DialogHelper.companion.create(this$0.getActivity());
            if (dialogHelper != null) {
                dialogHelper.dismiss();
            }
        }

        /**
         * Only the true callback saves, so the false callback a button gets when it becomes
         * unchecked is ignored. The order is write, commit, summary, dismiss; commit writes
         * synchronously, so the value is stored before the dialog closes. Vehicle type is not sent
         * to the view model.
         */
        public static final void onCarChecked(SharedPreferences.Editor editor, SettingsFragment this$0,
                                              CompoundButton buttonView, boolean isChecked) {
            if (isChecked) {
                editor.putString(this$0.getString(R.string.pref_vehicle_type), "Car");
                editor.commit();
                Preference car = this$0.findPreference(this$0.getString(R.string.pref_vehicle_type));
                // requireNonNull throws NullPointerException at once if the key is missing from
                // R.xml.preferences, rather than inside setSummary.
                Objects.requireNonNull(car).setSummary(this$0.getString(R.string.car));
                DialogHelper dialogHelper = DialogHelper.companion.create(this$0.getActivity());
                if (dialogHelper != null) {
                    dialogHelper.dismiss();
                }
            }
        }

        /**
         * Mirror of onCarChecked for "Bike": the summary comes from R.string.bike and so is
         * localized, while the stored value stays the fixed literal read by updateVehicleSummary.
         */
        public static final void onBikeChecked(SharedPreferences.Editor editor, SettingsFragment this$0,
                                               CompoundButton buttonView, boolean isChecked) {
            if (isChecked) {
                editor.putString(this$0.getString(R.string.pref_vehicle_type), "Bike");
                editor.commit();
                Preference bike = this$0.findPreference(this$0.getString(R.string.pref_vehicle_type));
                Objects.requireNonNull(bike).setSummary(this$0.getString(R.string.bike));
                DialogHelper dialogHelper = DialogHelper.companion.create(this$0.getActivity());
                if (dialogHelper != null) {
                    dialogHelper.dismiss();
                }
            }
        }

        /**
         * Cancel for the distance dialog; the stored unit and the summary stay as they were.
         */
        public static final void onDistanceDialogClick(SettingsFragment this$0, View v) {
            DialogHelper dialogHelper = DialogHelper.companion.create(this$0.getActivity());
            if (dialogHelper != null) {
                dialogHelper.dismiss();
            }
        }

        /**
         * Saves "Kilometers", updates the summary, dismisses, and only then hands the same literal
         * to the view model, after the preference is already committed.
         */
        public static final void onKilometersChecked(SharedPreferences.Editor editor, SettingsFragment this$0,
                                                     CompoundButton buttonView, boolean isChecked) {
            if (isChecked) {
                editor.putString(this$0.getString(R.string.pref_distance_unit), "Kilometers");
                editor.commit();
                Preference km = this$0.findPreference(this$0.getString(R.string.pref_distance_unit));
                Objects.requireNonNull(km).setSummary(this$0.getString(R.string.kilometers));
                DialogHelper dialogHelper = DialogHelper.companion.create(this$0.getActivity());
                if (dialogHelper != null) {
                    dialogHelper.dismiss();
                }
                this$0.getSettingsViewModel().setDistanceUnit("Kilometers");
            }
        }

        /**
         * Same steps for "Mile". The literal goes both to the preferences and to setDistanceUnit,
         * so changing it means changing both and the comparisons in updateDistanceSummary and
         * showDistanceDialog.
         */
        public static final void onMileChecked(SharedPreferences.Editor editor, SettingsFragment this$0,
                                               CompoundButton buttonView, boolean isChecked) {
            if (isChecked) {
                editor.putString(this$0.getString(R.string.pref_distance_unit), "Mile");
                editor.commit();
                Preference mile = this$0.findPreference(this$0.getString(R.string.pref_distance_unit));
                Objects.requireNonNull(mile).setSummary(this$0.getString(R.string.miles));
                DialogHelper dialogHelper = DialogHelper.companion.create(this$0.getActivity());
                if (dialogHelper != null) {
                    dialogHelper.dismiss();
                }
                this$0.getSettingsViewModel().setDistanceUnit("Mile");
            }
        }

        /**
         * Cancel for the map type dialog; closes without saving.
         */
        public static final void onMapTypeDialogClick(SettingsFragment this$0, View v) {
            DialogHelper dialogHelper = DialogHelper.companion.create(this$0.getActivity());
            if (dialogHelper != null) {
                dialogHelper.dismiss();
            }
        }

        /**
         * Stores the lower-case "default" and passes the same value to setMapType after the
         * dismiss.
         */
        public static final void onDefaultMapChecked(SharedPreferences.Editor editor, SettingsFragment this$0,
                                                     CompoundButton buttonView, boolean isChecked) {
            if (isChecked) {
                editor.putString(this$0.getString(R.string.pref_map_type), "default");
                editor.commit();
                Preference map = this$0.findPreference(this$0.getString(R.string.pref_map_type));
                Objects.requireNonNull(map).setSummary(this$0.getString(R.string.defaut));
                DialogHelper dialogHelper = DialogHelper.companion.create(this$0.getActivity());
                if (dialogHelper != null) {
                    dialogHelper.dismiss();
                }
                this$0.getSettingsViewModel().setMapType("default");
            }
        }

        /**
         * The summary comes from R.string.sattelite while "Satellite" is stored and sent to
         * setMapType.
         */
        public static final void onSatelliteChecked(SharedPreferences.Editor editor, SettingsFragment this$0,
                                                    CompoundButton buttonView, boolean isChecked) {
            if (isChecked) {
                editor.putString(this$0.getString(R.string.pref_map_type), "Satellite");
                editor.commit();
                Preference satellite = this$0.findPreference(this$0.getString(R.string.pref_map_type));
                Objects.requireNonNull(satellite).setSummary(this$0.getString(R.string.sattelite));
                DialogHelper dialogHelper = DialogHelper.companion.create(this$0.getActivity());
                if (dialogHelper != null) {
                    dialogHelper.dismiss();
                }
                this$0.getSettingsViewModel().setMapType("Satellite");
            }
        }

        /**
         * Writes "Terrian" to both the preference and setMapType; showMapTypeDialog checks
         * rbTerrain by comparing against this same literal.
         */
        public static final void onTerrainChecked(SharedPreferences.Editor editor, SettingsFragment this$0,
                                                  CompoundButton buttonView, boolean isChecked) {
            if (isChecked) {
                editor.putString(this$0.getString(R.string.pref_map_type), "Terrian");
                editor.commit();
                Preference terrain = this$0.findPreference(this$0.getString(R.string.pref_map_type));
                Objects.requireNonNull(terrain).setSummary(this$0.getString(R.string.terrian));
                DialogHelper dialogHelper = DialogHelper.companion.create(this$0.getActivity());
                if (dialogHelper != null) {
                    dialogHelper.dismiss();
                }
                this$0.getSettingsViewModel().setMapType("Terrian");
            }
        }

        /**
         * "Night" follows the same write, commit, summary, dismiss, view model order as the other
         * map types.
         */
        public static final void onNightChecked(SharedPreferences.Editor editor, SettingsFragment this$0,
                                                CompoundButton buttonView, boolean isChecked) {
            if (isChecked) {
                editor.putString(this$0.getString(R.string.pref_map_type), "Night");
                editor.commit();
                Preference night = this$0.findPreference(this$0.getString(R.string.pref_map_type));
                Objects.requireNonNull(night).setSummary(this$0.getString(R.string.night));
                DialogHelper dialogHelper = DialogHelper.companion.create(this$0.getActivity());
                if (dialogHelper != null) {
                    dialogHelper.dismiss();
                }
                this$0.getSettingsViewModel().setMapType("Night");
            }
        }

        /**
         * Cancel for the navigation dialog; nothing is written.
         */
        public static final void onNavigationDialogClick(SettingsFragment this$0, View v) {
            DialogHelper dialogHelper = DialogHelper.companion.create(this$0.getActivity());
            if (dialogHelper != null) {
                dialogHelper.dismiss();
            }
        }

        /**
         * Saves "Google Maps" and sets the summary; no view model call is made for the navigation
         * app.
         */
        public static final void onGoogleMapsChecked(SharedPreferences.Editor editor, SettingsFragment this$0,
                                                    CompoundButton buttonView, boolean isChecked) {
            if (isChecked) {
                editor.putString(this$0.getString(R.string.pref_navigation_app), "Google Maps");
                editor.commit();
                Preference googleMaps = this$0.findPreference(this$0.getString(R.string.pref_navigation_app));
                Objects.requireNonNull(googleMaps).setSummary(this$0.getString(R.string.google_maps));
                DialogHelper dialogHelper = DialogHelper.companion.create(this$0.getActivity());
                if (dialogHelper != null) {
                    dialogHelper.dismiss();
                }
            }
        }

        /**
         * Waze choice, same pattern, guarded by isChecked so the uncheck callback does nothing.
         */
        public static final void onWazeChecked(SharedPreferences.Editor editor, SettingsFragment this$0,
                                               CompoundButton buttonView, boolean isChecked) {
            if (isChecked) {
                editor.putString(this$0.getString(R.string.pref_navigation_app), "Waze");
                editor.commit();
                Preference waze = this$0.findPreference(this$0.getString(R.string.pref_navigation_app));
                Objects.requireNonNull(waze).setSummary(this$0.getString(R.string.waze));
                DialogHelper dialogHelper = DialogHelper.companion.create(this$0.getActivity());
                if (dialogHelper != null) {
                    dialogHelper.dismiss();
                }
            }
        }

        /**
         * "Others" choice, stored as that literal and read back by updateNavigationSummary and
         * showNavigationDialog.
         */
        public static final void onOthersChecked(SharedPreferences.Editor editor, SettingsFragment this$0,
                                                 CompoundButton buttonView, boolean isChecked) {
            if (isChecked) {
                editor.putString(this$0.getString(R.string.pref_navigation_app), "Others");
                editor.commit();
                Preference others = this$0.findPreference(this$0.getString(R.string.pref_navigation_app));
                Objects.requireNonNull(others).setSummary(this$0.getString(R.string.others));
                DialogHelper dialogHelper = DialogHelper.companion.create(this$0.getActivity());
                if (dialogHelper != null) {
                    dialogHelper.dismiss();
                }
            }
        }

        /**
         * Cancel for the traffic dialog; the flag keeps its stored value.
         */
        public static final void onTrafficDialogClick(SettingsFragment this$0, View v) {
            DialogHelper dialogHelper = DialogHelper.companion.create(this$0.getActivity());
            if (dialogHelper != null) {
                dialogHelper.dismiss();
            }
        }

        /**
         * Stores true under pref_traffic_visibility with putBoolean, not a string, matching the
         * getBoolean reads elsewhere, then calls setMapTrafficVisibility(true).
         */
        public static final void onTrafficYesChecked(SharedPreferences.Editor editor, SettingsFragment this$0,
                                                     CompoundButton buttonView, boolean isChecked) {
            if (isChecked) {
                editor.putBoolean(this$0.getString(R.string.pref_traffic_visibility), true);
                editor.commit();
                Preference traffic = this$0.findPreference(this$0.getString(R.string.pref_traffic_visibility));
                Objects.requireNonNull(traffic).setSummary(this$0.getString(R.string.yes));
                DialogHelper dialogHelper = DialogHelper.companion.create(this$0.getActivity());
                if (dialogHelper != null) {
                    dialogHelper.dismiss();
                }
                this$0.getSettingsViewModel().setMapTrafficVisibility(true);
            }
        }

        /**
         * Stores false and calls setMapTrafficVisibility(false); since the key then exists, later
         * reads return the stored false rather than the getBoolean default.
         */
        public static final void onTrafficNoChecked(SharedPreferences.Editor editor, SettingsFragment this$0,
                                                    CompoundButton buttonView, boolean isChecked) {
            if (isChecked) {
                editor.putBoolean(this$0.getString(R.string.pref_traffic_visibility), false);
                editor.commit();
                Preference traffic = this$0.findPreference(this$0.getString(R.string.pref_traffic_visibility));
                Objects.requireNonNull(traffic).setSummary(this$0.getString(R.string.no));
                DialogHelper dialogHelper = DialogHelper.companion.create(this$0.getActivity());
                if (dialogHelper != null) {
                    dialogHelper.dismiss();
                }
                this$0.getSettingsViewModel().setMapTrafficVisibility(false);
            }
        }

        /**
         * Cancel for the stop-time dialog; whatever was typed is discarded.
         */
        public static final void onStayTimeDialogClick(SettingsFragment this$0, View v) {
            DialogHelper dialogHelper = DialogHelper.companion.create(this$0.getActivity());
            if (dialogHelper != null) {
                dialogHelper.dismiss();
            }
        }

        /**
         * Validates the typed minutes in order. An empty field sets an inline error and refocuses.
         * A number above 60 or below 1 shows a toast and keeps the dialog open. Otherwise the text
         * is stored, shown verbatim as the summary, and the dialog is dismissed. For example, "45"
         * is saved, "0" and "75" show the toast, and "" shows the error.
         */
        public static final void onStopTimeConfirmClick(EditText etTime, Button btnSetTime,
                                                       SharedPreferences.Editor editor, SettingsFragment this$0, View v) {
            if (etTime.getText().length() == 0) {
                etTime.setError("Enter time");
                etTime.requestFocus();
            } else if (Integer.parseInt(etTime.getText().toString()) > 60 || Integer.parseInt(etTime.getText().toString()) < 1) {
                Toast.makeText(btnSetTime.getContext(), "Minutes must be in range between 1 to 60!", Toast.LENGTH_SHORT).show();
            } else {
                // Stored as the original text, not the parsed int, so "05" is saved and shown as
                // "05" although it parses to 5, which passes the range check.
                editor.putString(this$0.getString(R.string.pref_average_stop_time), etTime.getText().toString());
                editor.commit();
                Preference time = this$0.findPreference(this$0.getString(R.string.pref_average_stop_time));
                Objects.requireNonNull(time).setSummary(etTime.getText().toString());
                DialogHelper dialogHelper = DialogHelper.companion.create(this$0.getActivity());
                if (dialogHelper != null) {
                    dialogHelper.dismiss();
                }
            }
        }

        /**
         * Lazily resolves the settings view model for the given owner.
         */
        public static final class ViewModelInitializer extends Lambda implements Function0 {
            /**
             * The fragment whose ViewModelStore holds the view model, so the instance lives as
             * long as that store.
             */
            public final ViewModelStoreOwner owner;
            /**
             * Koin qualifier for the lookup; the fragment passes null, which selects the
             * unqualified definition.
             */
            public final Qualifier qualifier;
            /**
             * Koin parameters supplier; the fragment passes null, so no definition parameters are
             * given.
             */
            public final Function0 parameters;

            public ViewModelInitializer(ViewModelStoreOwner owner, Qualifier qualifier, Function0 parameters) {
                // super(0) declares an arity of zero to the Kotlin Lambda base, matching
                // Function0.
                super(0);
                this.owner = owner;
                this.qualifier = qualifier;
                this.parameters = parameters;
            }

            /**
             * Called once by the lazy holder; Koin's getViewModel looks up or creates
             * SettingsViewModel in the owner's store, using the class reference obtained through
             * Reflection.
             */
            @Override
            public final ViewModel invoke() {
                return ViewModelStoreOwnerExtKt.getViewModel(owner, Reflection.getOrCreateKotlinClass(SettingsViewModel.class), qualifier, parameters);
            }
        }
    }

    /**
     * Back button handler: delegates to onBackPressed, so the on-screen button behaves like the
     * system back key.
     */
    public static final void onBackClicked(SettingActivity this$0, View v) {
        this$0.onBackPressed();
    }
}

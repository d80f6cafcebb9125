/*
 * Configures the shared Firebase Remote Config instance with a one-hour minimum fetch interval,
 * registers a JSON default for the ad-settings key, and returns the instance. Neither async call
 * is awaited, so the caller may get the instance before either takes effect.
 */
package com.dratara.maps.navigation.routeplanner.utilities;

import androidx.annotation.Keep;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.gson.Gson;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

@Keep
public final class RemoteConfigUtil {
    public static final RemoteConfigUtil INSTANCE = new RemoteConfigUtil();

    /**
     * In seconds: a fetch within 3600 s of the last successful one is served from the cached
     * values.
     */
    private static final long FETCH_INTERVAL_TIME = 3600L;
    public static final String AD_SETTING = "route_planner_vc_24";

    private RemoteConfigUtil() {
    }

    public final FirebaseRemoteConfig initializeConfigs() {
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(FETCH_INTERVAL_TIME)
                .build();
        remoteConfig.setConfigSettingsAsync(settings);
        // Default ad settings, stored as JSON under AD_SETTING
        remoteConfig.setDefaultsAsync(MapsKt.mapOf(TuplesKt.to(AD_SETTING, new Gson().toJson(new RemoteAdValues(false, false, false, false, 15, null)))));
        return remoteConfig;
    }
}

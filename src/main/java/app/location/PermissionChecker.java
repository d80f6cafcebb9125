/*
 * Answers whether permissions are held by checking each one with ContextCompat and failing on the
 * first one that is not granted.
 */
package app.location;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class PermissionChecker {
    /**
     * Holds both coarse and fine location, so hasLocationPermission is true only when both are
     * granted.
     */
    public static final String[] LOCATION_PERMISSIONS = new String[]{"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"};
    public static final PermissionChecker INSTANCE = new PermissionChecker();

    public final String[] getLocationPermissions() {
        return LOCATION_PERMISSIONS;
    }

    public final boolean hasLocationPermission(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        String[] permissions = LOCATION_PERMISSIONS;
        // Passes a copy of the shared array into the varargs check.
        return this.hasPermissions(context, Arrays.copyOf(permissions, permissions.length));
    }

    // True when there is nothing to check or every permission is granted.
    public final boolean hasPermissions(Context context, String... permissions) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        // A null context, like an empty array, skips the loop and yields true.
        if (context != null && !(permissions.length == 0)) {
            String[] permissionArray = permissions;
            int count = permissions.length;

            for (int index = 0; index < count; ++index) {
                String permission = permissionArray[index];
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }

        return true;
    }
}

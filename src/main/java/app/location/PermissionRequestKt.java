/*
 * Requests runtime permissions through the KotlinPermissions library and routes the three outcomes
 * to callbacks. Granted permissions reach onSuccess, plain denials reach onDenied and show a
 * toast, and permanent denials open the app's system settings page. Each outcome is wrapped in a
 * local Lambda class so the library receives Kotlin function objects, and each callback logs every
 * permission it handles.
 */
package app.location;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.dratara.maps.navigation.routeplanner.R;
import com.kotlinpermissions.KotlinPermissions;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import logging.Logger;

public final class PermissionRequestKt {
    public static final void openAppSettings(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        Intent intent = new Intent();
        // Opens the system details page for this app, identified by a package URI built from the
        // activity's own package name.
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        Uri uri = Uri.fromParts("package", activity.getPackageName(), (String) null);
        intent.setData(uri);
        // Started for a result with request code 101, so the activity's onActivityResult sees 101
        // when the user returns from settings.
        activity.startActivityForResult(intent,101);
    }

    /**
     * activity is used for toasts and settings navigation. context is the object handed to
     * KotlinPermissions and must be a FragmentActivity, or the cast below throws
     * ClassCastException.
     */
    public static final void requestPermissions(final Activity activity, Context context, final Function1<? super String, Unit> onSuccess, final Function0<Unit> onDenied, String... allPerms) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        Intrinsics.checkNotNullParameter(onDenied, "onDenied");
        Intrinsics.checkNotNullParameter(allPerms, "allPerms");
        // Permanently denied: send the user to the app's settings screen.
        final class ForeverDeniedCallback extends Lambda implements Function1 {
            public ForeverDeniedCallback() {
                super(1);
            }

            public final void handleForeverDenied(List permissions) {
                Intrinsics.checkNotNullParameter(permissions, "permissions");
                Iterator iterator = permissions.iterator();

                while(iterator.hasNext()) {
                    String permission = (String)iterator.next();
                    Logger.log("onForeverDenied  " + permission);
                }

                // Settings open once, after all forever-denied permissions have been logged.
                openAppSettings(activity);
            }

            @Override
            public Object invoke(Object permissions) {
                this.handleForeverDenied((List)permissions);
                return Unit.INSTANCE;
            }
        }
        final Function1 onForeverDenied = new ForeverDeniedCallback();
        final class DeniedCallback extends Lambda implements Function1 {
            public DeniedCallback() {
                super(1);
            }

            public final void handleDenied(List permissions) {
                Intrinsics.checkNotNullParameter(permissions, "permissions");
                Function0 deniedCallback = onDenied;
                Iterator iterator = permissions.iterator();

                while(iterator.hasNext()) {
                    String permission = (String)iterator.next();
                    Logger.log("onDenied  " + permission);
                    // onDenied runs once per denied permission, so two denials call it twice. The
                    // toast below shows only once per result.
                    deniedCallback.invoke();
                }

                Toast.makeText(activity.getApplicationContext(), (activity.getString(R.string.permission_denied)), Toast.LENGTH_LONG).show();

            }

            @Override
            public Object invoke(Object permissions) {
                this.handleDenied((List)permissions);
                return Unit.INSTANCE;
            }
        }
        Function1 onDenied123 = new DeniedCallback();
        final class AcceptedCallback extends Lambda implements Function1 {
            public AcceptedCallback() {
                super(1);
            }

            public final void handleAccepted(List permissions) {
                Intrinsics.checkNotNullParameter(permissions, "permissions");
                Function1 successCallback = onSuccess;
                Iterator iterator = permissions.iterator();

                while(iterator.hasNext()) {
                    String permission = (String)iterator.next();
                    Logger.log("onAccepted  " + permission);
                    // onSuccess is called once per granted permission, with that permission's
                    // name.
                    successCallback.invoke(permission);
                }

            }

            @Override
            public Object invoke(Object permissions) {
                this.handleAccepted((List)permissions);
                return Unit.INSTANCE;
            }
        }
        final Function1 onAccepted = new AcceptedCallback();

        // All three callbacks are registered before ask starts the request, and the array copy
        // passes the varargs on unchanged.
        KotlinPermissions.with((FragmentActivity)context).permissions(Arrays.copyOf(allPerms, allPerms.length)).onAccepted(onAccepted).onDenied(onDenied123).onForeverDenied(onForeverDenied).ask();
    }
}

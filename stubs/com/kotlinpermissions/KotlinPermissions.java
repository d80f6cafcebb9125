/*
 * Stand-in for KotlinPermissions (ru.superjob:kotlin-permissions, not served here): asks for
 * runtime permissions through a headless fragment and sorts the answers into accepted, denied and
 * denied for good ("don't ask again").
 */
package com.kotlinpermissions;

import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class KotlinPermissions {
    private KotlinPermissions() {
    }

    public static PermissionCore with(FragmentActivity activity) {
        return new PermissionCore(activity);
    }

    public static final class PermissionCore {
        private final FragmentActivity activity;
        private String[] permissions = new String[0];
        private Function1<? super List<String>, Unit> onAccepted;
        private Function1<? super List<String>, Unit> onDenied;
        private Function1<? super List<String>, Unit> onForeverDenied;

        PermissionCore(FragmentActivity activity) {
            this.activity = activity;
        }

        public PermissionCore permissions(String... permissions) {
            this.permissions = permissions;
            return this;
        }

        public PermissionCore onAccepted(Function1<? super List<String>, Unit> callback) {
            onAccepted = callback;
            return this;
        }

        public PermissionCore onDenied(Function1<? super List<String>, Unit> callback) {
            onDenied = callback;
            return this;
        }

        public PermissionCore onForeverDenied(Function1<? super List<String>, Unit> callback) {
            onForeverDenied = callback;
            return this;
        }

        /** Asks for the permissions not granted yet; the callbacks get the answers, each group that is not empty. */
        public void ask() {
            List<String> accepted = new ArrayList<>();
            List<String> asked = new ArrayList<>();
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
                    accepted.add(permission);
                } else {
                    asked.add(permission);
                }
            }
            if (asked.isEmpty()) {
                deliver(accepted, new ArrayList<>(), new ArrayList<>());
                return;
            }
            activity.getSupportFragmentManager().beginTransaction()
                    .add(new RequestFragment(this, accepted, asked.toArray(new String[0])), null)
                    .commitNowAllowingStateLoss();
        }

        void deliver(List<String> accepted, List<String> denied, List<String> foreverDenied) {
            if (!accepted.isEmpty() && onAccepted != null) onAccepted.invoke(accepted);
            if (!denied.isEmpty() && onDenied != null) onDenied.invoke(denied);
            if (!foreverDenied.isEmpty() && onForeverDenied != null) onForeverDenied.invoke(foreverDenied);
        }
    }

    /** Headless fragment that makes one permission request and removes itself on the answer. */
    public static final class RequestFragment extends Fragment {
        private final PermissionCore core;
        private final List<String> accepted;
        private final String[] asked;
        private final ActivityResultLauncher<String[]> launcher =
                registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), this::onResult);

        /** Recreated by the system after the process died: no request is pending any more. */
        public RequestFragment() {
            this(null, new ArrayList<>(), new String[0]);
        }

        RequestFragment(PermissionCore core, List<String> accepted, String[] asked) {
            this.core = core;
            this.accepted = accepted;
            this.asked = asked;
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (core == null || savedInstanceState != null) {
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            } else {
                launcher.launch(asked);
            }
        }

        private void onResult(Map<String, Boolean> results) {
            List<String> denied = new ArrayList<>();
            List<String> foreverDenied = new ArrayList<>();
            for (String permission : asked) {
                if (Boolean.TRUE.equals(results.get(permission))) {
                    accepted.add(permission);
                } else if (shouldShowRequestPermissionRationale(permission)) {
                    denied.add(permission);
                } else {
                    foreverDenied.add(permission);
                }
            }
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            core.deliver(accepted, denied, foreverDenied);
        }
    }
}

/*
 * Stand-in for com.nabinbhandari.android.permissions (not served by Maven Central). check() looks
 * at each permission with checkSelfPermission; if all are held it calls onGranted at once,
 * otherwise it asks for the missing ones through the activity's ActivityResultRegistry (a real
 * runtime permission request; context must be a ComponentActivity), then calls onGranted if the
 * request granted them all, else onDenied with those not granted. When the system says a
 * rationale should be shown, a dialog titled by Options shows it first (Cancel counts as denied).
 * The library's "open settings" dialog after a permanent denial is not reproduced.
 */
package com.nabinbhandari.android.permissions;

import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Map;

public class Permissions {
    private static int requests;

    public static void check(Context context, String[] permissions, String rationale, Options options,
                             PermissionHandler handler) {
        ArrayList<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            handler.onGranted();
            return;
        }
        ComponentActivity activity = (ComponentActivity) context;
        boolean explain = false;
        for (String permission : missing) {
            explain |= ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
        }
        if (explain && rationale != null) {
            new AlertDialog.Builder(activity)
                    .setTitle(options == null ? null : options.rationaleDialogTitle)
                    .setMessage(rationale)
                    .setPositiveButton(android.R.string.ok, (dialog, which) -> request(activity, missing, handler))
                    .setNegativeButton(android.R.string.cancel, (dialog, which) -> handler.onDenied(activity, missing))
                    .setCancelable(false)
                    .show();
        } else {
            request(activity, missing, handler);
        }
    }

    private static void request(ComponentActivity activity, ArrayList<String> missing, PermissionHandler handler) {
        ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = activity.getActivityResultRegistry().register("nabinbhandari.permissions#" + requests++,
                new ActivityResultContracts.RequestMultiplePermissions(), (Map<String, Boolean> result) -> {
                    launcher[0].unregister();
                    ArrayList<String> denied = new ArrayList<>();
                    for (String permission : missing) {
                        if (!Boolean.TRUE.equals(result.get(permission))) {
                            denied.add(permission);
                        }
                    }
                    if (denied.isEmpty()) {
                        handler.onGranted();
                    } else {
                        handler.onDenied(activity, denied);
                    }
                });
        launcher[0].launch(missing.toArray(new String[0]));
    }

    public static class Options {
        String rationaleDialogTitle;

        public Options setRationaleDialogTitle(String title) {
            rationaleDialogTitle = title;
            return this;
        }

        /** The settings dialog is not reproduced, so its title goes unused. */
        public Options setSettingsDialogTitle(String title) {
            return this;
        }
    }
}

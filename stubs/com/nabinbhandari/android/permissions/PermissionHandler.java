/*
 * Stand-in for com.nabinbhandari.android.permissions.PermissionHandler (not served by Maven
 * Central): the callback Permissions.check reports to.
 */
package com.nabinbhandari.android.permissions;

import android.content.Context;

import java.util.ArrayList;

public abstract class PermissionHandler {
    public abstract void onGranted();

    public abstract void onDenied(Context context, ArrayList<String> deniedPermissions);
}

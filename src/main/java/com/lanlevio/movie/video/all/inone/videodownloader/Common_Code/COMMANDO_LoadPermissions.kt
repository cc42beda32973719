/*
 * Decides which storage or media permissions the app needs on the running Android version, checks
 * whether they are granted and asks for them. Android 13 (API 33) and later use the READ_MEDIA_*
 * permissions, and API 23 to 32 use READ_ and WRITE_EXTERNAL_STORAGE. Older versions grant
 * permissions at install time, so the check returns true there. Callers can request directly with
 * a result code, which comes back to onRequestPermissionsResult. They can also go through
 * commando_AllowPermissions, which wraps the Permissions library and reports one boolean through
 * commando_OnPermissionsCallBack.
 */
package com.lanlevio.movie.video.all.inone.videodownloader.Common_Code

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

import androidx.core.app.ActivityCompat

import com.nabinbhandari.android.permissions.PermissionHandler
import com.nabinbhandari.android.permissions.Permissions

import java.util.ArrayList

object COMMANDO_LoadPermissions {

    val commando_storge_permissions = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    val commando_storge_permissions_33 = arrayOf(
        Manifest.permission.READ_MEDIA_IMAGES,
        Manifest.permission.READ_MEDIA_VIDEO,
        Manifest.permission.READ_MEDIA_AUDIO,
    )

    /**
     * On API 33 and later only the image and video permissions decide the result. Audio is
     * requested elsewhere but not checked here.
     */
    fun commando_isStoragePermissionGranted(context: Context): Boolean {
        if (Build.VERSION.SDK_INT >= 33) {
            return context.checkSelfPermission(
                Manifest.permission.READ_MEDIA_IMAGES
            ) == PackageManager.PERMISSION_GRANTED &&
                    context.checkSelfPermission(
                        Manifest.permission.READ_MEDIA_VIDEO
                    ) == PackageManager.PERMISSION_GRANTED
        }
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT < 33) {
            context.checkSelfPermission(
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED &&
                    context.checkSelfPermission(
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    ) == PackageManager.PERMISSION_GRANTED
        } else true
    }

    /**
     * The result comes back to the activity's onRequestPermissionsResult with the same code.
     */
    fun commando_getStoragePermission(context: Activity, code: Int) {
        ActivityCompat.requestPermissions(
            context,
            if (Build.VERSION.SDK_INT >= 33) {
                arrayOf(
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VIDEO,
                    Manifest.permission.READ_MEDIA_AUDIO
                )
            } else {
                arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
            }, code
        )
    }

    fun commando_permissions(): Array<String> {
        return if (Build.VERSION.SDK_INT >= 33) {
            commando_storge_permissions_33
        } else {
            commando_storge_permissions
        }
    }

    fun commando_AllowPermissions(
        context: Context,
        permissions: Array<String>,
        onPermissionsCallBack: commando_OnPermissionsCallBack
    ) {
        // The library shows the message and the titled rationale and settings dialogs when needed.
        // It then calls onGranted once every permission is granted, or onDenied with the refused
        // ones, and that list is not passed on here.
        Permissions.check(
            context, permissions,
            "Commando provide permission...",
            Permissions.Options()
                .setRationaleDialogTitle("Info")
                .setSettingsDialogTitle("Warning"),
            object : PermissionHandler() {
                override fun onGranted() {
                    onPermissionsCallBack.commando_onCallBackPermission(true)
                }

                override fun onDenied(context: Context, deniedPermissions: ArrayList<String>) {
                    onPermissionsCallBack.commando_onCallBackPermission(false)
                }
            })
    }

    /**
     * Lets callers receive the outcome without depending on the library's handler type.
     */
    interface commando_OnPermissionsCallBack {
        fun commando_onCallBackPermission(isGranted: Boolean)
    }

}

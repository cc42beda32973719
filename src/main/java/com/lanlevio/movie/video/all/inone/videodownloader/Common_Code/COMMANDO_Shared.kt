/*
 * Keeps one SharedPreferences file, named after the package, for app-wide boolean flags.
 * commando_init must run first. Before it runs, getBoolean returns the default and putBoolean does
 * nothing.
 */
package com.lanlevio.movie.video.all.inone.videodownloader.Common_Code

import android.content.Context
import android.content.SharedPreferences

object COMMANDO_Shared {

    private var commando_pref: SharedPreferences? = null

    fun commando_init(context: Context) {
        if (commando_pref == null) {
            commando_pref = context.getSharedPreferences(
                context.packageName,
                Context.MODE_PRIVATE
            )
        }
    }

    fun getBoolean(key: String, defValue: Boolean): Boolean {
        return commando_pref?.getBoolean(key, defValue) ?: defValue
    }

    fun putBoolean(key: String, value: Boolean) {
        val edit = commando_pref?.edit()
        edit?.putBoolean(key, value)
        // apply writes in the background and does not report a failure.
        edit?.apply()
    }

}

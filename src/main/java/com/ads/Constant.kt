package com.ads

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Ad state shared by the whole process: the click counters and the ALT rotation that
 * Interstitial_Ads reads, the interval gate the helpers close after an ad, and the app-open id
 * index of AppOpenManager.
 */
object Constant {
    // An ad is shown when the counter is a multiple of the click count; counting starts at 1.
    var Front_Counter = 1
    var Front_Counter_back = 1

    // The ALT style's rotation: 1 → 2 → 3 → 1.
    var Alt_Cnt_Inter = 1

    // Closed after an ad and opened again once get_Ad_Time_Interval() seconds have passed.
    var IS_TIME_INTERVAL = true

    // Which of the three app-open ids is loaded next (0..2).
    var openAdCounter = 0

    /**
     * Opens the in-house Qureka link (the remote "Qureka_URL") in a browser, from any context.
     */
    fun Open_Qureka(context: Context) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(AppPreference(context).get_Qureka_Link()))
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /**
     * The back-navigation form of Open_Qureka: the page opens from the activity being left.
     */
    fun Open_QurekaBack(activity: Activity) {
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(AppPreference(activity).get_Qureka_Link())))
    }
}

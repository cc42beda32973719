package com.ads

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.widget.TextView

/**
 * The blocking "please wait" dialog shown while an interstitial loads.
 */
class CustomProgressDialog(activity: Activity, private val message: String) :
    Dialog(activity, R.style.transparent_dialog) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.app_custom_progress)
        findViewById<TextView>(R.id.txt).text = message
    }
}

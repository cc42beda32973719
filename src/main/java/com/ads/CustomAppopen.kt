/*
 * Shows a full-screen dialog that can't be cancelled, used as an in-house app-open screen. On
 * creation it sizes its window to the display. It wires a next button that dismisses the dialog
 * and then notifies the AdCloseListener, and an ad area that calls Constant.Open_Qureka.
 */
package com.ads

import android.app.Dialog
import android.content.Context
import android.graphics.Point
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.RelativeLayout

class CustomAppopen : Dialog {
    private lateinit var rlNext : RelativeLayout
    private lateinit var llAds: LinearLayout
    private val adCloseListener: Interstitial_Ads.AdCloseListener

    constructor(context: Context, adCloseListener: Interstitial_Ads.AdCloseListener) : super(
        context, R.style.dialog_theme
    ) {
        this.adCloseListener = adCloseListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
    }

    private fun init() {
        // Back presses and outside taps don't close the dialog, so the user leaves through rlNext,
        // which also fires onAdClosed.
        this.setCancelable(false)
        this.setCanceledOnTouchOutside(false)
        setContentView(R.layout.app_custom_appopen)
        // Runs after setContentView so the window exists. Width and height take the display size
        // in pixels, for example 1080 × 2340.
        val lp = window!!.attributes
        lp.width = screen_size_get(context).x
        lp.height = screen_size_get(context).y
        window!!.attributes = lp
        rlNext = findViewById(R.id.rlNext)
        llAds = findViewById(R.id.llAds)

        rlNext.setOnClickListener(View.OnClickListener {
            // Dismissing first means the listener carries on with the dialog already gone.
            this@CustomAppopen.dismiss()
            this@CustomAppopen.adCloseListener.onAdClosed()
        })

        llAds.setOnClickListener(View.OnClickListener {
            Constant.Open_Qureka(context)
            })
    }

    /**
     * Reads the default display's size into a new Point, so x is the width and y the height.
     */
    private fun screen_size_get(activity: Context): Point {
        val outSize = Point()
        (activity.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getSize(
            outSize
        )
        return outSize
    }


    override fun show() {
        super.show()
    }
}

/*
 * Extends ViewPager so that an IllegalArgumentException thrown while handling or intercepting a
 * touch is reported as not handled instead of propagating. Both overrides delegate to ViewPager
 * first. onTouchEvent prints the stack trace, while onInterceptTouchEvent drops it silently.
 */
package com.lanlevio.movie.video.all.inone.videodownloader.COMMANDO_All_Video_Downloader.COMMANDO_Wallpaper.COMMANDO_Util

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class COMMANDO_HackyViewPager : ViewPager {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun onTouchEvent(event: MotionEvent): Boolean {
        var result: Boolean
        try {
            result = super.onTouchEvent(event)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
            result = false
        }

        return result

    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return try {
            super.onInterceptTouchEvent(event)
        } catch (e: IllegalArgumentException) {
            // Returning false leaves the gesture to the child views.
            false
        }

    }
}

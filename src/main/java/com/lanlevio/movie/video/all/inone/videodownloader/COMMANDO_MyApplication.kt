/*
 * Application subclass that keeps itself in a static field, initializes COMMANDO_Shared, installs
 * MultiDex and replaces the StrictMode VM policy at startup.
 */
package com.lanlevio.movie.video.all.inone.videodownloader

import android.os.StrictMode
import androidx.multidex.MultiDex
import com.ads.MyApplication
import com.lanlevio.movie.video.all.inone.videodownloader.Common_Code.COMMANDO_Shared

class COMMANDO_MyApplication : MyApplication() {
    companion object {
        lateinit var commando_instance: COMMANDO_MyApplication
            private set
    }

    override fun onCreate() {
        super.onCreate()
        commando_instance = this
        COMMANDO_Shared.commando_init(this)


        MultiDex.install(this);

        StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder().build())

    }
}

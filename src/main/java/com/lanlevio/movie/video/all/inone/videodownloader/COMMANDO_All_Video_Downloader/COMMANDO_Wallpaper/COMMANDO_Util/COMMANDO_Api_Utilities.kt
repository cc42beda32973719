/*
 * Builds one Retrofit client lazily, using Gson for JSON and a base URL from
 * COMMANDO_AESSUtils.decryptA1, and hands out the wallpaper API from it. Each read of wallPaper
 * creates a fresh interface proxy, but all reads share the same client.
 */
package com.lanlevio.movie.video.all.inone.videodownloader.COMMANDO_All_Video_Downloader.COMMANDO_Wallpaper.COMMANDO_Util

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object COMMANDO_Api_Utilities {

    /**
     * Setting this to null makes the next wallPaper read build a new client.
     */
    var commando_Retrofit: Retrofit? = null

    val wallPaper: COMMANDO_WP_CategoryInterface
        get() {
            if (commando_Retrofit == null) {
                commando_Retrofit = Retrofit.Builder()
                    .baseUrl(COMMANDO_AESSUtils.decryptA1("36EB0AD38791382742737EEB024A04454573B5DCA63186A2CE7E0956EE9266BF"))
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
            }
            return commando_Retrofit!!.create(COMMANDO_WP_CategoryInterface::class.java)
        }

}

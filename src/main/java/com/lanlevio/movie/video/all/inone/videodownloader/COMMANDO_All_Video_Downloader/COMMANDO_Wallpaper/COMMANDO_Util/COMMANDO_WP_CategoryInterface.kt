/*
 * Declares one Retrofit endpoint that POSTs a COMMANDO_DataBody as JSON to "content-list" under
 * the client's base URL and parses the reply into a COMMANDO_Wallpaper_Category.
 */
package com.lanlevio.movie.video.all.inone.videodownloader.COMMANDO_All_Video_Downloader.COMMANDO_Wallpaper.COMMANDO_Util

import com.lanlevio.movie.video.all.inone.videodownloader.COMMANDO_All_Video_Downloader.COMMANDO_Wallpaper.COMMANDO_Model.COMMANDO_DataBody
import com.lanlevio.movie.video.all.inone.videodownloader.COMMANDO_All_Video_Downloader.COMMANDO_Wallpaper.COMMANDO_Model.COMMANDO_Wallpaper_Category
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface COMMANDO_WP_CategoryInterface {

    /**
     * The method returns a Call, so nothing is sent until the caller runs execute or enqueue.
     */
    @POST("content-list")
    fun GetWallpaperCategory(@Body dataBody: COMMANDO_DataBody): Call<COMMANDO_Wallpaper_Category>
}

/*
 * Immutable title and URL pair for one video, marked Serializable so it can be written into a
 * Bundle or Intent extra.
 */
package com.lanlevio.movie.video.all.inone.videodownloader.COMMANDO_All_Video_Downloader.COMMANDO_Video_Player.COMMANDO_Video_Model

import java.io.Serializable

data class COMMANDO_Video_List_Model(
    val videoTitle: String,
    val videoUrl: String
) : Serializable

/*
 * Groups videos under a folder name and path, creating the backing list only when the first video
 * is added, so an empty folder reports an empty list and a count of zero.
 */
package com.lanlevio.movie.video.all.inone.videodownloader.COMMANDO_All_Video_Downloader.COMMANDO_Video_Player.COMMANDO_Video_Model

class COMMANDO_Video_Folder_Model {
    var folderName: String? = null
    var folderPath: String? = null
    private var videoList: MutableList<COMMANDO_Video_List_Model>? = null

    val videos: List<COMMANDO_Video_List_Model>
        get() = videoList ?: emptyList()

    fun addVideo(video: COMMANDO_Video_List_Model) {
        if (videoList == null) {
            videoList = ArrayList()
        }
        videoList?.add(video)
    }

    val numberOfVideos: Int
        get() = videoList?.size ?: 0
}

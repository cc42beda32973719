package com.lanlevio.movie.video.all.inone.videodownloader.COMMANDO_All_Video_Downloader.COMMANDO_Wallpaper.COMMANDO_Model;

/**
 * Body of the content-list request. It carries no fields, so Gson sends it as an empty JSON
 * object.
 */
public class COMMANDO_DataBody {
}

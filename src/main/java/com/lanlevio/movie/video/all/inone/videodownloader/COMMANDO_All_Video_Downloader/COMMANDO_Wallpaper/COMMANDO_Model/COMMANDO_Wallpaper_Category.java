package com.lanlevio.movie.video.all.inone.videodownloader.COMMANDO_All_Video_Downloader.COMMANDO_Wallpaper.COMMANDO_Model;

import java.util.List;

/**
 * Response of the content-list request: {"data": [{"pastel1": ..., "category_image": ...,
 * "images": [...]}, ...]}. Gson fills the fields by name.
 */
public class COMMANDO_Wallpaper_Category {
    public List<MyWallpaper> data;

    public static class MyWallpaper {
        // The category's label.
        public String pastel1;
        public String category_image;
        // URLs of the category's wallpapers.
        public List<String> images;
    }
}

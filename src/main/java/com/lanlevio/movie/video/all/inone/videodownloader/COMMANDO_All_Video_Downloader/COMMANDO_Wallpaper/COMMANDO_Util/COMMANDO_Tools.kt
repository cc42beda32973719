/*
 * Saves image bytes into a folder named after the app on external storage and asks the media
 * scanner to index the file. It can then open a share or "set as" chooser for it.
 * commando_setAction runs a fixed order: folder, write, broadcast, VM policy reset, action, so
 * each chooser gets a file already on disk. The other two helpers read a whole file into memory
 * and take a file name from a URL, sharing no state with it.
 */
package com.lanlevio.movie.video.all.inone.videodownloader.COMMANDO_All_Video_Downloader.COMMANDO_Wallpaper.COMMANDO_Util

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.StrictMode
import com.lanlevio.movie.video.all.inone.videodownloader.R
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException

object COMMANDO_Tools {

    /**
     * Saves the bytes under "<app name>/<name>", then runs the action. Any exception is printed
     * and rethrown as an IOException, so the caller can show the failure.
     */
    @Throws(IOException::class)
    fun commando_setAction(activity: Activity, commando_bytes: ByteArray, commando_name: String, commando_action: String) {
        try {
            val commando_folder: File
            // On API 30 (R) and above, the folder sits under the public Pictures directory. Below
            // that it sits at the external storage root, as <root>/<app name>.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                commando_folder = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), activity.getString(R.string.app_name))
            } else {
                commando_folder = File(Environment.getExternalStorageDirectory(), activity.getString(R.string.app_name))
            }
            if (!commando_folder.exists()) {
                // mkdirs also creates missing parents, and failing here stops before any file is
                // opened.
                if (!commando_folder.mkdirs()) {
                    throw IOException("Could not create " + commando_folder)
                }
            }
            val commando_localFile = File(commando_folder, commando_name)
            // An existing file with the same name is truncated and overwritten.
            val commando_os = FileOutputStream(commando_localFile)
            try {
                commando_os.write(commando_bytes)

                commando_os.flush()
            } finally {
                commando_os.close()
            }

            val commando_intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
            val commando_f = File(commando_localFile.absolutePath)
            commando_intent.data = Uri.fromFile(commando_f)
            activity.sendBroadcast(commando_intent)

            // Reset the VM policy so file:// URIs can be handed to other apps
            StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder().build())

            // "download" and "setGif" do nothing beyond the save, and any other string is ignored
            // the same way.
            when (commando_action) {
                "download" -> {
                }
                "share" -> {
                    val commando_share = Intent(Intent.ACTION_SEND)
                    commando_share.setType("image/*")
                    commando_share.putExtra(
                        Intent.EXTRA_TEXT, activity.resources.getString(R.string.commando_share_text)
                                + "\n" + "https://play.google.com/store/apps/details?id=" + activity.packageName
                    )
                    commando_share.putExtra(
                        Intent.EXTRA_STREAM, Uri.parse("file://" + commando_localFile.absolutePath)
                    )
                    activity.startActivity(Intent.createChooser(commando_share, "Share Image"))
                }
                "setWith" -> {
                    val commando_setWith = Intent(Intent.ACTION_ATTACH_DATA)
                    commando_setWith.addCategory(Intent.CATEGORY_DEFAULT)
                    // commando_f has the same absolute path as commando_localFile, so this chooser
                    // gets the same saved file.
                    commando_setWith.setDataAndType(Uri.parse("file://" + commando_f.absolutePath), "image/*")
                    commando_setWith.putExtra("mimeType", "image/*")
                    activity.startActivity(Intent.createChooser(commando_setWith, "Set as:"))
                }
                "setGif" -> {

                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            throw IOException(e)
        }

    }

    /**
     * Returns everything after the last slash, so "a/b/c.jpg" gives "c.jpg". With no slash,
     * lastIndexOf is -1 and the whole string comes back, while a trailing slash yields an empty
     * name.
     */
    fun commando_createName(commando_url: String): String {
        return commando_url.substring(commando_url.lastIndexOf('/') + 1)
    }

    @Throws(IOException::class)
    fun commando_getBytesFromFile(commando_file: File): ByteArray {
        val commando_length = commando_file.length()
        // The array size must be an Int, so longer files are refused before any allocation.
        if (commando_length > Integer.MAX_VALUE) {
            // File is too large
            throw IOException("File is too large!")
        }
        val commando_bytes = ByteArray(commando_length.toInt())
        val commando_is = FileInputStream(commando_file)
        var commando_offset = 0
        try {
            // read may return fewer bytes than asked, so the loop keeps filling from the current
            // offset until the array is full or read returns -1 at end of stream.
            while (commando_offset < commando_bytes.size) {
                val commando_read =
                    commando_is.read(commando_bytes, commando_offset, commando_bytes.size - commando_offset)
                if (commando_read < 0)
                    break
                commando_offset += commando_read
            }
        } finally {
            commando_is.close()
        }

        // If the stream ended before length bytes arrived, this throws, so a partly filled array
        // is never returned.
        if (commando_offset < commando_bytes.size) {
            throw IOException("Could not completely read file " + commando_file.getName())
        }
        return commando_bytes
    }
}

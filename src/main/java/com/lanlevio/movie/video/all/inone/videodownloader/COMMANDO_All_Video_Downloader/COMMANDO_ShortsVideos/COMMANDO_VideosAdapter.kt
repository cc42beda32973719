/*
 * Binds a list of video URLs to RecyclerView rows that play each clip in a looping VideoView and
 * offer download and share buttons. onBindViewHolder calls setVideo, which switches the URL to
 * https, scales and starts the video once it is prepared, and wires the buttons. Download saves
 * the file into public Downloads under the name URLUtil guesses from the URL. Share looks for that
 * same name, so it only works after that file exists. The mediaPlayer, currentVideoView and
 * playIcon fields are shared by all rows and hold whatever the most recently prepared or completed
 * row wrote.
 */
package com.lanlevio.movie.video.all.inone.videodownloader.COMMANDO_All_Video_Downloader.COMMANDO_ShortsVideos

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.URLUtil
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import android.widget.VideoView
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import com.lanlevio.movie.video.all.inone.videodownloader.R
import java.io.File

class COMMANDO_VideosAdapter(
    private val context: Context,
    private val list: List<String>
) : RecyclerView.Adapter<COMMANDO_VideosAdapter.ViewHolder>() {
    private var mediaPlayer: MediaPlayer? = null
    private var currentVideoView: VideoView? = null
    private var playIcon: ImageView? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.commando_video_item,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setVideo(list[position], position)
        // A tap toggles playback, and the play icon stays visible only while the video is paused.
        holder.videoView.setOnClickListener {
            if (holder.videoView.isPlaying) {
                holder.videoView.pause()
                holder.play.visibility = View.VISIBLE
            } else {
                holder.videoView.start()
                holder.play.visibility = View.GONE
            }
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Uses the same guessed file name as the title and the share check, so an existing file of
     * that name blocks a new download.
     */
    private fun videoDownload(url: String, uri: Uri) {
        val fileName = URLUtil.guessFileName(url, null, null)
        val myFile = File(
            "${Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)}",
            fileName
        )

        if (myFile.exists()) {
            Toast.makeText(context, "This Video Already Downloaded", Toast.LENGTH_SHORT).show()
            return
        }

        val request = DownloadManager.Request(uri)
        request.setTitle(fileName)
        request.setDescription("Downloading File Commando Wait.....")
        // Passes the WebView cookies for the URL, so a host that needs a signed-in session can
        // serve the file.
        request.addRequestHeader("cookie", CookieManager.getInstance().getCookie(url))
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
        val manager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        manager.enqueue(request)
        Toast.makeText(context, "Downloading Start...", Toast.LENGTH_LONG).show()
        Toast.makeText(context, "Download Successfully", Toast.LENGTH_SHORT).show()
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val videoView: VideoView = itemView.findViewById(R.id.commando_videoView)
        val share: ImageView = itemView.findViewById(R.id.commando_share)
        val download: ImageView = itemView.findViewById(R.id.commando_download)
        val title: TextView = itemView.findViewById(R.id.commando_title)
        val play: ImageView = itemView.findViewById(R.id.commando_play)

        fun setVideo(videoUrl: String, position: Int) {
            val urlWithSSL = videoUrl.replace("http://", "https://")
            val uri = Uri.parse(urlWithSSL)

            videoView.setVideoURI(uri)
            videoView.setOnPreparedListener { mp ->
                mediaPlayer = mp
                currentVideoView = videoView
                // Example: a 1080x1920 video in a 1080x2160 view gives 0.5625 / 0.5 = 1.125, so
                // scaleX becomes 1.125. A ratio of 0.8 would set scaleY to 1.25 instead. Both
                // cases enlarge the view so the frame fills it.
                val videoRatio = mp.videoWidth / mp.videoHeight.toFloat()
                val screenRatio = videoView.width / videoView.height.toFloat()
                val scale = videoRatio / screenRatio

                if (scale >= 1f) {
                    videoView.scaleX = scale
                } else {
                    videoView.scaleY = 1f / scale
                }

                // Every fifth item (except the first) waits for a tap instead of autoplaying
                if (position == 0 || position % 5 != 0) {
                    mp.start()
                } else {
                    play.visibility = View.VISIBLE
                    playIcon = play
                }
            }
            // Restarting on completion makes each clip loop.
            videoView.setOnCompletionListener { mp ->
                mp.start()
                currentVideoView = videoView
            }
            title.text = URLUtil.guessFileName(urlWithSSL, null, null)

            download.setOnClickListener {
                videoDownload(urlWithSSL, uri)
            }

            share.setOnClickListener {
                val fileName = URLUtil.guessFileName(urlWithSSL, null, null)
                val myFile = File(
                    "${Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)}",
                    fileName
                )
                if (myFile.exists()) {
                    // Any name containing ".mp4" passes; other existing files do nothing on tap.
                    if (myFile.name.contains(".mp4")) {
                        val shareIntent = Intent(Intent.ACTION_SEND)
                        shareIntent.type = "video/*"
                        // The authority must match a FileProvider declared in the manifest, or
                        // getUriForFile throws.
                        val fileUri = FileProvider.getUriForFile(
                            context,
                            context.applicationContext.packageName + ".provider",
                            myFile
                        )
                        shareIntent.putExtra(Intent.EXTRA_STREAM, fileUri)
                        shareIntent.putExtra(
                            Intent.EXTRA_TEXT,
                            "https://play.google.com/store/apps/details?id=" + context.packageName + "\n\n"
                        )
                        context.startActivity(Intent.createChooser(shareIntent, "Send to..."))
                    }
                } else {
                    Toast.makeText(
                        context,
                        "Commando Download The Video",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }

    }
}

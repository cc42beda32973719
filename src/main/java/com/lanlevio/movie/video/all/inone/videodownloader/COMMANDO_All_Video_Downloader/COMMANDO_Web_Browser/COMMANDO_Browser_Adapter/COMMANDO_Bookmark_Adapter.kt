/*
 * Shows saved bookmarks in a RecyclerView list, with a title, a URL and a delete icon on each row.
 * The adapter reads from the list its caller passes in. A tap on the delete icon removes the
 * matching row from the bookmark database by title, then removes the item from that same list. A
 * tap on the row opens the browser screen with the bookmark's URL and finishes the current
 * activity. The list and the database are changed in two separate steps, so the list on screen
 * matches the database only while both removals succeed.
 */
package com.lanlevio.movie.video.all.inone.videodownloader.COMMANDO_All_Video_Downloader.COMMANDO_Web_Browser.COMMANDO_Browser_Adapter

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lanlevio.movie.video.all.inone.videodownloader.COMMANDO_All_Video_Downloader.COMMANDO_Web_Browser.COMMANDO_Browser_Activity
import com.lanlevio.movie.video.all.inone.videodownloader.COMMANDO_All_Video_Downloader.COMMANDO_Web_Browser.COMMANDO_Database.COMMANDO_Bookmark_Database
import com.lanlevio.movie.video.all.inone.videodownloader.COMMANDO_All_Video_Downloader.COMMANDO_Web_Browser.COMMANDO_Web_Browser_Model.COMMANDO_BookMark_Model
import com.lanlevio.movie.video.all.inone.videodownloader.R

import java.util.ArrayList

class COMMANDO_Bookmark_Adapter(
    private val commando_activity: Activity,
    private val commando_bookmark_list: ArrayList<COMMANDO_BookMark_Model>

) : RecyclerView.Adapter<COMMANDO_Bookmark_Adapter.Holder>() {

    /**
     * Looks up the three row views once per inflated layout, so binding only has to set text and
     * listeners.
     */
    inner class Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val commando_tv_tittle: TextView = itemView.findViewById(R.id.commando_tv_tittle)
        val commando_tv_url: TextView = itemView.findViewById(R.id.commando_tv_url)
        val commando_iv_delete: ImageView = itemView.findViewById(R.id.commando_iv_delete)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): COMMANDO_Bookmark_Adapter.Holder {
        val inflater = LayoutInflater.from(commando_activity)
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        val view = inflater.inflate(R.layout.commando_bookmark_item_layout, parent, false)
        return Holder(view)
    }

    override fun onBindViewHolder(
        holder: COMMANDO_Bookmark_Adapter.Holder,
        position: Int
    ) {

        val model = commando_bookmark_list[position]
        val bookmarkDatabase = COMMANDO_Bookmark_Database(commando_activity)
        holder.commando_tv_tittle.text = model.title
        holder.commando_tv_tittle.isSelected = true
        holder.commando_tv_url.text = model.url
        holder.commando_tv_url.isSelected = true

        holder.commando_iv_delete.setOnClickListener {
            // Removes every database row whose title equals this one, so bookmarks that share a
            // title are deleted together.
            bookmarkDatabase.deleteBookmarkData(model.title)
            commando_refreshData(position)
        }

        holder.itemView.setOnClickListener {
            val intent = Intent(commando_activity, COMMANDO_Browser_Activity::class.java)
            // FLAG_ACTIVITY_CLEAR_TOP reuses a browser activity already in the back stack and
            // closes the screens above it, instead of stacking a new copy. The URL travels in the
            // Web_URL extra.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            intent.putExtra("Web_URL", model.url)
            commando_activity.startActivity(intent)
            commando_activity.finish()
        }
    }

    override fun getItemCount(): Int {
        return commando_bookmark_list.size
    }

    /**
     * Removes the item at position from the backing list and tells the RecyclerView. An
     * out-of-range position makes removeAt throw, which is only logged and leaves the list
     * unchanged.
     */
    private fun commando_refreshData(position: Int) {
        try {
            commando_bookmark_list.removeAt(position)
            notifyItemRemoved(position)
            notifyItemRangeChanged(position, commando_bookmark_list.size)
            notifyDataSetChanged()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

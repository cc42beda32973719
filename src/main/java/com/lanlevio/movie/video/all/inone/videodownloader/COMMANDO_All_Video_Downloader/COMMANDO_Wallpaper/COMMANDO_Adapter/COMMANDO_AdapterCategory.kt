/*
 * Shows wallpaper categories in a RecyclerView, each row displaying the category's pastel1 text as
 * its name and its category_image loaded by Glide. The caller passes the list in at construction
 * and may register one click listener. A tap on a row's card sends the tapped view, the bound
 * category and its position to that listener, and does nothing if no listener is set.
 */
package com.lanlevio.movie.video.all.inone.videodownloader.COMMANDO_All_Video_Downloader.COMMANDO_Wallpaper.COMMANDO_Adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.lanlevio.movie.video.all.inone.videodownloader.COMMANDO_All_Video_Downloader.COMMANDO_Wallpaper.COMMANDO_Model.COMMANDO_Wallpaper_Category.MyWallpaper
import com.lanlevio.movie.video.all.inone.videodownloader.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

class COMMANDO_AdapterCategory(
    private val context: Context,
    private val items: List<MyWallpaper>
) : RecyclerView.Adapter<COMMANDO_AdapterCategory.ViewHolder>() {

    interface OnItemClickListener {
        fun onItemClick(view: View, category: MyWallpaper, position: Int)
    }

    /**
     * Only one listener is held; calling setOnItemClickListener again replaces the earlier one.
     */
    private var mOnItemClickListener: OnItemClickListener? = null

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        mOnItemClickListener = onItemClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.commando_item_category, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val wallpaper = items[position]
        holder.categoryName.text = wallpaper.pastel1

        // Glide shows the transparent placeholder until the load finishes, first draws a thumbnail
        // at 30% of full size, and caches both the source and the transformed image on disk.
        Glide.with(context)
            .load(wallpaper.category_image)
            .placeholder(R.drawable.commando_ic_transparent)
            .thumbnail(0.3f)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .centerCrop()
            .into(holder.categoryImage)


        // The listener field is read when the tap happens, so a listener set after binding still
        // receives taps; the position passed on is the one captured when this row was bound.
        holder.cardView.setOnClickListener {
            mOnItemClickListener?.onItemClick(it, wallpaper, position)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val categoryName: TextView = itemView.findViewById(R.id.commando_category_name)
        val categoryImage: ImageView = itemView.findViewById(R.id.commando_category_image)
        val cardView: CardView = itemView.findViewById(R.id.commando_card_view)
    }
}

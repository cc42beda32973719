/*
 * Displays wallpapers given as URI strings, loading each one with Glide and hiding the row's
 * progress bar once an image resource is ready. Every position reports the single view type
 * ITEM_VIEW, so onCreateViewHolder always inflates the same layout, and any other type throws. A
 * tap on a row's parent layout sends the view, the string, its position and the whole list to the
 * one registered listener, if there is one.
 */
package com.lanlevio.movie.video.all.inone.videodownloader.COMMANDO_All_Video_Downloader.COMMANDO_Wallpaper.COMMANDO_Adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.lanlevio.movie.video.all.inone.videodownloader.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class COMMANDO_AdapterOffline(
    private val context: Context,
    private val items: List<String>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * This is the only view type: getItemViewType returns it for every position, and
     * onCreateViewHolder accepts nothing else.
     */
    private var ITEM_VIEW = 0
    private var mOnItemClickListener: OnItemClickListener? = null

    interface OnItemClickListener {
        /**
         * The full backing list is passed along with the tapped string and its position.
         */
        fun onItemClick(view: View, wallpaper: String, position: Int, items: List<String>)
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        mOnItemClickListener = onItemClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ITEM_VIEW -> {
                val vItem = LayoutInflater.from(parent.context).inflate(R.layout.commando_item_wallpaper_dynamic, parent, false)
                OriginalViewHolder(vItem)
            }
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is OriginalViewHolder) {
            // Holders are marked non-recyclable, so a Glide result that arrives late, or a hidden
            // progress bar, cannot land on a view that has been rebound to another position.
            holder.setIsRecyclable(false)
            bindData(holder, position)
        }
    }

    private fun bindData(holder: OriginalViewHolder, position: Int) {
        val item = items[position]
        // The bottom shadow strip is set to the transparent drawable on every bind.
        holder.bgShadow.setBackgroundResource(R.drawable.commando_ic_transparent)

        Glide.with(context)
            .load(Uri.parse(item))
            .thumbnail(0.1f)
            .addListener(object : RequestListener<Drawable> {
                // Returning false leaves failure handling to Glide, and the progress bar stays
                // visible because only onResourceReady hides it.
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean = false

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    // This runs on the first ready resource, which may be the 10% thumbnail rather
                    // than the full image.
                    holder.progressBar.visibility = View.GONE
                    // Returning false lets Glide still place the drawable into the ImageView.
                    return false
                }
            })
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .placeholder(R.drawable.commando_ic_transparent)
            .into(holder.wallpaperImage)

        holder.parentLayout.setOnClickListener {
            mOnItemClickListener?.onItemClick(it, item, position, items)
        }
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = ITEM_VIEW

    /**
     * Each item's id equals its position, so the item at position 3 has id 3.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    inner class OriginalViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val wallpaperImage: ImageView = view.findViewById(R.id.commando_wallpaper_image)
        val progressBar: ProgressBar = view.findViewById(R.id.commando_progress_bar)
        val cardView: CardView = view.findViewById(R.id.commando_card_view)
        val bgShadow: LinearLayout = view.findViewById(R.id.commando_bg_shadow_bottom)
        val parentLayout: FrameLayout = view.findViewById(R.id.commando_lyt_parent)
    }
}

/*
 * Shows a list of image resource IDs as pages of an auto image slider. The slider takes the page
 * total from getCount, builds one holder per page from a single item layout, and binds each
 * position by loading that list entry into the holder's image with Glide and wiring a tap to
 * Constant.Open_Qureka.
 */
package com.ads

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.smarteist.autoimageslider.SliderViewAdapter

class SliderAdapter(private val context: Context, var datalist: List<Int>) :
    SliderViewAdapter<SliderAdapter.SliderAdapterVH>(){

    private val preference: AppPreference

    init {
        this.preference = AppPreference(context)
    }

    override fun onCreateViewHolder(parent: ViewGroup): SliderAdapterVH {
        return SliderAdapterVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.app_image_slider_layout_item, null))
    }

    override fun onBindViewHolder(viewHolder: SliderAdapterVH, position: Int) {

        // The position comes from the slider and stays below getCount, so it indexes datalist
        // directly.
        Glide.with(context).load(datalist[position]).into(viewHolder.img_qureka)
        viewHolder.itemView.setOnClickListener { Constant.Open_Qureka(context) }
    }

    override fun getCount(): Int {
        return datalist.size //slider view count could be dynamic size
    }

    class SliderAdapterVH(itemView: View) : SliderViewAdapter.ViewHolder(itemView) {

        var itemView1: View
        /**
         * Looked up once when the holder is created, so rebinding a reused holder skips
         * findViewById.
         */
        var img_qureka: ImageView = itemView.findViewById(R.id.img_qureka)

        init {
            this.itemView1 = itemView
        }
    }
}

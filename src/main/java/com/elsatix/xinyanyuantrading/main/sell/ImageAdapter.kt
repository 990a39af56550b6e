/*
 * Feeds the sell screen's two-column photo grid from a list of image strings and caps the grid at
 * 10 tiles. Each list entry becomes a photo tile loaded with Glide. While fewer than 10 photos
 * exist, one extra add tile follows them. Tapping the add tile posts how many more photos may be
 * picked to the view model's addRemainPhotoEvent. Tapping a photo's close button removes that
 * entry from the list passed in, so the caller's list changes directly, and then issues the
 * matching item notifications.
 */
package com.elsatix.xinyanyuantrading.main.sell

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.elsatix.xinyanyuantrading.R

class ImageAdapter(
    private val uriList: MutableList<String>,
    private val sellViewModel: SellViewModel,
    isDirectMarketing: Boolean
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var isDirectMarkecting = isDirectMarketing

    /**
     * Any view type other than photo gets the add tile, so the two types returned by
     * getItemViewType are the only ones that matter here.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_PHOTO -> {
                onCreatePhotoView(parent)
            }
            else -> {
                onCreateAddView(parent)
            }

        }
    }

    /**
     * The count is the photos plus one add tile, capped at 10. With 3 photos it is 4: positions
     * 0–2 are photos and 3 is the add tile. With 10 or more photos it stays 10, so the add tile
     * disappears and only the first 10 entries show.
     */
    override fun getItemCount(): Int {
        return if (uriList.size >= 10) {
            10
        } else {
            uriList.size + 1
        }

    }

    /**
     * Only photo rows are bound. The add tile's image and click handler are set once at creation
     * and read uriList.size when tapped, so it needs no rebinding.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            VIEW_TYPE_PHOTO -> {
                onBindPhotoView(holder, position)
            }
        }
    }

    /**
     * The add tile sits exactly at index uriList.size. Once the count is capped at 10 that index
     * is never reached, so every row is a photo.
     */
    override fun getItemViewType(position: Int): Int {
        if (position == uriList.size) {
            return VIEW_TYPE_ADD
        } else {
            return VIEW_TYPE_PHOTO
        }
    }

    /**
     * 创建相关的view holder
     */
    private fun onCreateStaticView(parent: ViewGroup): StaticAddViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.item_sell_add_static,
            parent,
            false
        )
        return StaticAddViewHolder(view)
    }

    private fun onCreateAddView(parent: ViewGroup): AddViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.item_sell_add_static,
            parent,
            false
        )
        view.findViewById<ImageView>(R.id.iv_sell_add_static).setImageResource(R.mipmap.ic_appointment_add)
        view.findViewById<ImageView>(R.id.iv_sell_add_static).setOnClickListener {
            // Sends the room left under the cap; for example, 4 photos gives 6. The sell screen
            // uses this value as the album's selection limit.
            sellViewModel.addRemainPhotoEvent.value = 10 - uriList.size
        }
        return AddViewHolder(view)
    }

    private fun onCreatePhotoView(parent: ViewGroup): PhotoViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.item_appointment_image,
            parent,
            false
        )
        return PhotoViewHolder(view)
    }

    /**
     * 绑定相关的view holder
     */
    private fun onBindPhotoView(holder: RecyclerView.ViewHolder, position: Int) {
        // The listener captures the position of this bind, so after a removal the rows that follow
        // must be rebound to pick up their new indices.
        holder.itemView.findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            uriList.removeAt(position)
            notifyItemRemoved(position)
            // A full grid had no add tile, so it comes back as the new last row.
            if (uriList.size == 9) notifyItemInserted(uriList.size)
            // Rebinds the rows from the removed index to the end of the photos. For example,
            // removing index 3 of 10 leaves 9 photos and refreshes positions 3–8.
            notifyItemRangeChanged(position, uriList.size - position)
        }
        Glide.with(holder.itemView.context)
            .load(uriList[position])
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(holder.itemView.findViewById<ImageView>(R.id.iv_appointment))
    }

    /**
     * Gives each fixed slot 0–6 its own placeholder icon and reports the tapped slot index through
     * addStaticPhotoEvent. Other positions fall back to the first icon.
     */
    private fun onBindStaticAddView(holder: RecyclerView.ViewHolder, position: Int) {
        holder.itemView.findViewById<ImageView>(R.id.iv_sell_add_static).setOnClickListener {
            sellViewModel.addStaticPhotoEvent.value = position
        }

        holder.itemView.findViewById<ImageView>(R.id.iv_sell_add_static).setImageResource(
            when (position) {
                0 -> R.mipmap.ic_sell_add_front
                1 -> R.mipmap.ic_sell_add_back
                2 -> R.mipmap.ic_sell_add_close
                3 -> R.mipmap.ic_sell_add_box
                4 -> R.mipmap.ic_sell_add_sign
                5 -> R.mipmap.ic_sell_add_move
                6 -> R.mipmap.ic_sell_add_screw
                else -> R.mipmap.ic_sell_add_front
            }
        )
    }

    private fun onBindStaticPhotoView(holder: RecyclerView.ViewHolder, position: Int) {
        Glide.with(holder.itemView.context)
            .load(uriList[position])
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(holder.itemView.findViewById<ImageView>(R.id.iv_sell_add_static))
    }

    /**
     * 创建所需的ViewHolder
     */
    class StaticAddViewHolder(view: View): RecyclerView.ViewHolder(view)
    class AddViewHolder(view: View): RecyclerView.ViewHolder(view)
    class PhotoViewHolder(view: View): RecyclerView.ViewHolder(view)

    companion object {
        const val VIEW_TYPE_PHOTO = 0
        const val VIEW_TYPE_ADD = 1
        const val VIEW_TYPE_STATIC_ADD = 2
        const val VIEW_TYPE_OTHER = 3
        const val VIEW_TYPE_IMAGETEXT = 4
        const val VIEW_TYPE_STATIC_PHOTO = 5
    }

    /**
     * A mode change can alter every row, so the whole grid is refreshed.
     */
    fun setDirectMarketing(isDirectMarketing: Boolean) {
        isDirectMarkecting = isDirectMarketing
        notifyDataSetChanged()
    }
}

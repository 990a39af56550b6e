/*
 * Drives a photo grid in two modes chosen by isDirectMarkecting. In plain mode it caps the grid at
 * 10 tiles with a trailing add tile. In direct-marketing mode it caps the grid at 17 and treats
 * positions 0–6 as fixed slots. In those slots an empty string shows a slot-specific add tile and
 * a filled entry shows a photo. Closing a slot photo blanks its entry instead of removing it, so
 * the other slots keep their positions. Taps reach SellViewModel through addRemainPhotoEvent (room
 * left) and addStaticPhotoEvent (slot index), and setDirectMarketing switches the mode with a full
 * refresh.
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

class ImageOldAdapter(
    private val uriList: MutableList<String>,
    private val sellViewModel: SellViewModel,
    isDirectMarketing: Boolean
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var isDirectMarkecting = isDirectMarketing

    /**
     * Slot tiles and the trailing add tile inflate the same layout. The add variant also swaps its
     * image and sets the remaining-room click handler.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_PHOTO -> {
                onCreatePhotoView(parent)
            }
            VIEW_TYPE_STATIC_ADD -> {
                onCreateStaticView(parent)
            }
            else -> {
                onCreateAddView(parent)
            }

        }
    }

    /**
     * Counts the photos plus one add tile, capped at 17 in direct-marketing mode and 10 otherwise.
     * For example, direct mode with 7 slot entries and 3 extra photos gives 11 tiles, and position
     * 10 is the add tile.
     */
    override fun getItemCount(): Int {
        return if (isDirectMarkecting && uriList.size >= 17) {
            17
        } else if (!isDirectMarkecting && uriList.size >= 10){
            10
        } else {
            uriList.size + 1
        }

    }

    /**
     * The add tile is left unbound because its handler is fixed at creation and reads the current
     * list size when tapped.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            VIEW_TYPE_PHOTO -> {
                onBindPhotoView(holder, position)
            }
            VIEW_TYPE_STATIC_ADD -> {
                onBindStaticAddView(holder, position)
            }
        }
    }

    /**
     * In direct mode, slots 0–6 index uriList directly, so the list must already hold an entry,
     * possibly empty, for each of them. An empty string there means the slot still needs its
     * photo.
     */
    override fun getItemViewType(position: Int): Int {
        return if (isDirectMarkecting) {
            if (position < 0 || 6 < position) {
                if (position == uriList.size) {
                    VIEW_TYPE_ADD
                } else {
                    VIEW_TYPE_PHOTO
                }
            } else {
                if (uriList[position] == "") {
                    VIEW_TYPE_STATIC_ADD
                } else {
                    VIEW_TYPE_PHOTO
                }
            }
        } else {
            if (position == uriList.size) {
                VIEW_TYPE_ADD
            } else {
                VIEW_TYPE_PHOTO
            }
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
            if (isDirectMarkecting) {
                // Room left under the mode's cap; for example, 10 entries in direct mode gives 7.
                // Blank slot entries still count toward the size.
                sellViewModel.addRemainPhotoEvent.value = 17 - uriList.size
            } else {
                sellViewModel.addRemainPhotoEvent.value = 10 - uriList.size
            }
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
        holder.itemView.findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            if (isDirectMarkecting) {
                // Photos past the fixed slots are removed outright, which shifts the later rows,
                // so the same insert and rebind steps as in plain mode follow.
                if (position < 0 || 6 < position) {
                    uriList.removeAt(position)
                    notifyItemRemoved(position)
                    // A full grid had no add tile, so it comes back as the new last row.
                    if (uriList.size == 16) notifyItemInserted(uriList.size)
                    notifyItemRangeChanged(position, uriList.size - position)
                } else {
                    // Blanking keeps the list length and slot order. The rebind turns this row
                    // into that slot's add tile, because getItemViewType now sees an empty string.
                    uriList[position] = ""
                    notifyItemChanged(position)
                }
            } else {
                uriList.removeAt(position)
                notifyItemRemoved(position)
                // In plain mode every photo is removed outright, and the cap to watch is 10, so
                // the add tile returns when 9 remain.
                if (uriList.size == 9) notifyItemInserted(uriList.size)
                notifyItemRangeChanged(position, uriList.size - position)
            }
        }
        Glide.with(holder.itemView.context)
            .load(uriList[position])
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(holder.itemView.findViewById<ImageView>(R.id.iv_appointment))
    }

    /**
     * The tapped index is posted to addStaticPhotoEvent, which the sell screen turns into the
     * album request code. Positions beyond 6 fall back to the first icon.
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
     * A mode change alters the count, the cap and the view types of slots 0–6, so the whole grid
     * is refreshed.
     */
    fun setDirectMarketing(isDirectMarketing: Boolean) {
        isDirectMarkecting = isDirectMarketing
        notifyDataSetChanged()
    }
}

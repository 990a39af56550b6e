/*
 * Shows the chosen photo paths as a grid, followed by an add tile while fewer than nine are
 * chosen. The view type comes only from position: the index equal to the list size is the add
 * tile, and every earlier index is a photo. Photo rows load their path with Glide and have a close
 * icon that removes the path from the same list the adapter was given. The add tile posts how many
 * photos can still be picked to the view model's addPhotoEvent.
 */
package com.elsatix.xinyanyuantrading.appointment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.elsatix.xinyanyuantrading.R
import com.elsatix.xinyanyuantrading.widget.SquareImageView

/**
 * uriList is changed in place when a photo is closed, so anyone else holding this list sees the
 * removal too.
 */
class ImageAdapter(private val uriList: MutableList<String>, private val appointmentViewModel: AppointmentViewModel) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object{
        const val VIEW_TYPE_PHOTO = 0
        const val VIEW_TYPE_ADD = 1
        const val VIEW_TYPE_MORE = 2
        const val VIEW_TYPE_OTHER = 3
        const val VIEW_TYPE_IMAGETEXT = 4
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_PHOTO -> onCreatePhotoView(parent)
            VIEW_TYPE_ADD -> onCreateAddView(parent)
            else -> onCreateAddView(parent)
        }
    }

    override fun getItemCount(): Int {
        // One extra slot for the add button until 9 photos are chosen
        val diff = if (uriList.size == 9) {
            0
        } else {
            1
        }
        return uriList.size + diff
    }

    /**
     * Only photo rows need binding, because the add tile's click listener reads uriList.size when
     * it is clicked, not when it is created.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(getItemViewType(position)){
            VIEW_TYPE_PHOTO->{
                onBindPhotoView(holder, position)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
       // With 3 photos the count is 4, so positions 0 to 2 are photos and position 3 is the add
       // tile. With 9 photos the count is 9, so this branch is never reached.
       return if(position == uriList.size){
           VIEW_TYPE_ADD
       }else {
           VIEW_TYPE_PHOTO
       }
    }

    class PhotoViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    }
    class AddViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    }

    private fun onCreateAddView(parent: ViewGroup): AddViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_appointment_add, parent, false)
        view.findViewById<SquareImageView>(R.id.iv_appointment_add).setOnClickListener {
            // Posts the number of slots left, for example 3 when 6 photos are already chosen.
            appointmentViewModel.addPhotoEvent.value = 9 - uriList.size
        }
        return AddViewHolder(view)
    }

    private fun onCreatePhotoView(parent: ViewGroup): PhotoViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_appointment_image, parent, false)
        return PhotoViewHolder(view)
    }

    private fun onBindPhotoView(holder: RecyclerView.ViewHolder, position:Int) {

        holder.itemView.findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            // position is captured when the row is bound, which is why the rows after it are
            // rebound below so that their listeners get their new indexes.
            uriList.removeAt(position)
            notifyItemRemoved(position)
            // A full grid had no add tile, so it comes back as the new last row.
            if (uriList.size == 8) notifyItemInserted(uriList.size)
            // Rebinds from the removed index to the last photo, for example positions 2 and 3
            // after index 2 is removed from 5 photos.
            notifyItemRangeChanged(position, uriList.size - position)
        }
        Glide.with(holder.itemView.context)
            .load(uriList[position])
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(holder.itemView.findViewById<ImageView>(R.id.iv_appointment))
    }

}

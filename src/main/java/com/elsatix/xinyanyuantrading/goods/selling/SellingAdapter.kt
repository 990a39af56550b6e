/*
 * Shows the seller's goods from SellingViewModel.machineList as a list, followed by one extra
 * footer row that holds a loading indicator bound to the same view model. getItemCount and
 * getItemViewType together reserve the position equal to the list size for that footer, and
 * onBindViewHolder fills only the goods rows. A goods row shows brand and series, price or
 * deposit, a sale or review status and a thumbnail loaded through Glide. Tapping an on-sale row
 * posts that item to detailEvent on the view model.
 */
package com.elsatix.xinyanyuantrading.goods.selling

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.elsatix.xinyanyuantrading.R
import com.elsatix.xinyanyuantrading.databinding.ItemMineGoodsFragBinding
import com.elsatix.xinyanyuantrading.databinding.ItemSellingMoreFragBinding
import com.scwang.smartrefresh.layout.internal.ProgressDrawable

class SellingAdapter constructor(private val sellingViewModel: SellingViewModel) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any unknown view type falls back to the footer layout.
        return when (viewType) {
            VIEW_TYPE_MORE -> {
                onCreateItemMore(parent)
            }
            VIEW_TYPE_ITEM -> {
                onCreateItemView(parent)
            }
            else -> {
                onCreateItemMore(parent)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The footer sits at the index just past the last item, so with an empty list the only
        // row, position 0, is the footer.
        if (position == sellingViewModel.machineList.size) {
            return VIEW_TYPE_MORE
        }
        return VIEW_TYPE_ITEM
    }

    override fun getItemCount(): Int {
        // The footer is always counted, so the count is never below 1.
        return sellingViewModel.machineList.size + 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The footer needs no per-position binding because its view model is set once when it is
        // created.
        if (getItemViewType(position) == VIEW_TYPE_ITEM) {
            onBindItemViewHolder(holder, position)
        }
    }

    private fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val prodBean = sellingViewModel.machineList[position]
        // The binding exists only on views built by onCreateItemView, so this relies on
        // getItemViewType sending goods positions here.
        val binding = DataBindingUtil.findBinding<ItemMineGoodsFragBinding>(holder.itemView)
        binding!!.tvItemName.text = "【" + prodBean.brand + "】 " + "【" + prodBean.series + "】"
        binding.tvItemDes.text = prodBean.title.toString()
        binding.tvPriceTitle.text = "总金额："
        binding.tvItemPrice.text = "¥" + prodBean.totalPrice
        // When a price is present, the deposit label and that price replace the total amount shown
        // above.
        if (prodBean.price != null && prodBean.price.toDouble().toString() != "") {
            binding!!.tvPriceTitle.text = "定金："
            binding.tvItemPrice.text = "¥" + prodBean.price
        }
        // a recycled view must not keep the click listener of a previously bound item
        holder.itemView.setOnClickListener(null)
        // Only "putOnSale" items get a click listener, so other rows stay inert after the listener
        // is cleared above.
        if (prodBean.showStatus == "putOnSale") {
            binding.tvItemStatus.text = "出售中"
            holder.itemView.setOnClickListener {
                sellingViewModel.detailEvent.value = prodBean
            }
        } else if (prodBean.showStatus == "pullOffShelves") {
            binding.tvItemStatus.text = "已下架"
        }
        // Any item not approved shows the under-review text, whatever its shelf status, but a
        // click listener set above stays in place.
        if (prodBean.approve != "PassApprove") {
            binding.tvItemStatus.text = "审核中"
        }

        if (prodBean.wholeMachineFrontSafetyDoorImage != null && prodBean.wholeMachineFrontSafetyDoorImage != "") {
            // The safety-door image wins over the general image list, and each URL gets a fixed
            // 120x80 resize suffix.
            Glide
                .with(holder.itemView)
                .load("${prodBean.wholeMachineFrontSafetyDoorImage}?x-image-process=image/resize,m_fixed,h_80,w_120")
                .apply(
                    RequestOptions()
                        .error(R.mipmap.ic_photo_error)
                        .placeholder(R.mipmap.ic_photo_error)
                )
                .into(binding.ivItemFav)
        } else if (prodBean.image != null && prodBean.image != "") {
            // The image field is comma-separated, and only the first entry is shown; "a.jpg,b.jpg"
            // loads "a.jpg?x-image-process=…".
            val list = prodBean.image!!.split(",")
            Glide
                .with(holder.itemView)
                .load("${list[0]}?x-image-process=image/resize,m_fixed,h_80,w_120")
                .apply(
                    RequestOptions()
                        .error(R.mipmap.ic_photo_error)
                        .placeholder(R.mipmap.ic_photo_error)
                )
                .into(binding.ivItemFav)
        } else {
            // A load is still issued here, with the same placeholder and error options, so a
            // recycled ImageView gets a new request instead of keeping its previous one.
            Glide
                .with(holder.itemView)
                .load("")
                .apply(
                    RequestOptions()
                        .error(R.mipmap.ic_photo_error)
                        .placeholder(R.mipmap.ic_photo_error)
                )
                .into(binding.ivItemFav)
        }
    }

    private fun onCreateItemView(parent: ViewGroup): ItemViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<ItemMineGoodsFragBinding>(
            inflater,
            R.layout.item_mine_goods,
            parent,
            false
        )
        // The binding is not kept on the holder; onBindItemViewHolder recovers it from the root
        // view with findBinding.
        return ItemViewHolder(binding.root)
    }

    private fun onCreateItemMore(parent: ViewGroup): ItemViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<ItemSellingMoreFragBinding>(
            inflater,
            R.layout.item_selling_more,
            parent,
            false
        )
        // Gives the footer layout access to the view model for its own data-binding expressions.
        binding.viewModel = sellingViewModel
        // toInt turns the ARGB Long literal into the Int colour the drawable expects.
        binding.ivMoreLoad.setImageDrawable(ProgressDrawable().apply { setColor(0xFF666666.toInt()) })
        return ItemViewHolder(binding.root)

    }

    /**
     * A bare holder shared by both row types, because bindings are looked up from the view.
     */
    class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view)

    companion object {
        /**
         * These values are what getItemViewType returns and onCreateViewHolder switches on.
         */
        const val VIEW_TYPE_MORE = 0
        const val VIEW_TYPE_ITEM = 1
    }
}

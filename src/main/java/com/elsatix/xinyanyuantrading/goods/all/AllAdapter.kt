/*
 * Shows the view model's product list in a RecyclerView, with one extra loading footer row after
 * the last product. Both the row count and the view type read the view model's machineList, so
 * positions 0 until size are products and position size is the footer. Product rows are inflated
 * with a data binding that onBindItemViewHolder later fetches from the item view to fill in text,
 * status and a thumbnail. Tapping an on-sale product posts it to the view model's detailEvent. The
 * footer gets the view model once, when it is created, and is never rebound.
 */
package com.elsatix.xinyanyuantrading.goods.all

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.elsatix.basedatamodule.bean.ProdBean
import com.elsatix.xinyanyuantrading.R
import com.elsatix.xinyanyuantrading.databinding.ItemAllMoreFragBinding
import com.elsatix.xinyanyuantrading.databinding.ItemMineGoodsFragBinding
import com.scwang.smartrefresh.layout.internal.ProgressDrawable

/**
 * Holds no list of its own, so each count and bind reads the view model's current list.
 */
class AllAdapter(
    private val allViewModel: AllGoodsViewModel
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val VIEW_TYPE_MORE: Int = 0

        const val VIEW_TYPE_ITEM: Int = 1
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            VIEW_TYPE_MORE -> {
                return onCreateItemMore(parent)
            }
            VIEW_TYPE_ITEM -> {
                return onCreateItemView(parent)
            }
            else -> {
                // Any view type it does not recognise falls back to the footer layout.
                return onCreateItemMore(parent)
            }
        }
    }

    /**
     * With three products the count is 4, and position 3 returns VIEW_TYPE_MORE. An empty list
     * gives only the footer, at position 0.
     */
    override fun getItemViewType(position: Int): Int =
        if (position == allViewModel.machineList.size) VIEW_TYPE_MORE else VIEW_TYPE_ITEM


    override fun getItemCount(): Int = allViewModel.machineList.size + 1

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // Footer rows need no binding per position, because their view model is set in
        // onCreateItemMore.
        if (this.getItemViewType(position) == VIEW_TYPE_ITEM) {
            onBindItemViewHolder(holder, position)
        }
    }

    private fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val prodBean: ProdBean = allViewModel.machineList[position]
        // Gets back the binding inflated in onCreateItemView. The !! assumes this holder was
        // created by that method.
        val binding = DataBindingUtil.findBinding<ItemMineGoodsFragBinding>(holder.itemView)
        binding!!.tvItemName.text = "【" + prodBean.brand + "】 【" + prodBean.series + "】"
        binding.tvItemDes.text = prodBean.title.toString()
        binding.tvPriceTitle.text = "总金额："
        binding.tvItemPrice.text = "￥" + prodBean.totalPrice
        // A non-null deposit price replaces the total-amount label and value set just above.
        if (prodBean.price != null) {
            binding.tvPriceTitle.text = "定金："
            binding.tvItemPrice.text = "￥" + prodBean.price
        }
        // Holders are recycled, so a listener left by an earlier on-sale product is cleared before
        // deciding whether this one is clickable.
        holder.itemView.setOnClickListener(null)
        if (prodBean.showStatus == "putOnSale") {
            binding.tvItemStatus.text = "出售中"
            holder.itemView.setOnClickListener {
                allViewModel.detailEvent.value = prodBean
            }
        } else if (prodBean.showStatus == "pullOffShelves") {
            binding.tvItemStatus.text = "已下架"
        }
        //审核状态 预览图有就拿预览 没有就拿轮播图 都没有就放个默认图 有就加载
        if (prodBean.approve == "PassApprove") {
        } else if (prodBean.approve == "PendingApprove") {
            // The approval checks run after the shelf status, so pending or refused text
            // overwrites on-sale or off-shelf text, while any click listener set above stays.
            binding.tvItemStatus.text = "待审"
        } else if (prodBean.approve == "RefuseApprove") {
            binding.tvItemStatus.text = "拒绝"
        }
        // The thumbnail uses the front safety door image first, then the first entry of the image
        // list, and otherwise no URL. Each request appends a resize query for a fixed 80 by 120
        // thumbnail and shows the error drawable while loading and on failure.
        if (prodBean.wholeMachineFrontSafetyDoorImage != null && prodBean.wholeMachineFrontSafetyDoorImage != "") {
            Glide.with(holder.itemView)
                .load(prodBean.wholeMachineFrontSafetyDoorImage + "?x-image-process=image/resize,m_fixed,h_80,w_120")
                .apply(RequestOptions().error(R.mipmap.ic_photo_error).placeholder(R.mipmap.ic_photo_error))
                .into(binding.ivItemFav)
        } else if (prodBean.image != null && prodBean.image != "") {
            val image: String? = prodBean.image!!
            // The image field holds comma-separated URLs, so for "a.jpg,b.jpg" this takes "a.jpg".
            val url: String = image!!.split(",").get(0)
            Glide.with(holder.itemView)
                .load(url + "?x-image-process=image/resize,m_fixed,h_80,w_120")
                .apply(RequestOptions().error(R.mipmap.ic_photo_error).placeholder(R.mipmap.ic_photo_error))
                .into(binding.ivItemFav)
        } else {
            Glide.with(holder.itemView)
                .load("")
                .apply(RequestOptions().error(R.mipmap.ic_photo_error).placeholder(R.mipmap.ic_photo_error))
                .into(binding.ivItemFav)
        }
    }

    private fun onCreateItemView(parent: ViewGroup): ItemViewHolder {
        val binding: ItemMineGoodsFragBinding = DataBindingUtil.inflate<ItemMineGoodsFragBinding>(
            LayoutInflater.from(parent.getContext()),
            R.layout.item_mine_goods, parent, false
        )
        val view: View = binding!!.getRoot()
        return ItemViewHolder(view)
    }

    private fun onCreateItemMore(parent: ViewGroup): ItemViewHolder {
        val binding = DataBindingUtil.inflate<ItemAllMoreFragBinding>(
            LayoutInflater.from(parent.getContext()),
            R.layout.item_all_more, parent, false
        )
        // Binds the footer layout to the view model, so its contents can follow view model state
        // without rebinding.
        binding.setViewModel(allViewModel)
        val progressDrawable = ProgressDrawable()
        // The ARGB literal is too large for Int, so Kotlin types it as Long. toInt keeps the same
        // 32 bits for setColor.
        progressDrawable.setColor(0xFF666666.toInt())
        binding.ivMoreLoad.setImageDrawable(progressDrawable)
        val view: View = binding.getRoot()
        return ItemViewHolder(view)
    }

    class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view)
}

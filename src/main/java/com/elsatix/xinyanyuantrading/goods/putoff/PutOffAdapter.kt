/*
 * Shows the view model's `machineList` in a RecyclerView, followed by one trailing footer row. The
 * count and the view type both derive from the list size, so the last position is always the
 * footer. The adapter reads the list directly and keeps no copy, so whoever changes the list must
 * notify the adapter. The footer gets the view model in its binding when created and needs no
 * per-position binding. Item rows are filled on each bind with name, price, status and a
 * thumbnail. Tapping an on-sale row posts that product to `detailEvent`.
 */
package com.elsatix.xinyanyuantrading.goods.putoff

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.elsatix.basedatamodule.bean.ProdBean
import com.elsatix.xinyanyuantrading.R
import com.elsatix.xinyanyuantrading.databinding.ItemMineGoodsFragBinding
import com.elsatix.xinyanyuantrading.databinding.ItemPutOffMoreFragBinding
import com.scwang.smartrefresh.layout.internal.ProgressDrawable

class PutOffAdapter(private val putOffViewModel: PutOffViewModel) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        const val VIEW_TYPE_ITEM = 1
        const val VIEW_TYPE_MORE = 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_MORE -> onCreateItemMore(parent)
            VIEW_TYPE_ITEM -> onCreateItemView(parent)
            else -> onCreateItemMore(parent)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // With 3 products the count is 4: positions 0–2 are items and 3 is the footer. An empty
        // list shows only the footer at position 0.
        return if (position == putOffViewModel.machineList.size) {
            VIEW_TYPE_MORE
        } else {
            VIEW_TYPE_ITEM
        }
    }

    override fun getItemCount(): Int {
        return putOffViewModel.machineList.size + 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Footer rows are deliberately skipped, because all their state comes from the view model
        // set at creation.
        when (getItemViewType(position)) {
            VIEW_TYPE_ITEM -> onBindItemViewHolder(holder, position)
        }
    }

    private fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val prodBean = putOffViewModel.machineList[position]
        holder.itemView.apply {

            // The `!!` holds because item views come from `DataBindingUtil.inflate` in
            // `onCreateItemView`. A view inflated any other way would throw here.
            DataBindingUtil.findBinding<ItemMineGoodsFragBinding>(this)!!.let { binding ->
                binding.tvItemName.text =
                    "【" + prodBean.brand + "】 " + "【" + prodBean.series + "】"
                binding.tvItemDes.text = prodBean.title.toString()
                binding.tvPriceTitle.text = "总金额："
                binding.tvItemPrice.text = "￥" + prodBean.totalPrice
                // When a price is present, the row switches from the total amount to that price,
                // labelled as the deposit.
                if (prodBean.price != null && prodBean.price!!.toDouble().toString() != "") {
                    binding.tvPriceTitle.text = "定金："
                    binding.tvItemPrice.text = "￥" + prodBean.price
                }
                // Holders are recycled, so the listener from an earlier product is cleared.
                // Otherwise a reused row could still open that earlier product.
                this.setOnClickListener(null)
                if (prodBean.showStatus == "putOnSale") {
                    binding.tvItemStatus.text = "出售中"
                    this.setOnClickListener {
                        putOffViewModel.detailEvent.setValue(prodBean)
                    }
                } else if (prodBean.showStatus == "pullOffShelves") {
                    binding.tvItemStatus.text = "已下架"
                }
                // This runs after the status branch, so any unapproved product reads as under
                // review. A click listener already set for an on-sale product stays in place.
                if (prodBean.approve != "PassApprove") {
                    binding.tvItemStatus.text = "审核中"
                }
                // Thumbnail priority is the front safety door image, then the first entry of
                // `image`, then an empty load. Each URL gets a query suffix requesting a fixed
                // 120×80 resize.
                if (prodBean.wholeMachineFrontSafetyDoorImage != null && prodBean.wholeMachineFrontSafetyDoorImage != "") {
                    Glide.with(this).load(prodBean.wholeMachineFrontSafetyDoorImage + "?x-image-process=image/resize,m_fixed,h_80,w_120")
                        .apply(
                            RequestOptions()
                                .error(R.mipmap.ic_photo_error)
                                .placeholder(R.mipmap.ic_photo_error)
                        )
                        .into(binding.ivItemFav)
                } else if (prodBean.image != null && prodBean.image != "") {
                    // `image` holds comma-separated URLs. For "a.jpg,b.jpg" only a.jpg is loaded.
                    val getImage = prodBean.image!!.split(",")
                    Glide.with(this).load(getImage[0] + "?x-image-process=image/resize,m_fixed,h_80,w_120")
                        .apply(
                            RequestOptions()
                                .error(R.mipmap.ic_photo_error)
                                .placeholder(R.mipmap.ic_photo_error)
                        )
                        .into(binding.ivItemFav)
                } else {
                    // Loading an empty model makes a recycled view drop its previous picture and
                    // show the error drawable.
                    Glide.with(this).load("")
                        .apply(
                            RequestOptions()
                                .error(R.mipmap.ic_photo_error)
                                .placeholder(R.mipmap.ic_photo_error)
                        )
                        .into(binding.ivItemFav)
                }
            }
        }
    }

    private fun onCreateItemView(parent: ViewGroup): ItemViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val designHolderBinding = DataBindingUtil.inflate<ItemMineGoodsFragBinding>(
            layoutInflater,
            R.layout.item_mine_goods,
            parent,
            false
        )
        return ItemViewHolder(designHolderBinding.root)
    }

    private fun onCreateItemMore(parent: ViewGroup): ItemViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val designHolderBinding = DataBindingUtil.inflate<ItemPutOffMoreFragBinding>(
            layoutInflater,
            R.layout.item_putoff_more,
            parent,
            false
        )
        // Giving the footer binding the view model lets its layout read the view model's state.
        designHolderBinding.viewModel = putOffViewModel
        designHolderBinding.ivMoreLoad.setImageDrawable(ProgressDrawable().apply {
            // The colour is an opaque ARGB literal. It exceeds Int as a Long, hence `toInt()`.
            setColor(0xff666666.toInt())
        })
        return ItemViewHolder(designHolderBinding.root)
    }

    /**
     * A bare holder is enough, since the binding is found again from `itemView` when binding.
     */
    class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {}
}

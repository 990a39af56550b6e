/*
 * Shows VisitersViewModel.prodList in a RecyclerView as one row per visited product, followed by
 * one trailing "more" row. getItemViewType picks the row kind from the position, and
 * onCreateViewHolder inflates the matching data-binding layout. onBindViewHolder fills product
 * rows only, while the more row gets the view model once, when it is created. Clicking a product
 * row posts its bean to the view model's detailEvent. The list is read from the view model on
 * every call rather than copied, so the adapter and view model share it.
 */
package com.elsatix.xinyanyuantrading.visiter

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.elsatix.xinyanyuantrading.R
import com.elsatix.xinyanyuantrading.databinding.ItemVisitProdFragBinding
import com.elsatix.xinyanyuantrading.databinding.ItemVisitProdMoreFragBinding
import com.scwang.smartrefresh.layout.internal.ProgressDrawable

class VisitersAdapter(
    private val visitersViewModel: VisitersViewModel,
    private val visitersFragment: VisitersFragment
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType){
            VIEW_TYPE_ITEM -> onCreateItemView(parent)
            else -> onCreateItemMore(parent)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The position equal to the list size is the extra last row. For example, with 3 products,
        // positions 0 to 2 are items and position 3 is the more row.
        return if(position == visitersViewModel.prodList.size){
            VIEW_TYPE_MORE
        }else{
            VIEW_TYPE_ITEM
        }
    }

    override fun getItemCount(): Int {
        // The +1 is the trailing more row, so an empty list still shows that one row.
        return visitersViewModel.prodList.size+1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The more row has no per-position data, so it is skipped here.
        if(getItemViewType(position) == VIEW_TYPE_ITEM){
            onBindItemViewHolder(holder,position)
        }
    }

    private fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val visitProdBean = visitersViewModel.prodList[position]
        val prodInstance = visitProdBean.prodInstance
        // Holders for this view type come from onCreateItemView, which inflates through
        // DataBindingUtil, so a binding is expected on the item view.
        val binding = DataBindingUtil.findBinding<ItemVisitProdFragBinding>(holder.itemView)!!
        // The brand is wrapped in 【】 only when it is present. Otherwise it is empty, and the
        // colour span below covers zero characters.
        val brand = if (prodInstance.brand.isNullOrEmpty()) ""
        else "【${prodInstance.brand}】"
        val itemName = brand + prodInstance.title + prodInstance.discription.orEmpty()
        val span = SpannableString(itemName)
        // Only the bracketed brand prefix, from 0 to brand.length, is tinted with colorAccent. For
        // example, brand "X" becomes "【X】", and those three characters are coloured.
        span.setSpan(
            ForegroundColorSpan(visitersFragment.resources.getColor(R.color.colorAccent)),
            0,
            brand.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.tvItemName.text = span
        // Shows the visit count in a Chinese sentence saying how many people visited this product.
        binding.tvItemDate.text = "有${visitProdBean.visitCount}人访问了该产品"
        binding.clHomeItem.setOnClickListener {
            visitersViewModel.detailEvent.value = visitProdBean
        }
        // Images are chosen in this order: the front safety door image, then the first entry of
        // the comma-separated image list, then an empty string. All three use the same placeholder
        // and error drawable, and each URL gets a resize query for an 80-high, 120-wide fill.
        if (prodInstance.wholeMachineFrontSafetyDoorImage != null && prodInstance.wholeMachineFrontSafetyDoorImage != "") {
            Glide.with(visitersFragment.context!!)
                .load(prodInstance.wholeMachineFrontSafetyDoorImage + "?x-image-process=image/resize,m_fill,h_80,w_120")
                .apply(
                    RequestOptions()
                        .error(R.mipmap.ic_photo_error)
                        .placeholder(R.mipmap.ic_photo_error)
                )
                .into(binding.ivItemFav)
        } else if (prodInstance.image != null && prodInstance.image != "") {
            // Only split[0], the part before the first comma, is loaded; a string without commas
            // yields itself.
            val split = prodInstance.image.split(",")
            Glide.with(visitersFragment.context!!)
                .load(split[0] + "?x-image-process=image/resize,m_fill,h_80,w_120")
                .apply(
                    RequestOptions()
                        .error(R.mipmap.ic_photo_error)
                        .placeholder(R.mipmap.ic_photo_error)
                )
                .into(binding.ivItemFav)
        } else {
            Glide.with(visitersFragment.context!!)
                .load("")
                .apply(
                    RequestOptions()
                        .error(R.mipmap.ic_photo_error)
                        .placeholder(R.mipmap.ic_photo_error)
                )
                .into(binding.ivItemFav)
        }
        // Applies the binding at once rather than on the next frame, so the row shows current data
        // before it is laid out.
        binding.executePendingBindings()
    }

    private fun onCreateItemView(parent: ViewGroup): ItemViewHolder {
        val inflate = DataBindingUtil.inflate<ItemVisitProdFragBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_visit_prod,
            parent,
            false
        )

        return ItemViewHolder(inflate.root)
    }

    private fun onCreateItemMore(parent: ViewGroup): ItemViewHolder {
        val inflate = DataBindingUtil.inflate<ItemVisitProdMoreFragBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_visit_prod_more,
            parent,
            false
        )
        // The more row receives the view model through its binding here, once, which is why
        // onBindViewHolder leaves it alone.
        inflate.viewModel = visitersViewModel
        // The loading icon is a ProgressDrawable tinted opaque grey. toInt is needed because
        // 0xFF666666 does not fit in an Int and is a Long literal.
        inflate.ivMoreLoad.setImageDrawable(ProgressDrawable().also {
            it.setColor(0xFF666666.toInt())
        })
        return ItemViewHolder(inflate.root)
    }


    /**
     * One plain holder type serves both row kinds; views are reached through
     * DataBindingUtil.findBinding, not through holder fields.
     */
    class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view)

    companion object {
        /**
         * Returned by getItemViewType. Any type other than VIEW_TYPE_ITEM makes onCreateViewHolder
         * create a more row.
         */
        const val VIEW_TYPE_ITEM=1
        const val VIEW_TYPE_MORE=0
    }
}

/*
 * Renders the seller's product list in one of four row layouts, chosen by the tab that
 * ownStoreViewModel.selectBtnId reports (selling, under review, sold, removed), followed by a
 * single trailing load-more row. Every count, type and bind call reads ownStoreViewModel.prodList
 * and selectBtnId directly, so both must be updated before the adapter is told to refresh. Rows
 * handle taps in two ways: they call view model methods directly, or they hand the product or the
 * tagged row view to the view model by setting an event's value. The fragment supplies resources,
 * dp conversion and the Glide context, so it must be attached while rows bind.
 */
package com.elsatix.xinyanyuantrading.store.own

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.elsatix.xinyanyuantrading.R
import com.elsatix.xinyanyuantrading.databinding.ItemOwnStoreMoreFragBinding
import com.elsatix.xinyanyuantrading.databinding.ItemStoreRemovedFragBinding
import com.elsatix.xinyanyuantrading.databinding.ItemStoreSellingFragBinding
import com.elsatix.xinyanyuantrading.databinding.ItemStoreSoldFragBinding
import com.elsatix.xinyanyuantrading.databinding.ItemStoreUnderReviewFragBinding
import com.elsatix.xinyanyuantrading.main.home.HomeAdapter
import com.elsatix.xinyanyuantrading.util.DateUtil
import com.elsatix.xinyanyuantrading.util.Utilities
import com.scwang.smartrefresh.layout.internal.ProgressDrawable
import java.text.DecimalFormat
import java.util.Date

/**
 * Holds no list of its own; the product list and the selected tab both live in ownStoreViewModel
 * and are read again on every call.
 */
class OwnStoreAdapter(private val ownStoreViewModel: OwnStoreViewModel, private val ownStoreFragment: OwnStoreFragment) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder and
     * onBindViewHolder.
     */
    companion object {
        const val VIEW_TYPE_SELLING = 0
        const val VIEW_TYPE_UNDER_REVIEW = 1
        const val VIEW_TYPE_SOLD = 2
        const val VIEW_TYPE_REMOVED = 3
        const val VIEW_TYPE_OTHER = 4
        const val VIEW_TYPE_MORE = 5
        const val VIEW_TAG = 6
        const val VIEW_TYPE_PIC = 7
    }

    /**
     * The index one past the last product is always the footer, and every other row follows the
     * checked tab, so all product rows share one type at a time. Example: with three products on
     * the sold tab, positions 0 to 2 give VIEW_TYPE_SOLD and position 3 gives VIEW_TYPE_OTHER. An
     * unmatched selectBtnId also gives VIEW_TYPE_OTHER.
     */
    override fun getItemViewType(position: Int): Int {

        if (position == ownStoreViewModel.prodList.size) {
            return VIEW_TYPE_OTHER
        }
        return when (ownStoreViewModel.selectBtnId) {
            R.id.rb_selling -> VIEW_TYPE_SELLING
            R.id.rb_under_review -> VIEW_TYPE_UNDER_REVIEW
            R.id.rb_sold -> VIEW_TYPE_SOLD
            R.id.rb_removed -> VIEW_TYPE_REMOVED
            else -> VIEW_TYPE_OTHER
        }
    }

    /**
     * Any type not listed, including VIEW_TYPE_OTHER, gets the load-more footer, so an unmatched
     * tab id makes every row a footer.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_SELLING -> onCreateSellingView(parent)
            VIEW_TYPE_SOLD -> onCreateSoldView(parent)
            VIEW_TYPE_REMOVED -> onCreateRemovedView(parent)
            VIEW_TYPE_UNDER_REVIEW -> onCreateUnderReviewView(parent)
            else -> onCreateItemMore(parent)
        }
    }

    /**
     * The extra row is the footer, so an empty product list still gives a count of 1 and shows
     * only the footer.
     */
    override fun getItemCount(): Int {
        return ownStoreViewModel.prodList.size + 1
    }

    /**
     * The footer type has no branch here because its content comes from the view model set on its
     * binding at creation, with nothing per position to fill.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            VIEW_TYPE_SELLING -> onBindSellingViewHolder(holder, position)
            VIEW_TYPE_SOLD -> onBindSoldViewHolder(holder, position)
            VIEW_TYPE_REMOVED -> onBindRemovedViewHolder(holder, position)
            VIEW_TYPE_UNDER_REVIEW -> onBindUnderReviewViewHolder(holder, position)
        }
    }

    /**
     * Plain holders with no fields; the bind methods recover the typed binding from itemView with
     * DataBindingUtil.findBinding.
     */
    class SellingViewHolder(view: View) : RecyclerView.ViewHolder(view)
    class SoldViewHolder(view: View) : RecyclerView.ViewHolder(view)
    class RemovedViewHolder(view: View) : RecyclerView.ViewHolder(view)
    class UnderReviewViewHolder(view: View) : RecyclerView.ViewHolder(view)
    class EmptyViewHolder(view: View) : RecyclerView.ViewHolder(view)
    class StoreViewHolder(view: View) : RecyclerView.ViewHolder(view)
    class PicViewHolder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * Each create method inflates through DataBindingUtil so that a binding is attached to the
     * root view for the matching bind method to find; attachToRoot is false so that RecyclerView
     * adds the view itself.
     */
    private fun onCreateSellingView(parent: ViewGroup): SellingViewHolder {
        val binding = DataBindingUtil.inflate<ItemStoreSellingFragBinding>(LayoutInflater.from(parent.context),
                R.layout.item_store_selling, parent, false)
        return SellingViewHolder(binding.root)
    }

    private fun onCreateSoldView(parent: ViewGroup): SoldViewHolder {
        val binding = DataBindingUtil.inflate<ItemStoreSoldFragBinding>(LayoutInflater.from(parent.context),
                R.layout.item_store_sold, parent, false)
        return SoldViewHolder(binding.root)
    }

    /**
     * Inflates the removed-row layout; onBindRemovedViewHolder later finds its
     * ItemStoreRemovedFragBinding from the root, so the holder class only carries the view.
     */
    private fun onCreateRemovedView(parent: ViewGroup): SoldViewHolder {
        val binding = DataBindingUtil.inflate<ItemStoreRemovedFragBinding>(LayoutInflater.from(parent.context),
                R.layout.item_store_removed, parent, false)
        return SoldViewHolder(binding.root)
    }

    private fun onCreateUnderReviewView(parent: ViewGroup): UnderReviewViewHolder {
        val binding = DataBindingUtil.inflate<ItemStoreUnderReviewFragBinding>(LayoutInflater.from(parent.context),
                R.layout.item_store_under_review, parent, false)
        return UnderReviewViewHolder(binding.root)
    }

    /**
     * Builds the footer row. The view model is bound once here rather than per position, so the
     * footer's layout expressions follow the view model's state on their own.
     */
    private fun onCreateItemMore(parent: ViewGroup): HomeAdapter.ItemViewHolder {
        val binding: ItemOwnStoreMoreFragBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_own_store_more, parent, false)
        binding.viewModel = ownStoreViewModel
        val progressDrawable = ProgressDrawable()
        // The hex literal is larger than Int.MAX_VALUE, so Kotlin types it as Long; toInt keeps
        // the same 32 bits as the colour int.
        progressDrawable.setColor(0xff666666.toInt())
        binding.ivMoreLoad.setImageDrawable(progressDrawable)
        return HomeAdapter.ItemViewHolder(binding.root)
    }

    /**
     * Fills a selling row. Holders are recycled, so each step below resets the size, texts and
     * listeners that an earlier product may have set on this row.
     */
    private fun onBindSellingViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // position is always below prodList.size here, because getItemViewType sends the last
        // index to the footer type.
        val prodBean = ownStoreViewModel.prodList[position]
        // findBinding returns null for a view not inflated through DataBindingUtil, so this relies
        // on the holder coming from onCreateSellingView; otherwise the !! throws.
        val binding = DataBindingUtil.findBinding<ItemStoreSellingFragBinding>(holder.itemView)!!

        // Before posting to prodDetailEvent, the tap copies the source store into storeInstance
        // when the product has none. This changes the shared bean, so later readers of the same
        // bean see the filled value.
        binding.root.setOnClickListener {
            if (prodBean.storeInstance == null && prodBean.distributionFromStoreInstance != null) {
                prodBean.storeInstance = prodBean.distributionFromStoreInstance
            }
            ownStoreViewModel.prodDetailEvent.value = prodBean
        }
        // Items without stock are collapsed instead of shown
        if (prodBean.productCount == 0) {
            // Height and margins are zeroed together with GONE so that the row takes no space in
            // the list.
            val parms = (binding.root.layoutParams as RecyclerView.LayoutParams)
            parms.height = 0
            parms.setMargins(0, 0, 0, 0)
            binding.root.visibility = View.GONE
            binding.root.layoutParams = parms
        } else {
            // Restores full size because this holder may have been collapsed for an out-of-stock
            // product earlier: 132dp high with a 12dp bottom gap, converted to pixels through the
            // fragment's context.
            val parms = (binding.root.layoutParams as RecyclerView.LayoutParams)
            parms.height = Utilities.dp2px(ownStoreFragment.context, 132)
            parms.setMargins(0, 0, 0, Utilities.dp2px(ownStoreFragment.context, 12))
            binding.root.visibility = View.VISIBLE
            binding.root.layoutParams = parms
        }
        // The title is the bracketed brand, then the title, then the description, and only the
        // brand part is tinted. Example: brand "ABC" gives "【ABC】" of length 5, so the span covers
        // 0 to 5; with no brand the span runs from 0 to 0 and tints nothing.
        val name = if (!prodBean.brand.isNullOrEmpty()) "【${prodBean.brand}】" else ""
        val itemName = name + prodBean.title + (prodBean.discription ?: "")
        val style = SpannableString(itemName)
        style.setSpan(ForegroundColorSpan(ownStoreFragment.resources.getColor(R.color.colorAccent)), 0, name.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvItemName.text = style
        // Both handlers store the product on the row view under R.id.tag_prodBean and post the
        // view itself, so the receiver reads the product back from the tag.
        binding.rlStoreChange.setOnClickListener {
            binding.root.setTag(R.id.tag_prodBean, prodBean)
            ownStoreViewModel.changePriceEvent.value = binding.root
        }
        binding.rlStoreTotop.setOnClickListener {
            binding.root.setTag(R.id.tag_prodBean, prodBean)
            ownStoreViewModel.toTopEvent.value = binding.root
        }
        // Cleared first so a recycled row does not keep the previous product's remove or operate
        // action; only the distributionStatus branches below set them again.
        binding.rlStoreRemoved.setOnClickListener(null)
        binding.llStoreOwnOperate.setOnClickListener(null)
        // "No" rows hide the share icon and offer sharing or share details; "Yes" rows show the
        // icon and a view-store action. Null or any other value leaves both listeners cleared.
        if (prodBean.distributionStatus != null) {
            if (prodBean.distributionStatus == "No") {
                // Falls back to the view model's storeInstanceBean when the product has no store,
                // writing it into the bean itself.
                if (prodBean.storeInstance == null && ownStoreViewModel.storeInstanceBean != null) {
                    prodBean.storeInstance = ownStoreViewModel.storeInstanceBean
                }
                binding.ivShare.visibility = View.GONE
                //删除
                binding.rlStoreRemoved.setOnClickListener { view ->
                    view.setTag(R.id.tag_prodBean, prodBean)
                    ownStoreViewModel.toRemovedProdListEvent.value = view
                }
                //共享货源按钮
                if (prodBean.sharedStatus != null) {
                    // Only "No" and "Yes" set the operate label and listener; null or any other
                    // sharedStatus leaves the operate listener cleared.
                    if (prodBean.sharedStatus == "No") {
                        binding.tvStoreOperate.text = "共享货源"
                        val drawable = ownStoreFragment.resources.getDrawable(R.mipmap.ic_store_share)
                        // setCompoundDrawables draws nothing for a drawable without bounds, so the
                        // bounds are set first from its intrinsic width and minimum height.
                        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.minimumHeight)
                        binding.tvStoreOperate.setCompoundDrawables(drawable, null, null, null)
                        // Sharing calls the view model directly, while the details action below
                        // posts the product to shareDetailEvent.
                        binding.llStoreOwnOperate.setOnClickListener { ownStoreViewModel.share(prodBean) }
                    } else if (prodBean.sharedStatus == "Yes") {
                        binding.tvStoreOperate.text = "共享详情"
                        val drawable = ownStoreFragment.resources.getDrawable(R.mipmap.ic_store_item_detail)
                        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.minimumHeight)
                        binding.tvStoreOperate.setCompoundDrawables(drawable, null, null, null)
                        binding.llStoreOwnOperate.setOnClickListener { ownStoreViewModel.shareDetailEvent.value = prodBean }
                    }
                }
            } else if (prodBean.distributionStatus == "Yes") {
                binding.ivShare.visibility = View.VISIBLE
                //查看店铺
                binding.tvStoreOperate.text = "查看店铺"
                val drawable = ownStoreFragment.resources.getDrawable(R.mipmap.ic_store_item_check)
                drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.minimumHeight)
                binding.tvStoreOperate.setCompoundDrawables(drawable, null, null, null)
                binding.llStoreOwnOperate.setOnClickListener {
                    // The source store wins, and the product's own store is the fallback. When
                    // both are null, the tap does nothing.
                    if (prodBean.distributionFromStoreInstance != null) {
                        ownStoreViewModel.storeDetailEvent.value = prodBean.distributionFromStoreInstance
                    } else if (prodBean.storeInstance != null) {
                        ownStoreViewModel.storeDetailEvent.value = prodBean.storeInstance
                    }
                }
                //删除
                binding.rlStoreRemoved.setOnClickListener { view ->
                    view.setTag(R.id.tag_prodBean, prodBean)
                    // Removing a "Yes" product posts to toRemovedProdEvent, while a "No" product
                    // posts to toRemovedProdListEvent, so the two kinds are removed through
                    // different view model events.
                    ownStoreViewModel.toRemovedProdEvent.value = view
                }

            }
        }
        //从xxx铺货的商品
        if (prodBean.distributionFromStoreInstance != null) {
            // The source store's name comes first; otherwise "No" products show sharedStoreCount,
            // the number of stores sharing them. All others get empty text, so a recycled row
            // shows nothing left over.
            binding.tvItemStorename.text = "来自" + prodBean.distributionFromStoreInstance?.name + "的店铺"
        } else if (prodBean.distributionStatus == "No") {
            binding.tvItemStorename.text = "共有" + prodBean.sharedStoreCount + "个店铺共享您的产品"
        } else {
            binding.tvItemStorename.text = ""
        }
        // A null prodStick gives the pin label, grey text and a call to stick; any non-null value
        // gives the unpin label in the accent colour and a call to deleteStick.
        if (prodBean.prodStick == null) {
            binding.tvStoreTotop.text = "置顶商品"
            binding.tvStoreTotop.setTextColor(Color.DKGRAY)
            val drawable = ownStoreFragment.resources.getDrawable(R.mipmap.ic_store_item_totop)
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.minimumHeight)
            binding.tvStoreTotop.setCompoundDrawables(drawable, null, null, null)
            binding.rlStoreTotop.setOnClickListener { ownStoreViewModel.stick(prodBean) }
        } else {
            binding.tvStoreTotop.text = "取消置顶"
            binding.tvStoreTotop.setTextColor(ownStoreFragment.resources.getColor(R.color.colorAccent))
            val drawable = ownStoreFragment.resources.getDrawable(R.mipmap.ic_canceltop)
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.minimumHeight)
            binding.tvStoreTotop.setCompoundDrawables(drawable, null, null, null)
            binding.rlStoreTotop.setOnClickListener { ownStoreViewModel.deleteStick(prodBean) }
        }

        /**
         * 店铺进货价
         */
        if (prodBean.price.toInt() == -1) {
            // A price whose integer conversion is -1 shows the negotiable-price text. Here the
            // purchase-price label (进货价) is used for "Yes" products and the peer-price label (同行价)
            // for the rest.
            if (prodBean.distributionStatus == "Yes")
            {
                binding.tvItemPrice.text = "进货价：价格面议"
            } else {
                binding.tvItemPrice.text = "同行价：价格面议"
            }
        } else {
            if (prodBean.distributionStatus == "Yes")
            {
                // DecimalFormat("#") prints no decimals and rounds half-even, so 12.5 shows as 12
                // and 13.5 as 14; a new formatter is built on each bind.
                binding.tvItemPrice.text = "进货价:" + DecimalFormat("#").format(prodBean.price) + "元"
            } else {
                binding.tvItemPrice.text = "同行价:" + DecimalFormat("#").format(prodBean.price) + "元"
            }
        }
        /**
         * 店铺客户价
         */
        if (prodBean.customerPrice != null) {
            // A null customerPrice hides the customer price line. A value of -1.0 shows it as
            // negotiable, and any other value shows as a whole number of 元.
            binding.tvItemPriceCustomer.visibility = View.VISIBLE
            if (prodBean.customerPrice?.toDouble() == -1.0) {
                binding.tvItemPriceCustomer.text = "客户价：价格面议"
            } else {
                binding.tvItemPriceCustomer.text = "客户价：" + DecimalFormat("#").format(prodBean.customerPrice?.toDouble()) + "元"
            }
        } else {
            binding.tvItemPriceCustomer.visibility = View.GONE
        }
        // Date reads putOnSaleTime as milliseconds since the epoch, and the date is printed as
        // year.month.day.
        binding.tvItemDate.text = DateUtil.format(Date(prodBean.putOnSaleTime.toLong()), "yyyy.MM.dd")
        // The thumbnail comes from the front safety-door image if that is non-empty, else the
        // first comma-separated entry of image, else an empty URL so Glide shows the error image.
        // Example: image "a.jpg,b.jpg" loads a.jpg. Both real URLs get the resize query with h_80
        // and w_120 appended.
        if (prodBean.wholeMachineFrontSafetyDoorImage != null && prodBean.wholeMachineFrontSafetyDoorImage != "") {
            // The fragment's context is null once it is detached, and the !! then throws, so
            // binding needs an attached fragment.
            Glide.with(ownStoreFragment.context!!).load("${prodBean.wholeMachineFrontSafetyDoorImage}?x-image-process=image/resize,m_fill,h_80,w_120").apply(RequestOptions().error(R.mipmap.ic_photo_error).placeholder(R.mipmap.ic_photo_error)).into(binding.ivItemFav)
        } else {
            //for image first imag
            if (prodBean.image != null && prodBean.image != "") {
                val images = prodBean.image.split(",")
                Glide.with(ownStoreFragment.context!!).load("${images[0]}?x-image-process=image/resize,m_fill,h_80,w_120").apply(RequestOptions().error(R.mipmap.ic_photo_error).placeholder(R.mipmap.ic_photo_error)).into(binding.ivItemFav)
            } else {
                Glide.with(ownStoreFragment.context!!).load("").apply(RequestOptions().error(R.mipmap.ic_photo_error).placeholder(R.mipmap.ic_photo_error)).into(binding.ivItemFav)
            }
        }
    }

    /**
     * Fills a sold row with the same title, price, customer price, date and thumbnail steps as a
     * selling row, but sets no size, listeners, store line or pin state.
     */
    private fun onBindSoldViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val prodBean = ownStoreViewModel.prodList[position]
        val binding = DataBindingUtil.findBinding<ItemStoreSoldFragBinding>(holder.itemView)!!
        val name = if (!prodBean.brand.isNullOrEmpty()) "【${prodBean.brand}】" else ""

        val itemName = name + prodBean.title + (prodBean.discription ?: "")
        val style = SpannableString(itemName)
        style.setSpan(ForegroundColorSpan(ownStoreFragment.resources.getColor(R.color.colorAccent)), 0, name.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvItemName.text = style
        // For the negotiable text the label follows distributionStatus, while for a real price it
        // follows whether distributionProdInstance is set, so the two cases use different tests.
        if (prodBean.price.toInt() == -1) {
            if (prodBean.distributionStatus == "Yes")
            {
                binding.tvItemPrice.text = "进货价：价格面议"
            } else {
                binding.tvItemPrice.text = "同行价：价格面议"
            }
        } else {
            if (prodBean.distributionProdInstance != null)
            {
                binding.tvItemPrice.text = "进货价:" + DecimalFormat("#").format(prodBean.price) + "元"
            } else {
                binding.tvItemPrice.text = "同行价:" + DecimalFormat("#").format(prodBean.price) + "元"
            }
        }

        if (prodBean.customerPrice != null) {
            binding.tvItemPriceCustomer.visibility = View.VISIBLE
            if (prodBean.customerPrice?.toDouble() == -1.0) {
                binding.tvItemPriceCustomer.text = "客户价：价格面议"
            } else {
                binding.tvItemPriceCustomer.text = "客户价：" + DecimalFormat("#").format(prodBean.customerPrice?.toDouble()) + "元"
            }
        } else {
            binding.tvItemPriceCustomer.visibility = View.GONE
        }
        binding.tvItemDate.text = DateUtil.format(Date(prodBean.putOnSaleTime.toLong()), "yyyy.MM.dd")
        if (prodBean.wholeMachineFrontSafetyDoorImage != null && prodBean.wholeMachineFrontSafetyDoorImage != "") {
            Glide.with(ownStoreFragment.context!!).load("${prodBean.wholeMachineFrontSafetyDoorImage}?x-image-process=image/resize,m_fill,h_80,w_120").apply(RequestOptions().error(R.mipmap.ic_photo_error).placeholder(R.mipmap.ic_photo_error)).into(binding.ivItemFav)
        } else {
            //for image first imag
            if (prodBean.image != null && prodBean.image != "") {
                val images = prodBean.image.split(",")
                Glide.with(ownStoreFragment.context!!).load("${images[0]}?x-image-process=image/resize,m_fill,h_80,w_120").apply(RequestOptions().error(R.mipmap.ic_photo_error).placeholder(R.mipmap.ic_photo_error)).into(binding.ivItemFav)
            } else {
                Glide.with(ownStoreFragment.context!!).load("").apply(RequestOptions().error(R.mipmap.ic_photo_error).placeholder(R.mipmap.ic_photo_error)).into(binding.ivItemFav)
            }
        }
    }

    /**
     * Fills a removed row. Both price labels depend only on whether distributionProdInstance is
     * set, and the row adds put-on-sale and delete actions.
     */
    private fun onBindRemovedViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val prodBean = ownStoreViewModel.prodList[position]
        val binding = DataBindingUtil.findBinding<ItemStoreRemovedFragBinding>(holder.itemView)!!
        val name = if (!prodBean.brand.isNullOrEmpty()) "【${prodBean.brand}】" else ""
        val itemName = name + prodBean.title + (prodBean.discription ?: "")
        val style = SpannableString(itemName)
        style.setSpan(ForegroundColorSpan(ownStoreFragment.resources.getColor(R.color.colorAccent)), 0, name.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvItemName.text = style
        if (prodBean.price.toInt() == -1) {
            if (prodBean.distributionProdInstance != null)
            {
                binding.tvItemPrice.text = "进货价：价格面议"
            } else {
                binding.tvItemPrice.text = "同行价：价格面议"
            }
        } else {
            if (prodBean.distributionProdInstance != null) {
                binding.tvItemPrice.text = "进货价:" + DecimalFormat("#").format(prodBean.price) + "元"
            } else {
                binding.tvItemPrice.text = "同行价:" + DecimalFormat("#").format(prodBean.price) + "元"
            }
        }

        if (prodBean.customerPrice != null) {
            binding.tvItemPriceCustomer.visibility = View.VISIBLE
            if (prodBean.customerPrice?.toDouble() == -1.0) {
                binding.tvItemPriceCustomer.text = "客户价：价格面议"
            } else {
                binding.tvItemPriceCustomer.text = "客户价：" + DecimalFormat("#").format(prodBean.customerPrice?.toDouble()) + "元"
            }
        } else {
            binding.tvItemPriceCustomer.visibility = View.GONE
        }
        binding.tvItemDate.text = DateUtil.format(Date(prodBean.putOnSaleTime.toLong()), "yyyy.MM.dd")
        // These call the view model directly with the product rather than posting an event. They
        // are set again on every bind, so a recycled row always acts on its current product.
        binding.tvPutonsale.setOnClickListener {
            ownStoreViewModel.putOnSale(prodBean)
        }
        binding.tvDelete.setOnClickListener {
            ownStoreViewModel.delete(prodBean)
        }
        if (prodBean.wholeMachineFrontSafetyDoorImage != null && prodBean.wholeMachineFrontSafetyDoorImage != "") {
            Glide.with(ownStoreFragment.context!!).load("${prodBean.wholeMachineFrontSafetyDoorImage}?x-image-process=image/resize,m_fill,h_80,w_120").apply(RequestOptions().error(R.mipmap.ic_photo_error).placeholder(R.mipmap.ic_photo_error)).into(binding.ivItemFav)
        } else {

            //for image first imag
            if (prodBean.image != null && prodBean.image != "") {
                val images = prodBean.image.split(",")
                Glide.with(ownStoreFragment.context!!).load("${images[0]}?x-image-process=image/resize,m_fill,h_80,w_120").apply(RequestOptions().error(R.mipmap.ic_photo_error).placeholder(R.mipmap.ic_photo_error)).into(binding.ivItemFav)
            } else {
                Glide.with(ownStoreFragment.context!!).load("").apply(RequestOptions().error(R.mipmap.ic_photo_error).placeholder(R.mipmap.ic_photo_error)).into(binding.ivItemFav)
            }
        }

    }

    /**
     * Fills an under-review row with the title, price and thumbnail steps of a removed row plus a
     * review status; no date or listeners are set.
     */
    private fun onBindUnderReviewViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val prodBean = ownStoreViewModel.prodList[position]
        val binding = DataBindingUtil.findBinding<ItemStoreUnderReviewFragBinding>(holder.itemView)!!

        val name = if (!prodBean.brand.isNullOrEmpty()) "【${prodBean.brand}】" else ""

        val itemName = name + prodBean.title + (prodBean.discription ?: "")
        val style = SpannableString(itemName)
        style.setSpan(ForegroundColorSpan(ownStoreFragment.resources.getColor(R.color.colorAccent)), 0, name.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvItemName.text = style

        // Like the removed row, both the negotiable and priced labels choose 进货价 only when
        // distributionProdInstance is set.
        if (prodBean.price.toInt() == -1) {
            if (prodBean.distributionProdInstance != null)
            {
                binding.tvItemPrice.text = "进货价：价格面议"
            } else {
                binding.tvItemPrice.text = "同行价：价格面议"
            }
        } else {
            if (prodBean.distributionProdInstance != null) {
                binding.tvItemPrice.text = "进货价:" + DecimalFormat("#").format(prodBean.price) + "元"
            } else {
                binding.tvItemPrice.text = "同行价:" + DecimalFormat("#").format(prodBean.price) + "元"
            }
        }


        if (prodBean.customerPrice != null) {
            binding.tvItemPriceCustomer.visibility = View.VISIBLE
            if (prodBean.customerPrice?.toDouble() == -1.0) {
                binding.tvItemPriceCustomer.text = "客户价：价格面议"
            } else {
                binding.tvItemPriceCustomer.text = "客户价：" + DecimalFormat("#").format(prodBean.customerPrice?.toDouble()) + "元"
            }
        } else {
            binding.tvItemPriceCustomer.visibility = View.GONE
        }

        // Only "PendingApprove" and "RefuseApprove" map to the in-review and rejected texts; any
        // other approve value, null included, shows the unknown-status text.
        if (prodBean.approve == "PendingApprove") {
            binding.tvItemStatus.setText("审核中")
        } else if (prodBean.approve == "RefuseApprove") {
            binding.tvItemStatus.setText("审核失败")
        } else {
            binding.tvItemStatus.setText("未知状态")
        }
        // Same thumbnail order as the other rows: safety-door image, then the first entry of
        // image, then an empty URL that falls through to the error image.
        if (prodBean.wholeMachineFrontSafetyDoorImage != null && prodBean.wholeMachineFrontSafetyDoorImage != "") {
            Glide.with(ownStoreFragment.context!!).load("${prodBean.wholeMachineFrontSafetyDoorImage}?x-image-process=image/resize,m_fill,h_80,w_120").apply(RequestOptions().error(R.mipmap.ic_photo_error).placeholder(R.mipmap.ic_photo_error)).into(binding.ivItemFav)
        } else {
            //for image first imag
            if (prodBean.image != null && prodBean.image != "") {
                val images = prodBean.image.split(",")
                Glide.with(ownStoreFragment.context!!).load("${images[0]}?x-image-process=image/resize,m_fill,h_80,w_120").apply(RequestOptions().error(R.mipmap.ic_photo_error).placeholder(R.mipmap.ic_photo_error)).into(binding.ivItemFav)
            } else {
                Glide.with(ownStoreFragment.context!!).load("").apply(RequestOptions().error(R.mipmap.ic_photo_error).placeholder(R.mipmap.ic_photo_error)).into(binding.ivItemFav)
            }
        }

    }
}

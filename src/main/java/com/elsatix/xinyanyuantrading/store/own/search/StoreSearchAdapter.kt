/*
 * Renders a store's search results in a RecyclerView: each product in
 * StoreSearchViewModel.prodList becomes one row, and one extra position after the last product
 * shows a load-more footer. getItemViewType picks the row kind by position, onCreateViewHolder
 * inflates a data-bound layout for that kind, and onBindViewHolder recovers the binding from the
 * item view and fills it from the product at the same index. Row clicks never act directly; they
 * write the product, or the row view tagged with it, into the view model's event fields or call
 * its action methods, so the fragment and view model carry out the result. The fragment supplies
 * resources, colours and the Context used for dp conversion and Glide loads, so every bind needs
 * its context to be non-null or the !! calls throw.
 */
package com.elsatix.xinyanyuantrading.store.own.search

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.elsatix.basedatamodule.bean.ProdBean
import com.elsatix.xinyanyuantrading.R
import com.elsatix.xinyanyuantrading.databinding.ItemStoreRemovedFragBinding
import com.elsatix.xinyanyuantrading.databinding.ItemStoreSearchMoreFragBinding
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
 * Keeps no list of its own: the count and every bind read prodList from the view model at call
 * time, so any change to that list has to be followed by the matching RecyclerView notify call for
 * rows and positions to stay in step.
 */
class StoreSearchAdapter(
    private val storeSearchViewModel: StoreSearchViewModel,
    private val storeSearchFragment: StoreSearchFragment
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Row kinds used by the adapter. onCreateViewHolder gives 0 to 3 their own layouts and sends
     * every other value, 4 and 5 included, to the load-more footer.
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
     * The else branch makes the footer the default, so a view type without its own case still gets
     * a holder rather than an exception.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_SELLING -> {
                onCreateSellingView(parent)
            }
            VIEW_TYPE_UNDER_REVIEW -> {
                onCreateUnderReviewView(parent)
            }
            VIEW_TYPE_SOLD -> {
                onCreateSoldView(parent)
            }
            VIEW_TYPE_REMOVED -> {
                onCreateRemovedView(parent)
            }
            else -> {
                onCreateItemMore(parent)
            }
        }
    }

    /**
     * One slot more than the product count, reserved for the footer; an empty prodList still
     * yields 1, so the footer alone is shown.
     */
    override fun getItemCount(): Int {
        return storeSearchViewModel.prodList.size + 1
    }

    /**
     * Dispatches on the same view type used at creation, so each binder looks for the binding
     * class its own layout produced. The footer type has no case: it was given the view model once
     * in onCreateItemMore and needs no per-position data.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val state = getItemViewType(position)
        when (state) {
            VIEW_TYPE_SELLING -> {
                onBindSellingViewHolder(holder, position)
            }
            VIEW_TYPE_UNDER_REVIEW -> {
                onBindUnderReviewViewHolder(holder, position)
            }
            VIEW_TYPE_SOLD -> {
                onBindSoldViewHolder(holder, position)
            }
            VIEW_TYPE_REMOVED -> {
                onBindRemovedViewHolder(holder, position)
            }
        }
    }

    /**
     * The position equal to prodList.size is the slot just past the last product. Example: with 3
     * products, positions 0 to 2 return VIEW_TYPE_SELLING and position 3 returns VIEW_TYPE_OTHER.
     */
    override fun getItemViewType(position: Int): Int {
        //最后一条 是加载更多
        return if (position == storeSearchViewModel.prodList.size) {
            VIEW_TYPE_OTHER
        } else {
            VIEW_TYPE_SELLING
        }
    }

    private fun onCreateSellingView(parent: ViewGroup): SellingViewHolder {
        // Inflating through DataBindingUtil attaches the binding to the root view, which is what
        // lets the bind methods get it back later with findBinding instead of storing it in the
        // holder.
        val mDataBinding: ViewDataBinding =
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_store_selling, parent, false)
        val view = mDataBinding.root
        return SellingViewHolder(view)
    }

    private fun onCreateSoldView(parent: ViewGroup): SoldViewHolder {
        val mDataBinding: ViewDataBinding =
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_store_sold, parent, false)
        val view = mDataBinding.root
        return SoldViewHolder(view)
    }

    private fun onCreateRemovedView(parent: ViewGroup): SoldViewHolder {
        val mDataBinding: ViewDataBinding =
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_store_removed, parent, false)
        val view = mDataBinding.root
        return SoldViewHolder(view)
    }

    private fun onCreateUnderReviewView(parent: ViewGroup): UnderReviewViewHolder {
        val mDataBinding: ViewDataBinding =
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_store_under_review, parent, false)
        val view = mDataBinding.root
        return UnderReviewViewHolder(view)
    }

    private fun onCreateItemMore(parent: ViewGroup): HomeAdapter.ItemViewHolder {
        val mDataBinding: ViewDataBinding =
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_store_search_more, parent, false)
        // The cast matches the binding class generated for item_store_search_more. Handing that
        // binding the view model lets the layout's own expressions drive the footer, which is why
        // no bind step exists for it.
        val mBinding = mDataBinding as ItemStoreSearchMoreFragBinding
        mBinding.viewModel = storeSearchViewModel
        // A ProgressDrawable coloured with the given ARGB value becomes the footer's loading
        // image.
        val progressDrawable = ProgressDrawable()
        progressDrawable.setColor(0xFF666666.toInt())
        mBinding.ivMoreLoad.setImageDrawable(progressDrawable)
        val view = mDataBinding.root
        // The footer holder type comes from HomeAdapter; this adapter only relies on its itemView.
        return HomeAdapter.ItemViewHolder(view)
    }

    /**
     * Fills a selling row and rewires its listeners, layout params and texts on every bind,
     * because a recycled holder still carries whatever was set for the product it showed before.
     */
    private fun onBindSellingViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val bean = storeSearchViewModel.prodList[position]
        // The !! relies on the holder having been inflated from item_store_selling by
        // onCreateSellingView; a holder from another layout yields no such binding and throws
        // here.
        val mBinding = DataBindingUtil.findBinding<ItemStoreSellingFragBinding>(holder.itemView)!!
        // Before opening the detail, a product without its own store borrows its source store, so
        // the detail receives a store either way; this changes the bean held in prodList itself.
        mBinding.root.setOnClickListener {
            if (bean.storeInstance == null && bean.distributionFromStoreInstance != null) {
                bean.storeInstance = bean.distributionFromStoreInstance
            }
            storeSearchViewModel.prodDetailEvent.value = bean
        }
        // A product whose productCount is 0 collapses to a zero-height, zero-margin, gone row
        // while keeping its slot, so positions still match prodList. The else branch has to
        // restore 132dp height and a 12dp bottom margin, or a recycled holder would stay collapsed
        // for a product that should show.
        if (bean.productCount == 0) {
            val lp = mBinding.root.layoutParams as RecyclerView.LayoutParams
            lp.height = 0
            lp.setMargins(0, 0, 0, 0)
            mBinding.root.visibility = View.GONE
            mBinding.root.layoutParams = lp
        } else {
            val lp = mBinding.root.layoutParams as RecyclerView.LayoutParams
            lp.height = Utilities.dp2px(storeSearchFragment.context, 132)
            lp.setMargins(0, 0, 0, Utilities.dp2px(storeSearchFragment.context, 12))
            mBinding.root.visibility = View.VISIBLE
            mBinding.root.layoutParams = lp
        }
        // The bracketed brand prefix is coloured with colorAccent over exactly its own length.
        // Example: brand ABC and title X1 give 【ABC】X1 with the span over indices 0 to 5; a null
        // or empty brand gives an empty prefix and a zero-length span, so the title stays
        // uncoloured. A null description adds nothing.
        val nullStr =
            if (bean.brand == null || bean.brand.isEmpty()) "" else "【${bean.brand}】"
        val title = "${nullStr}${bean.title}${if (bean.discription == null) "" else bean.discription}"
        val name = SpannableString(title)
        name.setSpan(
            ForegroundColorSpan(storeSearchFragment.resources.getColor(R.color.colorAccent)),
            0,
            nullStr.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        mBinding.tvItemName.text = name
        // The row root is tagged with the product under R.id.tag_prodBean before being posted, so
        // whoever observes changePriceEvent reads the product back from the view it receives; the
        // removal events below pass their view the same way.
        mBinding.rlStoreChange.setOnClickListener {
            mBinding.root.setTag(R.id.tag_prodBean, bean)
            storeSearchViewModel.changePriceEvent.value = mBinding.root
        }
        mBinding.rlStoreTotop.setOnClickListener {
            //让bean需要传递的标识接收改变
            mBinding.root.setTag(R.id.tag_prodBean, bean)
            storeSearchViewModel.toTopEvent.value = mBinding.root
        }
        // Cleared first so a recycled row never keeps the removal or operate listener of its
        // previous product; the branches below add listeners back only for the statuses they
        // recognise.
        mBinding.rlStoreRemoved.setOnClickListener(null)
        mBinding.llStoreOwnOperate.setOnClickListener(null)
        if (bean.distributionStatus != null) {
            // "No" marks the store's own product, and "Yes" marks one distributed from another
            // store. Any other value leaves the operate button and the removal action without a
            // listener.
            if (bean.distributionStatus == "No") {
                // An own product with no store is given the view model's current store, so later
                // events carrying this bean have one.
                if (bean.storeInstance == null && storeSearchViewModel.storeInstanceBean != null) {
                    bean.storeInstance = storeSearchViewModel.storeInstanceBean
                }
                mBinding.ivShare.visibility = View.GONE

                // Own products post their removal to toRemovedProdListEvent, while distributed
                // products post to toRemovedProdEvent, so each kind reaches its own observer.
                mBinding.rlStoreRemoved.setOnClickListener { mView ->
                    mView.setTag(R.id.tag_prodBean, bean)
                    storeSearchViewModel.toRemovedProdListEvent.value = mView
                }
                // Only "No" and "Yes" update tvStoreOperate and llStoreOwnOperate here. A null or
                // other sharedStatus leaves the text unchanged and the button without a listener.
                if (bean.sharedStatus != null) {

                    if (bean.sharedStatus == "No") {
                        mBinding.tvStoreOperate.text = "共享货源"
                        val drawable =
                            storeSearchFragment.resources.getDrawable(R.mipmap.ic_store_share)
                        // Bounds must be set before setCompoundDrawables, which draws the drawable
                        // at those bounds; the width comes from intrinsicWidth and the height from
                        // minimumHeight.
                        drawable.setBounds(
                            0,
                            0,
                            drawable.intrinsicWidth,
                            drawable.minimumHeight
                        )
                        mBinding.tvStoreOperate.setCompoundDrawables(drawable, null, null, null)
                        // A product not yet shared gets a button that calls share on the view
                        // model for this product.
                        mBinding.llStoreOwnOperate.setOnClickListener {
                            storeSearchViewModel.share(bean)
                        }
                    } else if (bean.sharedStatus == "Yes") {
                        mBinding.tvStoreOperate.text = "共享详情"
                        val drawable =
                            storeSearchFragment.resources.getDrawable(R.mipmap.ic_store_item_detail)
                        drawable.setBounds(
                            0,
                            0,
                            drawable.intrinsicWidth,
                            drawable.minimumHeight
                        )
                        mBinding.tvStoreOperate.setCompoundDrawables(drawable, null, null, null)
                        // An already shared product gets a button that posts the product to
                        // shareDetailEvent instead.
                        mBinding.llStoreOwnOperate.setOnClickListener {
                            storeSearchViewModel.shareDetailEvent.value = bean
                        }
                    }
                }
            } else if (bean.distributionStatus == "Yes") {
                // Distributed products show the share marker, which own products hide, so both
                // visibilities are set on each bind.
                mBinding.ivShare.visibility = View.VISIBLE
                mBinding.tvStoreOperate.text = "查看店铺"
                val drawable =
                    storeSearchFragment.resources.getDrawable(R.mipmap.ic_store_item_check)
                drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.minimumHeight)
                mBinding.tvStoreOperate.setCompoundDrawables(drawable, null, null, null)
                mBinding.llStoreOwnOperate.setOnClickListener {
                    // Opens the source store; falls back to the product's own store without one
                    if (bean.distributionFromStoreInstance != null) {
                        storeSearchViewModel.storeDetailEvent.value = bean.distributionFromStoreInstance!!
                    } else if (bean.storeInstance != null) {
                        storeSearchViewModel.storeDetailEvent.value = bean.storeInstance!!
                    }
                }
                mBinding.rlStoreRemoved.setOnClickListener { mView ->
                    mView.setTag(R.id.tag_prodBean, bean)
                    storeSearchViewModel.toRemovedProdEvent.value = mView
                }
            }
        }
        // Store line: a product with a source store names that store, an own product shows how
        // many stores share it from sharedStoreCount, and any other case clears the text so a
        // recycled row shows nothing stale.
        if (bean.distributionFromStoreInstance != null) {
            mBinding.tvItemStorename.text =
                "来自${bean.distributionFromStoreInstance?.name}的店铺"
        } else if (bean.distributionStatus == "No") {
            mBinding.tvItemStorename.text = "共有${bean.sharedStoreCount}个店铺共享您的产品"
        } else {
            mBinding.tvItemStorename.text = ""
        }
        // A null prodStick means the product is not stuck: the row offers stick in dark grey.
        // Otherwise it offers deleteStick in colorAccent. Both branches set text, colour, icon and
        // listener, so a recycled row never mixes the two states.
        if (bean.prodStick == null) {
            mBinding.tvStoreTotop.text = "置顶商品"
            mBinding.tvStoreTotop.setTextColor(Color.DKGRAY)
            val drawable =
                storeSearchFragment.resources.getDrawable(R.mipmap.ic_store_item_totop)
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.minimumHeight)
            mBinding.tvStoreTotop.setCompoundDrawables(drawable, null, null, null)
            mBinding.rlStoreTotop.setOnClickListener {
                storeSearchViewModel.stick(bean)
            }
        } else {
            mBinding.tvStoreTotop.text = "取消置顶"
            mBinding.tvStoreTotop.setTextColor(
                storeSearchFragment.resources.getColor(
                    R.color.colorAccent
                )
            )
            val drawable =
                storeSearchFragment.resources.getDrawable(R.mipmap.ic_canceltop)
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.minimumHeight)
            mBinding.tvStoreTotop.setCompoundDrawables(drawable, null, null, null)
            mBinding.rlStoreTotop.setOnClickListener {
                storeSearchViewModel.deleteStick(bean)
            }
        }
        // A price of -1 selects the negotiable-price text instead of an amount, and the label
        // prefix differs for distributed products. DecimalFormat("#") prints no decimals and no
        // grouping, rounding half-even, so 1299.5 shows as 1300 and 1298.5 as 1298. A null price
        // throws at the !!.
        if (bean.price!!.toInt() == -1) {
            if (bean.distributionStatus == "Yes") {
                mBinding.tvItemPrice.text = "进货价：价格面议"
            } else {
                mBinding.tvItemPrice.text = "同行价：价格面议"
            }
        } else {
            if (bean.distributionStatus == "Yes") {
                mBinding.tvItemPrice.text = "进货价:" + DecimalFormat("#").format(bean.price) + "元"
            } else {
                mBinding.tvItemPrice.text = "同行价:" + DecimalFormat("#").format(bean.price) + "元"
            }
        }
        val customerPrice = bean.customerPrice
        if (customerPrice != null) {
            mBinding.tvItemPriceCustomer.visibility = View.VISIBLE
            if (customerPrice.toDouble() == -1.0) {
                mBinding.tvItemPriceCustomer.text = "客户价：价格面议"
            } else {
                mBinding.tvItemPriceCustomer.text =
                    "客户价：" + DecimalFormat("#").format(customerPrice.toDouble()) + "元"
            }
        } else {
            mBinding.tvItemPriceCustomer.visibility = View.GONE
        }
        // putOnSaleTime is passed to Date(Long), which treats it as milliseconds since the epoch,
        // and printed as year.month.day.
        mBinding.tvItemDate.text = DateUtil.format(Date(bean.putOnSaleTime.toLong()),"yyyy.MM.dd")
        // Thumbnail source order: the front safety door image when non-empty, otherwise the first
        // entry of the comma-separated image list, otherwise an empty model so Glide shows the
        // error drawable. Each branch loads into ivItemFav, which also replaces any request a
        // recycled row still had pending, and each appends the same resize query to the URL.
        if (bean.wholeMachineFrontSafetyDoorImage != null && bean.wholeMachineFrontSafetyDoorImage != "") {
            Glide.with(storeSearchFragment.context!!)
                .load(bean.wholeMachineFrontSafetyDoorImage + "?x-image-process=image/resize,m_fill,h_80,w_120")
                .apply(
                    RequestOptions().error(R.mipmap.ic_photo_error)
                        .placeholder(R.mipmap.ic_photo_error)
                )
                .into(mBinding.ivItemFav)
        } else if (bean.image != null && bean.image != "") {
            // Only the first entry is used: image a.jpg,b.jpg splits into a.jpg and b.jpg, and
            // only a.jpg is loaded.
            val picList = bean.image!!.split(',')
            Glide.with(storeSearchFragment.context!!)
                .load(picList[0] + "?x-image-process=image/resize,m_fill,h_80,w_120")
                .apply(
                    RequestOptions().error(R.mipmap.ic_photo_error)
                        .placeholder(R.mipmap.ic_photo_error)
                )
                .into(mBinding.ivItemFav)
        } else {
            // The empty model makes the load fail at once, so the error drawable replaces whatever
            // image a recycled row last showed.
            Glide.with(storeSearchFragment.context!!)
                .load("")
                .apply(
                    RequestOptions().error(R.mipmap.ic_photo_error)
                        .placeholder(R.mipmap.ic_photo_error)
                )
                .into(mBinding.ivItemFav)
        }
    }

    /**
     * Sold rows show title, prices, date and thumbnail only and set no click listeners, so nothing
     * in them reaches the view model.
     */
    private fun onBindSoldViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val bean = storeSearchViewModel.prodList[position]
        val mBinding = DataBindingUtil.findBinding<ItemStoreSoldFragBinding>(holder.itemView)!!
        // The brand is always wrapped in brackets here and coloured over the bracketed length,
        // with no empty-brand case as in the selling row.
        val nullStr = "【${bean.brand}】"
        val title =
            "${nullStr}${bean.title}${if (bean.discription == null) "" else bean.discription}"
        val name = SpannableString(title)
        name.setSpan(
            ForegroundColorSpan(storeSearchFragment.resources.getColor(R.color.colorAccent)),
            0,
            nullStr.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        mBinding.tvItemName.text = name
        if (bean.price!!.toInt() == -1) {
            if (bean.distributionStatus == "Yes") {
                mBinding.tvItemPrice.text = "进货价：价格面议"
            } else {
                mBinding.tvItemPrice.text = "同行价：价格面议"
            }
        } else {
            if (bean.distributionStatus == "Yes") {
                mBinding.tvItemPrice.text = "进货价:" + DecimalFormat("#").format(bean.price) + "元"
            } else {
                mBinding.tvItemPrice.text = "同行价:" + DecimalFormat("#").format(bean.price) + "元"
            }
        }
        val customerPrice = bean.customerPrice
        if (customerPrice != null) {
            mBinding.tvItemPriceCustomer.visibility = View.VISIBLE
            if (customerPrice.toDouble() == -1.0) {
                mBinding.tvItemPriceCustomer.text = "客户价：价格面议"
            } else {
                mBinding.tvItemPriceCustomer.text =
                    "客户价：" + DecimalFormat("#").format(customerPrice.toDouble()) + "元"
            }
        } else {
            mBinding.tvItemPriceCustomer.visibility = View.GONE
        }
        mBinding.tvItemDate.text = DateUtil.format(Date(bean.putOnSaleTime.toLong()),"yyyy.MM.dd")
        if (bean.wholeMachineFrontSafetyDoorImage != null && bean.wholeMachineFrontSafetyDoorImage != "") {
            Glide.with(storeSearchFragment.context!!)
                .load(bean.wholeMachineFrontSafetyDoorImage + "?x-image-process=image/resize,m_fill,h_80,w_120")
                .apply(
                    RequestOptions().error(R.mipmap.ic_photo_error)
                        .placeholder(R.mipmap.ic_photo_error)
                )
                .into(mBinding.ivItemFav)
        } else if (bean.image != null && bean.image != "") {
            val picList = bean.image!!.split(',')
            Glide.with(storeSearchFragment.context!!)
                .load(picList[0] + "?x-image-process=image/resize,m_fill,h_80,w_120")
                .apply(
                    RequestOptions().error(R.mipmap.ic_photo_error)
                        .placeholder(R.mipmap.ic_photo_error)
                )
                .into(mBinding.ivItemFav)
        } else {
            Glide.with(storeSearchFragment.context!!)
                .load("")
                .apply(
                    RequestOptions().error(R.mipmap.ic_photo_error)
                        .placeholder(R.mipmap.ic_photo_error)
                )
                .into(mBinding.ivItemFav)
        }
    }

    /**
     * Removed rows show the same title, price, date and thumbnail as sold rows and add two actions
     * handled by the view model.
     */
    private fun onBindRemovedViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val bean = storeSearchViewModel.prodList[position]
        val mBinding = DataBindingUtil.findBinding<ItemStoreRemovedFragBinding>(holder.itemView)!!
        val nullStr = "【${bean.brand}】"
        val title =
            "${nullStr}${bean.title}${if (bean.discription == null) "" else bean.discription}"
        val name = SpannableString(title)
        name.setSpan(
            ForegroundColorSpan(storeSearchFragment.resources.getColor(R.color.colorAccent)),
            0,
            nullStr.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        mBinding.tvItemName.text = name
        if (bean.price!!.toInt() == -1) {
            if (bean.distributionStatus == "Yes") {
                mBinding.tvItemPrice.text = "进货价：价格面议"
            } else {
                mBinding.tvItemPrice.text = "同行价：价格面议"
            }
        } else {
            if (bean.distributionStatus == "Yes") {
                mBinding.tvItemPrice.text = "进货价:" + DecimalFormat("#").format(bean.price) + "元"
            } else {
                mBinding.tvItemPrice.text = "同行价:" + DecimalFormat("#").format(bean.price) + "元"
            }
        }
        val customerPrice = bean.customerPrice
        if (customerPrice != null) {
            mBinding.tvItemPriceCustomer.visibility = View.VISIBLE
            if (customerPrice.toDouble() == -1.0) {
                mBinding.tvItemPriceCustomer.text = "客户价：价格面议"
            } else {
                mBinding.tvItemPriceCustomer.text =
                    "客户价：" + DecimalFormat("#").format(customerPrice.toDouble()) + "元"
            }
        } else {
            mBinding.tvItemPriceCustomer.visibility = View.GONE
        }

        mBinding.tvItemDate.text = DateUtil.format(Date(bean.putOnSaleTime.toLong()),"yyyy.MM.dd")
        // Both listeners are set on every bind so each captures the product at this position, not
        // the one a recycled holder showed before; putOnSale and delete receive the bean itself.
        mBinding.tvPutonsale.setOnClickListener {
            storeSearchViewModel.putOnSale(bean)
        }
        mBinding.tvDelete.setOnClickListener {
            storeSearchViewModel.delete(bean)
        }
        if (bean.wholeMachineFrontSafetyDoorImage != null && bean.wholeMachineFrontSafetyDoorImage != "") {
            Glide.with(storeSearchFragment.context!!)
                .load(bean.wholeMachineFrontSafetyDoorImage + "?x-image-process=image/resize,m_fill,h_80,w_120")
                .apply(
                    RequestOptions().error(R.mipmap.ic_photo_error)
                        .placeholder(R.mipmap.ic_photo_error)
                )
                .into(mBinding.ivItemFav)
        } else if (bean.image != null && bean.image != "") {
            val picList = bean.image!!.split(',')
            Glide.with(storeSearchFragment.context!!)
                .load(picList[0] + "?x-image-process=image/resize,m_fill,h_80,w_120")
                .apply(
                    RequestOptions().error(R.mipmap.ic_photo_error)
                        .placeholder(R.mipmap.ic_photo_error)
                )
                .into(mBinding.ivItemFav)
        } else {
            Glide.with(storeSearchFragment.context!!)
                .load("")
                .apply(
                    RequestOptions().error(R.mipmap.ic_photo_error)
                        .placeholder(R.mipmap.ic_photo_error)
                )
                .into(mBinding.ivItemFav)
        }
    }

    /**
     * Under-review rows show title, prices, a review status and the thumbnail; they set no date
     * and no listeners.
     */
    private fun onBindUnderReviewViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val bean = storeSearchViewModel.prodList[position]
        val mBinding = DataBindingUtil.findBinding<ItemStoreUnderReviewFragBinding>(holder.itemView)!!
        val nullStr = "【${bean!!.brand}】"
        val title = "${nullStr}${bean!!.title}${if (bean!!.discription == null) "" else bean.discription}"
        val name = SpannableString(title)
        name.setSpan(
            ForegroundColorSpan(storeSearchFragment.resources.getColor(R.color.colorAccent)),
            0,
            nullStr.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        mBinding.tvItemName.text = name

        if (bean.price!!.toInt() == -1) {
            if (bean.distributionStatus == "Yes") {
                mBinding.tvItemPrice.text = "进货价：价格面议"
            } else {
                mBinding.tvItemPrice.text = "同行价：价格面议"
            }
        } else {
            if (bean.distributionStatus == "Yes") {
                mBinding.tvItemPrice.text = "进货价:" + DecimalFormat("#").format(bean.price) + "元"
            } else {
                mBinding.tvItemPrice.text = "同行价:" + DecimalFormat("#").format(bean.price) + "元"
            }
        }
        val customerPrice = bean.customerPrice
        if (customerPrice != null) {
            mBinding.tvItemPriceCustomer.visibility = View.VISIBLE
            if (customerPrice.toDouble() == -1.0) {
                mBinding.tvItemPriceCustomer.text = "客户价：价格面议"
            } else {
                mBinding.tvItemPriceCustomer.text =
                    "客户价：" + DecimalFormat("#").format(customerPrice.toDouble()) + "元"
            }
        } else {
            mBinding.tvItemPriceCustomer.visibility = View.GONE
        }
        // PendingApprove and RefuseApprove each get their own status label; any other value, null
        // included, gets a fallback label so a recycled row never keeps a stale status.
        if (bean.approve == "PendingApprove") {
            mBinding.tvItemStatus.text = "审核中"
        } else if (bean.approve == "RefuseApprove") {
            mBinding.tvItemStatus.text = "审核失败"
        } else {
            mBinding.tvItemStatus.text = "未知状态"
        }

        if (bean.wholeMachineFrontSafetyDoorImage != null && bean.wholeMachineFrontSafetyDoorImage != "") {
            Glide.with(storeSearchFragment.context!!)
                .load(bean.wholeMachineFrontSafetyDoorImage + "?x-image-process=image/resize,m_fill,h_80,w_120")
                .apply(
                    RequestOptions().error(R.mipmap.ic_photo_error)
                        .placeholder(R.mipmap.ic_photo_error)
                )
                .into(mBinding.ivItemFav)
        } else if (bean.image != null && bean.image != "") {
            val picList = bean.image!!.split(',')
            Glide.with(storeSearchFragment.context!!)
                .load(picList[0] + "?x-image-process=image/resize,m_fill,h_80,w_120")
                .apply(
                    RequestOptions().error(R.mipmap.ic_photo_error)
                        .placeholder(R.mipmap.ic_photo_error)
                )
                .into(mBinding.ivItemFav)
        } else {
            Glide.with(storeSearchFragment.context!!)
                .load("")
                .apply(
                    RequestOptions().error(R.mipmap.ic_photo_error)
                        .placeholder(R.mipmap.ic_photo_error)
                )
                .into(mBinding.ivItemFav)
        }
    }

    /**
     * Holders carry no fields; the binders recover the binding from itemView, so a holder class
     * matters only as the type returned by the create methods.
     */
    class SellingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    class SoldViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    class EmptyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    class RemovedViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    class UnderReviewViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    class StoreViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    class PicViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

}

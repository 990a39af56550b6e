/*
 * Feeds a RecyclerView from storeViewModel.getMachineList() and renders each element by its
 * runtime type. ProdBean elements become product cards, Comment elements become reviews with
 * avatar, stars and time, and one extra position past the list end is a load-more footer.
 * getItemViewType picks the type, onCreateViewHolder inflates the matching data-binding layout,
 * and onBindViewHolder fills product and comment rows from the list. The footer is bound to the
 * view model once, when it is created. Product clicks go back through
 * storeViewModel.prodDetailEvent.
 */
package com.elsatix.xinyanyuantrading.store

import android.graphics.Bitmap
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.core.graphics.drawable.RoundedBitmapDrawable
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.BitmapImageViewTarget
import com.elsatix.basedatamodule.bean.Comment
import com.elsatix.basedatamodule.bean.ProdBean
import com.elsatix.xinyanyuantrading.R
import com.elsatix.xinyanyuantrading.databinding.ItemHomeFavFragBinding
import com.elsatix.xinyanyuantrading.databinding.ItemStoreCommentFragBinding
import com.elsatix.xinyanyuantrading.databinding.ItemStoreMoreFragBinding
import com.elsatix.xinyanyuantrading.util.DateUtil
import com.scwang.smartrefresh.layout.internal.ProgressDrawable
import java.text.DecimalFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

/**
 * RecyclerView 适配器
 */
class StoreAdapter constructor(private val storeViewModel: StoreViewModel,
                               private val storeFragment: StoreFragment) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * These codes come from getItemViewType and drive the switches in both onCreateViewHolder and
     * onBindViewHolder, so a new type must be handled in all three.
     */
    companion object {
        const val VIEW_TYPE_MORE = 0//加载更多时显示的 type
        const val VIEW_TYPE_ITEM = 1//普通的 item
        const val VIEW_TYPE_COMMENT = 2//评论的 item
    }

    /**
     * Star ImageView ids in left-to-right order; the comment binder indexes this list by star
     * count.
     */
    private val starArray = mutableListOf(R.id.iv_comment_star0, R.id.iv_comment_star1,
            R.id.iv_comment_star2, R.id.iv_comment_star3, R.id.iv_comment_star4)

    /**
     * 根据 viewType 创建对应的 ViewHolder
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        when (viewType) {
            VIEW_TYPE_ITEM -> return onCreateItemView(parent)
            VIEW_TYPE_COMMENT -> return onCreateItemComment(parent)
            else -> return onCreateItemMore(parent)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // VIEW_TYPE_MORE has no branch because the footer takes its content from the view model
        // bound in onCreateItemMore.
        when (getItemViewType(position)) {
            VIEW_TYPE_ITEM -> onBindItemViewHolder(holder, position)
            VIEW_TYPE_COMMENT -> onBindCommentViewHolder(holder, position)
        }
    }

    /**
     * One slot beyond the list is kept for the footer, so an empty list still gives a count of 1.
     */
    override fun getItemCount() = this.storeViewModel.getMachineList().size + 1

    override fun getItemViewType(position: Int): Int {
        // With three elements the count is 4 and position 3 is the footer; this check must come
        // first because indexing the list at position 3 would be out of range.
        if (position == this.storeViewModel.getMachineList().size) {
            return VIEW_TYPE_MORE
        }

        if (this.storeViewModel.getMachineList()[position] is ProdBean) {
            return VIEW_TYPE_ITEM
        }

        if (this.storeViewModel.getMachineList()[position] is Comment) {
            return VIEW_TYPE_COMMENT
        }

        // Elements that are neither ProdBean nor Comment also get the footer layout and are left
        // unbound.
        return VIEW_TYPE_MORE
    }

    private fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = this.storeViewModel.getMachineList()[position] as ProdBean

        // The binding can only be found because onCreateItemView inflated the row through
        // DataBindingUtil; the !! throws if a holder with another layout reaches here.
        val binding = DataBindingUtil.findBinding<ItemHomeFavFragBinding>(holder.itemView)!!
        // The listener is set again on every bind, so a recycled row posts the product now at this
        // position.
        binding.root.setOnClickListener {
            storeViewModel.prodDetailEvent.value = item
        }

        var brandContent = "${"【"}${item.brand}${"】"}"
        var fullContent = "$brandContent${item.title}${if (item.discription == null) "" else item.discription}"
        val spannableString = SpannableString(fullContent)
        val colorSpan = ForegroundColorSpan(this.storeFragment.resources.getColor(R.color.colorAccent))
        // Only the bracketed brand is coloured. For brand "ABC" the prefix "【ABC】" has length 5,
        // so characters 0 to 4 get the accent colour and the title and description keep the
        // default.
        spannableString.setSpan(colorSpan, 0, brandContent.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        binding.tvItemName.text = spannableString
        binding.tvItemStorename.text = "${"来自"}${item?.storeInstance?.name}${"的店铺"}"

        // 价格字段
        if (item.price.toInt() == -1) {
            if (item.distributionStatus == "Yes") {
                binding.tvItemPrice.text = "进货价：价格面议"
            } else {
                binding.tvItemPrice.text = "同行价：价格面议"
            }

        } else {
            if (item.distributionStatus == "Yes") {
                // The "#" pattern drops the fraction by rounding, so 99.6 is shown as 100.
                val df = DecimalFormat("#")
                binding.tvItemPrice.text = "进货价" + ":" + df.format(item.price.toDouble()) + "元"
            } else {
                val df = DecimalFormat("#")
                binding.tvItemPrice.text = "同行价" + ":" + df.format(item.price.toDouble()) + "元"
            }
        }

        // 客户价为null时不显示
        if (item.customerPrice != null) {
            binding.tvItemPriceCustomer.visibility = View.VISIBLE
            // 客户价
            if (item.customerPrice!!.toDouble() == -1.0) {
                binding.tvItemPriceCustomer.text = "客户价：价格面议"
            } else {
                val df = DecimalFormat("#")
                binding.tvItemPriceCustomer.text = "客户价：" + df.format(item.customerPrice!!.toDouble()) + "元"
            }
        } else {
            binding.tvItemPriceCustomer.visibility = View.GONE
        }


        // putOnSaleTime is read as epoch milliseconds; a non-numeric string throws
        // NumberFormatException here.
        val timeLong = java.lang.Long.parseLong(item.putOnSaleTime)
        val date = Date(timeLong)

        binding.tvItemDate.text = DateUtil.format(date, "yyyy.MM.dd")//添加时间

        // The image falls back from the front safety door photo to the first entry of the
        // comma-separated image list, then to an empty URL that ends in the error placeholder.
        // Each URL gets a query asking for a 120 by 80 filled resize.
        if (item.wholeMachineFrontSafetyDoorImage != null && item.wholeMachineFrontSafetyDoorImage != "") {
            Glide.with(this.storeFragment.context!!)
                    .load(item.wholeMachineFrontSafetyDoorImage + "?x-image-process=image/resize,m_fill,h_80,w_120")
                    .apply(RequestOptions().error(R.mipmap.ic_photo_error).placeholder(R.mipmap.ic_photo_error))
                    .into(binding.ivItemFav)
        } else if (item.image != null && item.image != "") {
            val imageArray = item.image.split(",")
            Glide.with(this.storeFragment.context!!)
                    .load(imageArray[0] + "?x-image-process=image/resize,m_fill,h_80,w_120")
                    .apply(RequestOptions().error(R.mipmap.ic_photo_error).placeholder(R.mipmap.ic_photo_error))
                    .into(binding.ivItemFav)
        } else {
            Glide.with(this.storeFragment.context!!)
                    .load("")
                    .apply(RequestOptions().error(R.mipmap.ic_photo_error).placeholder(R.mipmap.ic_photo_error))
                    .into(binding.ivItemFav)
        }


    }

    private fun onBindCommentViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = this.storeViewModel.getMachineList()[position] as Comment
        val binding = DataBindingUtil.findBinding<ItemStoreCommentFragBinding>(holder.itemView)!!

        binding.tvCommentNickname.text = item.commentator.nickname
        // The custom target replaces Glide's default bitmap display so the avatar is drawn as a
        // circle.
        Glide.with(holder.itemView)
                .asBitmap()
                .load(item.commentator.profilePicture)
                .apply(RequestOptions().error(R.mipmap.ic_store_default).placeholder(R.mipmap.ic_store_default))
                .into(object : BitmapImageViewTarget(binding.ivCommentHead) {
                    override fun setResource(resource: Bitmap?) {
                        val drawable: RoundedBitmapDrawable = RoundedBitmapDrawableFactory.create(holder.itemView.resources, resource)
                        drawable.isCircular = true
                        binding.ivCommentHead.setImageDrawable(drawable)
                    }
                })

        // Every star starts empty, as item_store_comment draws it, before this score is applied.
        for (id in this.starArray) binding.root.findViewById<ImageView>(id).setImageResource(android.R.drawable.btn_star_big_off)

        val score = item.score
        // Scores count tenths of a star, so 50 or more fills all five stars.
        if (score >= 50) {
            for (i in 0..4) {
                binding.root.findViewById<ImageView>(this.starArray[i]).setImageResource(R.mipmap.ic_star)
            }
        } else {
            // Below 50 the index is at most 3, so the half star at index+1 stays within the five
            // slots. For example, 37 gives index 2: stars 0 to 2 are full, and because 7 is above
            // 5, star 3 is half. A score of 35 gets no half star, and scores under 10 give -1 and
            // leave every star empty.
            val index: Int = score / 10 - 1
            if (index >= 0) { //表示有星
                for (i in 0..index) {
                    binding.root.findViewById<ImageView>(this.starArray[i]).setImageResource(R.mipmap.ic_star)
                    if (i == index && score % 10 > 5) {
                        binding.root.findViewById<ImageView>(this.starArray[i + 1]).setImageResource(R.mipmap.ic_star_half)
                    }
                }
            }
        }

        binding.tvCommentBrand.text = item.prodInfo
        binding.tvCommentContent.text = item.content

        // The quoted 'Z' is matched as a literal letter, so the time is read in the device's
        // default zone.
        val sdfOriginal = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
        try {
            val sdfTarget = SimpleDateFormat("yyyy.MM.dd HH:mm")
            binding.tvCommentTime.text = sdfTarget.format(sdfOriginal.parse(item.createTime))
        } catch (e: ParseException) {
            val dateOriginal = item.createTime
            val index = dateOriginal.indexOf("T")
            if (index == -1) {
                binding.tvCommentTime.text = dateOriginal
            } else {
                // sdfOriginal can't parse your original string
                dateOriginal.substring(0, index)
                // The fallback still parses the whole string. SimpleDateFormat.parse ignores
                // trailing text, so only the date is kept and the time shows as 00:00.
                val sdfOriginalTwo = SimpleDateFormat("yyyy-MM-dd")
                try {
                    val sdfTarget = SimpleDateFormat("yyyy.MM.dd HH:mm")
                    binding.tvCommentTime.text = sdfTarget.format(sdfOriginalTwo.parse(dateOriginal))
                } catch (parseException: ParseException) {
                    binding.tvCommentTime.text = dateOriginal
                }
            }
        }
    }

    /**
     * The row is inflated through DataBindingUtil so that onBindItemViewHolder can recover its
     * binding with findBinding.
     */
    private fun onCreateItemView(parent: ViewGroup?): ItemViewHolder {
        val binding = DataBindingUtil.inflate<ItemHomeFavFragBinding>(LayoutInflater.from(parent?.context),
                R.layout.item_home_favorite, parent, false)

        return ItemViewHolder(binding.root)
    }

    /**
     * 创建一个 item 加载更多 的
     */
    private fun onCreateItemMore(parent: ViewGroup?): ItemViewHolder {
        val binding = DataBindingUtil.inflate<ItemStoreMoreFragBinding>(LayoutInflater.from(parent?.context),
                R.layout.item_store_more, parent, false)
        // The footer is bound to the view model here because onBindViewHolder does nothing for
        // this type.
        binding.viewModel = this.storeViewModel
        val drawableProgress = ProgressDrawable()
        // The hex literal exceeds Int range and is a Long in Kotlin, so toInt() turns it into the
        // opaque grey ARGB colour.
        drawableProgress.setColor(0xFF666666.toInt())
        binding.ivMoreLoad.setImageDrawable(drawableProgress)
        return ItemViewHolder(binding.root)
    }

    private fun onCreateItemComment(parent: ViewGroup?): ItemViewHolder {
        val binding = DataBindingUtil.inflate<ItemStoreCommentFragBinding>(LayoutInflater.from(parent?.context),
                R.layout.item_store_comment, parent, false)
        return ItemViewHolder(binding.root)
    }

    /**
     * One plain holder class serves all three layouts; rows are told apart by view type, and their
     * bindings are recovered from the item view.
     */
    class ItemViewHolder constructor(view: View) : RecyclerView.ViewHolder(view)
}

/*
 * Feeds a RecyclerView from the view model's machineList, which mixes ProdBean products and
 * Comment reviews, and adds one footer row after the last element. getItemViewType picks a layout
 * for each element, and onCreateViewHolder inflates it through data binding so the bind methods
 * can get the typed binding back with findBinding. A tapped product row pushes its item into
 * prodDetailEvent. The footer binds the view model itself, so it needs no per-position binding.
 */
package com.elsatix.xinyanyuantrading.store.search

import android.graphics.Bitmap
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.BitmapImageViewTarget
import com.elsatix.basedatamodule.bean.Comment
import com.elsatix.basedatamodule.bean.ProdBean
import com.elsatix.xinyanyuantrading.R
import com.elsatix.xinyanyuantrading.databinding.ItemHomeFavFragBinding
import com.elsatix.xinyanyuantrading.databinding.ItemSearchInStoreMoreFragBinding
import com.elsatix.xinyanyuantrading.databinding.ItemStoreCommentFragBinding
import com.elsatix.xinyanyuantrading.util.DateUtil
import com.scwang.smartrefresh.layout.internal.ProgressDrawable
import java.text.DecimalFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

/**
 * The fragment supplies the resources and the Context (through context!!) used while binding, so
 * rows must be bound while it is attached. machineList is read again on every call.
 */
class SearchInStoreAdapter(
        private val searchInStoreViewModel: SearchInStoreViewModel
        ,private val searchInStoreFragment: SearchInStoreFragment
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Any type other than item or comment, VIEW_TYPE_MORE included, gets the footer layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType){
            VIEW_TYPE_MORE ->onCreateItemMore(parent)
            VIEW_TYPE_ITEM ->onCreateItemView(parent)
            VIEW_TYPE_COMMENT ->onCreateItemComment(parent)
            else ->onCreateItemMore(parent)
        }
    }

    /**
     * A position equal to machineList.size is the footer. For example, with 3 elements, positions
     * 0-2 map by class and 3 is the footer. An element that is neither ProdBean nor Comment is
     * also typed as footer.
     */
    override fun getItemViewType(position: Int): Int {
        return if(position== searchInStoreViewModel.machineList.size) VIEW_TYPE_MORE
        else if(searchInStoreViewModel.machineList[position] is ProdBean) VIEW_TYPE_ITEM
        else if(searchInStoreViewModel.machineList[position] is Comment) VIEW_TYPE_COMMENT
        else VIEW_TYPE_MORE
    }

    override fun getItemCount(): Int {
        // one extra row for the "load more" footer
        return searchInStoreViewModel.machineList.size+1
    }

    /**
     * Footer rows fall through here; their content comes from the view model set in
     * onCreateItemMore.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
       when(getItemViewType(position)){
            VIEW_TYPE_ITEM ->onBindItemViewHolder(holder,position)
            VIEW_TYPE_COMMENT ->onBindCommentViewHolder(holder,position)
        }
    }

    private fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val homePageItem = searchInStoreViewModel.machineList[position] as ProdBean
        // The !! holds because onCreateItemView inflated this holder's view with DataBindingUtil,
        // which keeps the ItemHomeFavFragBinding attached to its root.
        val dataBinding = DataBindingUtil.findBinding<ItemHomeFavFragBinding>(holder.itemView)!!
        dataBinding.root.setOnClickListener { searchInStoreViewModel.prodDetailEvent.value = homePageItem }
        val des= "【${homePageItem.brand}】"
        var title = SpannableString(des + homePageItem.title + (homePageItem.discription
                ?: ""))
        // The span covers only the bracketed brand, des.length characters from index 0, so the
        // title and description after it keep the default colour. A null description adds nothing.
        title.setSpan(ForegroundColorSpan(searchInStoreFragment.resources.getColor(R.color.colorAccent)),
                0, des.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        dataBinding. tvItemName.text = title
        dataBinding.
                tvItemStorename.text = "来自${homePageItem.storeInstance?.name}的店铺"
        // A price of -1 after truncation to Int marks a negotiable price and shows fixed text.
        // Otherwise DecimalFormat("#") prints no fraction digits, so 12.6 shows as 13.
        // distributionStatus "Yes" picks the first label variant; anything else, null included,
        // picks the second.
        val price = homePageItem.price.toInt()
        if (price == -1) {
            if (homePageItem.distributionStatus == "Yes") {
                dataBinding. tvItemPrice.text = "进货价：价格面议"
            } else {
                dataBinding.tvItemPrice.text = "同行价：价格面议"
            }
        } else {
            if (homePageItem.distributionStatus == "Yes") {
                dataBinding.tvItemPrice.text = "进货价:" + DecimalFormat("#").format(homePageItem.price) + "元"
            } else {
                dataBinding.tvItemPrice.text = "同行价:" + DecimalFormat("#").format(homePageItem.price) + "元"
            }
        }
        // A null customerPrice hides the row; -1.0 is the same negotiable marker as for price.
        val customerPrice = homePageItem.customerPrice
        if (customerPrice != null) {
            dataBinding. tvItemPriceCustomer.visibility = View.VISIBLE
            if (customerPrice.toDouble() == -1.0) {
                dataBinding.tvItemPriceCustomer.text = "客户价：价格面议"
            } else {
                dataBinding. tvItemPriceCustomer.text = ("客户价：" + DecimalFormat("#").format(customerPrice.toDouble()) + "元")
            }
        } else {
            dataBinding. tvItemPriceCustomer.visibility = View.GONE
        }
        // putOnSaleTime is taken as epoch milliseconds.
        dataBinding. tvItemDate.text =DateUtil.format(Date(homePageItem.putOnSaleTime.toLong()), "yyyy.MM.dd")
        // The front safety door image wins if non-empty. Otherwise the first entry of the
        // comma-separated image list is used, and otherwise an empty string is loaded with the
        // same placeholder and error drawables. The appended query asks for a 120x80 fill resize.
        if (homePageItem.wholeMachineFrontSafetyDoorImage != null && homePageItem.wholeMachineFrontSafetyDoorImage != "") Glide.with(searchInStoreFragment.context!!)
                .load(homePageItem.wholeMachineFrontSafetyDoorImage + "?x-image-process=image/resize,m_fill,h_80,w_120")
                .apply(RequestOptions().error(R.mipmap.ic_photo_error).placeholder(R.mipmap.ic_photo_error))
                .into(dataBinding.ivItemFav) else if (homePageItem.image != null && homePageItem.image != "") {
            val split = homePageItem.image!!.split(",").toTypedArray()
            Glide.with(searchInStoreFragment.context!!)
                    .load(split[0] + "?x-image-process=image/resize,m_fill,h_80,w_120")
                    .apply(RequestOptions().error(R.mipmap.ic_photo_error).placeholder(R.mipmap.ic_photo_error))
                    .into(dataBinding.ivItemFav)
        } else Glide.with(searchInStoreFragment.context!!)
                .load("")
                .apply(RequestOptions().error(R.mipmap.ic_photo_error).placeholder(R.mipmap.ic_photo_error))
                .into(dataBinding.ivItemFav)
    }

    /**
     * Ids of the five star ImageViews, left to right, so an index into this list is a star
     * position 0-4.
     */
    private val starArray = mutableListOf(
            R.id.iv_comment_star0,
            R.id.iv_comment_star1,
            R.id.iv_comment_star2,
            R.id.iv_comment_star3,
            R.id.iv_comment_star4
    )
    private fun onBindCommentViewHolder(holder: RecyclerView.ViewHolder, position: Int){
        val comment=searchInStoreViewModel.machineList[position] as Comment
        val dataBinding = DataBindingUtil.findBinding<ItemStoreCommentFragBinding>(holder.itemView)!!
        dataBinding.tvCommentNickname.text=comment.commentator!!.nickname
        // commentator must be non-null. The overridden setResource wraps the loaded bitmap in a
        // circular RoundedBitmapDrawable, so the avatar is drawn round.
        Glide.with(holder.itemView).asBitmap()
                .load(comment.commentator!!.profilePicture)
                .apply(RequestOptions().error(R.mipmap.ic_store_default).placeholder(R.mipmap.ic_store_default))
                .into(object :BitmapImageViewTarget(dataBinding.ivCommentHead){
                    override fun setResource(resource: Bitmap?) {
                        val create = RoundedBitmapDrawableFactory.create(holder.itemView.resources, resource)
                        (create).setCircular(true);
                        dataBinding.ivCommentHead.setImageDrawable(create);
                    }
                })
        // score is on a 0..50 scale: every 10 points is one star, a remainder above 5 adds a half star
        // Every star starts empty, as item_store_comment draws it, before this score is applied.
        for (id in starArray) dataBinding.root.findViewById<ImageView>(id).setImageResource(android.R.drawable.btn_star_big_off)
        var starCount=(comment.score)
        // A score of 50 or more fills all five stars.
        if(starCount>=50){
            for (i in 0..4){
                dataBinding.root.findViewById<ImageView>(starArray[i]).setImageResource(R.mipmap.ic_star)
            }
        }else{
            // fullStarCount is the index of the last full star. For 37 it is 37/10-1 = 2, so stars
            // 0-2 are full, and 37%10 = 7 > 5 puts a half star at index 3. Below 50 it is at most
            // 3 (49 gives 3), so i+1 stays within the five ids.
            val fullStarCount=(starCount/10-1)
            if(fullStarCount>=0){
                for (i in 0..fullStarCount){
                    dataBinding.root.findViewById<ImageView>(starArray[i]).setImageResource(R.mipmap.ic_star)
                    if(i==fullStarCount&&starCount%10>5){
                        dataBinding.root.findViewById<ImageView>(starArray[i+1]).setImageResource(R.mipmap.ic_star_half)
                    }
                }
            }
        }
        dataBinding.tvCommentBrand.text=comment.prodInfo
        dataBinding.tvCommentContent.text    =comment.content
        // createTime is first read with milliseconds and a literal Z, then shown as year.month.day
        // hour:minute.
        val sourceSdf=SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
        val targetSdf=SimpleDateFormat("yyyy.MM.dd HH:mm")
        try {
            dataBinding.tvCommentTime.text = targetSdf.format(sourceSdf.parse(comment.createTime)!!)
        }catch (e:ParseException){
            val index=comment.createTime.indexOf("T")
            if(index==-1) dataBinding.tvCommentTime.text = comment.createTime
            else{
                val sourceSdf=SimpleDateFormat("yyyy-MM-dd")
                try {
                    dataBinding.tvCommentTime.text = targetSdf.format(sourceSdf.parse(comment.createTime)!!)
                }catch(e:ParseException){
                    dataBinding.tvCommentTime.text=comment.createTime
                }
            }
        }


    }

    private fun onCreateItemView(parent: ViewGroup): ItemViewHolder {
        val binding= DataBindingUtil.inflate<ItemHomeFavFragBinding>(LayoutInflater.from(parent.context)
                        ,R.layout.item_home_favorite,parent,false)

        return ItemViewHolder(binding.root)
    }
    /**
     * The footer binding gets the view model, so data binding, not onBindViewHolder, drives its
     * content. The load icon is a ProgressDrawable tinted 0xff666666.
     */
    private fun onCreateItemMore(parent: ViewGroup): ItemViewHolder {
        val binding= DataBindingUtil.inflate<ItemSearchInStoreMoreFragBinding>(LayoutInflater.from(parent.context)
                , R.layout.item_search_in_store_more,parent,false)
        binding.viewModel=searchInStoreViewModel
        binding.ivMoreLoad.setImageDrawable(ProgressDrawable().apply {
            setColor(0xff666666.toInt())
        })
        return ItemViewHolder(binding.root)
    }
    private fun onCreateItemComment(parent: ViewGroup): ItemViewHolder {
        val binding= DataBindingUtil.inflate<ItemStoreCommentFragBinding>(LayoutInflater.from(parent.context)
                , R.layout.item_store_comment,parent,false)
        return ItemViewHolder(binding.root)
    }

    /**
     * View type ids returned by getItemViewType and switched on in onCreateViewHolder and
     * onBindViewHolder.
     */
    companion object{
        const val VIEW_TYPE_MORE=0
        const val VIEW_TYPE_ITEM=1
        const val VIEW_TYPE_COMMENT=2
    }

    /**
     * A bare holder: rows reach their views through the binding attached to itemView, not through
     * fields.
     */
    class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view)
}

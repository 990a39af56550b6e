/*
 * Shows the rows of BuyViewModel.machineList as swipeable product rows, followed by one extra
 * "more" row at the end. getItemCount and getItemViewType both depend on machineList.size, so the
 * list must not change between a notify call and the next layout pass. Product rows are filled in
 * onBindItemViewHolder from ItemHomeFavFragBinding. Their clicks are passed back as view model
 * calls or as values set on its LiveData fields (putOnSaleEvent, detailEvent, toastStringMessage),
 * which BuyFragment observes. The swipe base class's mItemManger tracks which row is open by
 * position, using the layout id from getSwipeLayoutResourceId.
 */
package com.elsatix.xinyanyuantrading.main.buy

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.daimajia.swipe.adapters.RecyclerSwipeAdapter
import com.elsatix.xinyanyuantrading.R
import com.elsatix.xinyanyuantrading.databinding.ItemBuyMoreFragBinding
import com.elsatix.xinyanyuantrading.databinding.ItemHomeFavFragBinding
import com.elsatix.xinyanyuantrading.main.home.HomeAdapter
import com.elsatix.xinyanyuantrading.util.DateUtil
import com.scwang.smartrefresh.layout.internal.ProgressDrawable
import java.text.DecimalFormat
import java.util.Date

/**
 * buyFragment supplies resources and the Glide context, so rows can only be bound while the
 * fragment is attached; context!! throws otherwise.
 */
class BuyAdapter(private val buyViewModel: BuyViewModel, private val buyFragment: BuyFragment) : RecyclerSwipeAdapter<RecyclerView.ViewHolder>() {
    companion object {
        const val VIEW_TYPE_MORE = 0
        const val VIEW_TYPE_ITEM = 1
    }


    /**
     * Any unexpected view type falls back to the "more" layout, so every position still gets a
     * holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_ITEM -> onCreateItemView(parent)
            VIEW_TYPE_MORE -> onCreateItemMore(parent)
            else -> onCreateItemMore(parent)
        }

    }

    /**
     * For example, with 5 machines, positions 0 to 4 are products and position 5 is the "more"
     * row; with an empty list, position 0 is the "more" row.
     */
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            buyViewModel.machineList.size -> VIEW_TYPE_MORE
            else -> VIEW_TYPE_ITEM
        }
    }

    override fun getItemCount(): Int {
        return buyViewModel.machineList.size + 1
    }

    /**
     * The "more" row needs nothing per position, because its binding gets the view model once, in
     * onCreateItemMore.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            VIEW_TYPE_ITEM -> onBindItemViewHolder(holder, position)
        }

    }


    /**
     * 设置并绑定Item数据
     *
     * @param holder
     * @param position
     */
    private fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only VIEW_TYPE_ITEM positions reach this method, so position is always smaller than
        // machineList.size.
        val prodBean = buyViewModel.machineList[position]
        // The binding was attached when onCreateItemView inflated the row, so findBinding finds
        // it; binding!! throws on a view that was not inflated through data binding.
        val binding = DataBindingUtil.findBinding<ItemHomeFavFragBinding>(holder.itemView)
        // For example, brand "A", title "T" and a null description give "【A】T"; an empty brand
        // drops the brackets and gives "T".
        val str = (if (prodBean.brand.isNullOrEmpty()) "" else ("【" + (prodBean?.brand) + "】")) + (prodBean?.title) + if (null == prodBean?.discription) "" else prodBean?.discription
        // The colour span covers only the bracketed brand prefix; its end is recomputed with the
        // same expression, so with no brand the span has length 0.
        val builder = SpannableString(str)
        //改变颜色，也可以添加其他的样式
        builder.setSpan(ForegroundColorSpan(buyFragment.resources.getColor(R.color.colorAccent)), 0, (if (prodBean.brand.isNullOrEmpty()) "" else ("【" + (prodBean?.brand) + "】")).length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding!!.tvItemName.text = builder
        binding!!.tvItemStorename.text = "来自" + prodBean?.storeInstance?.name + "的店铺"
        //如果价格为-1 显示 面议，客户价格如果为null 则隐藏
        if (prodBean.price.toInt() == -1) {
            // The distributionStatus value "Yes" selects the 进货价 label, and any other value
            // selects 同行价. Only the label changes; the price rule is the same.
            if (prodBean?.distributionStatus == "Yes") {
                binding!!.tvItemPrice.text = "进货价：价格面议"
            } else {
                binding!!.tvItemPrice.text = "同行价：价格面议"
            }
        } else {
            if (prodBean?.distributionStatus == "Yes") {
                // DecimalFormat("#") prints no decimals and rounds half-even, so 1234.5 shows as
                // "1234元" and 1235.5 as "1236元".
                binding!!.tvItemPrice.text = "进货价:" + DecimalFormat("#").format(prodBean.price) + "元"
            } else {
                binding!!.tvItemPrice.text = "同行价:" + DecimalFormat("#").format(prodBean.price) + "元"
            }
        }

        if (prodBean.customerPrice != null) {
            binding!!.tvItemPriceCustomer.visibility = View.VISIBLE
            if (prodBean.customerPrice.toDouble() == -1.0) {
                binding!!.tvItemPriceCustomer.text = "客户价：价格面议"
            } else {
                binding!!.tvItemPriceCustomer.text = "客户价：" + DecimalFormat("#").format(prodBean.customerPrice.toDouble()) + "元"
            }
        } else {
            binding!!.tvItemPriceCustomer.visibility = View.GONE
        }
        //时间格式转换
        // putOnSaleTime is taken as epoch milliseconds.
        binding.tvItemDate.text = DateUtil.format(Date(prodBean.putOnSaleTime.toLong()), "yyyy.MM.dd")
        //是收藏显示取消收藏，不是显示收藏
        if (null != prodBean?.prodFavorites) {
            // Each bind replaces the click listener, so a recycled row never keeps the previous
            // product. The product is stored as a view tag under R.id.tv_item_fav, and
            // deleteCollection and addCollection receive that view.
            binding?.tvItemFav?.text = "取消收藏"
            binding!!.tvItemFav.setOnClickListener { v ->
                v.setTag(R.id.tv_item_fav, prodBean)
                buyViewModel.deleteCollection(v)
            }
        } else {
            binding?.tvItemFav?.text = "收藏"
            binding!!.tvItemFav.setOnClickListener { v ->
                v.setTag(R.id.tv_item_fav, prodBean)
                buyViewModel.addCollection(v)
            }
        }


        // When there is no distribution instance, the button sets putOnSaleEvent; BuyFragment
        // observes that event and opens the put-on-sale dialog.
        if (prodBean?.distributionProdInstance == null) {
            binding?.ivHomeOnsale?.visibility = View.GONE
            binding!!.tvItemPutonsale.setOnClickListener { v ->
                buyViewModel.putOnSaleEvent.value = prodBean
            }
        } else {
            binding?.ivHomeOnsale?.visibility = View.VISIBLE
            binding!!.tvItemPutonsale.setOnClickListener { v -> buyViewModel.toastStringMessage.value = "您已经上架过该商品了" }
        }
        // This check runs after the favourite and put-on-sale blocks, so for the user's own store
        // it overwrites their listeners and the store text. Moving it earlier would let those
        // blocks undo it.
        if (buyViewModel.dataRepository.mUserPrefs.tuiId == prodBean.storeInstance.tuId) {
            binding?.ivHomeOnsale?.visibility = View.VISIBLE
            binding!!.tvItemStorename.text = "来自您的店铺"
            binding!!.tvItemFav.setOnClickListener { v -> buyViewModel.toastStringMessage.value = "无法操作您自己店铺的商品" }
            binding!!.tvItemPutonsale.setOnClickListener { v -> buyViewModel.toastStringMessage.value = "无法操作您自己店铺的商品" }
        }
        // A click on the whole row sets detailEvent to this product.
        binding!!.clHomeItem.setOnClickListener { _ -> buyViewModel.detailEvent.value = prodBean }
        // Image priority is the front safety door image first, then the first URL of the
        // comma-separated image field. For example, "a.jpg,b.jpg" loads a.jpg. The resize query is
        // appended to either URL.
        if (prodBean?.wholeMachineFrontSafetyDoorImage != null && prodBean?.wholeMachineFrontSafetyDoorImage != "") {
            Glide.with(buyFragment.context!!).load(prodBean?.wholeMachineFrontSafetyDoorImage + "?x-image-process=image/resize,m_fill,h_80,w_120").apply(RequestOptions().error(R.mipmap.ic_photo_error).placeholder(R.mipmap.ic_photo_error)).into(binding!!.ivItemFav)
        } else {
            if (prodBean?.image != null && prodBean?.image != "") {
                val imageArr = prodBean?.image!!.split(",")
                Glide.with(buyFragment.context!!).load(imageArr[0] + "?x-image-process=image/resize,m_fill,h_80,w_120").apply(RequestOptions().error(R.mipmap.ic_photo_error).placeholder(R.mipmap.ic_photo_error)).into(binding!!.ivItemFav)
            } else {
                // Loading an empty URL replaces any image left in a recycled view and shows the
                // error drawable.
                Glide.with(buyFragment.context!!).load("").apply(RequestOptions().error(R.mipmap.ic_photo_error).placeholder(R.mipmap.ic_photo_error)).into(binding!!.ivItemFav)
            }

        }

        // This applies the binding's pending changes now rather than on the next frame, so the row
        // is measured with its new content.
        binding.executePendingBindings()
        // Registers this row's swipe layout with the item manager under the current position, so
        // open or closed state follows the position when rows are recycled.
        mItemManger.bind(binding!!.getRoot(), position)
    }

    /**
     * 设置Item View
     *
     * @param parent
     * @return
     */
    private fun onCreateItemView(parent: ViewGroup): HomeAdapter.ItemViewHolder {
        // Product rows use the item_home_favorite layout and HomeAdapter's holder class.
        val binding = DataBindingUtil.inflate<ItemHomeFavFragBinding>(LayoutInflater.from(parent.context), R.layout.item_home_favorite, parent, false)
        val view = binding.root
        return HomeAdapter.ItemViewHolder(view)
    }


    /**
     * 设置Item More Layout View
     *
     * @param parent
     * @return
     */
    private fun onCreateItemMore(parent: ViewGroup): HomeAdapter.ItemViewHolder {
        // Setting the view model on the binding lets the "more" layout read from it directly.
        val binding = DataBindingUtil.inflate<ItemBuyMoreFragBinding>(LayoutInflater.from(parent.context), R.layout.item_buy_more, parent, false)
        binding.viewModel = buyViewModel
        binding.ivMoreLoad.setImageDrawable(ProgressDrawable().apply {
            // 0xff666666 is a Long literal because it exceeds Int.MAX_VALUE; toInt keeps the low
            // 32 bits, which is the colour int ProgressDrawable expects.
            setColor(0xff666666.toInt())
        })
        val view = binding.root
        return HomeAdapter.ItemViewHolder(view)
    }

    /**
     * 返回swipeLayout控件id，锁定和解锁时需要用到
     *
     * @param position
     * @return
     */
    override fun getSwipeLayoutResourceId(position: Int): Int {
        // Every position uses the same swipe layout id, so the item manager finds the swipe layout
        // the same way in each row.
        return R.id.sl_home
    }

    class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view)
}

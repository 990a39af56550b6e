/*
 * Shows the home screen as a RecyclerView list whose rows come from homeViewModel.list. Each
 * element's class decides its row kind: a banner header, product rows, a "more" row, an auth row,
 * and a fallback row for anything else. getItemViewType maps the element to a type,
 * onCreateViewHolder inflates that layout, and onBindViewHolder fills in data for banner and
 * product rows only. Clicks go back to the view model through its methods and events, and product
 * rows also register with the swipe library's item manager.
 */
package com.elsatix.xinyanyuantrading.main.home

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView.ViewHolder

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.daimajia.swipe.adapters.RecyclerSwipeAdapter
import com.elsatix.basedatamodule.bean.ProdBean
import com.elsatix.xinyanyuantrading.R
import com.elsatix.xinyanyuantrading.databinding.ItemHomeAuthFragBinding
import com.elsatix.xinyanyuantrading.databinding.ItemHomeFavFragBinding
import com.elsatix.xinyanyuantrading.databinding.ItemHomeMoreFragBinding
import com.elsatix.xinyanyuantrading.databinding.ItemHomeTopFragBinding
import com.elsatix.xinyanyuantrading.util.DateUtil

import java.text.DecimalFormat
import java.util.Date

/**
 * homeFragment supplies the resources for the brand colour and the context for Glide; the context
 * is force-unwrapped, so binding product rows needs the fragment to be attached.
 */
class HomeAdapter(private val homeFragment: HomeFragment, homeViewModel: HomeViewModel) :
    RecyclerSwipeAdapter<ViewHolder>() {

    companion object {
        const val VIEW_TYPE_BANNER = 0
        const val VIEW_TYPE_ITEM = 1
        const val VIEW_TYPE_MORE = 2
        const val VIEW_TYPE_OTHER = 3
        const val VIEW_TYPE_AUTH = 4
    }

    /**
     * Item count, view types and product data are all read from this view model's list by
     * position.
     */
    private val homeViewModel = homeViewModel

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        // Type 3 (VIEW_TYPE_OTHER) and any unknown value fall to the else branch, which gives a
        // plain framework-layout row.
        return when (viewType) {
            VIEW_TYPE_BANNER -> onCreateTopView(parent)
            VIEW_TYPE_ITEM -> onCreateItemView(parent)
            VIEW_TYPE_MORE -> onCreateMoreView(parent)
            VIEW_TYPE_AUTH -> onCreateAuthView(parent)
            else -> onCreateEmptyView(parent)
        }

    }

    override fun getItemCount(): Int {
        return homeViewModel.list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The more, auth and fallback rows carry no per-position data, so their click handlers are
        // wired once at creation and they need no bind step.
        when (getItemViewType(position)) {
            VIEW_TYPE_BANNER -> onBindBannerView(holder, position)
            VIEW_TYPE_ITEM -> onBindItemView(holder, position)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Throws if position is outside the list, so the list must still hold every position the
        // RecyclerView asks for.
        val homeItem = homeViewModel.list[position]

        return when (homeItem) {
            is HomeViewModel.TopView -> VIEW_TYPE_BANNER
            is HomeViewModel.MoreView -> VIEW_TYPE_MORE
            is HomeViewModel.AuthView -> VIEW_TYPE_AUTH
            is ProdBean -> VIEW_TYPE_ITEM
            else -> VIEW_TYPE_OTHER

        }
    }

    class TopViewHolder(view: View) : ViewHolder(view)
    class ItemViewHolder(view: View) : ViewHolder(view)
    class MoreViewHolder(view: View) : ViewHolder(view)
    class EmptyViewHolder(view: View) : ViewHolder(view)
    class AuthViewHolder(view: View) : ViewHolder(view)


    private fun onCreateTopView(parent: ViewGroup): ViewHolder {
        val topBinding: ItemHomeTopFragBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_home_top,
            parent,
            false
        )
        /**
         * These buttons do not depend on position, so they are wired once when the holder is
         * created rather than on every bind.
         */
        topBinding.tvHomeBuy.setOnClickListener {
            homeViewModel.onClickBuy()
        }
        topBinding.tvHomeSell.setOnClickListener {
            homeViewModel.onClickSell()
        }
        topBinding.tvHomeAppraisal.setOnClickListener {
            homeViewModel.onClickGujia()
        }
        topBinding.tvHomeService.setOnClickListener {
            homeViewModel.onClickService()
        }
        return TopViewHolder(topBinding.root)
    }

    private fun onCreateItemView(parent: ViewGroup): ViewHolder {
        val sellBinding = DataBindingUtil.inflate<ItemHomeFavFragBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_home_favorite,
            parent,
            false
        )

        return ItemViewHolder(sellBinding.root)
    }

    private fun onCreateEmptyView(parent: ViewGroup): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(
                android.R.layout.activity_list_item,
                parent, false
            )

        return EmptyViewHolder(view)
    }

    private fun onCreateMoreView(parent: ViewGroup): ViewHolder {

        val moreBinding =
            DataBindingUtil.inflate<ItemHomeMoreFragBinding>(LayoutInflater.from(parent.context), R.layout.item_home_more, parent, false)
        moreBinding.root.setOnClickListener {
            homeViewModel.moreEvent.call()
        }

        return MoreViewHolder(moreBinding.root)
    }

    private fun onCreateAuthView(parent: ViewGroup): ViewHolder {

        val authBinding =
            DataBindingUtil.inflate<ItemHomeAuthFragBinding>(LayoutInflater.from(parent.context), R.layout.item_home_auth, parent, false)
        authBinding.root.setOnClickListener {
            homeViewModel.authEvent.call()
        }

        return AuthViewHolder(authBinding.root)
    }

    private fun onBindBannerView(holder: ViewHolder, position: Int) {
        // findBinding succeeds only because the header view was inflated through DataBindingUtil
        // in onCreateTopView; `!!` throws otherwise.
        val itemTopBind: ItemHomeTopFragBinding = DataBindingUtil.findBinding(holder.itemView)!!
        itemTopBind.itemTopBanner.getWidth()
        itemTopBind.itemTopBanner.getHeight()
        val images = arrayOf("https://images.example/banner2.jpg")
        // The image list, loader and autoplay are set again on every bind, after which the banner
        // is restarted.
        itemTopBind.itemTopBanner.setImages(
            images.asList()
        )
        itemTopBind.itemTopBanner.setImageLoader(GlideImageLoader())
        itemTopBind.itemTopBanner.isAutoPlay(true)
        itemTopBind.itemTopBanner.start()
    }

    private fun onBindItemView(holder: ViewHolder, position: Int) {
        // The cast only holds because getItemViewType sent this position here only when the
        // element is a ProdBean.
        val prodBean = homeViewModel.list[position] as ProdBean
        val binding: ItemHomeFavFragBinding? = DataBindingUtil.findBinding(holder.itemView)
            // The brand is wrapped in brackets and placed first, so the colour span covers exactly
            // that prefix. For example, brand "X" gives a 3-character prefix, so indexes 0 to 2
            // are coloured. With no brand the prefix is empty and the span covers nothing.
            var brandStartStr = if (prodBean.brand.isNullOrEmpty()) "" else "【" + prodBean.brand + "】"
            var allTxt = brandStartStr + prodBean.title + if (prodBean.discription == null) "" else prodBean.discription
            var span = SpannableString(allTxt)
            span.setSpan(
                ForegroundColorSpan(homeFragment.resources.getColor(R.color.colorAccent)),
                0, brandStartStr.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding!!.tvItemName.text = span
            binding.tvItemStorename.text = "来自" + prodBean.storeInstance?.name + "的店铺"
            // A price of -1 marks a negotiable price, and distributionStatus "Yes" picks the other
            // label prefix. The check truncates with toInt(), so -1.5 also counts as the marker.
            if (prodBean.price.toInt() == -1) {
                if (prodBean.distributionStatus == "Yes") {
                    binding.tvItemPrice.text = "进货价：价格面议"
                } else {
                    binding.tvItemPrice.text = "同行价：价格面议"
                }
            } else {
                if (prodBean.distributionStatus == "Yes") {
                    // DecimalFormat("#") prints no decimals and rounds half-even. So 1299.6 prints
                    // "1300" and 12.5 prints "12".
                    binding.tvItemPrice.text = "进货价:" + DecimalFormat("#").format(prodBean.price) + "元"
                } else {
                    binding.tvItemPrice.text = "同行价:" + DecimalFormat("#").format(prodBean.price) + "元"
                }
            }
            // With no customer price the field is hidden. The else branch makes it visible again,
            // because a recycled row may have been hidden by an earlier product.
            if (prodBean.customerPrice == null) {
                binding.tvItemPriceCustomer.visibility = View.GONE
            } else {
                binding.tvItemPriceCustomer.visibility = View.VISIBLE
                if (prodBean.customerPrice.toDouble() == -1.0) {
                    binding.tvItemPriceCustomer.text = "客户价：价格面议"
                } else {
                    binding.tvItemPriceCustomer.text = "客户价：" + DecimalFormat("#").format(prodBean.customerPrice.toDouble()) + "元"
                }
            }
            // putOnSaleTime is read as epoch milliseconds and shown as day precision, for example
            // 2.yyyy.MM.dd style "2020.01.31".
            binding.tvItemDate.text = DateUtil.format(Date(prodBean!!.putOnSaleTime.toLong()), "yyyy.MM.dd")

            if (prodBean.prodFavorites != null) {
                binding.tvItemFav.text = "取消收藏"
                // The product is stored as a tag under R.id.tv_item_fav so the view model's
                // handler can recover it from the clicked view alone.
                binding.tvItemFav.setOnClickListener(View.OnClickListener { v ->
                    v.setTag(
                        R.id.tv_item_fav,
                        prodBean
                    )
                    homeViewModel.deleteCollection(v)
                })
            } else {
                binding.tvItemFav.text = "收藏"
                binding.tvItemFav.setOnClickListener(View.OnClickListener { v ->
                    v.setTag(
                        R.id.tv_item_fav,
                        prodBean
                    )
                    homeViewModel.addCollection(v)
                })
            }

            // A product that already has a distribution instance cannot be put on sale again, so
            // the click only raises a toast.
            if (prodBean!!.distributionProdInstance == null) {
                binding.tvItemPutonsale.setOnClickListener { homeViewModel.putOnSaleEvent.setValue(prodBean) }
            } else {
                binding.tvItemPutonsale.setOnClickListener { homeViewModel.toastStringMessage.setValue("您已经上架过该商品了") }
            }
            // This check must come after the favourite and put-on-sale wiring above. It replaces
            // both listeners with a toast, so the user's own store items cannot be collected or
            // listed.
            if ((homeViewModel.dataRepository.mUserPrefs.tuiId) == prodBean.storeInstance.tuId) {
                binding.tvItemStorename.text = "来自您的店铺"
                binding.tvItemFav.setOnClickListener { homeViewModel.toastStringMessage.setValue("无法操作您自己店铺的商品") }
                binding.tvItemPutonsale.setOnClickListener { homeViewModel.toastStringMessage.setValue("无法操作您自己店铺的商品") }
            }
            // Tapping anywhere on the row card opens the detail view for this product.
            binding.clHomeItem.setOnClickListener { homeViewModel.detailEvent.setValue(prodBean) }
            // The image is picked in priority order: the front-door image, else the first
            // comma-separated entry of image. A resize query asking for an 80x120 fill is added to
            // the URL.
            if (prodBean.wholeMachineFrontSafetyDoorImage != null && prodBean.wholeMachineFrontSafetyDoorImage != "") {
                var url=prodBean.wholeMachineFrontSafetyDoorImage+"?x-image-process=image/resize,m_fill,h_80,w_120"
                Glide.with(homeFragment.context!!).load(url)
                    .apply(
                        RequestOptions()
                        .error(R.mipmap.ic_photo_error)
                        .placeholder(R.mipmap.ic_photo_error))
                    .into(binding.ivItemFav)
            } else {
                if (prodBean.image != null && prodBean.image != "") {
                    var image=prodBean.image
                    var images = image.split(",")
                    var url=images.get(0)+"?x-image-process=image/resize,m_fill,h_80,w_120"
                    Glide.with(homeFragment.context!!).load(url)
                        .apply(
                            RequestOptions()
                            .error(R.mipmap.ic_photo_error)
                            .placeholder(R.mipmap.ic_photo_error))
                        .into(binding.ivItemFav)
                }else{
                    // A load into ivItemFav is still issued here, which replaces any request the
                    // recycled view still holds from its previous product.
                    Glide.with(homeFragment.context!!).load("")
                        .apply(
                            RequestOptions()
                            .error(R.mipmap.ic_photo_error)
                            .placeholder(R.mipmap.ic_photo_error))
                        .into(binding.ivItemFav)
                }
            }
        // Applies pending binding changes now, inside this bind, rather than on the next frame.
        binding.executePendingBindings()
        // Lets the swipe library's item manager track this row's open or closed state by position;
        // it finds the swipe layout through getSwipeLayoutResourceId.
        mItemManger.bind(binding.root, position)
    }

    /**
     * Every position uses the same swipe layout id, because only product rows are bound to the
     * item manager.
     */
    override fun getSwipeLayoutResourceId(position: Int): Int {
        return R.id.sl_home
    }
}

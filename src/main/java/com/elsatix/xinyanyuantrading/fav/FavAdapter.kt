/*
 * Turns favViewModel.machineList into swipeable product rows followed by one trailing "load more"
 * row, so the row count is always the list size plus one. Each product row shows a brand-coloured
 * title, the trade and customer prices, the sale date and an image. Clicks go back through the
 * view model: a row click sets detailEvent, and the cancel text calls deleteCollection.
 * mItemManger, inherited from RecyclerSwipeAdapter, is bound per position so swipe state follows
 * the data.
 */
package com.elsatix.xinyanyuantrading.fav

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
import com.elsatix.xinyanyuantrading.databinding.ItemCollectFragBinding
import com.elsatix.xinyanyuantrading.databinding.ItemFavMoreFragBinding
import com.elsatix.xinyanyuantrading.util.DateUtil
import com.scwang.smartrefresh.layout.internal.ProgressDrawable
import java.text.DecimalFormat
import java.util.Date

/**
 * The view model owns the list and the events, and the fragment supplies resources and the context
 * for Glide.
 */
class FavAdapter(private val favViewModel: FavViewModel, private val favFragment: FavFragment) : RecyclerSwipeAdapter<RecyclerView.ViewHolder>() {
  companion object {
    const val VIEW_TYPE_MORE = 0
    const val VIEW_TYPE_ITEM = 1
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    return when (viewType) {
      VIEW_TYPE_MORE -> onCreateItemMore(parent) //点击加载更多
      VIEW_TYPE_ITEM -> onCreateItemView(parent)
      else -> onCreateItemMore(parent)
    }
  }

  override fun getItemViewType(position: Int): Int {
    // The extra row sits at index size. With 3 items, positions 0–2 are products and 3 is "more";
    // with an empty list only position 0 exists, and it is "more".
    return if (position == favViewModel.machineList.size) {
      VIEW_TYPE_MORE               //显示更多
    } else {
      VIEW_TYPE_ITEM              //显示条目
    }
  }

  override fun getItemCount(): Int {
    return favViewModel.machineList.size + 1  //多一项是加载更多的布局
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    // The "more" row needs no per-position binding because its view model is set once in
    // onCreateItemMore.
    if (getItemViewType(position) == VIEW_TYPE_ITEM) {//如果是条目
      onBindItemViewHolder(holder, position)
    }
  }

  private fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    val prodBean = favViewModel.machineList[position]
    // The `!!` relies on every item view having been inflated through DataBindingUtil in
    // onCreateItemView.
    val binding: ItemCollectFragBinding = DataBindingUtil.findBinding(holder.itemView)!!
    // With brand "A", title "B" and discription "C", this builds "【A】BC". A null or empty brand
    // adds no prefix.
    val s: String = (prodBean.brand?.takeIf { !it.isEmpty() }?.let {
      "【${prodBean.brand}】"
    } ?: "") + prodBean.title + (prodBean.discription ?: "")
    val string = SpannableString(s)
    // The span covers only the brand prefix: the total length minus the length of title plus
    // description. For "【A】BC" that is 5 − 2, so characters 0–3 are coloured; with no brand the
    // span is empty.
    string.setSpan(ForegroundColorSpan(favFragment.resources.getColor(R.color.colorAccent)), 0, s.length - (prodBean.title + (prodBean.discription ?: "")).length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    binding.tvItemName.text = string
    binding.tvItemStorename.text = "来自" + prodBean.storeInstance?.name + "的店铺"

    // The code treats a price of -1 as "price negotiable". A distributionStatus of "Yes" picks the
    // 进货价 label, and anything else picks 同行价.
    if (prodBean.price.toInt() == -1) {
      if (prodBean.distributionStatus == "Yes") {
        binding.tvItemPrice.text = "进货价：价格面议"
      } else {
        binding.tvItemPrice.text = "同行价：价格面议"
      }
    } else {
      if (prodBean.distributionStatus == "Yes") {
        // DecimalFormat("#") prints a whole number without grouping, so 1234.6 becomes "1235".
        binding.tvItemPrice.text = "进货价:" + DecimalFormat("#").format(prodBean.price.toDouble()) + "元"
      } else {
        binding.tvItemPrice.text = "同行价:" + DecimalFormat("#").format(prodBean.price.toDouble()) + "元"
      }
    }

    // A null customerPrice hides the view explicitly, because a recycled row would otherwise keep
    // the previous item's visibility.
    prodBean.customerPrice?.let {
      binding.tvItemPriceCustomer.visibility = View.VISIBLE
      if (it.toDouble() == -1.0) {
        binding.tvItemPriceCustomer.text = "客户价：价格面议"
      } else {
        binding.tvItemPriceCustomer.text = "客户价：" + DecimalFormat("#").format(it.toDouble()) + "元"
      }
    } ?: run {
      binding.tvItemPriceCustomer.visibility = View.GONE
    }

    // putOnSaleTime is read as epoch milliseconds.
    binding.tvItemDate.text = DateUtil.format(Date(prodBean.putOnSaleTime.toLong()), "yyyy.MM.dd")

    prodBean.prodFavorites?.let {
      binding.tvItemFav.text = "取消收藏"
      binding.tvItemFav.setOnClickListener {
        // deleteCollection only receives the clicked View, so the product travels with it as a
        // tag.
        it.setTag(R.id.tv_item_fav, prodBean)
        favViewModel.deleteCollection(it)
      }
    }
    binding.clHomeItem.setOnClickListener {
      // FavActivity observes this event and opens DetailActivity.
      favViewModel.detailEvent.value = prodBean
    }
    // The front safety-door image is used first, then the first entry of the comma-separated image
    // list. The query suffix asks the image server for a filled 120x80 resize.
    if (prodBean.wholeMachineFrontSafetyDoorImage != null && prodBean.wholeMachineFrontSafetyDoorImage != "") {
      Glide.with(favFragment.context!!).load(prodBean.wholeMachineFrontSafetyDoorImage + "?x-image-process=image/resize,m_fill,h_80,w_120")
          .apply(RequestOptions().error(R.mipmap.ic_photo_error).placeholder(R.mipmap.ic_photo_error)).into(binding.ivItemFav)
    } else if (prodBean.image != null && prodBean.image != "") {
      val imageList = prodBean.image!!.split(",")
      Glide.with(favFragment.context!!).load(imageList[0] + "?x-image-process=image/resize,m_fill,h_80,w_120").apply(RequestOptions().error(R.mipmap.ic_photo_error).placeholder(R.mipmap.ic_photo_error)).into(binding.ivItemFav)
    } else {
      // Loading an empty model makes Glide fail to the error drawable, which replaces any picture
      // left from a recycled row.
      Glide.with(favFragment.context!!).load("")
          .apply(RequestOptions().error(R.mipmap.ic_photo_error).placeholder(R.mipmap.ic_photo_error)).into(binding.ivItemFav)
    }
    // This forces the bindings to apply now rather than on the next frame. mItemManger.bind then
    // attaches the swipe state for this position to the row.
    binding.executePendingBindings()
    //防止错乱，然后bind一下就可以了
    mItemManger.bind(binding.root, position)
  }


  private fun onCreateItemView(parent: ViewGroup): ItemViewHolder {
    var binding: ItemCollectFragBinding = DataBindingUtil.inflate(
        LayoutInflater.from(parent.context),
        R.layout.item_collect, parent, false)
    return ItemViewHolder(binding.root)
  }

  private fun onCreateItemMore(parent: ViewGroup): ItemViewHolder {
    var binding: ItemFavMoreFragBinding = DataBindingUtil.inflate(
        LayoutInflater.from(parent.context),
        R.layout.item_fav_more, parent, false)
    binding.viewModel = favViewModel
    // The colour literal is a Long in Kotlin because it exceeds Int.MAX_VALUE, so toInt() yields
    // opaque grey as an ARGB int.
    binding.ivMoreLoad.setImageDrawable(ProgressDrawable().apply { setColor(0xff666666.toInt()) })
    return ItemViewHolder(binding.root)
  }

  /**
   * Holds only the root view, since rows are reached through their data binding.
   */
  class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {

  }

  /**
   * Every position reports the same swipe layout id.
   */
  override fun getSwipeLayoutResourceId(position: Int): Int {
    return R.id.sl_collect
  }
}

/*
 * Shows the view model's store list as swipeable rows followed by one extra footer row. Positions
 * below storeList.size use the item layout and position storeList.size uses the footer. Rows read
 * the list directly, so the fragment must call a notify method whenever the list changes. A row
 * tap posts the store to storeDetailEvent and the follow button calls cancelFollow; the fragment
 * observes the events that result.
 */
package com.elsatix.xinyanyuantrading.store.fav

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.daimajia.swipe.adapters.RecyclerSwipeAdapter
import com.elsatix.xinyanyuantrading.R
import com.elsatix.xinyanyuantrading.databinding.ItemFavStoreFragBinding
import com.elsatix.xinyanyuantrading.databinding.ItemFavStoreMoreFragBinding
import com.scwang.smartrefresh.layout.internal.ProgressDrawable

class FavStoreAdapter(
  private val favStroeViewModel: FavStoreViewModel,
  private val favStroeFragment: FavStoreFragment
) : RecyclerSwipeAdapter<RecyclerView.ViewHolder>() {
  companion object {
    const val VIEW_TYPE_ITEM = 1
    const val VIEW_TYPE_MORE = 0
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    return when (viewType) {
      VIEW_TYPE_ITEM -> onCreateItemView(parent)
      VIEW_TYPE_MORE -> onCreateItemMore(parent)
      else -> onCreateItemMore(parent)
    }
  }

  override fun getItemViewType(position: Int): Int {
    // With 3 stores the count is 4 and position 3 is the footer, and with an empty list the footer
    // at position 0 is the only row.
    return if (position == favStroeViewModel.storeList.size) VIEW_TYPE_MORE else VIEW_TYPE_ITEM
  }

  // one extra row for the load-more footer
  override fun getItemCount(): Int {
    return favStroeViewModel.storeList.size + 1
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    // The footer needs no per-position binding, because its view model is set once when it is
    // created.
    if (getItemViewType(position) == VIEW_TYPE_ITEM) {
      onBindItemViewHolder(holder, position)
    }
  }

  private fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    val store = favStroeViewModel.storeList[position]
    // Not null here, since onCreateItemView inflates this row through DataBindingUtil, which keeps
    // the binding attached to the root view.
    val binding = DataBindingUtil.findBinding<ItemFavStoreFragBinding>(holder.itemView)!!

    // The context!! call throws if a row is bound while the fragment is detached.
    Glide.with(favStroeFragment.context!!)
      .load(store.profilePicture)
      .apply(
        RequestOptions()
          .error(R.mipmap.ic_store_default)
          .placeholder(R.mipmap.ic_store_default)
      )
      .transition(DrawableTransitionOptions.withCrossFade())
      .into(binding.ivItemFavStore)
    binding.tvItemName.text = "${store.name}的店铺"
    // The listeners are set again on every bind, so a recycled holder always acts on the store at
    // its current position.
    binding.tvItemFavStore.setOnClickListener {
      favStroeViewModel.cancelFollow(store)
    }
    binding.clFavStore.setOnClickListener {
      favStroeViewModel.storeDetailEvent.value = store
    }
  }

  override fun getSwipeLayoutResourceId(position: Int): Int {
    return R.id.sl_collect
  }

  private fun onCreateItemView(parent: ViewGroup): RecyclerView.ViewHolder {
    val binding = DataBindingUtil.inflate<ItemFavStoreFragBinding>(
      LayoutInflater.from(parent.context),
      R.layout.item_fav_store, parent, false
    )
    return ItemViewHolder(
      binding.root
    )
  }

  private fun onCreateItemMore(parent: ViewGroup): RecyclerView.ViewHolder {
    val binding = DataBindingUtil.inflate<ItemFavStoreMoreFragBinding>(
      LayoutInflater.from(parent.context), R.layout.item_fav_store_more, parent, false
    )
    binding.viewModel = favStroeViewModel
    binding.ivMoreLoad.setImageDrawable(
      ProgressDrawable().apply {
        // The spinner is tinted opaque grey, and toInt keeps the ARGB bits as a signed Int.
        setColor(0xff666666.toInt())
      }
    )
    return ItemViewHolder(
      binding.root
    )
  }


  /**
   * One plain holder serves both layouts, and the item binding is looked up from itemView when the
   * row is bound.
   */
  class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view)
}

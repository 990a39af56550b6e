/*
 * Builds the rows of the subordinate store list from SubordinateViewModel.storeList, with one
 * extra footer row after the last store. Store rows are filled by hand from the store at the same
 * position. The footer is bound to the view model through data binding, so it needs no
 * per-position binding. A tap on a store row is pushed into the view model's detailEvent, which
 * SubordinateFragment observes to open the store page.
 */
package com.elsatix.xinyanyuantrading.subordinate

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.daimajia.swipe.adapters.RecyclerSwipeAdapter
import com.elsatix.xinyanyuantrading.R
import com.elsatix.xinyanyuantrading.databinding.ItemSubordinateFragBinding
import com.elsatix.xinyanyuantrading.databinding.ItemSubordinateMoreFragBinding
import com.scwang.smartrefresh.layout.internal.ProgressDrawable

class SubordinateAdapter(private val subordinateViewModel: SubordinateViewModel, private val subordinateFragment: SubordinateFragment) : RecyclerSwipeAdapter<RecyclerView.ViewHolder>() {
    companion object {
        /**
         * Row types: store rows use the item layout, and the single trailing position uses the
         * load-more layout.
         */
        const val VIEW_TYPE_MORE = 0
        const val VIEW_TYPE_ITEM = 1

    }

   class ItemViewHolder(view:View) : RecyclerView.ViewHolder(view){

    }



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType){
            VIEW_TYPE_ITEM -> {
                onCreateItemView(parent)
            }
            VIEW_TYPE_MORE -> {
                onCreateItemMore(parent)
            }
            else ->{
                // Any unknown view type falls back to the footer layout.
                onCreateItemMore(parent)
            }

        }
    }

    /**
     * Only the index equal to the list size is the footer. For example, with 3 stores, positions 0
     * to 2 are stores and position 3 is the footer.
     */
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            subordinateViewModel.storeList.size -> {
                VIEW_TYPE_MORE
            }
            else -> {
                VIEW_TYPE_ITEM
            }
        }
    }

    override fun getItemCount(): Int {
        //下属店铺列表+一个加载更多的View
        return subordinateViewModel.storeList.size + 1
    }
    /**
     * Tells the swipe adapter which view id in each row is the swipe layout it manages.
     */
    override fun getSwipeLayoutResourceId(position: Int) = R.id.sl_collect



    /**
     * Only store rows need binding here; the footer's content comes from the view model it
     * received at creation.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        when (getItemViewType(position)) {
            VIEW_TYPE_ITEM -> {
                onBindItemViewHolder(holder, position)
            }
            VIEW_TYPE_MORE -> {

            }
        }
    }

    private fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Safe to index because getItemViewType sends only positions below storeList.size to this
        // method.
        val mInvitedStore = subordinateViewModel.storeList[position]
        val itemSubordinateFragBinding =
            DataBindingUtil.findBinding<ItemSubordinateFragBinding>(holder.itemView)
        // The binding exists because store holders are always built by onCreateItemView through
        // DataBindingUtil.inflate.
        itemSubordinateFragBinding!!.apply {
            tvSuboedinate.text = "${mInvitedStore.storeInstance.name}的店铺"
            tvSubordinateContact.text = "联系方式：${mInvitedStore.phone}"
            tvSubordinateSum.text = "商品总数：${mInvitedStore.storeInstance.newProdCount}"

        }
        // Requires the fragment to be attached, since context is force-unwrapped; the default
        // store icon is shown while loading and on error.
        Glide.with(subordinateFragment.context!!)
            .load(mInvitedStore.profilePicture + "?x-image-process=image/resize,m_fill,h_80,w_120")
            .apply(
                RequestOptions()
                    .error(R.mipmap.ic_store_default)
                    .placeholder(R.mipmap.ic_store_default)
            )
            .into(itemSubordinateFragBinding.ivSubordinate)
        // Posting to detailEvent hands the tapped store to the fragment, which starts
        // StoreActivity with it.
        itemSubordinateFragBinding.root.setOnClickListener {
            subordinateViewModel.detailEvent.value = mInvitedStore
        }

    }


    private fun onCreateItemView(parent: ViewGroup): RecyclerView.ViewHolder {
        //店铺布局
        val itemSubordinateFragBinding = DataBindingUtil.inflate<ItemSubordinateFragBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_subordinate,
            parent, false
        )
        return ItemViewHolder(itemSubordinateFragBinding.root)

    }
    private fun onCreateItemMore(parent: ViewGroup): RecyclerView.ViewHolder {
        //加载更多布局
        val itemSubordinateMoreFragBinding =
            DataBindingUtil.inflate<ItemSubordinateMoreFragBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_subordinate_more,
                parent,
                false
            )
        // Gives the footer layout's binding expressions access to the shared view model.
        itemSubordinateMoreFragBinding.viewModel = subordinateViewModel
        // The footer's loading image is a grey progress drawable set in code, not from the layout.
        itemSubordinateMoreFragBinding.ivMoreLoad.setImageDrawable(ProgressDrawable().apply {
            setColor(0xff666666.toInt())
        })
        return ItemViewHolder(itemSubordinateMoreFragBinding.root)

    }

}

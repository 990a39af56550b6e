/*
 * Drives a RecyclerView from shareDetailViewModel.storeList, with one row per store plus one
 * trailing "more" footer row. getItemViewType picks the row type from the position, and
 * onCreateViewHolder inflates the matching data-binding layout. onBindViewHolder fills only store
 * rows, reading the binding back from the holder's itemView. Taps on a row's connect view go to
 * the view model, either to request a phone number or to post a toast message.
 */
package com.elsatix.xinyanyuantrading.share

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.elsatix.xinyanyuantrading.R
import com.elsatix.xinyanyuantrading.databinding.ItemShareFragBinding
import com.elsatix.xinyanyuantrading.databinding.ItemShareMoreFragBinding
import com.elsatix.xinyanyuantrading.databinding.ItemStoreCommentFragBinding
import com.elsatix.xinyanyuantrading.util.DateUtil
import com.scwang.smartrefresh.layout.internal.ProgressDrawable
import java.util.Date

/**
 * 此adapter用于recyclerview，item 分为两种、正在展示的ITEM、加载更多ITEM
 */
class ShareDetailAdapter(private val shareDetailViewModel: ShareDetailViewModel, private val shareDetailFragment: ShareDetailFragment) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        //更多
        const val VIEW_TYPE_MORE = (0)
        //店铺
        const val VIEW_TYPE_ITEM = (1)
        //评论
        const val VIEW_TYPE_COMMENT = (2)
    }

    //这里告诉RecyclerView加载不同的Item布局
    override fun getItemViewType(position: Int): Int {
        // The footer sits at the index just past the last store: with 3 stores, positions 0–2 are
        // stores and position 3 is the footer.
        if (position == shareDetailViewModel.storeList.size)
            return VIEW_TYPE_MORE
        return VIEW_TYPE_ITEM
    }

    /**
     * onCreateViewHolder中根据ViewType 判断要加载哪个布局文件，完成创建ViewHolder
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_MORE -> onCreateItemMore(parent)
            VIEW_TYPE_ITEM -> onCreateItemView(parent)
            VIEW_TYPE_COMMENT -> onCreateItemComment(parent)
            else -> onCreateItemMore(parent)
        }
    }

    /**
     * The extra row is the footer, so an empty store list still shows exactly one row.
     */
    override fun getItemCount(): Int = shareDetailViewModel.storeList.size + 1

    /**
     * 只有数据item才 onBind
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        //1为数据item
        if (getItemViewType(position) == 1)
            // The literal 1 equals VIEW_TYPE_ITEM; the footer has no per-position data to bind.
            onBindItemViewHolder(holder, position)
    }

    /**
     * 展示数据的绑定
     */
    private fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        //数据
        val store = shareDetailViewModel.storeList[position]

        // This works because onCreateItemView inflates item rows through DataBindingUtil; the !!
        // throws if the holder was not created that way.
        val bind = DataBindingUtil.findBinding<ItemShareFragBinding>(holder.itemView)!!
        bind.tvShareName.text = "店铺名称：" + store.name

        // putOnSaleTime is turned into a Long for Date, which reads it as epoch milliseconds, and
        // is formatted as yyyy.MM.dd.
        store.distributionProdInstance?.let { share ->
                    bind.tvShareDate.text = "上架时间：" + DateUtil.format(Date(share.putOnSaleTime.toLong()), "yyyy.MM.dd")

                    bind.tvShareConnect.setOnClickListener {
                        shareDetailViewModel.getOwnPhone(store.distributionProdInstance)
                    }
        } ?: kotlin.run {
                    // Rows are recycled, so the date and the listener must be reset here;
                    // otherwise a store without the instance would show the previous store's date
                    // and click action.
                    bind.tvShareDate.text = ""
                    bind.tvShareConnect.setOnClickListener {
                        shareDetailViewModel.toastStringMessage.value = "获取手机号失败"
                    }
        }

    }


    /**
     * 铺设展示UI的item界面
     */
    private fun onCreateItemView(parent: ViewGroup): ItemViewHolder {
        val inflate = DataBindingUtil.inflate<ItemShareFragBinding>(LayoutInflater.from(parent.context), R.layout.item_share, parent, false)
        return ItemViewHolder(inflate.root)
    }

    /**
     * 底部跟随滚动的UI界面
     */
    private fun onCreateItemMore(parent: ViewGroup): ItemViewHolder {
        // The footer layout gets the view model. The grey colour is written as a Long literal, so
        // it needs toInt() for setColor.
        val bind = DataBindingUtil.inflate<ItemShareMoreFragBinding>(LayoutInflater.from(parent.context), R.layout.item_share_more, parent, false).apply {
            viewModel = shareDetailViewModel
            //自定义刷新的UI
            ivMoreLoad.setImageDrawable(ProgressDrawable().apply { setColor(0xFF666666.toInt()) })
        }
        return ItemViewHolder(bind.root)
    }

    /**
     * 评论item的创建
     */
    private fun onCreateItemComment(parent: ViewGroup): ItemViewHolder {
        val bind = DataBindingUtil.inflate<ItemStoreCommentFragBinding>(LayoutInflater.from(parent.context), R.layout.item_store_comment, parent, false)
        return ItemViewHolder(bind.root)
    }

    /**
     * A plain holder is used for every row type; bindings are looked up from itemView when needed.
     */
    class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    }
}

/*
 * Feeds a RecyclerView with one row per entry in the view model's prodList, plus one trailing
 * footer row for loading more. Item rows are first reset and then filled from the entry's wxInfo
 * JSON, parsed with Gson: nickname, gender, city, a Glide avatar and the formatted creation time.
 * A tap posts the entry to detailEvent, and a long press copies the nickname and posts a toast
 * message. The adapter reads prodList directly, so the fragment must notify it after every list
 * change.
 */
package com.elsatix.xinyanyuantrading.visiter.list

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import com.elsatix.basedatamodule.bean.VisitProdBean
import com.elsatix.basedatamodule.bean.WxInfo
import com.elsatix.xinyanyuantrading.R
import com.elsatix.xinyanyuantrading.databinding.ItemVisitListFragBinding
import com.elsatix.xinyanyuantrading.databinding.ItemVisitListMoreFragBinding
import com.elsatix.xinyanyuantrading.util.DateUtil
import com.scwang.smartrefresh.layout.internal.ProgressDrawable
import java.util.Date

/**
 * 访客列表适配器
 */
class VisiterListAdapter constructor(
    private val visiterListViewModel: VisiterListViewModel,
    private val visiterListFragment: VisiterListFragment
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View types: the footer uses 0 and visitor rows use 1.
     */
    companion object {
        const val VIEW_TYPE_MORE = 0
        const val VIEW_TYPE_ITEM = 1
    }

    class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_ITEM -> onCreateItemView(parent)
            VIEW_TYPE_MORE -> onCreateItemMore(parent)
            else -> onCreateItemMore(parent)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The footer sits at index prodList.size. With 3 entries, positions 0 to 2 are visitors
        // and position 3 is the footer.
        return if (position == visiterListViewModel.prodList.size) VIEW_TYPE_MORE else VIEW_TYPE_ITEM
    }

    override fun getItemCount(): Int {
        // The footer is always counted, so an empty list still shows one row.
        return visiterListViewModel.prodList.size + 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The footer needs no per-position binding because its view model is set once when it is
        // created.
        when (getItemViewType(position)) {
            VIEW_TYPE_ITEM -> onBindItemViewHolder(holder, position)
        }
    }


    private fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val bean = visiterListViewModel.prodList[position]
        // The binding can be found because onCreateItemView inflated the view through
        // DataBindingUtil.
        val binding = DataBindingUtil.findBinding<ItemVisitListFragBinding>(holder.itemView)!!
        binding.root.setOnClickListener { visiterListViewModel.detailEvent.value = bean }
        // 加载数据
        binding.tvItemName.text = ""
        binding.tvGender.text = ""
        binding.tvCity.text = ""
        // Clearing the request cancels any pending avatar load, so an image from an earlier
        // binding cannot land on this row.
        Glide.with(visiterListFragment.context!!).clear(binding.ivItemPerson)
        binding.ivItemPerson.setImageResource(R.mipmap.ic_photo_error)
        binding.root.setOnLongClickListener(null)
        // Name, gender, city, avatar and long-press copy are set only when wxInfo is present.
        bean.wxInfo?.also { ws ->
            val wxInfo = Gson().fromJson(ws, WxInfo::class.java)
            binding.tvItemName.text = wxInfo.nickName
            // Gender codes 0, 1 and 2 map to female, male and unknown; any other value leaves the
            // gender text blank.
            when (wxInfo.gender) {
                0 -> binding.tvGender.text = "性别：女"
                1 -> binding.tvGender.text = "性别：男"
                2 -> binding.tvGender.text = "性别：未知"
            }

            binding.tvCity.text = "城市：${wxInfo.city}"
            // 显示头像
            Glide.with(visiterListFragment.context!!)
                .load(wxInfo.avatarUrl)
                .apply(
                    RequestOptions()
                        .error(R.mipmap.ic_photo_error)
                        .placeholder(R.mipmap.ic_photo_error)
                )
                .into(binding.ivItemPerson)
            binding.root.setOnLongClickListener(object : View.OnLongClickListener {
                override fun onLongClick(view: View?): Boolean {
                    copyToClipboard(wxInfo.nickName)
                    return true
                }
            })
        }
        // The date line is filled for every entry, whether or not it has wxInfo.
        val parseDate = Date(bean.createTime)
        binding.tvItemDate.text = DateUtil.format(parseDate, "yyyy.MM.dd HH:mm:ss")
    }

    private fun onCreateItemView(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ItemVisitListFragBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_visit_list,
            parent,
            false
        )
        return ItemViewHolder(binding.root)
    }

    private fun onCreateItemMore(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ItemVisitListMoreFragBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_visit_list_more,
            parent,
            false
        )
        // Gives the footer layout access to the view model for its bindings.
        binding.setViewModel(visiterListViewModel)
        // 设置加载提示器
        binding.ivMoreLoad.setImageDrawable(ProgressDrawable().apply {
            // 0xff666666 is an opaque grey in ARGB. The literal is above Int.MAX_VALUE, so Kotlin
            // types it as Long, and toInt keeps the same 32 bits as a negative Int.
            setColor(0xff666666.toInt())
        })
        return ItemViewHolder(binding.root)
    }

    /**
     * 长按微信昵称复制到剪贴板
     */
    fun copyToClipboard(text: String) {
        // The fragment must be attached when this runs, otherwise context!! throws.
        val clipboard = visiterListFragment.context!!.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val uri = ClipData.newPlainText("text", text)
        clipboard.setPrimaryClip(uri)
        // The confirmation is posted to the view model instead of being shown here.
        visiterListViewModel.toastStringMessage.value = "微信名复制到剪贴板成功"
    }
}

/*
 * Shows an OrderRefeshViewModel's orderList in a RecyclerView, followed by one extra footer row
 * that displays the load-more state. getItemCount and getItemViewType both work from
 * orderList.size, so the position equal to that size is the footer and every lower position is an
 * order card. Order rows are inflated through data binding and filled from the order's fields. The
 * footer binding receives the view model itself, so its text and spinner follow loadMoreString and
 * loadViewVisibility. Tapping a card posts that order to detailEvent.
 */
package com.elsatix.xinyanyuantrading.order

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.elsatix.xinyanyuantrading.R
import com.elsatix.xinyanyuantrading.databinding.ItemOrderFragBinding
import com.elsatix.xinyanyuantrading.databinding.ItemOrderMoreFragBinding
import com.elsatix.xinyanyuantrading.util.Utilities
import com.scwang.smartrefresh.layout.internal.ProgressDrawable

class OrderAdapter(private val allViewModel : OrderRefeshViewModel) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    /**
     * The footer type is 0 and the order type is 1. onCreateViewHolder falls back to the footer
     * layout for any other value.
     */
    companion object {
        const val VIEW_TYPE_MORE = 0
        const val VIEW_TYPE_ITEM = 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_MORE -> onCreateItemMore(parent)
            VIEW_TYPE_ITEM -> onCreateItemView(parent)
            else -> onCreateItemMore(parent)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Example: with 3 orders, positions 0 to 2 are cards and position 3 is the footer. With an
        // empty list, the single row is the footer.
        return if (position == allViewModel.orderList.size) VIEW_TYPE_MORE
        else VIEW_TYPE_ITEM
    }

    override fun getItemCount(): Int {
        return allViewModel.orderList.size + 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The footer has nothing to bind per position, because its values come from the view model
        // set when it was created.
        when (getItemViewType(position)) {
            VIEW_TYPE_ITEM -> {
                onBindItemViewHolder(holder,position)
            }
            else -> return
        }
    }

    private fun onBindItemViewHolder(holder : RecyclerView.ViewHolder,position : Int) {
        val orderBean = allViewModel.orderList[position]
        // findBinding returns the binding attached when onCreateItemView inflated this view. The
        // !! below assumes the holder came from that method.
        val binding =
            DataBindingUtil.findBinding<ItemOrderFragBinding>(holder.itemView)
        // Only the first card gets no top margin, and every later one gets 10 dp. The margin is
        // set on every bind because a recycled view keeps the margin from its previous position.
        if (position != 0) {
            binding!!.root.layoutParams = (binding.root.layoutParams as RecyclerView.LayoutParams).apply {
                topMargin = Utilities.dp2px(holder.itemView.context,10)
            }
        } else {
            binding!!.root.layoutParams = (binding.root.layoutParams as RecyclerView.LayoutParams).apply {
                topMargin = 0
            }
        }
        orderBean?.run {
            binding!!.tvOrderId.text = "订单编号：${this.orderNum}"
            // Maps each listed status code to a fixed display label; any code not listed gets the
            // fallback label.
            binding.tvOrderStatus.text = when(orderStatus){
                "Unpaid" -> "未支付"
                "PaymentOverTime" -> "支付超时"
                "RefundChecking" -> "退款待审核"
                "TransactionClose" -> "交易关闭"
                "Canceled" -> "取消订单"
                "Paid" -> "待发货"
                "Unchecked" -> "待审核"
                "SuccessfulTransaction" -> "交易完成"
                "RefundRefused" -> "退款拒绝"
                "Delivered" -> "待收货"
                else -> "未知状态"
            }
        }
        // Appends an image-processing query that requests a fixed 120 by 80 resize. The error
        // image also serves as the placeholder.
        Glide.with(holder.itemView)
            .load("${orderBean.prodImage}?x-image-process=image/resize,m_fixed,h_80,w_120")
            .apply(
                RequestOptions()
                    .error(R.mipmap.ic_photo_error)
                    .placeholder(R.mipmap.ic_photo_error)
            )
            .into(binding!!.ivOrder)
        binding.tvOrderTitle.text = orderBean.prodTitle
        binding.tvOrderBrand.text = orderBean.prodInfo
        binding.tvOrderPrice.text = "￥${orderBean.prodTotalPrice}"
        binding.root.setOnClickListener {
            // A tap posts the order to detailEvent. OrderActivity opens the detail screen from
            // this event.
            allViewModel.detailEvent.value = orderBean
        }
    }

    /**
     * Both row types share this plain holder; getItemViewType, not the holder class, tells the
     * rows apart.
     */
    class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view)

    private fun onCreateItemView(parent: ViewGroup): ItemViewHolder {
        val binding: ItemOrderFragBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_order,
            parent,
            false
        )
        return ItemViewHolder(binding.root)
    }

    private fun onCreateItemMore(parent: ViewGroup): ItemViewHolder {
        val binding: ItemOrderMoreFragBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_order_more,
            parent,
            false
        )
        binding.viewModel = allViewModel
        // The hex literal exceeds the Int range, so Kotlin reads it as a Long, and toInt wraps it
        // into the signed ARGB int that setColor takes.
        binding.ivMoreLoad.setImageDrawable(
            ProgressDrawable().apply {
            setColor(0xff666666.toInt()) }
        )
        return ItemViewHolder(binding.root)
    }

}

/*
 * Turns one OrderBean into display strings kept in ObservableFields that the layout binds to.
 * initOrderDetail is the only method that writes them; until it runs, every string is empty and
 * the pay-time row stays hidden. Status codes become fixed labels, and prices get a ￥ prefix.
 */
package com.elsatix.xinyanyuantrading.order.detail

import android.app.Application
import android.view.View
import androidx.databinding.ObservableField
import com.elsatix.basedatamodule.bean.OrderBean
import com.elsatix.basedatamodule.data.DataRepository
import com.elsatix.xinyanyuantrading.base.BaseViewModel

class OrderDetailViewModel(application: Application,private val dataRepository: DataRepository)
    : BaseViewModel(dataRepository,application){

    val orderStatusStr=ObservableField<String>("")
    val orderReciverStr=ObservableField<String>("")
    val orderPhoneStr=ObservableField<String>("")
    val orderAddrStr=ObservableField<String>("")
    val orderTitleStr=ObservableField<String>("")
    val orderBrandStr=ObservableField<String>("")
    val orderTotalPriceStr=ObservableField<String>("")
    val orderProdPriceStr=ObservableField<String>("")
    val orderFreightPriceStr=ObservableField<String>("")
    val orderOrderNumStr=ObservableField<String>("")
    val orderPayTimeStr=ObservableField<String>("")
    /**
     * Holds a View visibility constant and starts as GONE.
     */
    val orderPayTimeVisibile=ObservableField<Int>(View.GONE)
    fun initOrderDetail(orderBean: OrderBean) {
        // Any status not listed, including null, falls through to the else label.
        orderStatusStr.set(when(orderBean.orderStatus){
            "Unpaid"-> "未支付"
            "Paid"-> "待发货"
            "Delivered"-> "待收货"
            "Unchecked"-> "待审核"
            "RefundChecking"-> "退款待审核"
            "Canceled"-> "取消订单"
            "PaymentOverTime"-> "支付超时"
            "TransactionClose"-> "交易关闭"
            "RefundRefused"-> "退款拒绝"
            "SuccessfulTransaction"-> "交易完成"
            else-> "未知状态"
        })
        orderReciverStr.set(orderBean.buyerName)
        orderPhoneStr.set(orderBean.buyerPhone)
        orderAddrStr.set(orderBean.shippingFullAddress)
        orderTitleStr.set(orderBean.prodTitle)
        orderBrandStr.set(orderBean.prodInfo)
        // For example, a prodTotalPrice of 25.5 is shown as "￥25.5".
        orderTotalPriceStr.set("￥${orderBean.prodTotalPrice.toString()}")
        orderProdPriceStr.set("￥${orderBean.prodPrice.toString()}")
        // A freight that is null or empty shows a fixed text instead of a price; a freight of "10"
        // shows "￥10".
        if (orderBean.freight==null||orderBean.freight==""){
            orderFreightPriceStr.set("订单未确认")
        }else
            orderFreightPriceStr.set("￥"+orderBean.freight.toString())
        orderOrderNumStr.set(orderBean.orderNum)
        // The pay-time row becomes visible only when paymentTime is neither null nor empty.
        // Otherwise it is hidden and orderPayTimeStr keeps its earlier value.
        if (orderBean.paymentTime!=null&&orderBean.paymentTime!="")
        {
            orderPayTimeStr.set(orderBean.paymentTime.toString())
            orderPayTimeVisibile.set(View.VISIBLE)
        }else orderPayTimeVisibile.set(View.GONE)
    }
}

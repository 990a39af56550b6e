/*
 * Shows one order's details. afterCreate sets the toolbar, reads the OrderBean passed in the
 * arguments, binds the view model to the layout, lets the view model fill its fields from the
 * order, and then loads the product picture with Glide. The view model is taken from the hosting
 * activity, which must therefore be an OrderDetailActivity.
 */
package com.elsatix.xinyanyuantrading.order.detail

import android.graphics.Color
import android.os.Bundle
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.elsatix.basedatamodule.bean.OrderBean
import com.elsatix.xinyanyuantrading.R
import com.elsatix.xinyanyuantrading.base.BaseDataBindingFragment
import com.elsatix.xinyanyuantrading.databinding.OrderDetailFragBinding

/**
 * A simple [Fragment] subclass.
 */
class OrderDetailFragment : BaseDataBindingFragment<OrderDetailFragBinding,OrderDetailViewModel>() {

    companion object {
        /**
         * The same key is used for the intent extra and for the fragment argument.
         */
        const  val ARGUEMENT_ORDER_MODEL="order_model"
        @JvmStatic
        fun newInstance() =
            OrderDetailFragment()
    }
    override fun getmViewModel(): OrderDetailViewModel {
        return (activity as OrderDetailActivity).obtainOrderDetailViewModel()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_order_detail
    }

    lateinit var orderBean:OrderBean
    override fun afterCreate(savedInstanceState: Bundle?) {
        setBackButton(R.mipmap.ic_back_orange)
        setTitle(R.string.title_order_detail,Color.BLACK)
        // The !! and the cast throw if the arguments are missing or hold no OrderBean under this
        // key.
        orderBean= arguments!!.get(ARGUEMENT_ORDER_MODEL) as OrderBean
        mViewDataBinding.viewModel=mViewModel
        // orderBean is lateinit and must be assigned before initImage reads it.
        mViewModel.initOrderDetail(orderBean)
        initImage()
    }

    fun initImage() {
        // The fragment throws a NullPointerException when it is not attached to a context.
        context?.let {
            // The query string asks the image host for a fixed resize to 120 wide by 80 high; the
            // same icon is used as the placeholder and the error image.
            Glide.with(it)
                .load("${orderBean.prodImage}"+"?x-image-process=image/resize,m_fixed,h_80,w_120")
                .apply(
                    RequestOptions()
                        .error(R.mipmap.ic_photo_error)
                        .placeholder(R.mipmap.ic_photo_error)
                )
                .into(mViewDataBinding.ivOrderDetail)
        }?:throw NullPointerException()
    }

}

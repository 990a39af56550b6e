/*
 * Shows one product's header (brand-tinted title, store, price, listing date, thumbnail) above a
 * paged list of shares, driven by a view model taken from the hosting activity. afterCreate reads
 * the product from the arguments, fills the header, binds the view model and only then wires the
 * list. The list's scroll listener and the pull-to-refresh layout call the view model's refresh
 * and load-more methods. The fragment answers the view model's events by stopping spinners,
 * redrawing the adapter or offering to dial a number.
 */
package com.elsatix.xinyanyuantrading.share

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.elsatix.basedatamodule.bean.ProdBean
import com.elsatix.xinyanyuantrading.R
import com.elsatix.xinyanyuantrading.base.BaseDataBindingFragment
import com.elsatix.xinyanyuantrading.databinding.ShareDetailFragBindinging
import com.elsatix.xinyanyuantrading.main.buy.EndLessOnScrollListener
import com.elsatix.xinyanyuantrading.util.DateUtil
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import java.text.DecimalFormat
import java.util.Date

class ShareDetailFragment : BaseDataBindingFragment<ShareDetailFragBindinging, ShareDetailViewModel>() {


    override fun getLayoutId(): Int {
        return R.layout.share_detail_fragment
    }

    override fun getmViewModel(): ShareDetailViewModel {
        // The cast throws unless the host is ShareDetailActivity; reusing its view model lets the
        // activity and fragment share one state.
        return (activity as ShareDetailActivity).getMViewModel()

    }

    override fun afterCreate(savedInstanceState: Bundle?) {
        setTitle(R.string.title_share_detail, Color.BLACK)
        setBackButton(R.mipmap.ic_back_orange)
        registerToast()
        // Must run before initProd and setUpList, which both need the product; throws if arguments
        // or the "machine_model" entry are absent.
        prodBean = arguments!!.get("machine_model") as ProdBean
        initProd(prodBean)


        mViewDataBinding.setViewModel(mViewModel)
        setUpList()
    }

    fun initProd(prodBean: ProdBean) {
        getMViewModel().initProd(prodBean)

        var s = "【${prodBean.brand}】"

        // Brand "ABC" and title "Pump" give "【ABC】Pump"; a null description adds nothing.
        var fullStr: String = StringBuilder().append(s).append(prodBean.title).append(prodBean.discription ?: "").toString()
        var spannableString: SpannableString = SpannableString(fullStr)

        // Tints only the bracketed brand, from 0 up to s.length, so for brand "ABC" the first five
        // characters.
        spannableString.setSpan(
            ForegroundColorSpan(resources.getColor(R.color.colorAccent)), 0,
            s.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        mViewDataBinding.tvItemName.text = spannableString

        mViewDataBinding.tvItemStorename.text = "来自" + prodBean.storeInstance?.name + "的店铺"
        // a price of -1 means the price is negotiable
        if (prodBean.price!!.toInt() == -1)
            mViewDataBinding.tvItemPrice.text = "价格面议"
        else
            mViewDataBinding.tvItemPrice.text = "￥" + DecimalFormat("#").format(prodBean.price)
        mViewDataBinding.tvItemStorename.text = "共有" + prodBean.sharedStoreCount + "个店铺共享您的产品"


        // putOnSaleTime is taken as epoch milliseconds, as Date(Long) expects.
        mViewDataBinding.tvItemDate.text = DateUtil.format(
            Date(prodBean.putOnSaleTime!!.toLong()), "yyyy.MM.dd")
        val item_image = prodBean.wholeMachineFrontSafetyDoorImage
        val item_image_vertical = prodBean.image

        // Prefers the front image with resize parameters appended, then the first of the
        // comma-separated images, else shows the error drawable.
        if (item_image.isNullOrEmpty() == false) {
            Glide.with(context!!).load(item_image + "?x-image-process=image/resize,m_fixed,h_80,w_120")
                .apply(RequestOptions().error(R.mipmap.ic_photo_error).placeholder(R.mipmap.ic_photo_error)).into(
                    mViewDataBinding.ivItemFav
                )
        } else if (!item_image_vertical.isNullOrEmpty()) {
            // "a.jpg,b.jpg" loads only "a.jpg".
            var urls = item_image_vertical.split(",")
            Glide.with(context!!).load(urls[0])
                .apply(RequestOptions().error(R.mipmap.ic_photo_error).placeholder(R.mipmap.ic_photo_error)).into(
                    mViewDataBinding.ivItemFav
                )
        } else {
            // An empty model makes Glide fall back to the error drawable in place of a photo.
            Glide.with(context!!).load("").apply(RequestOptions().error(R.mipmap.ic_photo_error).placeholder(R.mipmap.ic_photo_error)).into(
                mViewDataBinding.ivItemFav
            )
        }

    }


    lateinit var prodBean: ProdBean
    lateinit var mAdapter: ShareDetailAdapter


    private fun setUpList() {


        mAdapter = ShareDetailAdapter(mViewModel, this)
        mViewDataBinding.rvShare.adapter = mAdapter
        mViewDataBinding.rvShare.layoutManager =
            LinearLayoutManager(this.context)

        // Paging is requested from the view model each time this listener reports reaching further
        // down the list.
        mViewDataBinding.rvShare.addOnScrollListener(object :
            EndLessOnScrollListener(mViewDataBinding.rvShare.layoutManager as LinearLayoutManager) {
            override fun onLoadMore(currentPage: Int) {
                mViewModel.loadMore()
            }
        })

        // Turns off the refresh layout's own load-more, leaving paging to the scroll listener
        // above.
        view!!.findViewById<SmartRefreshLayout>(R.id.rl_share).setEnableLoadMore(false)

        view!!.findViewById<SmartRefreshLayout>(R.id.rl_share).setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshlayout: RefreshLayout?) {
                mViewModel.refreshProduct()
                // Every pull-to-refresh marks the footer as having no more data.
                refreshlayout!!.setNoMoreData(true)
            }
        })

        view!!.findViewById<SmartRefreshLayout>(R.id.rl_share).setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(refreshlayout: RefreshLayout?) {
                mViewModel.loadMore()
            }
        })

        // Void events carry no payload; the fragment is the lifecycle owner, so callbacks stop
        // when it is destroyed.
        mViewModel.refreshFinishEvent.observe(this, Observer<Void> {
            // Throws if the fragment's view is already gone when the event arrives.
            view?.findViewById<SmartRefreshLayout>(R.id.rl_share)!!.finishRefresh()
            mAdapter.notifyDataSetChanged()
        })

        mViewModel.loadMoreFinishEvent.observe(this, Observer<Void> {
            view?.findViewById<SmartRefreshLayout>(R.id.rl_share)!!.finishLoadMore()
            mAdapter.notifyDataSetChanged()
        })
        mViewModel.noMoreEvent.observe(this, Observer {
            view?.findViewById<SmartRefreshLayout>(R.id.rl_share)!!.finishLoadMoreWithNoMoreData()
        })

        // The dialog asks before dialing; ACTION_DIAL opens the dialer with the number filled in
        // but does not place the call.
        mViewModel.phoneEvent.observe(this, Observer {
            AlertDialog.Builder(context!!)
                .setTitle("提示")
                .setMessage("是否拨号" + it + "?")
                .setPositiveButton("确定",
                    DialogInterface.OnClickListener { dialog, which ->

                        val intent = Intent("android.intent.action.DIAL", Uri.parse("tel:" + it))
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        startActivity(intent)
                    })
                .setNegativeButton("取消", DialogInterface.OnClickListener { dialog, which -> dialog.dismiss() }
                )
                .show()
        }
        )

    }

    companion object {

        /**
         * Returns a fragment with no arguments, so the caller must add a "machine_model" ProdBean
         * before it is shown.
         */
        fun newInstance(

        ) =
            ShareDetailFragment().apply {

            }
    }
}

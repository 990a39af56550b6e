/*
 * Shows the user's favourite products in a pull-to-refresh list and pages in more as the list
 * scrolls to its end. The fragment shares its view model with the host activity and only sends it
 * requests: refresh, load more, and delete invalid favourites. It then reacts to the view model's
 * events by stopping the refresh or load animations, redrawing or removing rows, or asking the
 * user to confirm deleting invalid items. The nested adapter binds each product row and reports
 * taps through the view model's detail event.
 */
package com.elsatix.xinyanyuantrading.fav

import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.elsatix.basedatamodule.bean.ProdBean
import com.elsatix.xinyanyuantrading.R
import com.elsatix.xinyanyuantrading.base.BaseDataBindingAdapter
import com.elsatix.xinyanyuantrading.base.BaseDataBindingFragment
import com.elsatix.xinyanyuantrading.databinding.FavFragBinding
import com.elsatix.xinyanyuantrading.databinding.ItemHomeFavFragBinding
import com.elsatix.xinyanyuantrading.main.buy.EndLessOnScrollListener
import com.scwang.smartrefresh.layout.SmartRefreshLayout

import java.text.DecimalFormat
import java.text.ParseException
import java.text.SimpleDateFormat

class FavFragment :
    BaseDataBindingFragment<FavFragBinding, FavViewModel>() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_fav
    }
    override fun getmViewModel(): FavViewModel {
        // The cast throws unless the host is a FavActivity, and it makes the activity's view model
        // instance the one this fragment uses.
        return (activity as FavActivity).obtainFavViewModel()
    }

    /**
     * Set in setUpList, which runs from afterCreate before any observer below can fire.
     */
    private lateinit var mAdapter:FavAdapter

    override fun afterCreate(savedInstanceState: Bundle?) {
        setTitle(R.string.title_favorite, Color.BLACK)
        setBackButton(R.mipmap.ic_back_orange)
        registerToast()
        setUpList()

    }

    private fun setUpList() {
        mAdapter = FavAdapter(mViewModel, this)
        mViewDataBinding.rvFav.adapter = mAdapter
        mViewDataBinding.rvFav.layoutManager = LinearLayoutManager(context)
        // Further pages come from this scroll listener, because pull-to-load is turned off on the
        // refresh layout just below.
        mViewDataBinding.rvFav.addOnScrollListener(object:EndLessOnScrollListener(mViewDataBinding.rvFav.layoutManager as LinearLayoutManager){
            override fun onLoadMore(currentPage: Int) {
                mViewModel.loadMore()
            }
        })
        mViewDataBinding.rlFav.setEnableLoadMore(false)
        mViewDataBinding.rlFav.setOnRefreshListener {
            mViewModel.refreshProduct()
            // Every refresh marks the layout as having no more data.
            it.setNoMoreData(true)
        }
        mViewDataBinding.rlFav.setOnLoadMoreListener {
            mViewModel.loadMore()
        }
        // Refresh and load-more completions redraw the whole list, since the view model changes
        // its list without reporting positions.
        mViewModel.refreshFinishEvent.observe(this, Observer {
            mViewDataBinding.rlFav.finishRefresh()
            mAdapter.notifyDataSetChanged()
        })
        mViewModel.loadMoreFinishEvent.observe(this, Observer {
            mViewDataBinding.rlFav.finishLoadMore()
            mAdapter.notifyDataSetChanged()
        })
        // Uses view!!, so this must fire only while the fragment's view exists.
        mViewModel.noMoreEvent.observe(this, Observer {
            (view!!.findViewById(R.id.rl_fav) as SmartRefreshLayout).finishLoadMoreWithNoMoreData()
        })
        mViewModel.notifyListItemEvent.observe(this, Observer {
            // The index is read before the removal, so the adapter is told the row's old position.
            val positionRemoved = mViewModel.machineList.indexOf(it)
            mViewModel.machineList.remove(it)
            mAdapter.notifyItemRemoved(positionRemoved)
        })
        mViewModel.favoriteInvalidEvent.observe(this, Observer {
            showInvalidDialog(it)
        })
    }

    /**
     * The dialog cannot be cancelled, so it closes only through the confirm button, which first
     * asks the view model to delete the invalid favourites.
     */
    private fun showInvalidDialog(size:Int) {
        AlertDialog.Builder(context!!)
            .setTitle("提示")
            .setCancelable(false)
            .setMessage("您有${size}条失效收藏商品，点击确定后将为您移除")
            .setPositiveButton("确定",
                DialogInterface.OnClickListener { di, i ->
                    mViewModel.deleteFavoriteInvalid()
                    di.dismiss()
                }
            )
            .show()
    }

    companion object {

        @JvmStatic
        fun newInstance() = FavFragment()
    }

    /**
     * Binds ProdBean rows into item_home_favorite and writes tapped items to the shared view
     * model's detailEvent.
     */
    class FavsAdapter(
        items: MutableList<ProdBean>,
        private val mViewModel: FavViewModel
    ) : BaseDataBindingAdapter<ItemHomeFavFragBinding, ProdBean>
        (R.layout.item_home_favorite, items) {
        override fun setVariable(
            viewDataBinding: ItemHomeFavFragBinding?,
            prodBean: ProdBean,
            position: Int
        ) {
            // Throws if no binding is given, and lets the lines below use it as non-null.
            viewDataBinding!!
            viewDataBinding.tvItemName.text = """【${prodBean.brand}】 【${prodBean.series}】"""
            viewDataBinding.tvItemDes.text = "${prodBean.title}"

            // A price of -1 shows the text for a negotiable price. toInt truncates, so -1.5
            // matches too.
            if(prodBean.price.toInt() == -1){
                viewDataBinding.tvItemPrice.text = "价格面议"
            }else{
                // The "#" pattern drops decimals with half-even rounding, so 1999.6 shows as
                // ￥2000.
                viewDataBinding.tvItemPrice.text = "￥" + DecimalFormat("#").format(prodBean.price)
            }


            // 'Z' is a quoted literal, so the time is read in the device's default time zone, not
            // converted from UTC.
            val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")

            try {
                var wantedFormat = SimpleDateFormat("yyyy.MM.dd")
                viewDataBinding.tvItemDate.text = wantedFormat.format(format.parse(prodBean.putOnSaleTime))
            } catch (e: ParseException) {
                // Text without a 'T' is shown unchanged. Otherwise only its leading yyyy-MM-dd
                // part is parsed.
                val indexT = prodBean.putOnSaleTime.indexOf("T")

                if (indexT == -1) {
                    viewDataBinding.tvItemDate.text = prodBean.putOnSaleTime
                } else {
                    val newFormat = SimpleDateFormat("yyyy-MM-dd")
                    try {
                        var wantedFormat = SimpleDateFormat("yyyy.MM.dd")
                        // parsing stops after the date part, so the full string is accepted
                        viewDataBinding.tvItemDate.text = wantedFormat.format(newFormat.parse(prodBean.putOnSaleTime))
                    } catch (e: ParseException) {
                        viewDataBinding.tvItemDate.text = prodBean.putOnSaleTime
                    }
                }
            }
            // 设置点击跳转到详情
            viewDataBinding.root.setOnClickListener(object: View.OnClickListener{
                override fun onClick(v: View?) {
                    mViewModel.detailEvent.value = prodBean
                }
            })
            // for image, load small thumbnail
            if (prodBean.wholeMachineFrontSafetyDoorImage!=null&&prodBean.wholeMachineFrontSafetyDoorImage!="") {
                Glide.with(viewDataBinding.root.context)
                    // add image size parameter
                    .load(prodBean.wholeMachineFrontSafetyDoorImage + "?x-image-process=image/resize,m_fixed,h_80,w_120")
                    .apply(
                        RequestOptions()
                            .error(R.mipmap.ic_photo_error)
                            .placeholder(R.mipmap.ic_photo_error)
                    )
                    .into(viewDataBinding.ivItemFav)
            } else if (prodBean.image!=null&&prodBean.image!="") {
                // image may hold several comma-separated URLs, and only the first is used. For
                // example, "a,b" loads "a".
                val split: List<String> = prodBean.image.split(",")
                Glide.with(viewDataBinding.root.context)
                    .load(split[0] + "?x-image-process=image/resize,m_fixed,h_80,w_120")
                    .apply(
                        RequestOptions()
                            .error(R.mipmap.ic_photo_error)
                            .placeholder(R.mipmap.ic_photo_error)
                    )
                    .into(viewDataBinding.ivItemFav)
            } else {
                // Loading an empty string still gives this view a new request, so it shows the
                // error image instead of a recycled row's old picture.
                Glide.with(viewDataBinding.root.context).load("")
                    .apply(
                        RequestOptions()
                            .error(R.mipmap.ic_photo_error)
                            .placeholder(R.mipmap.ic_photo_error)
                    )
                    .into(viewDataBinding.ivItemFav)
            }
        }
    }
}

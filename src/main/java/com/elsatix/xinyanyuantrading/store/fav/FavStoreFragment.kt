/*
 * Builds the followed-stores list and ties it to the shared view model through LiveData events.
 * setUpList creates the adapter and the paging listeners. Refresh and load-more completion stop
 * the refresh layout's indicators and redraw the list, while noMoreEvent marks the end of the
 * data. notifyListItemEvent removes a single store with animation, and storeDetailEvent opens
 * StoreActivity.
 */
package com.elsatix.xinyanyuantrading.store.fav

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.elsatix.xinyanyuantrading.R
import com.elsatix.xinyanyuantrading.base.BaseDataBindingFragment
import com.elsatix.xinyanyuantrading.databinding.FavStroeFragBindinging
import com.elsatix.xinyanyuantrading.main.buy.EndLessOnScrollListener
import com.elsatix.xinyanyuantrading.store.StoreActivity

class FavStoreFragment : BaseDataBindingFragment<FavStroeFragBindinging, FavStoreViewModel>() {
  /**
   * Uses the activity's instance so that the fragment and the activity share one view model, and
   * the cast throws if another activity hosts this fragment.
   */
  override fun getmViewModel() = (activity as FavStoreActivity).mViewModel

  lateinit var mAdapter: FavStoreAdapter
  override fun getLayoutId(): Int {
    return R.layout.fav_stroe_fragment
  }

  override fun afterCreate(savedInstanceState: Bundle?) {
    setBackButton(R.mipmap.ic_back_orange)
    setTitle(R.string.title_fav_store, Color.BLACK)
    mViewDataBinding.viewModel = mViewModel
    setUpList()


  }

  private fun setUpList() {
    var mViewModel = mViewModel
    mAdapter = FavStoreAdapter(mViewModel, this@FavStoreFragment)
    mViewDataBinding.rvFavStore.adapter = mAdapter

    mViewDataBinding.rvFavStore.layoutManager = LinearLayoutManager(context)
    // Further pages load when a scroll reaches the end of the list, because the refresh layout's
    // own load-more is switched off just below.
    mViewDataBinding.rvFavStore.addOnScrollListener(object :
      EndLessOnScrollListener(mViewDataBinding.rvFavStore.layoutManager as LinearLayoutManager) {
      override fun onLoadMore(currentPage: Int) {
        mViewModel.loadMore()
      }
    }
    )
    mViewDataBinding.rlFavStore.setEnableLoadMore(false)

    mViewDataBinding.rlFavStore.setOnRefreshListener {
      mViewModel.refreshProduct()
      it.setNoMoreData(true)
    }
    mViewDataBinding.rlFavStore.setOnLoadMoreListener {

      mViewModel.loadMore()
    }

    mViewModel.refreshFinishEvent.observe(this, Observer {
      mViewDataBinding.rlFavStore.finishRefresh()
      mAdapter.notifyDataSetChanged()
    })
    mViewModel.loadMoreFinishEvent.observe(this, Observer {
      mViewDataBinding.rlFavStore.finishLoadMore()
      mAdapter.notifyDataSetChanged()

    })
    mViewModel.noMoreEvent.observe(this, Observer {
      mViewDataBinding.rlFavStore.finishLoadMoreWithNoMoreData()
    })
    mViewModel.notifyListItemEvent.observe(this, Observer { bean ->
      var indexOf = mViewModel.storeList.indexOf(bean)
      mViewModel.storeList.remove(bean)
      mAdapter.notifyItemRemoved(indexOf)
    })
    mViewModel.storeDetailEvent.observe(this, Observer {
      startActivity(Intent(activity, StoreActivity::class.java).apply {
        // The store goes to StoreActivity under the key store_model, and the cast requires its
        // type to be Parcelable.
        putExtra("store_model", it as Parcelable?)
      })
    })


  }

  companion object {
    fun newInstance(): FavStoreFragment {
      return FavStoreFragment()
    }
  }
}

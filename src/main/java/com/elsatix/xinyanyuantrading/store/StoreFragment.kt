/*
 * Shows one store's page. It reads the store bean from the fragment arguments and fills the header
 * with the store's name and picture, then hands the bean to a StoreViewModel supplied by the
 * hosting StoreActivity. The product list is an adapter over that same view model, and scrolling
 * to the end, pull-to-refresh and pull-up all call back into it. Results come back as observed
 * events that end the refresh or load-more state, redraw the list or one row, swap the follow
 * button's action, or open the search and detail screens. afterCreate must read the bean before
 * the header, view model and list are set up.
 */
package com.elsatix.xinyanyuantrading.store

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.elsatix.basedatamodule.bean.StoreInstanceBean
import com.elsatix.xinyanyuantrading.R
import com.elsatix.xinyanyuantrading.base.BaseDataBindingFragment
import com.elsatix.xinyanyuantrading.databinding.StoreFragBinding
import com.elsatix.xinyanyuantrading.detail.DetailActivity
import com.elsatix.xinyanyuantrading.main.buy.EndLessOnScrollListener
import com.elsatix.xinyanyuantrading.store.search.SearchInStoreActivity
import kotlinx.android.synthetic.main.fragment_store.*

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * A simple [Fragment] subclass.
 * Use the [StoreFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class StoreFragment : BaseDataBindingFragment<StoreFragBinding, StoreViewModel>() {


    override fun getLayoutId(): Int = R.layout.fragment_store

    /**
     * Assigned in afterCreate from the arguments. It is read again only when the search button is
     * tapped.
     */
    lateinit var storeInstanceBean: StoreInstanceBean

    /**
     * Created in setUpList. Observers later tell it about whole-list and single-row changes.
     */
    lateinit var mAdapter: StoreAdapter

    companion object {
        @JvmStatic
        fun newInstance() = StoreFragment()

        /**
         * Key used both for the fragment arguments and for the extra handed to
         * SearchInStoreActivity.
         */
        const val ARGUEMENT_STORE_MODEL = "store_model"

    }

    /**
     * Creates no view model of its own. It casts the host to StoreActivity and takes the one that
     * activity provides, so this fragment only works inside StoreActivity and shares state with
     * it.
     */
    override fun getmViewModel(): StoreViewModel {
        return activity.let {
            (it as StoreActivity).obtainStoreViewModel()
        }
    }

    override fun afterCreate(savedInstanceState: Bundle?) {

        setBackButton(R.mipmap.ic_back_orange)

        setTitle(R.string.title_store, color = Color.BLACK)

        registerToast()

        // The click lambda reads storeInstanceBean only when tapped, which is after the assignment
        // below has run.
        enableTitleFunctionButton(R.mipmap.ic_search) {
            activity!!.startActivity(
                    Intent(activity,SearchInStoreActivity::class.java).apply {
                        //界面跳转,并且拥有storeModel的可传递传递
                        storeInstanceBean?.apply {
                            putExtra(ARGUEMENT_STORE_MODEL, storeInstanceBean)
                        }
                    })

        }

        //从bundle中获取bean
        storeInstanceBean = arguments!!.get(ARGUEMENT_STORE_MODEL) as StoreInstanceBean

        if(storeInstanceBean==null){
            activity!!.finish()
        }

        initTopView()

        // Runs before the binding gets the view model and before setUpList, so the layout and the
        // adapter see the store already loaded.
        mViewModel.initStoreBean(storeInstanceBean)

        //绑定viewModel
        mViewDataBinding.viewModel = mViewModel

        setUpButton()

        setUpList()

    }

    /**
     * 初始化顶部界面view
     */
    private fun initTopView() {

        storeInstanceBean?.let {

            mViewDataBinding.tvDetailStoreName.text = storeInstanceBean.name

           Glide.with(context!!)
                    .load(storeInstanceBean.profilePicture)
                    .apply(
                            RequestOptions()
                                    .error(R.mipmap.ic_store_default)
                                    .placeholder(R.mipmap.ic_store_default))
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(mViewDataBinding.ivDetailStore)
        }
    }

    /**
     * 设置按钮样式
     */
    private fun setUpButton() {
        mViewDataBinding.rgStore.setOnCheckedChangeListener { radioGroup, i ->

        }

        //设置为选中状态
        mViewDataBinding.rbStoreGoods.isChecked = true

    }

    /**
     * 设置list
     */
    private fun setUpList() {
        //初始化adapter
        mAdapter = StoreAdapter(mViewModel, this)

        //绑定adpater
        mViewDataBinding.rvStore.adapter = mAdapter

        //设置布局管理器
        mViewDataBinding.rvStore.layoutManager = LinearLayoutManager(context)

        //获得当前的布局管理器
        var linearLayoutManager = (mViewDataBinding.rvStore.layoutManager as LinearLayoutManager)

        //添加滑动监听
        mViewDataBinding.rvStore.addOnScrollListener(object : EndLessOnScrollListener(linearLayoutManager) {
            // Fires when the list scrolls near its end, and calls the same loadMore as the pull-up
            // listener below.
            override fun onLoadMore(currentPage: Int) {
                // 加载更多
                mViewModel.loadMore()
            }
        })

        rl_own_store.setEnableLoadMore(false)

        rl_own_store.setOnRefreshListener {

            mViewModel.refreshProduct()
            // After asking for fresh products, marks the layout as having no more data.
            it.setNoMoreData(true)
        }
        rl_own_store.setOnLoadMoreListener {
            mViewModel.loadMore()
        }


        //观察数据刷新事件
        mViewModel.refreshFinishEvent.observe(this, Observer {
            // Ends the refresh animation and rebinds every row, since the data set may have
            // changed entirely.
            rl_own_store.finishRefresh()
            mAdapter.notifyDataSetChanged()
        })

        //观察视图刷新事件
        mViewModel.loadMoreFinishEvent.observe(this, Observer {
            rl_own_store.finishLoadMore()
            mAdapter.notifyDataSetChanged()

        })

        //无更多数据
        mViewModel.noMoreEvent.observe(this, Observer {
            rl_own_store.finishLoadMoreWithNoMoreData()
        })

        mViewModel.notifyItemEvent.observe(this, Observer {
            if (mAdapter != null) {
                // The event carries the adapter position of one changed row, so only that row is
                // rebound.
                mAdapter.notifyItemChanged(it)
            }
        })

        mViewModel.followEvent.observe(this, Observer {
            // True means the store is already followed, so the next click cancels the follow,
            // while false makes it follow. Each event replaces the previous click listener, and
            // the clicked view is passed to the view model.
            if (it) {
                mViewDataBinding.btnFollow.setOnClickListener {
                    mViewModel.cancelFollow(it)
                }
            } else {
                mViewDataBinding.btnFollow.setOnClickListener {
                    mViewModel.follow(it)
                }
            }
        })

        // The event payload is sent to DetailActivity as the machine_model extra.
        mViewModel.prodDetailEvent.observe(this, Observer { event ->
            startActivity(
                    Intent(activity, DetailActivity::class.java)
                            .apply {
                                //界面跳转,并且拥有machineModel的可传递传递
                                putExtra("machine_model", event)

                            }
            )
        })
    }
}

/*
 * Shows the brand picker. The index layout lists the repository's brand list, and a child
 * SearchFragment lies over it with filtered results while the query holds non-blank text. Tapping
 * a row returns its Conf to the caller and closes the activity. afterCreate must run initView
 * before setAction, because the observer uses mAdapter and mSearchFragment. When the view model
 * fires searchBrandEvent, the list is reloaded.
 */
package com.elsatix.xinyanyuantrading.brand

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.elsatix.basedatamodule.bean.Conf
import com.elsatix.xinyanyuantrading.R
import com.elsatix.xinyanyuantrading.base.BaseDataBindingFragment
import com.elsatix.xinyanyuantrading.databinding.BrandFragBindinging
import me.yokeyword.indexablerv.EntityWrapper
import me.yokeyword.indexablerv.IndexableAdapter

/**品牌选择Fragment
 *
 * @class BrandFragment
 *
 */
class BrandFragment : BaseDataBindingFragment<BrandFragBindinging,BrandViewModel>() {
    /**
     * Only works while BrandActivity hosts the fragment; any other activity fails the cast.
     */
    override fun getmViewModel(): BrandViewModel = (activity as BrandActivity).mViewModel
    override fun getLayoutId(): Int = R.layout.brand_fragment

    lateinit var mAdapter: BrandAdapter
    lateinit var mSearchFragment:SearchFragment


    override fun afterCreate(savedInstanceState: Bundle?) {
        setTitle(R.string.title_brand,Color.BLACK)
        mViewDataBinding.setViewModel(mViewModel)
        setBackButton(R.mipmap.ic_back_orange)
        initView()
        setAction()
    }



    private fun initView() {
        // The search fragment is declared inside this fragment's layout; if it is missing, the
        // cast throws before any list setup.
        mSearchFragment = childFragmentManager.findFragmentById(R.id.search_fragment) as SearchFragment
        // init recycler
        mViewDataBinding.indexableLayout.setLayoutManager(LinearLayoutManager(context))
        mViewDataBinding.indexableLayout.setCompareMode(0)
        mAdapter = BrandAdapter(this,mViewModel)


        // onFinished runs after the adapter has indexed the list, and then hands the search
        // fragment the same full list, so filtering covers every brand.
        mAdapter.setDatas(mViewModel.dataRepository.getBrandList(), object : IndexableAdapter.IndexCallback<Conf> {
            override fun onFinished(datas: List<EntityWrapper<Conf>>?) {
                // Filter
                if(mSearchFragment != null)
                    mSearchFragment.bindDatas(mViewModel.dataRepository.getBrandList())
            }
        })

        mViewDataBinding.indexableLayout.setAdapter(mAdapter)
        mViewDataBinding.indexableLayout.setOverlayStyle_Center()
        mViewDataBinding.indexableLayout.showAllLetter(false)
        mAdapter.setOnItemContentClickListener(object: IndexableAdapter.OnItemContentClickListener<Conf>{
            override fun onItemClick(v: View?, originalPosition: Int, currentPosition: Int, entity: Conf?) {
                // The caller gets RESULT_OK with the tapped Conf stored under CONF_OBJ.
                activity!!.setResult(Activity.RESULT_OK, Intent().putExtra(CONF_OBJ, entity))
                activity!!.finish()

            }
        })

        initSearch()

    }

    private fun setAction() {
        mViewModel.searchBrandEvent.observe(this, Observer {
            // Does the same load as initView whenever the view model reports the brand list is
            // ready, whether it came from the cache or a fresh fetch.
            mAdapter.setDatas(mViewModel.dataRepository.getBrandList(), object : IndexableAdapter.IndexCallback<Conf> {
                override fun onFinished(datas: List<EntityWrapper<Conf>>?) {
                    // Filter
                    if(mSearchFragment != null)
                        mSearchFragment.bindDatas(mViewModel.dataRepository.getBrandList())
                }
            })
            mAdapter.notifyDataSetChanged()
        })
    }
    companion object {
        const val CONF_OBJ = "conf_object"
        fun newInstance(): BrandFragment = BrandFragment()
    }

    /**
     * Hides the search results at start, so the indexed list shows until the user types.
     */
    private fun initSearch() {
        var transaction = childFragmentManager.beginTransaction()
        transaction.hide(mSearchFragment).commit()

        // Listen to change
        mViewDataBinding.svBrand.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextChange(newText: String): Boolean {
                // Fragment Show and Hide
                if (newText.trim().isNotEmpty()) {
                    if (mSearchFragment.isHidden) {
                        childFragmentManager.beginTransaction().show(mSearchFragment).commit()
                    }
                } else {
                    if (!mSearchFragment.isHidden) {
                        childFragmentManager.beginTransaction().hide(mSearchFragment).commit()
                    }
                }
                // filter
                mSearchFragment.bindQueryText(newText)

                // Returning false leaves the SearchView's default handling in place; filtering
                // happens on each change, not on submit.
                return false
            }

            override fun onQueryTextSubmit(query: String): Boolean {
                return false
            }
        })
    }

}

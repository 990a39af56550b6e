/*
 * Runs a product search inside a store and shows the results in a paged list, using the view model
 * owned by the host StoreSearchActivity. Typed text goes to the view model through setSearchTitle,
 * and searchStoreProd runs the search. Results come back as LiveData events that stop the refresh
 * or load-more spinners and tell the adapter what changed. Per-item actions arrive as events
 * carrying the tapped View, whose R.id.tag_prodBean tag holds the ProdBean. The fragment then
 * opens a dialog and passes the user's choice, the product and the dialog back to a view-model
 * method. Navigation events start other activities, with the event payload as an extra.
 */
package com.elsatix.xinyanyuantrading.store.own.search

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.elsatix.basedatamodule.bean.ProdBean
import com.elsatix.xinyanyuantrading.R
import com.elsatix.xinyanyuantrading.base.BaseDataBindingFragment
import com.elsatix.xinyanyuantrading.databinding.StoreSearchFragBindinging
import com.elsatix.xinyanyuantrading.detail.DetailActivity
import com.elsatix.xinyanyuantrading.main.buy.EndLessOnScrollListener
import com.elsatix.xinyanyuantrading.share.ShareDetailActivity
import com.elsatix.xinyanyuantrading.store.StoreActivity
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import kotlinx.android.synthetic.main.store_search_fragment.*
import java.text.DecimalFormat

class StoreSearchFragment :
    BaseDataBindingFragment<StoreSearchFragBindinging, StoreSearchViewModel>() {
    /**
     * The view model is read from the host activity, not created here, so the fragment and
     * StoreSearchActivity share one search state; hosting this fragment in any other activity
     * fails this cast.
     */
    override fun getmViewModel(): StoreSearchViewModel =
        (activity as StoreSearchActivity).mViewModel

    override fun afterCreate(savedInstanceState: Bundle?) {
        // Bound first so that layout expressions already see the view model before the list and
        // listeners are set up.
        mViewDataBinding.viewModel = mViewModel
        setUpRecyclerView()
        registerToast()
        setAction()
        initSearchView()
    }

    /**
     * Set in setUpRecyclerView before any observer that uses it is registered.
     */
    lateinit var storeSearchAdapter: StoreSearchAdapter
    fun setUpRecyclerView() {
        storeSearchAdapter = StoreSearchAdapter(mViewModel, this)
        rv_store_search.layoutManager = LinearLayoutManager(context)
        rv_store_search.adapter = storeSearchAdapter
        // Paging is driven by scrolling: reaching the end of the list calls loadMore, the same
        // call the refresh layout's load-more listener makes.
        rv_store_search.addOnScrollListener(object :
            EndLessOnScrollListener(rv_store_search.layoutManager as LinearLayoutManager) {
            override fun onLoadMore(currentPage: Int) {
                mViewModel.loadMore()
            }
        })
        // Load-more is switched off on the refresh layout here, so pull-to-refresh is its main
        // gesture.
        rl_own_store_search.setEnableLoadMore(false)
        rl_own_store_search.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                mViewModel.searchStoreProd()
                refreshLayout.setNoMoreData(true)
            }
        })

        rl_own_store_search.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                mViewModel.loadMore()
            }
        })
        // A refresh replaces the whole result set, so the adapter is told that everything changed
        // rather than which items changed.
        mViewModel.refreshFinishEvent.observe(this, Observer {
            rl_own_store_search.finishRefresh()
            storeSearchAdapter.notifyDataSetChanged()
        })
        mViewModel.loadMoreFinishEvent.observe(this, Observer {
            rl_own_store_search.finishLoadMore()
            storeSearchAdapter.notifyDataSetChanged()
        })
        mViewModel.noMoreEvent.observe(this, Observer {
            rl_own_store_search.finishLoadMoreWithNoMoreData()
        })
        // autoRefresh runs the onRefresh listener above, which in turn calls searchStoreProd, and
        // the list is moved back to the first row.
        mViewModel.refeshEvent.observe(this, Observer {
            rl_own_store_search.autoRefresh()
            mViewDataBinding.rvStoreSearch.scrollToPosition(0)
        })
        // The payload is the removed position. The range update rebinds every row after it so
        // their positions stay right. For example, if prodList already holds 9 items after
        // removing index 3, then 6 rows (positions 3 through 8) are rebound.
        mViewModel.removeItemEvent.observe(this, Observer {
            storeSearchAdapter.notifyItemRemoved(it)
            storeSearchAdapter.notifyItemRangeChanged(it, mViewModel.prodList.size - it)
        })
        // Only the single row at the given position is rebound, for example after one product's
        // price has changed.
        mViewModel.notifyListItemEvent.observe(this, Observer {
            storeSearchAdapter?.run {
                notifyItemChanged(it)
            }
        })
    }

    private fun setAction() {
        mViewDataBinding.ivBack.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                activity?.finish() ?: throw NullPointerException()
            }
        })
        // Each action event delivers the tapped item View. The product comes from its tag, and the
        // View itself is passed on so the view model can update that row.
        mViewModel.changePriceEvent.observe(this, Observer {
            (it.getTag(R.id.tag_prodBean) as ProdBean)?.let { bean ->
                // Distributed products only allow changing the customer price
                if (bean.distributionStatus == "Yes") {
                    showChangeCustomDialog(bean, it)
                } else {
                    // For other products, a list built from selectPriceArray lets the user pick
                    // which of the two prices to edit.
                    AlertDialog.Builder(
                        context ?: throw NullPointerException()
                    )
                        .setItems(
                            mViewModel.selectPriceArray,
                            object : DialogInterface.OnClickListener {
                                override fun onClick(p0: DialogInterface?, p1: Int) {
                                    // Index 0 edits the price and 1 edits the customer price. This
                                    // order must match selectPriceArray, and any other index
                                    // does nothing.
                                    when (p1) {
                                        0 -> {
                                            showChangeDialog(
                                                bean,
                                                it
                                            )
                                            p0?.dismiss()
                                        }
                                        1 -> {
                                            showChangeCustomDialog(
                                                bean,
                                                it
                                            )
                                            p0?.dismiss()
                                        }
                                    }
                                }
                            }
                        )
                        .show()

                }


            }
        })
        // A single remove action opens a plain confirm dialog.
        mViewModel.toRemovedProdEvent.observe(this, Observer {
            (it.getTag(R.id.tag_prodBean) as ProdBean)?.let { bean ->
                showRemovedDialog(bean)
            }
        })
        // The list variant offers a choice between taking the product off the shelves and the
        // consume action.
        mViewModel.toRemovedProdListEvent.observe(this, Observer {
            (it.getTag(R.id.tag_prodBean) as ProdBean)?.let { bean ->
                showRemovedListDialog(bean)
            }
        })
        mViewModel.toTopEvent.observe(this, Observer {

        })
        // The payload is passed on under the key store_model, while the product detail and share
        // screens below receive theirs under machine_model.
        mViewModel.storeDetailEvent.observe(this, Observer {
            startActivity(Intent(activity, StoreActivity::class.java).apply {
                putExtra("store_model", it)
            })
        })
        mViewModel.prodDetailEvent.observe(this, Observer {
            startActivity(Intent(activity, DetailActivity::class.java).apply {
                putExtra("machine_model", it)
            })
        })
        mViewModel.shareDetailEvent.observe(this, Observer {
            startActivity(Intent(activity, ShareDetailActivity::class.java).apply {
                putExtra("machine_model", it)
            })
        })
    }

    /**
     * Edits the product's own price. The field is prefilled with the price as a whole number, and
     * the cursor is placed at the end of that same text.
     */
    private fun showChangeDialog(prodBean: ProdBean, view: View) {
        val dialogView =
            LayoutInflater.from(context).inflate(R.layout.dialog_edit, null)
        val edit = dialogView.findViewById<EditText>(R.id.et_price)
        edit.setText(prodBean.price.toLong().toString())
        edit.setSelection(prodBean.price.toLong().toString().length)
        val builder = AlertDialog.Builder(
            context ?: throw NullPointerException()
        )
        builder.setTitle(resources.getString(R.string.title_store_item_change))
        builder.setView(dialogView)
        builder.setPositiveButton(
            "确定",
            object : DialogInterface.OnClickListener {
                override fun onClick(p0: DialogInterface?, p1: Int) {
                    val string = edit.text.toString()
                    if (string.isEmpty()) {

                    } else {
                        // The typed text is parsed as a whole number and handed over together with
                        // the product, the row View and the dialog.
                        val changeInfo = string.toLong()
                        mViewModel.changePrice(changeInfo, prodBean, view, p0 as DialogInterface)
                    }
                }
            })
        builder.setNegativeButton("取消", object : DialogInterface.OnClickListener {
            override fun onClick(p0: DialogInterface?, p1: Int) {
                p0?.dismiss() ?: throw NullPointerException()
            }
        })
        builder.setNeutralButton("改为面议", object : DialogInterface.OnClickListener {
            override fun onClick(p0: DialogInterface?, p1: Int) {
                // The neutral button sends -1 instead of a typed value. The customer-price dialog
                // below treats -1 as having no fixed number and shows a hint in place of text.
                mViewModel.changePrice(-1, prodBean, view, p0 as DialogInterface)
            }
        })
        builder.show()
    }

    /**
     * Edits the customer price. The prefill falls back to the product's price when no customer
     * price is set, and either value equal to -1 leaves the field empty with a hint.
     */
    private fun showChangeCustomDialog(prodBean: ProdBean, view: View) {
        val dialogView =
            LayoutInflater.from(context).inflate(R.layout.dialog_edit, null)
        val edit = dialogView.findViewById<EditText>(R.id.et_price)
        if (prodBean.customerPrice.isNullOrEmpty()) {
            if (prodBean.price.toInt() == -1) {
                edit.setText("")
                edit.setHint("价格面议")
            } else {
                edit.setText(prodBean.price.toLong().toString())
                edit.setSelection(prodBean.price.toLong().toString().length)
            }
        } else {
            if (prodBean.customerPrice!!.toDouble() == -1.0) {
                edit.setText("")
                edit.setHint("价格面议")
            } else {
                // The "#" pattern keeps no fraction digits and rounds half-even. For example, a
                // customer price of "12.6" is shown as "13" and "12.5" as "12", with the cursor
                // after the last digit.
                val decimalFormat = DecimalFormat("#")
                edit.setText(
                    decimalFormat.format(prodBean.customerPrice!!.toDouble()).toString()
                )
                edit.setSelection(decimalFormat.format(prodBean.customerPrice!!.toDouble()).length)
            }
        }
        val builder = AlertDialog.Builder(
            context ?: throw NullPointerException()
        )
        builder.setTitle(resources.getString(R.string.title_store_item_change))
        builder.setView(dialogView)
        builder.setPositiveButton(
            "确认修改",
            object : DialogInterface.OnClickListener {
                override fun onClick(p0: DialogInterface?, p1: Int) {
                    val string = edit.text.toString()
                    if (string.isEmpty()) {

                    } else {
                        // As in showChangeDialog, only digits typed as a whole number are sent,
                        // here to changeCustomerPrice.
                        val changeInfo = string.toLong()
                        mViewModel.changeCustomerPrice(
                            changeInfo,
                            prodBean,
                            view,
                            p0 as DialogInterface
                        )
                    }
                }
            })
        builder.setNegativeButton("取消", object : DialogInterface.OnClickListener {
            override fun onClick(p0: DialogInterface?, p1: Int) {
                p0?.dismiss() ?: throw NullPointerException()
            }
        })
        builder.setNeutralButton("改为面议", object : DialogInterface.OnClickListener {
            override fun onClick(p0: DialogInterface?, p1: Int) {
                mViewModel.changeCustomerPrice(-1, prodBean, view, p0 as DialogInterface)
            }
        })
        builder.show()
    }

    /**
     * Confirm-only variant: the positive button takes the product off the shelves, and the
     * negative button just closes the dialog.
     */
    private fun showRemovedDialog(prodBean: ProdBean) {
        val builder = AlertDialog.Builder(
            context ?: throw NullPointerException()
        )
        builder.setTitle(R.string.title_store_item_removed)
        builder.setPositiveButton(
            "确定",
            object : DialogInterface.OnClickListener {
                override fun onClick(p0: DialogInterface?, p1: Int) {
                    mViewModel.putOffShelves(prodBean, p0 as DialogInterface)
                }
            })
        builder.setNegativeButton("取消", object : DialogInterface.OnClickListener {
            override fun onClick(p0: DialogInterface?, p1: Int) {
                p0?.dismiss() ?: throw NullPointerException()
            }
        })
        builder.show()
    }

    private fun showRemovedListDialog(prodBean: ProdBean) {
        val builder = AlertDialog.Builder(
            context ?: throw NullPointerException()
        )
        builder.setTitle(R.string.title_store_item_removed)
        builder.setCancelable(true)
        // Index 0 takes the product off the shelves and index 1 consumes it. This mapping must
        // follow the order of entries in R.array.title_store_removed, and any other index does
        // nothing.
        builder.setItems(
            R.array.title_store_removed,
            object : DialogInterface.OnClickListener {
                override fun onClick(p0: DialogInterface?, p1: Int) {
                    when (p1) {
                        0 -> mViewModel.putOffShelves(prodBean, p0 as DialogInterface)
                        1 -> mViewModel.consume(prodBean, p0 as DialogInterface)
                    }
                }
            }
        )
        builder.show()
    }

    /**
     * Styles the appcompat SearchView and connects it to the view model. The search text is sent
     * on every change, but a search only runs on submit or refresh.
     */
    private fun initSearchView() {
        mViewDataBinding.svBuy.clearFocus()
        val mSearchEdit =
            mViewDataBinding.svBuy.findViewById<LinearLayout>(R.id.search_plate)
        // search_plate and submit_area are the SearchView's own inner containers. Their
        // backgrounds are cleared to remove the default underline.
        mSearchEdit.background = null
        val mSubmitArea =
            mViewDataBinding.svBuy.findViewById<LinearLayout>(R.id.submit_area)
        mSubmitArea.background = null
        // Keeps the field expanded instead of collapsing it to a search icon.
        mViewDataBinding.svBuy.setIconifiedByDefault(false)
        mViewDataBinding.svBuy.queryHint =
            "请输入搜索内容"
        mViewDataBinding.svBuy.setOnQueryTextListener(object :
            SearchView.OnQueryTextListener {
            // Stores the submitted text, runs the search and then takes focus off the field.
            override fun onQueryTextSubmit(query: String?): Boolean {
                mViewModel.setSearchTitle(query ?: throw NullPointerException())
                mViewModel.searchStoreProd()
                mViewDataBinding.svBuy.clearFocus()
                return true
            }

            // Each keystroke updates the stored title without searching, so a later refresh
            // searches the latest text.
            override fun onQueryTextChange(newText: String?): Boolean {
                mViewModel.setSearchTitle(newText ?: throw NullPointerException())
                mViewDataBinding.svBuy.imeOptions = EditorInfo.IME_ACTION_DONE
                return true
            }

        })
        // Consume all key events on the search view
        mViewDataBinding.svBuy.setOnKeyListener(object :
            View.OnKeyListener {
            override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
                return true
            }
        })
    }

    /**
     * The base fragment inflates this layout and binds it to StoreSearchFragBindinging.
     */
    override fun getLayoutId(): Int = R.layout.store_search_fragment

    companion object {
        /**
         * Creates the fragment with no arguments, since all its state comes from the host
         * activity's view model.
         */
        fun newInstance() = StoreSearchFragment()
    }

}

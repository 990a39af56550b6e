/*
 * Runs the product-buying screen: a search view, a drop-down filter menu, and the product list
 * shown as the menu's content. Each filter choice is written into a BuyViewModel field and then
 * calls autoRefresh on the list's SmartRefreshLayout. Its refresh listener calls refreshProduct,
 * and the view model's finish events end the spinner and redraw the adapter. Tapping put-on-sale
 * in a row sets putOnSaleEvent, which opens a dialog that checks the entered price before calling
 * putOnsale. afterCreate fixes the setup order, because buyAdapter and containView are lateinit
 * fields that are assigned only while initView runs.
 */
package com.elsatix.xinyanyuantrading.main.buy

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.elsatix.basedatamodule.bean.ProdBean
import com.elsatix.xinyanyuantrading.R
import com.elsatix.xinyanyuantrading.base.BaseDataBindingFragment
import com.elsatix.xinyanyuantrading.databinding.BuyFragBinding
import com.elsatix.xinyanyuantrading.main.MainActivity
import com.elsatix.xinyanyuantrading.util.GridSpacingItemDecoration
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import kotlinx.android.synthetic.main.view_buy_recycler.view.*
import java.text.DecimalFormat
import java.util.ArrayList

/**
 * onCreate reads the literal keys "param1" and "param2", which match these values. newInstance
 * sets no arguments, so a fragment built through it keeps both fields null.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * 商品购买列表页
 */
class BuyFragment : BaseDataBindingFragment<BuyFragBinding, BuyViewModel>() {
    private var param1: String? = null
    private var param2: String? = null

    /**
     * setDropDownMenu pairs these panels with titleArray by index, so their order (sort, model,
     * province, price) must match the order of the titles.
     */
    private val popupViews: MutableList<View> = ArrayList()

    /**
     * The activity is cast to MainActivity, so hosting this fragment in any other activity throws
     * ClassCastException.
     */
    override fun getmViewModel(): BuyViewModel {
        return (activity as MainActivity).obtainBuyViewModel()
    }

    override fun getLayoutId(): Int = R.layout.fragment_buy

    /**
     * initView must run before setUpAction: it calls setUpRecyclerView, which assigns buyAdapter
     * and containView, and the observers in setUpAction use buyAdapter.
     */
    override fun afterCreate(savedInstanceState: Bundle?) {
        initSearchView()
        initView()
        registerToast()
        setUpAction()
    }




    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString("param1")
            param2 = it.getString("param2")
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only on creation.
        initFocus()
    }
    /**
     * Making the parent focusable in touch mode and giving it focus keeps focus off the search
     * view when the screen returns.
     */
    private fun initFocus() {
        mViewDataBinding.llParent.isFocusable = true
        mViewDataBinding.llParent.isFocusableInTouchMode = true
        mViewDataBinding.llParent.requestFocus()
    }

    /**
     * Builds four RecyclerViews as the drop-down panels: sort and province as vertical lists,
     * model and price as 3-column grids. Each panel's click handler updates the tab text, stores
     * the choice, closes the menu and refreshes the list.
     */
    private fun initView() {
        val contentView = RecyclerView(activity!!)
        val brandView = RecyclerView(activity!!)
        val priceView = RecyclerView(activity!!)
        val provinceView = RecyclerView(activity!!)
        contentView.layoutManager = LinearLayoutManager(activity)
//        机型
        brandView.layoutManager = GridLayoutManager(activity, 3)
        brandView.setBackgroundColor(Color.WHITE)
        //设置item之间的间隔
        val spacingInPixels = 22
        // The 3 passed here matches the grid's 3 columns; the spacing and padding of 22 are raw
        // pixels, not dp.
        brandView.addItemDecoration(GridSpacingItemDecoration(3, spacingInPixels, false))
        brandView.setPadding(22, 22, 22, 22)
//价格
        priceView.layoutManager = LinearLayoutManager(activity)
        // This GridLayoutManager replaces the LinearLayoutManager set just before it, so the price
        // panel is a 3-column grid.
        priceView.layoutManager = GridLayoutManager(activity, 3)
        priceView.setBackgroundColor(Color.WHITE)
        //设置item之间的间隔
        priceView.addItemDecoration(GridSpacingItemDecoration(3, spacingInPixels, false))
        priceView.setPadding(22, 22, 22, 22)
//省份
        provinceView.layoutManager = LinearLayoutManager(activity)


        //排序
        val sortAdapter = DropDownAdapter(mViewModel.sortArray.asList())
        sortAdapter.setClickListener(object : DropDownAdapter.OnItemClickListener {
            override fun onClickListener(index: Int) {
                // autoRefresh starts the refresh listener set in setUpRecyclerView, which calls
                // refreshProduct with the new sortType already stored. By the time a click
                // happens, containView has been assigned.
                mViewDataBinding.dropDownMenu.setTabText(mViewModel.sortArray[index])
                mViewModel.sortType = mViewModel.sortArray[index]
                mViewDataBinding.dropDownMenu.closeMenu()
                if (containView != null) {
                    containView.findViewById<SmartRefreshLayout>(R.id.rl_buy).autoRefresh()
                }
            }
        })
        contentView.adapter = sortAdapter
        //机型
        val brandAdapter = DropDownGridAdapter(mViewModel.brandArray)
        brandAdapter.setClickListener(object : DropDownGridAdapter.OnItemClickListener {
            override fun onClickListener(index: Int) {
                mViewDataBinding.dropDownMenu.setTabText(mViewModel.brandArray[index].name)
                mViewModel.brand = mViewModel.brandArray[index].name
                // Index 0 also clears machineType; other indexes set only brand and leave
                // machineType as it was.
                if (index == 0) {
                    mViewModel.machineType = null
                }
                mViewDataBinding.dropDownMenu.closeMenu()
                if (containView != null) {
                    containView.findViewById<SmartRefreshLayout>(R.id.rl_buy).autoRefresh()
                }
            }

        })
        brandView.adapter = brandAdapter
        //价格
        val priceAdapter = DropDownGridPriceAdapter(mViewModel.priceArray.asList())
        priceAdapter.setClickListener(object : DropDownGridPriceAdapter.OnItemClickListener {
            override fun onClickListener(index: Int) {
                mViewDataBinding.dropDownMenu.setTabText(mViewModel.priceArray[index])
                // The view model receives the index, not the label text, and works out the price
                // from it.
                mViewModel.setPrice(index)
                mViewDataBinding.dropDownMenu.closeMenu()
                if (containView != null) {
                    containView.findViewById<SmartRefreshLayout>(R.id.rl_buy).autoRefresh()
                }
            }

        })
        priceView.adapter = priceAdapter
//省份
        val provinceAdapter = DropDownAdapter(mViewModel.provinces)
        provinceAdapter.setClickListener(object : DropDownAdapter.OnItemClickListener {
            override fun onClickListener(index: Int) {
                mViewDataBinding.dropDownMenu.setTabText(mViewModel.provinces[index])
                mViewModel.province = mViewModel.provinces[index]
                mViewDataBinding.dropDownMenu.closeMenu()
                if (containView != null) {
                    containView.findViewById<SmartRefreshLayout>(R.id.rl_buy).autoRefresh()
                }
            }

        })


        provinceView.adapter = provinceAdapter

//            下拉框内容列表
        popupViews.clear()
        popupViews.add(contentView)
        popupViews.add(brandView)
        popupViews.add(provinceView)
        popupViews.add(priceView)



        // setUpRecyclerView runs as an argument here, so the list, its adapter and containView are
        // created inside initView.
        mViewDataBinding.dropDownMenu.setDropDownMenu(
                mViewModel.titleArray.asList(),
                popupViews,
                setUpRecyclerView()
        )

    }

    private lateinit var buyAdapter: BuyAdapter
    private fun setUpRecyclerView(): View {

        // The view is inflated with no parent, because the drop-down menu attaches it as its
        // content.
        val contView = LayoutInflater.from(activity).inflate(R.layout.view_buy_recycler, null, false)
        contView.rv_buy.layoutManager = LinearLayoutManager(contView.context)
        buyAdapter = BuyAdapter(mViewModel, this)
        contView.rv_buy.adapter = buyAdapter
        // The scroll listener is the only load-more path in use: setEnableLoadMore(false) below
        // turns off SmartRefreshLayout's pull-up load, so its load-more listener is not reached by
        // pulling.
        contView.rv_buy.addOnScrollListener(object : EndLessOnScrollListener(contView.rv_buy.layoutManager as LinearLayoutManager) {
            override fun onLoadMore(currentPage: Int) {

                mViewModel.loadMore()
            }

        })
        contView.rl_buy.setEnableLoadMore(false)
        contView.rl_buy.setOnRefreshListener {
            // setNoMoreData(true) is applied after every refresh, whatever the result.
            mViewModel.refreshProduct()
            it.setNoMoreData(true)
        }
        contView.rl_buy.setOnLoadMoreListener {
            mViewModel.loadMore()
        }
        // These observers are tied to the view lifecycle, so they stop when the fragment's view is
        // destroyed. Both finish events end the spinner and redraw every row.
        mViewModel.refreshFinishEvent.observe(viewLifecycleOwner, Observer {
            contView.rl_buy.finishRefresh()
            buyAdapter.notifyDataSetChanged()
        })
        mViewModel.loadMoreFinishEvent.observe(viewLifecycleOwner, Observer {
            contView.rl_buy.finishLoadMore()
            buyAdapter.notifyDataSetChanged()
        })
        mViewModel.noMoreEvent.observe(viewLifecycleOwner, Observer {
            contView.rl_buy.finishLoadMoreWithNoMoreData()
        })
        // The event value becomes the text of tab 0, and then the list refreshes. The observer
        // fires only after containView has been assigned below.
        mViewModel.refeshEvent.observe(viewLifecycleOwner, Observer {
            mViewDataBinding.dropDownMenu.setTabText(it,0)
            containView.rl_buy.autoRefresh()
        })
        // Storing the view lets the filter click handlers and refeshEvent reach rl_buy.
        containView = contView
        return contView
    }

    /**
     * These observers use the fragment's own lifecycle rather than the view's, and rely on
     * buyAdapter already being set.
     */
    private fun setUpAction() {
        //全部刷新
        mViewModel.notifyListEvent.observe(this, Observer {
            buyAdapter.notifyDataSetChanged()
        })
        //刷新列表元素事件
        mViewModel.notifyListItemEvent.observe(this, Observer {
            // closeAllItems closes every swiped-open row rather than redrawing the list.
            buyAdapter.closeAllItems()
        })
        //上架商品事件
        mViewModel.putOnSaleEvent.observe(this, Observer {
            showPutOnSaleDialog(it)
        })

    }

    private fun initSearchView() {
        mViewDataBinding.svBuy.clearFocus() //设置是否直接弹出键盘
        // Clearing the backgrounds of the SearchView's internal search_plate and submit_area
        // removes their default underline.
        mViewDataBinding.svBuy.findViewById<LinearLayout>(R.id.search_plate).background = null
        mViewDataBinding.svBuy.findViewById<LinearLayout>(R.id.submit_area).background = null
        mViewDataBinding.svBuy.setIconifiedByDefault(false)
        mViewDataBinding.svBuy.queryHint = "请输入搜索内容"
        mViewDataBinding.svBuy.setOnQueryTextListener(object : androidx.appcompat.widget.SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                // Only submitting reloads the list; typing just stores the text, and the next
                // refresh or filter change uses it. Both callbacks throw on a null string.
                mViewModel.searchTitle = query!!
                mViewModel.refreshProduct()
                mViewDataBinding.svBuy.clearFocus()
                return true
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                mViewModel.searchTitle = newText!!
                mViewDataBinding.svBuy.imeOptions = EditorInfo.IME_ACTION_DONE
                return true
            }
        })
        // Every key event on the search view itself is consumed.
        mViewDataBinding.svBuy.setOnKeyListener(View.OnKeyListener { v, keyCode, event ->

            return@OnKeyListener true

        })
    }

    private lateinit var containView: View

    companion object {
        /**
         * Creates a new instance of BuyFragment.
         *
         * @return A new instance of fragment BuyFragment.
         */
        @JvmStatic
        fun newInstance() =
                BuyFragment().apply {

                }
    }
    /**
     * Fills the put-on-sale dialog and checks the entered price before calling putOnsale. Image
     * priority matches the list rows, but only the safety door image gets a resize query; the
     * first URL from the image field is loaded as it is.
     */
    private fun showPutOnSaleDialog(prodBean: ProdBean) {

        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.dg_putonsale, null, false)
        view.findViewById<TextView>(R.id.tv_dg_putoncale_title).setText(prodBean.title)
        if (prodBean.wholeMachineFrontSafetyDoorImage!=null&&prodBean.wholeMachineFrontSafetyDoorImage != "") {
            Glide.with(context!!).load(prodBean.wholeMachineFrontSafetyDoorImage+"?x-image-process=image/resize,m_fixed,h_80,w_120").apply(RequestOptions().error(R.mipmap.ic_photo_error).placeholder(R.mipmap.ic_photo_error)).into(view.findViewById<ImageView>(R.id.iv_dg_putOnSale))
        }else if (prodBean.image != null && prodBean.image != "") {
            val imgs = prodBean.image.split(",")
            Glide.with(context!!).load(imgs[0]).apply(RequestOptions().error(R.mipmap.ic_photo_error).placeholder(R.mipmap.ic_photo_error)).into(view.findViewById<ImageView>(R.id.iv_dg_putOnSale))
        }else{
            Glide.with(context!!).load("").apply(RequestOptions().error(R.mipmap.ic_photo_error).placeholder(R.mipmap.ic_photo_error)).into(view.findViewById<ImageView>(R.id.iv_dg_putOnSale))
        }
//        专卖价格(客户价格)
        if (prodBean.customerPrice.isNullOrEmpty()) {
            if (prodBean.price.toDouble().toInt() == -1) {
                view.findViewById<EditText>(R.id.et_dg_putonsale_price).hint = "价格面议"
            } else {
                view.findViewById<EditText>(R.id.et_dg_putonsale_price).setText(DecimalFormat("#").format(prodBean.price))
            }
        } else {
            if (prodBean.customerPrice.toDouble() == -1.00) {
                view.findViewById<EditText>(R.id.et_dg_putonsale_price).hint = "价格面议"
            } else {
                view.findViewById<EditText>(R.id.et_dg_putonsale_price).setText(DecimalFormat("#").format(prodBean.customerPrice.toDouble()))
            }
        }

        view.findViewById<TextView>(R.id.tv_prod_from).setText("来自" + prodBean.storeInstance.name + "的店铺")
        // show() returns the dialog it displays, and that dialog is passed to putOnsale along with
        // the price.
        val dialog = AlertDialog.Builder(context!!)
                .setView(view)
                .show()
        view.findViewById<Button>(R.id.btn_putonsale).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val price = view.findViewById<EditText>(R.id.et_dg_putonsale_price).text

                // Checks run in order: blank input, then input that is not a number, then input
                // below the product price; each failure shows a toast and keeps the dialog open.
                // For example, with price 1000, 999 is rejected and 1000 is accepted. With price
                // -1, any number of -1 or more passes.
                if (price.isNullOrBlank()) {

                    mViewModel.toastStringMessage.value = "请输入价格"

                } else {
                    // 价格
                    val putOnSalePrice = view.findViewById<EditText>(R.id.et_dg_putonsale_price).text.toString().toDoubleOrNull()
                    if (putOnSalePrice == null) {
                        mViewModel.toastStringMessage.value = "请输入价格"
                        return
                    }
                    if (putOnSalePrice < prodBean.price.toString().toDouble()) {
                        mViewModel.toastStringMessage.value = "输入金额必须大于商品价格"
                        return
                    }
                    mViewModel.putOnsale(prodBean, putOnSalePrice, dialog)
                }
            }
        })
        view.findViewById<Button>(R.id.btn_putonsale_discuss).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The negotiate button sends -1.00, the same value the list shows as 面议.
                mViewModel.putOnsale(prodBean, -1.00, dialog)
            }
        })

    }

}

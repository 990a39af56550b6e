/*
 * Shows the owner's store listing in a pull-to-refresh list and turns row actions into
 * price-change and removal dialogs. All state lives in the view model owned by the hosting
 * OwnStoreActivity, so the fragment and activity share one instance. User input such as the status
 * tabs, the filter dialog, refresh and scrolling calls view-model methods. The view model answers
 * through observed events, which the fragment uses to stop the refresh layout's animations and
 * notify the adapter. Row events carry the clicked View, whose tag holds the ProdBean; dialog
 * results go back to the view model together with the DialogInterface.
 */
package com.elsatix.xinyanyuantrading.store.own

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.elsatix.basedatamodule.bean.ProdBean
import com.elsatix.xinyanyuantrading.R
import com.elsatix.xinyanyuantrading.base.BaseDataBindingFragment
import com.elsatix.xinyanyuantrading.databinding.OwnStoreFragBindinging
import com.elsatix.xinyanyuantrading.detail.DetailActivity
import com.elsatix.xinyanyuantrading.main.buy.EndLessOnScrollListener
import com.elsatix.xinyanyuantrading.share.ShareDetailActivity
import com.elsatix.xinyanyuantrading.store.StoreActivity
import com.elsatix.xinyanyuantrading.store.own.search.StoreSearchActivity
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.text.DecimalFormat

/**
 * Needs afterCreate to run in its set order: the WeChat api is created before initView wires the
 * follow button that uses it, and setUpRecyclerView assigns the adapter before its observers can
 * call it.
 */
class OwnStoreFragment : BaseDataBindingFragment<OwnStoreFragBindinging,OwnStoreViewModel>() {
    /**
     * Casts the host activity, so this fragment must be attached to an OwnStoreActivity or the
     * cast throws; the returned view model is the activity's own instance.
     */
    override fun getmViewModel(): OwnStoreViewModel {
        return (activity as OwnStoreActivity).getMViewModel()
    }
    companion object{
        fun newInstance(): OwnStoreFragment{
            return OwnStoreFragment()
        }
    }

    /**
     * Created in afterCreate and passed to share2WeChat when the follow button is clicked.
     */
    lateinit var api: IWXAPI
    override fun getLayoutId(): Int {
        return R.layout.own_store_fragment
    }

    override fun afterCreate(savedInstanceState: Bundle?) {
        getMViewDataBinding().viewModel =getMViewModel()
        setBackButton(R.mipmap.ic_back_orange)
        setTitle(R.string.title_mine_store,Color.BLACK)
        enableTitleFunctionButton(R.mipmap.ic_search,View.OnClickListener {
            activity!!.startActivity(Intent(activity,StoreSearchActivity::class.java))
        })
        api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID")
        registerToast()
        initView()
        setUpRecyclerView()
        setAction()
    }
    /**
     * Assigned in setUpRecyclerView and bound to the view model's prodList, which the notify calls
     * below refer to by position.
     */
    lateinit var ownStoreAdapter:OwnStoreAdapter

    fun initView(){
        // Loads the store picture each time the event fires, showing the default store icon while
        // loading and if loading fails.
        getMViewModel().profilPictureEvent.observe(this, Observer {
            Glide.with(context!!)
                    .load(it)
                    .apply(RequestOptions()
                            .error(R.mipmap.ic_store_default)
                            .placeholder(R.mipmap.ic_store_default))
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(getMViewDataBinding().ivDetailStore)

        })
        getMViewDataBinding().btnFollow.setOnClickListener {
            getMViewModel().share2WeChat(api)
        }

        // The checked radio id goes to selectBtn, and autoRefresh then fires onRefresh so the list
        // is searched again for the new tab.
        getMViewDataBinding().rgStore.setOnCheckedChangeListener { radioGroup, i ->
            getMViewModel().selectBtn(i)
            requireView().findViewById<SmartRefreshLayout>(R.id.rl_own_store).autoRefresh()
        }
        // Runs after the listener is attached, so if this changes the selection, the selling tab
        // also goes through selectBtn and a refresh.
        getMViewDataBinding().rgStore.check(R.id.rb_selling)

        // The chosen entry of selectArray is written into selectStr before the refresh, so the
        // search that follows uses the new choice.
        getMViewDataBinding().cdLookmine.setOnClickListener {
            AlertDialog.Builder(context!!)
                    .setItems(getMViewModel().selectArray, DialogInterface.OnClickListener { di, i ->
                        getMViewModel().selectStr.set(getMViewModel().selectArray[i])
                        requireView().findViewById<SmartRefreshLayout>(R.id.rl_own_store).autoRefresh()
                    })
                    .show()
        }
    }
    fun setUpRecyclerView(){
        ownStoreAdapter = OwnStoreAdapter(getMViewModel(),this)
        val rv =requireView().findViewById<RecyclerView>(R.id.rv_own_store)
        rv.layoutManager = LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.rv_own_store).adapter = ownStoreAdapter
        // Paging is driven by this scroll listener, which calls loadMore as the list nears its
        // end; the refresh layout's own load-more is switched off just below.
        requireView().findViewById<RecyclerView>(R.id.rv_own_store).addOnScrollListener(object : EndLessOnScrollListener(requireView().findViewById<RecyclerView>(R.id.rv_own_store).layoutManager as LinearLayoutManager){
            override fun onLoadMore(currentPage: Int) {
                getMViewModel().loadMore()
            }
        })
        requireView().findViewById<SmartRefreshLayout>(R.id.rl_own_store).setEnableLoadMore(false)

        // A pull or autoRefresh runs searchStoreProd and marks the layout as having no more data.
        requireView().findViewById<SmartRefreshLayout>(R.id.rl_own_store).setOnRefreshListener(object : OnRefreshListener{
            override fun onRefresh(it: RefreshLayout) {
                getMViewModel().searchStoreProd()
                it.setNoMoreData(true)
            }
        })
        requireView().findViewById<SmartRefreshLayout>(R.id.rl_own_store).setOnLoadMoreListener(object :OnLoadMoreListener{
            override fun onLoadMore(it: RefreshLayout) {
                getMViewModel().loadMore()
            }
        })

        // Stops the refresh animation and redraws the whole list, since a new search can replace
        // any row.
        getMViewModel().refreshFinishEvent.observe(this, Observer {
            requireView().findViewById<SmartRefreshLayout>(R.id.rl_own_store).finishRefresh()
            ownStoreAdapter.notifyDataSetChanged()

        })
        getMViewModel().loadMoreFinishEvent.observe(this, Observer {
            requireView().findViewById<SmartRefreshLayout>(R.id.rl_own_store).finishLoadMore()
            ownStoreAdapter.notifyDataSetChanged()

        })
        // Ends the load-more state and shows the layout's no-more-data footer.
        getMViewModel().noMoreEvent.observe(this, Observer {
            requireView().findViewById<SmartRefreshLayout>(R.id.rl_own_store).finishLoadMoreWithNoMoreData()


        })
        // Refreshes and jumps back to the first row so the new first page is in view.
        getMViewModel().refeshEvent.observe(this, Observer {
            requireView().findViewById<SmartRefreshLayout>(R.id.rl_own_store).autoRefresh()
            getMViewDataBinding().rvOwnStore.scrollToPosition(0)
        })

        // Rebinds everything from the removed position to the list end so rows below show their
        // new positions; for example, with 9 items left and it = 3, the count 9 - 3 = 6 covers
        // positions 3 to 8.
        getMViewModel().removeItemEvent.observe(this, Observer {
            ownStoreAdapter.notifyItemRemoved(it)
            ownStoreAdapter.notifyItemRangeChanged(it,getMViewModel().prodList.size - it)
        })
        // Rebinds only the row at the given position, for example after its price changes.
        getMViewModel().notifyListItemEvent.observe(this, Observer {
            if(ownStoreAdapter!=null){

                ownStoreAdapter.notifyItemChanged(it)
            }
        })

    }
    private fun setAction(){
        // Products with distributionStatus "Yes" go straight to the customer-price dialog; any
        // other product first gets a menu from selectPriceArray, where index 0 edits the base
        // price and 1 edits the customer price.
        getMViewModel().changePriceEvent.observe(this, Observer {view:View->
            val prodBean = view.getTag(R.id.tag_prodBean) as ProdBean
            if(prodBean!=null){
                if(prodBean.distributionStatus=="Yes"){
                    showChangeCustomDialog(prodBean,view)

                }else {

                    AlertDialog.Builder(context!!)
                            .setItems(getMViewModel().selectPriceArray, DialogInterface.OnClickListener { di, i ->
                                when(i){
                                0 -> {
                                    showChangeDialog(prodBean,view)
                                    di.dismiss()
                                }
                                1 -> {
                                    showChangeCustomDialog(prodBean, view)
                                    di.dismiss()
                                }
                            }
                            }).show()
                }
            }

        })

        // Opens a single confirmation that takes the product off the shelves.
        getMViewModel().toRemovedProdEvent.observe(this, Observer { view: View ->
            val prodBean = view.getTag(R.id.tag_prodBean) as ProdBean
            if(prodBean!=null){
                showRemovedDialog(prodBean)
            }
        })
        // Opens a list that can either take the product off the shelves or mark it consumed.
        getMViewModel().toRemovedProdListEvent.observe(this, Observer { view: View ->
            val prodBeam = view.getTag(R.id.tag_prodBean) as ProdBean
            if(prodBeam!=null){
                showRemovedListDialog(prodBeam)
            }

        })
        getMViewModel().toTopEvent.observe(this, Observer { view: View ->

        })
        // StoreActivity receives the payload under the "store_model" key.
        getMViewModel().storeDetailEvent.observe(this, Observer {
            val intent = Intent(activity,StoreActivity::class.java)
            intent.putExtra("store_model",it)
            startActivity(intent)
        })
        // DetailActivity and ShareDetailActivity below both read the payload under
        // "machine_model".
        getMViewModel().prodDetailEvent.observe(this, Observer {
            val intent = Intent(activity,DetailActivity::class.java)
            intent.putExtra("machine_model",it)
            startActivity(intent)
        })
        getMViewModel().shareDetailEvent.observe(this, Observer {
            val intent = Intent(activity,ShareDetailActivity::class.java)
            intent.putExtra("machine_model",it)
            startActivity(intent)
        })

    }
    /**
     * Edits the base price: the field is prefilled as a whole number, so 1500.0 shows as "1500"
     * with the cursor at position 4. Each button passes the DialogInterface on to the view model.
     */
    internal fun showChangeDialog(prodBean: ProdBean, view: View){
        val dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_edit,null)

        val edit  = dialogView.findViewById<EditText>(R.id.et_price)
        // a price of -1 means the price is negotiable
        if(prodBean.price.toInt()==-1){
            edit.setText("")
            edit.setHint("价格面议")
        }else{
            // toLong drops any fraction, so 99.9 is shown as "99".
            edit.setText(prodBean.price.toLong().toString())
            edit.setSelection(prodBean.price.toLong().toString().length)
        }

        val builder = AlertDialog.Builder(context!!)
        builder.setTitle(resources.getString(R.string.title_store_item_change))
        builder.setView(dialogView)
        builder.setPositiveButton("确认修改", DialogInterface.OnClickListener { di, i ->
            val s = edit.text.toString()
            // An empty field sends nothing; the dialog still closes because builder buttons
            // dismiss it.
            if(s.isEmpty()){
                return@OnClickListener
            }
            // The text is parsed as a Long and sent with the bean and the row view.
            getMViewModel().changePrice(s.toLong(),prodBean,view,di)

        })
        builder.setNegativeButton("取消", DialogInterface.OnClickListener { dialogInterface, i ->
            dialogInterface.dismiss()
        })
        // Sends -1 to set the price to negotiable.
        builder.setNeutralButton("改为面议", DialogInterface.OnClickListener { dialogInterface, i ->
            getMViewModel().changePrice(-1,prodBean,view,dialogInterface)
        })
        builder.show()
    }
    /**
     * Edits the customer price, prefilling from customerPrice when it is set and otherwise falling
     * back to the base price, as showChangeDialog does.
     */
    internal fun showChangeCustomDialog(prodBean: ProdBean,view: View){
        val dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_edit,null)

        val edit  = dialogView.findViewById<EditText>(R.id.et_price)
        if(prodBean.customerPrice.isNullOrEmpty()){
            if(prodBean.price.toInt()==-1){
                edit.setText("")
                edit.setHint("价格面议")
            }else{
                edit.setText(prodBean.price.toLong().toString())
                edit.setSelection(prodBean.price.toLong().toString().length)
            }

        }else{
            // customerPrice is a string and is parsed as a Double; -1.0 is the negotiable marker
            // here.
            if(prodBean.customerPrice.toDouble() == -1.0){
                edit.setText("")
                edit.setHint("价格面议")
            }else{
                // Pattern "#" formats with no fraction digits and rounds, so "1299.6" shows as
                // "1300".
                val df =DecimalFormat("#")
                edit.setText(df.format(prodBean.customerPrice!!.toDouble()))
                edit.setSelection(df.format(prodBean.customerPrice!!.toDouble()).length)
            }

        }

        val builder = AlertDialog.Builder(context!!)
        builder.setTitle(resources.getString(R.string.title_store_item_change))
        builder.setView(dialogView)
        builder.setPositiveButton("确认修改", DialogInterface.OnClickListener { di, i ->
            val s = edit.text.toString()
            if(s.isEmpty()){
                return@OnClickListener
            }
            // Sends the whole-number input through changeCustomerPrice rather than changePrice.
            getMViewModel().changeCustomerPrice(s.toLong(),prodBean,view,di)

        })
        builder.setNegativeButton("取消", DialogInterface.OnClickListener { dialogInterface, i ->
            dialogInterface.dismiss()
        })
        // Sets the customer price to negotiable by sending -1.
        builder.setNeutralButton("改为面议", DialogInterface.OnClickListener { dialogInterface, i ->
            getMViewModel().changeCustomerPrice(-1,prodBean,view,dialogInterface)
        })
        builder.show()
    }
    /**
     * Only the positive button calls putOffShelves; cancel just closes the dialog.
     */
    private fun showRemovedDialog(prodBean: ProdBean){
        val builder = AlertDialog.Builder(context!!)
        builder.setTitle(R.string.title_store_item_removed)
        builder.setPositiveButton("确定", DialogInterface.OnClickListener { dialogInterface, i ->
           getMViewModel().putOffShelves(prodBean,dialogInterface)
        })
        builder.setNegativeButton("取消", DialogInterface.OnClickListener { dialogInterface, i ->
            dialogInterface.dismiss()
        })
        builder.show()
    }
    /**
     * Items come from R.array.title_store_removed: index 0 calls putOffShelves and 1 calls
     * consume. Because the dialog is cancelable, back or an outside tap closes it without calling
     * either.
     */
    private fun showRemovedListDialog(prodBean: ProdBean){
        val builder = AlertDialog.Builder(context!!)
        builder.setTitle(R.string.title_store_item_removed)
        builder.setCancelable(true)
        builder.setItems(R.array.title_store_removed, DialogInterface.OnClickListener { dialogInterface, i ->
            when(i){
                0 -> {
                    getMViewModel().putOffShelves(prodBean,dialogInterface)

                }
                1 -> {
                    getMViewModel().consume(prodBean,dialogInterface)
                }
            }
        })
        builder.show()
    }

}

/*
 * Shows a product list from the HomeViewModel that MainActivity owns, in a RecyclerView whose rows
 * can be swiped. Events on that view model redraw the list, close any open swiped row, or open a
 * dialog for putting one product on sale. On each resume the fragment asks for hot products while
 * the list holds fewer than three items. The dialog fills in a starting price, checks what the
 * user types, and hands the product, the price and the dialog itself to putOnsale.
 */
package com.elsatix.xinyanyuantrading.main.home

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.daimajia.swipe.util.Attributes
import com.elsatix.basedatamodule.bean.ProdBean
import com.elsatix.xinyanyuantrading.R
import com.elsatix.xinyanyuantrading.base.BaseDataBindingFragment
import com.elsatix.xinyanyuantrading.databinding.HomeFragBinding
import com.elsatix.xinyanyuantrading.main.MainActivity
import java.text.DecimalFormat

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * A simple [Fragment] subclass.
 * Use the [HomeFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class HomeFragment : BaseDataBindingFragment<HomeFragBinding, HomeViewModel>() {
    private var param1: String? = null
    private var param2: String? = null
    private lateinit var adapter: HomeAdapter
    override fun getLayoutId(): Int {
        return R.layout.fragment_home
    }
    /**
     * The view model comes from the host activity, so this fragment and MainActivity share one
     * instance. The cast fails if the fragment is attached to any other activity.
     */
    override fun getmViewModel(): HomeViewModel {
        return (activity as MainActivity).obtainHomeViewModel()
    }

    override fun afterCreate(savedInstanceState: Bundle?) {
        // Runs before setAction so that the lateinit adapter exists before any observer calls
        // notifyDataSetChanged or closeAllItems on it.
        setupHomeRecyclerView()
        registerToast()
        setAction()
    }

    private fun refeshFavoriteList() {
        // With two items the list reloads, but with three or more nothing happens.
        if (mViewModel.list.size < 3) {
            mViewModel.getHotProdList()
        }
    }

    private fun setupHomeRecyclerView() {
        mViewDataBinding.rlHome.layoutManager = LinearLayoutManager(activity)
        adapter = HomeAdapter(this,mViewModel)
        // Single mode keeps at most one swiped row open at a time.
        adapter.setMode(Attributes.Mode.Single)
        mViewDataBinding.rlHome.adapter = adapter
    }

    private fun setAction() {
        mViewModel.notifyListEvent.observe(this, Observer {
            adapter.notifyDataSetChanged()
        })

        mViewModel.notifyListItemEvent.observe(this, Observer {
            adapter.closeAllItems()
        })
        mViewModel.putOnSaleEvent.observe(this, Observer {
            showPutOnSaleDialog(it)
        })
    }

    override fun onResume() {
        super.onResume()
        refeshFavoriteList()
    }

    private fun showPutOnSaleDialog(prodBean: ProdBean) {

        val inflater = LayoutInflater.from(context)
        val dialogView = inflater.inflate(R.layout.dg_putonsale, null, false)
        dialogView.findViewById<TextView>(R.id.tv_dg_putoncale_title).text = prodBean.title
        // The safety-door image is tried first and gets a query that resizes it to a fixed 120 by
        // 80. If that is missing, the first entry of image is used. All three branches share the
        // same placeholder and error drawable.
        if (prodBean.wholeMachineFrontSafetyDoorImage != null && prodBean.wholeMachineFrontSafetyDoorImage != "") {
            Glide.with(context!!).load(prodBean.wholeMachineFrontSafetyDoorImage + "?x-image-process=image/resize,m_fixed,h_80,w_120")
                .apply(RequestOptions().error(R.mipmap.ic_photo_error).placeholder(R.mipmap.ic_photo_error))
                .into(dialogView.findViewById<ImageView>(R.id.iv_dg_putOnSale))
        } else {
            if (prodBean.image != null && prodBean.image != "") {
                // For "a.jpg,b.jpg" only a.jpg is loaded.
                val list = prodBean.image.split(",")
                Glide.with(context!!).load(list[0])
                    .apply(RequestOptions().error(R.mipmap.ic_photo_error).placeholder(R.mipmap.ic_photo_error))
                    .into(dialogView.findViewById<ImageView>(R.id.iv_dg_putOnSale))
            } else {
                Glide.with(context!!).load("")
                    .apply(RequestOptions().error(R.mipmap.ic_photo_error).placeholder(R.mipmap.ic_photo_error))
                    .into(dialogView.findViewById<ImageView>(R.id.iv_dg_putOnSale))
            }
        }
        var customerPrice = prodBean.customerPrice
        // A non-empty customerPrice takes priority over price. A value of -1 leaves the field
        // empty and only shows the negotiable hint. DecimalFormat("#") drops the fraction, so
        // 1234.6 appears as 1235.
        if (customerPrice == null || customerPrice.length == 0) {
            if (prodBean.price.toInt() == -1) {
                dialogView.findViewById<EditText>(R.id.et_dg_putonsale_price).hint = "价格面议"
            } else {
                dialogView.findViewById<EditText>(R.id.et_dg_putonsale_price).setText(DecimalFormat("#").format((prodBean.price)))
            }
        } else {
            if (customerPrice.toDouble() == -1.0) {
                dialogView.findViewById<EditText>(R.id.et_dg_putonsale_price).hint = "价格面议"
            } else {
                dialogView.findViewById<EditText>(R.id.et_dg_putonsale_price).setText(DecimalFormat("#").format(customerPrice.toDouble()))
            }
        }
        dialogView.findViewById<TextView>(R.id.tv_prod_from).text = "来自" + prodBean.storeInstance.name + "的店铺"
        val dialog = AlertDialog.Builder(context!!)
            .setView(dialogView)
            .show()

        dialogView.findViewById<Button>(R.id.btn_putonsale).setOnClickListener {

            // A blank field and text that does not parse as a number both show the same prompt.
            // Any other value is compared with prodBean.price, even when the field was filled from
            // customerPrice. With a price of 100, an input of 99.5 is refused and 100 is accepted.
            if (dialogView.findViewById<EditText>(R.id.et_dg_putonsale_price).text.isNullOrBlank()) {
                mViewModel.toastStringMessage.value = "请输入价格"
            } else {
                val putOnSalePrice =
                    dialogView.findViewById<EditText>(R.id.et_dg_putonsale_price).text.toString().toDoubleOrNull()
                if (putOnSalePrice == null) {
                    mViewModel.toastStringMessage.value = "请输入价格"
                } else if (putOnSalePrice < prodBean.price ) {
                    mViewModel.toastStringMessage.value = "输入金额必须大于商品价格"
                } else {
                    mViewModel.putOnsale(prodBean, putOnSalePrice, dialog)
                }
            }
        }
        // -1.0 marks the price as negotiable
        dialogView.findViewById<Button>(R.id.btn_putonsale_discuss).setOnClickListener {
            mViewModel.putOnsale(prodBean, -1.0, dialog)
        }
    }

    companion object {
        @JvmStatic
        fun newInstance() =
            HomeFragment().apply {

            }
    }
}

/*
 * Drives the product detail page: it reads the ProdBean from its arguments, fills a RecyclerView
 * through DetailAdapter, and fades the toolbar in as the list scrolls. Bottom-bar buttons and
 * view-model events lead to dialogs, clipboard copies, sharing, dialing, the IM session and other
 * screens. It shares DetailViewModel with DetailActivity. afterCreate sets prodBean and the
 * adapter before setUpAction registers the observers and click handlers that read them. Toasts go
 * through the view model's toast message LiveData.
 */
package com.elsatix.xinyanyuantrading.detail

import android.Manifest
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.elsatix.basedatamodule.bean.ProdBean
import com.elsatix.xinyanyuantrading.R
import com.elsatix.xinyanyuantrading.base.BaseDataBindingFragment
import com.elsatix.xinyanyuantrading.databinding.DetailFragBinding
import com.elsatix.xinyanyuantrading.detail.info.InfoActivity
import com.elsatix.xinyanyuantrading.nim.bean.NoticeAttachment
import com.elsatix.xinyanyuantrading.store.StoreActivity
import com.elsatix.xinyanyuantrading.util.Utilities
import com.netease.nim.uikit.api.NimUIKit
import com.tbruyelle.rxpermissions2.RxPermissions
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import io.reactivex.disposables.Disposable

import java.text.DecimalFormat

// TODO: Rename parameter arguments, choose names that match
// the fragment initialization parameters, e.g. ARG_ITEM_NUMBER
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * A simple [Fragment] subclass.
 * Use the [DetailFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class DetailFragment : BaseDataBindingFragment<DetailFragBinding,DetailViewModel>() {
    /**
     * Filled in onCreate from ARG_PARAM1 and ARG_PARAM2; newInstance and DetailActivity put only
     * machine_model into the arguments, so both stay null.
     */
    private var param1: String? = null
    private var param2: String? = null
    /**
     * Casts the host to DetailActivity so the fragment uses the activity's view model instance,
     * not its own.
     */
    override fun getmViewModel(): DetailViewModel {
      return  (activity as DetailActivity).obtainDetailViewModel()
    }


    private lateinit var  detailAdapter: DetailAdapter
    override fun afterCreate(savedInstanceState: Bundle?) {
        getMViewDataBinding().viewModel = getMViewModel()
        // Creates the WeChat API handle later passed to share2WeChat; api is lateinit, so sharing
        // depends on this line having run.
        api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID")
     setTitle("")
        setBackButton()
        registerToast()
       getMViewDataBinding().toolbar!!.ivBack.setImageResource(R.mipmap.ic_detail_back_white)
        // A missing or non-ProdBean machine_model argument makes this cast throw, so the host must
        // always supply the product.
        prodBean = arguments!!.get(ARGUEMENT_MACHINE_MODEL)as ProdBean

        getMViewModel().isCollected(prodBean)
        // The label reads "already listed" for products of the user's own store or ones that
        // already have a distribution instance; otherwise it offers listing to the store.
        if (prodBean.storeId ==getMViewModel().getDataRepository().getMUserPrefs().getStoreId()){
            getMViewDataBinding().tvPutOnSale.text="已上架"
        }else{
            if (prodBean.distributionProdInstance == null){
                getMViewDataBinding().tvPutOnSale.text="上架到店铺"
            }else{
                getMViewDataBinding().tvPutOnSale.text="已上架"
            }
        }

        val layoutManager = object : LinearLayoutManager(context, RecyclerView.VERTICAL, false) {
            // Lays out 300 extra pixels beyond the visible area, keeping rows near the edge
            // attached while scrolling.
            override fun getExtraLayoutSpace(state: RecyclerView.State): Int {
                return 300;
            }
        }
        getMViewDataBinding().rvDetail.layoutManager = layoutManager
        detailAdapter = DetailAdapter(prodBean,getMViewModel())
        getMViewDataBinding().rvDetail.adapter = detailAdapter
        // Each scroll step recomputes toolbar transparency and icon colors.
        getMViewDataBinding().rvDetail.addOnScrollListener(object : RecyclerView.OnScrollListener(){
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                    refreshToolbar()
            }
        })
        setUpAction()
    }

    private fun refreshToolbar() {
        val trans = Utilities.dp2px(activity as Context, 242)
        // toolBarPositionY is the scroll distance at which the toolbar becomes fully opaque: the
        // 242 dp header minus the toolbar's own height.
        val toolBarPositionY = trans - getMViewDataBinding().toolbar!!.root.height
        val scrollDistance = getScollYDistance()
        var max = 0f
        if (toolBarPositionY-scrollDistance<0){
            max=0f
        }else{
            max=(toolBarPositionY-scrollDistance).toFloat()
        }

        val toolbar = view!!.findViewById<RelativeLayout>(R.id.toolbar)
        // Example with toolBarPositionY 500: scroll 0 gives max 500 and alpha 0, scroll 250 gives
        // max 250 and alpha 127, and any scroll of 500 or more clamps max to 0 and alpha to 255.
        val alpha = (255*(1 - max/toolBarPositionY.toFloat())).toInt()
        // Because alpha is multiplied by 255 again, any alpha of 1 or more selects the black
        // icons; only alpha 0 keeps the white ones.
        if (255 * alpha>235){
           getMViewDataBinding().toolbar!!.ivBack.setImageResource(R.mipmap.ic_detail_back_black)
            getMViewDataBinding().toolbar!!.btnTitleFunction.setImageResource(R.mipmap.ic_detail_share_black)
        }else{
            getMViewDataBinding().toolbar!!.ivBack.setImageResource(R.mipmap.ic_detail_back_white)
            getMViewDataBinding().toolbar!!.btnTitleFunction.setImageResource(R.mipmap.ic_detail_share_white)
        }
        // White background at the computed alpha, so the toolbar fades in over the header.
        toolbar.setBackgroundColor(Color.argb(alpha,255,255,255))


    }

    /**
     * Estimates the scroll offset by treating every row as being as tall as the first attached
     * child. Example: first visible position 2, child height 100 px and decorated bottom 40 give
     * 300 - 40 = 260.
     */
    private fun getDistance(): Int {
        val linearLayoutManager = getMViewDataBinding().rvDetail.layoutManager as LinearLayoutManager
        val childAt = getMViewDataBinding().rvDetail.getChildAt(0)
        val firstItemPosition = linearLayoutManager.findFirstVisibleItemPosition()
        val layoutHeight =  (firstItemPosition+1)*childAt.height
        return (layoutHeight - linearLayoutManager.getDecoratedBottom(childAt))

    }

     /**
      * Scroll offset used by refreshToolbar. While position 0 is first visible, it is the negated
      * top of that row, so a top of -120 gives 120. Once a later row is first, it returns a fixed
      * 600.
      */
     fun getScollYDistance(): Int {
        if (getMViewDataBinding().rvDetail.layoutManager != null && getMViewDataBinding().rvDetail.layoutManager is LinearLayoutManager ){
            val linearLayoutManager = getMViewDataBinding().rvDetail.layoutManager as LinearLayoutManager
            val pos = linearLayoutManager.findFirstVisibleItemPosition()
            return  if (pos>0){
                600
            }else{
                // Needs at least one laid-out item; with an empty list pos is -1, the lookup finds
                // no view and the !! throws.
                val firstVisiableChildView = linearLayoutManager.findViewByPosition(pos)
                val itemHeight = firstVisiableChildView!!.height
                (pos) * itemHeight - firstVisiableChildView.top
            }
        }
        return 0
    }

    /**
     * Confirms before uncollecting; only the positive button calls cancelCollect, and the negative
     * one just dismisses.
     */
    private fun showMessageDialog(prodBean: ProdBean) {
        AlertDialog.Builder(context!!).setTitle("提示")
            .setMessage("是否取消收藏?")
            .setPositiveButton("确定", DialogInterface.OnClickListener { dialog, which ->
                getMViewModel().cancelCollect(prodBean)
            }) .setNegativeButton("取消",DialogInterface.OnClickListener { dialog, which ->  dialog.dismiss()  })
            .show()
    }

    private fun setUpAction() {
        getMViewModel().notifyListEvent.observe(this, Observer {
            detailAdapter.notifyFavList()
        })
        getMViewModel().infoDetailEvent.observe(this, Observer{
            val intent = Intent(activity,InfoActivity::class.java)
            intent.putExtra("machine_model",it as Parcelable)
            startActivity(intent)
        })
        // A cancel-collect request is routed through the confirmation dialog instead of acting at
        // once.
        getMViewModel().cancleCollectEvent.observe(this, Observer {
            showMessageDialog(it!!)
        })
        getMViewModel().clickStoreEvent.observe(this, Observer {
            val intent = Intent(activity,StoreActivity::class.java)
            intent.putExtra("store_model", it as Parcelable)
            startActivity(intent)
        })
        getMViewModel().phoneEvent.observe(this, Observer{
            AlertDialog.Builder(context!!).setTitle("提示")
                .setMessage("是否拨号" + it+"?") .setPositiveButton("确定", DialogInterface.OnClickListener { dialog, which ->
                    val dialIntent =  Intent(Intent.ACTION_DIAL, Uri.parse("tel:"+it));
                    dialIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(dialIntent);
                }) .setNegativeButton("取消",DialogInterface.OnClickListener { dialog, which ->  dialog.dismiss()  })
                .show()

        })
        getMViewModel().putOnSaleSuccessEvent.observe(this, Observer{
            getMViewDataBinding().tvPutOnSale.text = "已上架"
            // After a successful listing the click handler is replaced, so later taps only show
            // the already-listed toast instead of reopening the price dialog.
            getMViewDataBinding().rlDetailPutOnSale.setOnClickListener(object : View.OnClickListener{
                override  fun onClick(v: View?) {
                    getMViewModel().getToastStringMessage().value="本商品已上架"
                }
            })
        })

        getMViewModel().shareEvent.observe(this, Observer {
            showBottomSheetDialog(prodBean)
        })

        getMViewModel().copyTitleEvent.observe(this, Observer {
            copyToClipboard(it!!)
        })
        getMViewModel().openImEvent.observe(this, Observer {
          // The chat card uses the front safety door image if it is set, else the first entry of
          // the comma-separated image list, else no image; the emitted value is passed as the
          // session target.
          val  attachment = NoticeAttachment()
            if (prodBean.wholeMachineFrontSafetyDoorImage !=null && prodBean.wholeMachineFrontSafetyDoorImage !=""){
                attachment.image = prodBean.wholeMachineFrontSafetyDoorImage;
            }else if (prodBean.image != null && prodBean.image!=""){
                attachment.image = prodBean.image.split(",")[0]
            }
          attachment.title = prodBean.title;
             attachment.itemId = prodBean.id;
            NimUIKit.startP2PSessionWithMsg(context,it,attachment)
        })


        // Users cannot collect products of their own store. Ownership is checked against
        // storeInstance first, then distributionFromStoreInstance. When both are null, the tap
        // does nothing.
        getMViewDataBinding().rlDetailFav.setOnClickListener(object : View.OnClickListener{
            override  fun onClick(v: View?) {
                if (prodBean.storeInstance!=null){
                    if (prodBean.storeInstance!!.tuId == getMViewModel().getDataRepository().getMUserPrefs().getTuiId() ){
                        getMViewModel().getToastStringMessage().value = "您无法操作自己店铺的商品"
                    }else {
                        getMViewModel().onClickCollected(prodBean)
                    }
                }else{
                    if (prodBean.distributionFromStoreInstance!=null){
                        if (prodBean.distributionFromStoreInstance!!.tuId == getMViewModel().getDataRepository().getMUserPrefs().getTuiId() ){
                            getMViewModel().getToastStringMessage().value = "您无法操作自己店铺的商品"
                        }else {
                            getMViewModel().onClickCollected(prodBean)
                        }
                    }
                }

            }
        })

        getMViewDataBinding().rlDetailAdvice.setOnClickListener(object : View.OnClickListener{
            override  fun onClick(v: View?) {
               getMViewModel().getOwnerInfo(prodBean)
            }
        }

        )

        // Follows the same rule as the label in afterCreate: own-store or already distributed
        // products only show a toast; any other product opens the price dialog.
        getMViewDataBinding().rlDetailPutOnSale.setOnClickListener(object : View.OnClickListener{
            override  fun onClick(v: View?) {
                    if ( prodBean.storeId == getMViewModel().getDataRepository().getMUserPrefs().getStoreId()){
                        getMViewModel().getToastStringMessage().value = "本商品已上架"
                    }else if (prodBean.distributionProdInstance != null ){
                        getMViewModel().getToastStringMessage().value = "本商品已上架"
                    }else{
                        showPutOnSaleDialog(prodBean)
                    }
            }
        }
        )

        getMViewDataBinding().rlDetailIm.setOnClickListener(object : View.OnClickListener{
            override  fun onClick(v: View?) {
             getMViewModel().onClickImButton()
            }
        }

        )

    }

    /**
     * Builds the listing dialog with title, thumbnail, source store and a price field. The price
     * comes from customerPrice when present, else from price. In either one, -1 means the price is
     * negotiable, and a hint is shown instead of a number.
     */
    private fun showPutOnSaleDialog(prodBean: ProdBean) {
        val  inflater = LayoutInflater.from(context)
        val dialogView = inflater.inflate(R.layout.dg_putonsale,null,false)
        dialogView.findViewById<TextView>(R.id.tv_dg_putoncale_title).text = prodBean.title
        if (prodBean.wholeMachineFrontSafetyDoorImage != null && prodBean.wholeMachineFrontSafetyDoorImage!!  !=""){
            // Appends an image processing query asking for a fixed 120 by 80 size.
            Glide.with(context!!).load(prodBean.wholeMachineFrontSafetyDoorImage + "?x-image-process=image/resize,m_fixed,h_80,w_120")
                .apply(RequestOptions().error(R.mipmap.ic_photo_error).placeholder(R.mipmap.ic_photo_error))
                .into(dialogView.findViewById<ImageView>(R.id.iv_dg_putOnSale))
        }else if(prodBean.image !=null && prodBean.image!! != ""){
            val app = prodBean.image!!.split(",")
            Glide.with(context!!).load(app[0])
                .apply(RequestOptions().error(R.mipmap.ic_photo_error).placeholder(R.mipmap.ic_photo_error))
                .into(dialogView.findViewById<ImageView>(R.id.iv_dg_putOnSale))
        }else{
            Glide.with(context!!).load("")
                .apply(RequestOptions().error(R.mipmap.ic_photo_error).placeholder(R.mipmap.ic_photo_error))
                .into(dialogView.findViewById<ImageView>(R.id.iv_dg_putOnSale))
        }


        if (prodBean.customerPrice ==null || prodBean.customerPrice!!.isEmpty()){
           if (prodBean.price!!.toInt()==-1){
               dialogView.findViewById<EditText>(R.id.et_dg_putonsale_price).hint = "价格面议"
           }else{
               // DecimalFormat("#") drops decimals with half-even rounding, so 1234.6 shows 1235
               // and 1234.5 shows 1234.
               dialogView.findViewById<EditText>(R.id.et_dg_putonsale_price).setText(DecimalFormat("#").format(prodBean.price!!.toDouble()))
           }
        }else{
            if (prodBean.customerPrice!!.toDouble() == -1.0){
                dialogView.findViewById<EditText>(R.id.et_dg_putonsale_price).hint = "价格面议"
            }else{
                dialogView.findViewById<EditText>(R.id.et_dg_putonsale_price).setText(DecimalFormat("#").format(prodBean.customerPrice!!.toDouble()))
            }

        }

        // A null storeInstance shows an empty store name.
        dialogView.findViewById<TextView>(R.id.tv_prod_from).text = "来自"+(prodBean.storeInstance?.name ?: "")+"的店铺"
        // The shown dialog is kept so it can be handed to putOnsale.
        val dialog = AlertDialog.Builder(context!!).setView(dialogView)
            .show()
        dialogView.findViewById<Button>(R.id.btn_putonsale).setOnClickListener {
           val etValue = dialogView.findViewById<EditText>(R.id.et_dg_putonsale_price).text
            // Checks run in order: blank, then non-numeric, then below the product's own price.
            // Only a number at or above price is submitted; with price 5000, input 4999 shows a
            // toast and 5000 is sent.
            if (etValue == null || etValue.isBlank()){
              getMViewModel().getToastStringMessage().value = "请输入价格"
            }else{
                val value = dialogView.findViewById<EditText>(R.id.et_dg_putonsale_price).text.toString().toDoubleOrNull()
                if (value == null){
                    getMViewModel().getToastStringMessage().value = "请输入价格"
                }else if (value<prodBean.price!!){
                    getMViewModel().getToastStringMessage().value = "输入金额必须大于商品价格"
                }else{
                    getMViewModel().putOnsale(prodBean,value,dialog)
                }

            }

        }

        dialogView.findViewById<Button>(R.id.btn_putonsale_discuss).setOnClickListener {
            // -1.0 is the same negotiable-price marker that the prefill logic reads.
            getMViewModel().putOnsale(prodBean,-1.0,dialog)
        }

    }

    /**
     * Share sheet offering a WeChat share, saving images with a copied blurb, or copying the blurb
     * only; each option dismisses the sheet.
     */
    private fun showBottomSheetDialog(prodBean: ProdBean) {
        val bottomDialog = BottomSheetDialog(context!!)
        val inflater = LayoutInflater.from(context!!)
        val view = inflater.inflate(R.layout.dg_bottom,null,false);
        view.findViewById<TextView>(R.id.tv_bottom_cancel).setOnClickListener{
            bottomDialog.dismiss()
        }
        view.findViewById<TextView>(R.id.tv_share_wechat).setOnClickListener{
            getMViewModel().share2WeChat(prodBean,api)
            bottomDialog.dismiss()
        }
        view.findViewById<TextView>(R.id.tv_share_photo).setOnClickListener{
            // The permission result arrives asynchronously, so the blurb is copied at once whether
            // or not storage access is granted.
            addrequestPremission()
            copyToClipboard("店铺宝贝【"+prodBean.title +"】,欢迎光临我的店铺，多种注塑机供你选择，商品详情扫描下方的二维码")
            bottomDialog.dismiss()
        }

        view.findViewById<TextView>(R.id.tv_share_title).setOnClickListener{
            copyToClipboard("店铺宝贝【"+prodBean.title +"】,欢迎光临我的店铺，多种注塑机供你选择，商品详情扫描下方的二维码")
            bottomDialog.dismiss()
        }
        bottomDialog.setContentView(view);
        bottomDialog.show();
    }

    private fun addrequestPremission() {
        // Images are saved only when WRITE_EXTERNAL_STORAGE is granted; a denial shows a toast and
        // errors are ignored.
        RxPermissions(activity!!).request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(object : io.reactivex.Observer<Boolean>{
            override fun onComplete() {
            }

            override  fun onSubscribe(d: Disposable) {
            }

            override  fun onNext(t: Boolean) {
                if (t){
                    getMViewModel().saveImages(prodBean)
                }else{
                    showToast("请先在设置中允许权限")
                }
            }

            override  fun onError(e: Throwable) {
            }

        })
    }

    /**
     * Puts plain text labelled "text" on the system clipboard and confirms through the shared
     * toast LiveData.
     */
    fun copyToClipboard(text: String) {
        //获取剪贴板管理器：
        val cm = context!!.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // 创建普通字符型ClipData
        val mClipData = ClipData.newPlainText("text",text)
        // 将ClipData内容放到系统剪贴板里。
        cm.setPrimaryClip(mClipData)
        getMViewModel().getToastStringMessage().value = "复制到剪贴板成功"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

   /**
    * Set in afterCreate from the arguments and read by every click handler and observer registered
    * afterwards.
    */
   lateinit var prodBean :ProdBean
    override fun getLayoutId(): Int {
       return R.layout.fragment_detail
    }
    lateinit var api: IWXAPI
    companion object {
        /**
         * Same key as DetailActivity's intent extra and result data.
         */
        const val ARGUEMENT_MACHINE_MODEL = "machine_model"
        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"
        @JvmStatic
        fun newInstance() : DetailFragment{
                return DetailFragment().apply {
                    arguments = Bundle()
                }
            }
        }


}

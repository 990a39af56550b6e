/*
 * Shows the user's "mine" page, forwarding taps on each row of the bound layout to a MineViewModel
 * taken from the hosting MainActivity. It also observes view model LiveData to load the avatar as
 * a circle and to restyle the auth button. afterCreate has to run once the root view exists: it
 * binds the view model, creates the WeChat API object, then registers listeners and observers in
 * setAction. The download row opens a bottom sheet whose buttons share through that same API
 * object. A separate path asks for storage permission and then opens a one-image Matisse picker.
 */
package com.elsatix.xinyanyuantrading.main.mine

import android.Manifest
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.BitmapImageViewTarget
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.elsatix.xinyanyuantrading.R
import com.elsatix.xinyanyuantrading.appointment.matisse.GifSizeFilter
import com.elsatix.xinyanyuantrading.appointment.matisse.Glide4Engine
import com.elsatix.xinyanyuantrading.base.BaseDataBindingFragment
import com.elsatix.xinyanyuantrading.databinding.MineFragBinding
import com.elsatix.xinyanyuantrading.main.MainActivity
import com.tbruyelle.rxpermissions2.RxPermissions
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.filter.Filter
import com.zhihu.matisse.internal.entity.CaptureStrategy
import io.reactivex.disposables.Disposable

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class MineFragment : BaseDataBindingFragment<MineFragBinding,MineViewModel>(), View.OnClickListener {
    override fun onClick(v: View?) {
        // Any click routed through this listener only posts the same fixed toast text to the view
        // model; the rows wired in setAction use their own lambdas instead.
        mViewModel.toastStringMessage.value="功能正在开发中"
    }

    /**
     * The view model comes from the hosting activity, so the cast throws ClassCastException if
     * this fragment is attached to any other activity.
     */
    override fun getmViewModel(): MineViewModel =
            (activity as MainActivity).obtainMineViewModel()

    /**
     * Assigned in afterCreate; the share buttons in showBottomSheetDialog read it, so they rely on
     * afterCreate having run first.
     */
    lateinit var api: IWXAPI
    override fun getLayoutId(): Int =R.layout.fragment_mine

    private var param1: String? = null
    private var param2: String? = null

    /**
     * Uses view!!, so it must run after the fragment's view has been created. The binding gets its
     * viewModel before setAction wires listeners that call into it.
     */
    override fun afterCreate(savedInstanceState: Bundle?) {
        view!!.findViewById<TextView>(R.id.tv_title).setTextColor(Color.DKGRAY)
       mViewDataBinding.viewModel=mViewModel
        api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID")
        setTitle("我的")

       setAction()

        registerToast()
    }

    /**
     * Each row only delegates to a view model method, except the download row, which opens the
     * share sheet here. The observers below use this fragment as their lifecycle owner.
     */
    private fun setAction(){
        mViewDataBinding.ivHead.setOnClickListener {
            mViewModel.onClickHead() }
        mViewDataBinding.llMineFav.setOnClickListener{
            mViewModel.onClickFav()
        }
        mViewDataBinding.llMineGoods.setOnClickListener {
            mViewModel.onClickGoods()
        }
        mViewDataBinding.llMineServer.setOnClickListener {
            mViewModel.onClickService()
        }
        mViewDataBinding.llMineOrder.setOnClickListener {
            mViewModel.onClickOrders()
        }
        mViewDataBinding.llMineLogout.setOnClickListener {
            mViewModel.onClickLogout()
        }
        mViewDataBinding.llMineAddr.setOnClickListener {
            mViewModel.onClickAddr()
        }
        mViewDataBinding.tvMineAuth.setOnClickListener {
            mViewModel.onClickAuth()
        }
        mViewDataBinding.llMineNotification.setOnClickListener {
            mViewModel.onClickNotification()
        }
        mViewDataBinding.llMineStore.setOnClickListener {
            mViewModel.onClickStore()
        }

        mViewDataBinding.llMineFavStore.setOnClickListener {
            mViewModel.onClickFavStore()
        }

        mViewDataBinding.llMineSubordinate.setOnClickListener {
            mViewModel.onClickSubordinate()
        }
        mViewDataBinding.llMineVisiter.setOnClickListener {
            mViewModel.onClickVisiter()
        }
        mViewDataBinding.llMineChat.setOnClickListener {
            mViewModel.onClickChatList()
        }

        mViewDataBinding.llMineDownload.setOnClickListener {
            showBottomSheetDialog()
        }
        mViewDataBinding.llMineFankui.setOnClickListener {
            mViewModel.onClickFankui()
        }
        // Each emitted value becomes Glide's load model; ic_head_normal is shown while loading and
        // again if the load fails.
        mViewModel.profilPictureEvent.observe(this, Observer {

            Glide.with(context!!)
                    .asBitmap()
                    .load(it)
                    .apply(RequestOptions()
                            .error(R.mipmap.ic_head_normal)
                            .placeholder(R.mipmap.ic_head_normal))
                    .into(object : BitmapImageViewTarget(mViewDataBinding.ivHead) {


                        override fun setResource(resource: Bitmap?) {
                            // Glide may deliver after the fragment is detached, and reading
                            // resources then throws, so the result is dropped unless isAdded. A
                            // null bitmap leaves whatever drawable ivHead already had.
                            if(isAdded){
                            if (resource != null) {
                                // With isCircular set, the drawable is clipped to a circle sized
                                // by the shorter side; for example, a 200x120 bitmap shows as a
                                // 120 px circle.
                                val circularBitmapDrawable =RoundedBitmapDrawableFactory.create(resources,resource)
                                circularBitmapDrawable.isCircular=true
                                mViewDataBinding.ivHead.setImageDrawable(circularBitmapDrawable)
                                }
                            }
                        }

                    })
        })
        // Shows the app's versionName; if packageName returns null, the TextView shows empty text.
        mViewDataBinding.tvMineVersion.text=packageName(context!!)
        // true gives tv_mine_auth white text on bg_mine_hasauth, and false restores colorAccent
        // text on bg_mine_auth. Both branches look the view up again through view!!.
        mViewModel.changeBtnEvent.observe(this, Observer {
            if (it) {
                view!!.findViewById<TextView>(R.id.tv_mine_auth).setTextColor(Color.WHITE)
                view!!.findViewById<TextView>(R.id.tv_mine_auth).setBackgroundResource(R.drawable.bg_mine_hasauth)
            } else {
                view!!.findViewById<TextView>(R.id.tv_mine_auth).setTextColor(resources.getColor(R.color.colorAccent))
                view!!.findViewById<TextView>(R.id.tv_mine_auth).setBackgroundResource(R.drawable.bg_mine_auth)
            }
        })


        // Same load and circular crop as profilPictureEvent, aimed at the same ivHead, so
        // whichever request finishes last sets the avatar.
        mViewModel.addProfileEvent.observe(this, Observer {

            Glide.with(context!!)
                    .asBitmap()
                    .load(it)
                    .apply(RequestOptions()
                            .error(R.mipmap.ic_head_normal)
                            .placeholder(R.mipmap.ic_head_normal))
                    .into(object : BitmapImageViewTarget(mViewDataBinding.ivHead) {


                        override fun setResource(resource: Bitmap?) {
                            if(isAdded){
                                if (resource != null) {
                                    val circularBitmapDrawable =RoundedBitmapDrawableFactory.create(resources,resource)
                                    circularBitmapDrawable.isCircular=true
                                    mViewDataBinding.ivHead.setImageDrawable(circularBitmapDrawable)
                                }
                            }
                        }

                    })
        })
    }

    companion object {

        @JvmStatic
        fun newInstance(): MineFragment {
            val fragment = MineFragment()
            return fragment
        }
    }

    /**
     * Asks for WRITE_EXTERNAL_STORAGE and opens the picker only when onNext reports it granted;
     * otherwise it toasts a request to allow the permission in settings. onError is empty, so a
     * failed request shows nothing.
     */
    private fun requestPremission(index:Int){
        RxPermissions(activity!!)
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(object : io.reactivex.Observer<Boolean> {

                    override fun onComplete() {

                    }

                    override fun onSubscribe(d: Disposable) {

                    }

                    override fun onNext(t: Boolean) {
                        if(t){
                            openAlbumIndex(index)
                        }else{
                            showToast("请先在设置中允许权限")
                        }
                    }

                    override fun onError(e: Throwable) {

                    }

                })
    }
    /**
     * The picker allows one image, with camera capture saved through the fileprovider authority.
     * The GIF size limit is 5 * K * K, with K being 1024, so 5,242,880. index is the request code,
     * and the selection comes back through the activity's result callback.
     */
    private fun openAlbumIndex(index: Int) {
        Matisse.from(activity)
                .choose(MimeType.ofImage(), false)
                .countable(true)
                .capture(true)
                .captureStrategy(
                        CaptureStrategy(true, "com.elsatix.xinyanyuantrading.fileprovider"))
                .maxSelectable(1)

                .addFilter(GifSizeFilter(320, 320, 5 * Filter.K * Filter.K))
                .gridExpectedSize(resources.getDimensionPixelSize(R.dimen.grid_expected_size))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.5f)
                .imageEngine(Glide4Engine())
                .setOnSelectedListener { uriList, pathList -> Log.e("onSelected", "onSelected: pathList=$pathList") }
                .originalEnable(false)
                .maxOriginalSize(1)
                .setOnCheckedListener { isChecked -> Log.e("isChecked", "onCheck: isChecked=$isChecked") }
                .forResult(index)
    }

    private fun showBottomSheetDialog(){
        // A new dialog and content view are built on every tap, so nothing carries over between
        // openings.
        val bottomDialog=BottomSheetDialog(context!!)
        val view:View =LayoutInflater.from(context!!).inflate(R.layout.dg_bottom_invite,null,false)
        view.findViewById<TextView>(R.id.tv_bottom_cancel).setOnClickListener {
            bottomDialog.dismiss()
        }
        view.findViewById<TextView>(R.id.tv_share_wechat).setOnClickListener {
            // Both share buttons call share2WeChat with the same api and differ only in the scene
            // value, 0 here and 1 below, then close the sheet.
            mViewModel.share2WeChat(api,0)
            bottomDialog.dismiss()
        }
        view.findViewById<TextView>(R.id.tv_share_friend).setOnClickListener {
            mViewModel.share2WeChat(api,1)
            bottomDialog.dismiss()
        }
        bottomDialog.setContentView(view)
        bottomDialog.show()

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Reads both arguments when a bundle exists; with no bundle, both stay null.
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only at creation, so login and auth state are queried again
        // each time the page comes back to the foreground.
        mViewModel.initLogin()
        mViewModel.initAuth()
    }
    /**
     * Looks up the app's own package with flags 0 and returns its versionName.
     * NameNotFoundException is printed and null is returned.
     */
    fun packageName(context: Context) :String? {
        val manager = context.packageManager
        var name: String? = null
        try {
            val info = manager.getPackageInfo(
                    context.packageName, 0)
            name = info.versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return name
    }
}

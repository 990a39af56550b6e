/*
 * Collects personal identity details: a gender chosen from a two-item dialog and written into the
 * view model's sexStr, plus front and back ID card photos. Tapping either card image asks for
 * storage permission and, once it is granted, opens the Matisse image picker under request code 30
 * (front) or 31 (back). Photos appear only when the view model posts a path on addFrontPhotoEvent
 * or addBackPhotoEvent. setAction turns each posted path into a Glide load into the matching image
 * view. afterCreate binds the view model before it attaches the listeners and observers.
 */
package com.elsatix.xinyanyuantrading.auth.person

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.elsatix.xinyanyuantrading.R
import com.elsatix.xinyanyuantrading.appointment.matisse.GifSizeFilter
import com.elsatix.xinyanyuantrading.appointment.matisse.Glide4Engine
import com.elsatix.xinyanyuantrading.auth.AuthActivity
import com.elsatix.xinyanyuantrading.base.BaseDataBindingFragment
import com.elsatix.xinyanyuantrading.databinding.AuthPersonFragBinding
import com.tbruyelle.rxpermissions2.RxPermissions
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.filter.Filter
import com.zhihu.matisse.internal.entity.CaptureStrategy
import io.reactivex.disposables.Disposable

/**
 * A simple [Fragment] subclass.
 * Use the [PersonFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class PersonFragment : BaseDataBindingFragment<AuthPersonFragBinding, PersonViewModel>() {
    /**
     * The view model comes from the host activity, so attaching this fragment to anything other
     * than an AuthActivity makes the cast throw a ClassCastException.
     */
    override fun getmViewModel(): PersonViewModel = (activity as AuthActivity).obtainPersonViewModel()

    override fun afterCreate(savedInstanceState: Bundle?) {
        //绑定vm
        mViewDataBinding.viewModel = mViewModel
        //点击选择性别
        mViewDataBinding.etAuthSex.setOnClickListener {
            showSexDialog()
        }
        //正面照
        mViewDataBinding.ivAuthIdcardFront.setOnClickListener {
            // The code 30 marks the front side and 31 marks the back side; it travels through the
            // permission request into Matisse's forResult as the request code.
            requestPremission(30)
        }
        //反面照
        mViewDataBinding.ivAuthIdcardBack.setOnClickListener {
            requestPremission(31)
        }


        registerToast()
        setAction()

    }

    /**
     * 显示选择性别dialog
     */
    private fun showSexDialog() {
        val builder = AlertDialog.Builder(context!!)
        builder.setTitle("请选择性别")
        val sexArr = arrayOf("男", "女")
        // Index 0, the first item, writes the first label into sexStr and any other index writes
        // the second, so the bound field shows the choice.
        builder.setItems(sexArr) { di, i ->
            mViewModel.sexStr.set(if (i == 0) {
                "男" } else {
                "女" })
            di.dismiss()
        }
        builder.show()
    }

    /**
     * 设置事件
     */
    private fun setAction() {

        // The observer is bound to the fragment's lifecycle, and each posted path replaces the
        // front image with a cross-fade.
        mViewModel.addFrontPhotoEvent.observe(this, Observer { path ->
            Glide
                .with(context!!)
                .load(path)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(mViewDataBinding.ivAuthIdcardFront)
        })

        mViewModel.addBackPhotoEvent.observe(this, Observer { path ->
            Glide
                .with(context!!)
                .load(path)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(mViewDataBinding.ivAuthIdcardBack)
        })
    }

    /**
     * 打开相机和本地库
     */
    private fun requestPremission(index: Int) {
        val rxPermissions = RxPermissions(activity!!)

        // The picker opens only when onNext reports a grant; a refusal shows a toast pointing to
        // the settings, and errors are ignored.
        rxPermissions.request(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .subscribe(object : io.reactivex.Observer<Boolean> {
                override fun onComplete() {
                }

                override fun onSubscribe(d: Disposable) {

                }
                override fun onNext(t: Boolean) {
                    if (t) {
                        openAlbumIndex(index)
                    } else {
                        showToast("请先在设置中允许权限")
                    }
                }

                override fun onError(e: Throwable) {


                }
            })

    }

    private fun openAlbumIndex(index: Int) {
        // Matisse is launched from the host activity, so the picked image and its 30/31 request
        // code come back through that activity's result handling. At most one image can be picked,
        // and camera shots are stored through the named FileProvider authority.
        Matisse.from(activity)
            .choose(MimeType.ofImage(), false) // 选择 mime 的类型
            .countable(true) // true:选中后显示数字;false:选中后显示对号
            .capture(true)  //是否开启拍照
            .captureStrategy(CaptureStrategy(true, "com.elsatix.xinyanyuantrading.fileprovider"))//设置拍照路径和&&启用拍照
            .maxSelectable(1)  // 最大选择数量
            .addFilter(GifSizeFilter(320, 320, 5 * Filter.K * Filter.K))
            .gridExpectedSize(resources.getDimensionPixelSize(R.dimen.grid_expected_size)) // 列表中预览图的显示尺寸
            .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) // 显示方向
            .thumbnailScale(0.5f) // 缩放比例
            .imageEngine(Glide4Engine()) // 加载方式
            .setOnSelectedListener { uriList, pathList ->
                Log.e("onSelected", "onSelected: pathList=$pathList")
            }
            .originalEnable(false) // 显示原图按钮
            .maxOriginalSize(1) // 最大原图size
            .setOnCheckedListener { isChecked ->
                Log.e("isChecked", "onCheck: isChecked=$isChecked")
            }
            .forResult(index) // 设置作为标记的请求码
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_person
    }


    companion object {

        /**
         * Use this factory method to create a new instance of
         * this fragment.
         *
         * @return A new instance of fragment PersonFragment.
         */
        @JvmStatic
        fun newInstance() =
            PersonFragment().apply {

            }
    }
}

/*
 * Drives a company verification form: it binds the view model shared with the host AuthActivity to
 * the layout and wires taps to a gender dialog, a three-level area picker and five image slots.
 * Tapping an image slot first asks for storage write permission and, only if it is granted, opens
 * the Matisse image picker under a request code for that slot. Separately, photo events from the
 * view model each carry a string that Glide loads into the matching image view.
 */
package com.elsatix.xinyanyuantrading.auth.company

import android.Manifest
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade
import com.elsatix.xinyanyuantrading.R
import com.elsatix.xinyanyuantrading.appointment.matisse.GifSizeFilter
import com.elsatix.xinyanyuantrading.appointment.matisse.Glide4Engine
import com.elsatix.xinyanyuantrading.auth.AuthActivity
import com.elsatix.xinyanyuantrading.base.BaseDataBindingFragment
import com.elsatix.xinyanyuantrading.databinding.AuthCompanyFragBinding
import com.elsatix.xinyanyuantrading.util.Utilities
import com.tbruyelle.rxpermissions2.RxPermissions
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.filter.Filter
import com.zhihu.matisse.internal.entity.CaptureStrategy
import com.zhihu.matisse.listener.OnCheckedListener
import com.zhihu.matisse.listener.OnSelectedListener
import io.reactivex.disposables.Disposable

/**
 * A simple [Fragment] subclass.
 * Use the [CompanyFragment.newInstance] factory method to
 * create an instance of this fragment.
 */

class CompanyFragment : BaseDataBindingFragment<AuthCompanyFragBinding, CompanyViewModel>() {
    /**
     * Casts the host activity to AuthActivity and takes its company view model, so this fragment
     * and the activity work on the same model; any other host activity makes the cast throw.
     */
    override fun getmViewModel(): CompanyViewModel = (activity as AuthActivity).obtainCompanyViewModel()

    override fun getLayoutId(): Int = R.layout.fragment_company

    /**
     * Views whose soft keyboard is hidden before the area picker opens; afterCreate adds only the
     * real-name field.
     */
    private var views: MutableList<View> = mutableListOf<View>()

    /**
     * Binds the view model, wires every click listener, then registers the toast handling and the
     * photo observers.
     */
    override fun afterCreate(savedInstanceState: Bundle?) {
        views.add(mViewDataBinding.etAuthRealname)
        mViewDataBinding.viewModel = mViewModel
        mViewDataBinding.etAuthSex.setOnClickListener {
            showSexDialog()
        }
        mViewDataBinding.etAuthPlace.setOnClickListener {
            // Hides the keyboard first so it is not left open over the picker.
            Utilities.hideSoftKeyboard(context, views)
            // The callback gets the selected position at each of the three levels and reads the
            // same nested lists given to setPicker; for example, positions (0, 1, 2) join
            // options1Items[0]'s text, options2Items[0][1] and options3Items[0][1][2] with single
            // spaces. The !! throws if a first-level position has no second- or third-level list.
            val pvOptions: OptionsPickerView<Any> = OptionsPickerBuilder(context, OnOptionsSelectListener { options1, option2, options3, v ->
                //返回的分别是三个级别的选中位置
                val tx: String = mViewModel.options1Items[options1]!!.getPickerViewText() + " " + mViewModel.options2Items[options1]!![option2] + " " +
                        mViewModel.options3Items[options1]!![option2][options3]
                // The view model gets the three parts separately, and the joined text then goes
                // into prodPlace for display.
                mViewModel.selectArea(mViewModel.options1Items[options1]!!.getPickerViewText(), mViewModel.options2Items[options1]!![option2], mViewModel.options3Items[options1]!![option2][options3])
                mViewModel.prodPlace.set(tx)
            }).build()
            // The picker is built again on every tap and fed the current lists, so changes to them
            // show the next time it opens.
            pvOptions.setPicker(mViewModel.options1Items, mViewModel.options2Items, mViewModel.options3Items);//三级选择器
            pvOptions.show();
        }
        mViewDataBinding.ivAuthIdcardFront.setOnClickListener {
            // Each slot uses its own request code, 32 to 36, and Matisse returns that code with
            // its activity result.
            requestPremission(32)
        }
        mViewDataBinding.ivAuthIdcardBack.setOnClickListener {
            requestPremission(33)
        }
        mViewDataBinding.ivAuthStorecard.setOnClickListener {
            requestPremission(34)
        }
        mViewDataBinding.ivAuthIdcardHand.setOnClickListener {
            requestPremission(35)
        }
        mViewDataBinding.ivAuthProfile.setOnClickListener {
            requestPremission(36)
        }
        registerToast()
        setAction()
    }

    private fun setAction() {
        // Each photo event carries a string that Glide loads with a cross-fade into its slot; the
        // view's background is then cleared to transparent.
        mViewModel.addFrontPhotoEvent.observe(this, Observer<String> {
            Glide.with(context!!)
                    .load(it)
                    .transition(withCrossFade())
                    .into(mViewDataBinding.ivAuthIdcardFront)
            mViewDataBinding.ivAuthIdcardFront.setBackgroundColor(Color.TRANSPARENT)
        })
        mViewModel.addBackPhotoEvent.observe(this, Observer<String> {
            Glide.with(context!!)
                    .load(it)
                    .transition(withCrossFade())
                    .into(mViewDataBinding.ivAuthIdcardBack)
            mViewDataBinding.ivAuthIdcardBack.setBackgroundColor(Color.TRANSPARENT)
        })
        mViewModel.addStoreCardPhotoEvent.observe(this, Observer<String> {
            Glide.with(context!!)
                    .load(it)
                    .transition(withCrossFade())
                    .into(mViewDataBinding.ivAuthStorecard)
            mViewDataBinding.ivAuthStorecard.setBackgroundColor(Color.TRANSPARENT)
        })
        mViewModel.addIdCardHandPhotoEvent.observe(this, Observer<String> {
            Glide.with(context!!)
                    .load(it)
                    .transition(withCrossFade())
                    .into(mViewDataBinding.ivAuthIdcardHand)
            mViewDataBinding.ivAuthIdcardHand.setBackgroundColor(Color.TRANSPARENT)
        })
        // Unlike the other four slots, the profile image keeps its background colour.
        mViewModel.addProfilePhotoEvent.observe(this, Observer<String> {
            Glide.with(context!!)
                    .load(it)
                    .transition(withCrossFade())
                    .into(mViewDataBinding.ivAuthProfile)
        })
    }

    private fun showSexDialog() {
        // Item 0 stores the male label and any other index the female one in sexStr, and the
        // dialog then closes.
        AlertDialog.Builder(context!!).setTitle("请选择性别")
                .setItems(arrayOf("男", "女")) { di, i ->
                    mViewModel.sexStr.set(if (i == 0) "男" else "女")
                    di.dismiss()
                }
                .show()
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment.
         *
         * @return A new instance of fragment CompanyFragment.
         */
        @JvmStatic
        fun newInstance() =
                CompanyFragment()
    }

    /**
     * Requests WRITE_EXTERNAL_STORAGE through RxPermissions on the host activity; the !! throws if
     * the fragment is detached.
     */
    private fun requestPremission(index: Int) {

        RxPermissions(activity!!)
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(object : io.reactivex.Observer<Any> {
                    override fun onSubscribe(d: Disposable) {
                    }

                    override fun onNext(aBoolean: Any) {
                        // The emitted item is the grant result: if granted, the album opens;
                        // otherwise a toast asks the user to allow the permission in settings.
                        // Errors and completion are ignored.
                        if (aBoolean as Boolean) {
                            openAlbumIndex(index)
                        } else {
                            showToast("请先在设置中允许权限")
                        }
                    }

                    override fun onError(e: Throwable) {

                    }

                    override fun onComplete() {
                    }

                })
    }

    private fun openAlbumIndex(index: Int) {
        // Opens Matisse for a single image, with camera capture through the app's file provider,
        // portrait orientation, half-size thumbnails and Glide as the loader; both listeners only
        // log, and forResult starts the picker under the given request code.
        Matisse.from(activity)
                .choose(MimeType.ofImage(), false)
                .countable(true)
                .capture(true)
                .captureStrategy(CaptureStrategy(true, "com.elsatix.xinyanyuantrading.fileprovider"))
                .maxSelectable(1)
                .addFilter(GifSizeFilter(320, 320, 5 * Filter.K * Filter.K))
                .gridExpectedSize(resources.getDimensionPixelSize(R.dimen.grid_expected_size))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.5f)
                .imageEngine(Glide4Engine())
                .setOnSelectedListener(object : OnSelectedListener {
                    override fun onSelected(uriList: List<Uri>, pathList: List<String>) {
                        Log.e("onSelected", "onSelected: pathList=$pathList");
                    }
                })
                .maxOriginalSize(1)
                .setOnCheckedListener(object : OnCheckedListener {
                    override fun onCheck(isChecked: Boolean) {
                        Log.e("isChecked", "onCheck: isChecked=$isChecked");
                    }
                })
                .forResult(index)
    }
}

/*
 * Backs the editable account profile form and shares the view model obtained from AccountActivity.
 * Tapping the sex, birth or place field hides the soft keyboard, then opens a choice dialog, a
 * date picker or a three-level region picker, and the chosen values are written into the view
 * model's fields. Tapping the avatar asks for storage permission and then opens the Matisse
 * picker. The activity hands the result to the view model, and its addProfileEvent loads the image
 * here as a circular bitmap. The title's finish action calls onClickFinish, and finishEvent closes
 * the activity.
 */
package com.elsatix.xinyanyuantrading.account

import android.Manifest
import android.content.DialogInterface
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.EditText

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer

import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.elsatix.xinyanyuantrading.R
import com.elsatix.xinyanyuantrading.appointment.matisse.GifSizeFilter
import com.elsatix.xinyanyuantrading.appointment.matisse.Glide4Engine
import com.elsatix.xinyanyuantrading.base.BaseDataBindingFragment
import com.elsatix.xinyanyuantrading.databinding.AccountFragBinding
import com.elsatix.xinyanyuantrading.util.DateUtil
import com.elsatix.xinyanyuantrading.util.Utilities
import com.tbruyelle.rxpermissions2.RxPermissions
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.filter.Filter
import com.zhihu.matisse.internal.entity.CaptureStrategy

import android.graphics.Bitmap
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.BitmapImageViewTarget

import io.reactivex.disposables.Disposable

import java.util.ArrayList

class AccountFragment : BaseDataBindingFragment<AccountFragBinding, AccountViewModel>() {

    /**
     * The host is cast to AccountActivity, so the cast throws if the fragment is attached to any
     * other activity.
     */
    override fun getmViewModel(): AccountViewModel {
        return (activity as AccountActivity).obtainViewModel()
    }


    override fun afterCreate(savedInstanceState: Bundle?) {
        setTitle(R.string.title_account, Color.BLACK)
        mViewDataBinding.viewModel = mViewModel
        setBackButton(R.mipmap.ic_back_orange)
        registerToast()
        enableTitleFunctionTv(R.string.text_finish, View.OnClickListener {
            mViewModel.onClickFinish()
        })
        setAction()
    }

    /**
     * addSoftKeyboardView dereferences view with !!, so this must run only after the fragment's
     * view exists.
     */
    private fun setAction() {

        addSoftKeyboardView()

        mViewDataBinding.etAccountSex.setOnClickListener{
            showSexDialog()
        }

        mViewDataBinding.etAccountBirth.setOnClickListener{
            showTimePickerView()
        }

        mViewDataBinding.etAccountPlace.setOnClickListener{
            showPlaceView()
        }

        mViewDataBinding.ivAuthProfile.setOnClickListener{
            // 37 is the request code that AccountActivity.onActivityResult checks before
            // forwarding the picked path.
            requestPremission(37)
        }

        mViewModel.addProfileEvent.observe(this, Observer<String> {
            Glide.with(context!!).asBitmap().load(it)
                .apply(RequestOptions().error(R.mipmap.ic_head_normal).placeholder(R.mipmap.ic_head_normal))
                .into(object : BitmapImageViewTarget(mViewDataBinding.ivAuthProfile) {
                    override fun setResource(resource: Bitmap?) {
                        // The bitmap can arrive after the fragment is detached, and reading
                        // resources then would throw, so the drawable is built only while the
                        // fragment is added and the bitmap is non-null.
                        if (isAdded && resource != null) {
                            val circularBitmapDrawable = RoundedBitmapDrawableFactory.create(resources, resource)
                            circularBitmapDrawable.isCircular = true
                            mViewDataBinding.ivAuthProfile.setImageDrawable(circularBitmapDrawable)
                        }
                    }
                })
        })

        mViewModel.finishEvent.observe(this, Observer<Void>{
            activity!!.finish()
        })

    }

    /**
     * These three fields are passed to Utilities.hideSoftKeyboard before each picker opens.
     */
    private fun addSoftKeyboardView() {
        views.add(view!!.findViewById<EditText>(R.id.et_account_sex))
        views.add(view!!.findViewById<EditText>(R.id.et_account_birth))
        views.add(view!!.findViewById<EditText>(R.id.et_account_place))
    }


    private val views = ArrayList<View>()

    private fun showSexDialog() {
        Utilities.hideSoftKeyboard(context, views)
        // Index 0 maps to 男 and any other index maps to 女, which matches the order of the two-item
        // array.
        AlertDialog.Builder(context!!).setTitle("请选择性别").setItems(arrayOf("男", "女"), DialogInterface.OnClickListener{di, i ->
            mViewModel.sex.set(if (i == 0) "男" else "女")
            di.dismiss()
        }).show()
    }

    private fun showTimePickerView() {

        Utilities.hideSoftKeyboard(context, views)

        val builder = TimePickerBuilder(context, OnTimeSelectListener{date, v ->
            mViewModel.birth.set(DateUtil.formatDate(date))
            // The raw Date is kept next to the formatted string that the field displays.
            mViewModel.birthDate = date
        })
        // The flags show year, month and day and hide hour, minute and second, and the six labels
        // line up with those flags in the same order.
        builder.setType(booleanArrayOf(true, true, true, false, false, false))
            .setLabel("年", "月", "日", "时", "分", "秒")
            .isCenterLabel(true)
            .build().show()

    }

    private fun showPlaceView() {

        Utilities.hideSoftKeyboard(context, views)

        val optionsPickerView = OptionsPickerBuilder(context, OnOptionsSelectListener {
                options1: Int, options2: Int, options3: Int, v: View? ->
            mViewModel.province = mViewModel.options1Items[options1].pickerViewText
            mViewModel.city = mViewModel.options2Items[options1][options2]
            mViewModel.district = (mViewModel.options3Items[options1][options2] as MutableList<String>)[options3]
            // The field shows the three names joined by single spaces.
            mViewModel.place.set("${mViewModel.province} ${mViewModel.city} ${mViewModel.district}")
        }).build<Any>()

        // The same three lists that the listener indexes are passed here, so each level must stay
        // aligned with the one above it.
        optionsPickerView.setPicker(mViewModel.options1Items, mViewModel.options2Items, mViewModel.options3Items)
        optionsPickerView.show()

    }

    companion object {
        @JvmStatic
        fun newInstance() = AccountFragment()
    }

    override fun getLayoutId(): Int = R.layout.fragment_account

    private fun requestPremission(index: Int) {
        val rxPermissions = RxPermissions(activity!!)
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .subscribe(object : io.reactivex.Observer<Boolean> {
                override fun onComplete() {

                }

                override fun onSubscribe(d: Disposable) {

                }

                // The album opens only if the permission is granted, and a refusal shows a toast
                // asking the user to allow it in settings.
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
        // Only images can be chosen, at most one at a time, and camera capture goes through the
        // app's file provider authority. The picker is held to portrait, and forResult delivers
        // the choice to the host activity's onActivityResult.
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
            .setOnSelectedListener { uriList, pathList ->
                Log.e("onSelected", "onSelected: pathList=$pathList")
            }
            .originalEnable(false)
            .maxOriginalSize(1)
            .setOnCheckedListener { isChecked ->
                Log.e("isChecked", "onCheck: isChecked=$isChecked")
            }
            .forResult(index)
    }

}

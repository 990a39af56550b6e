/*
 * Hosts the product detail screen and turns DetailViewModel events into activity-level actions:
 * opening another detail page, showing or hiding the upload dialog, launching WeChat and opening
 * the photo viewer. It places a DetailFragment, reusing one that is already attached or building
 * one from the incoming "machine_model" extra. The view model is obtained per activity, so the
 * fragment observes the same instance. onCreate calls initImageSwitch before any back press can
 * happen, because onBackPressed reads the lateinit helper it sets.
 */
package com.elsatix.xinyanyuantrading.detail

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.github.ielse.imagewatcher.ImageWatcher
import com.github.ielse.imagewatcher.ImageWatcherHelper
import com.elsatix.basedatamodule.bean.ProdBean
import com.elsatix.xinyanyuantrading.R
import com.elsatix.xinyanyuantrading.base.BaseViewActivity
import com.elsatix.xinyanyuantrading.util.obtainViewModel
import com.elsatix.xinyanyuantrading.util.replaceFragmentInActivity

class DetailActivity: BaseViewActivity<DetailViewModel>() {

    override fun getmViewModel(): DetailViewModel {
        return obtainDetailViewModel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_detail)
        replaceFragmentInActivity(this, obtainViewFragment(), R.id.fl_detail)
        initImageSwitch()
        setAction()
    }

    /**
     * Returns the fragment already in fl_detail, for example after recreation, so no second copy
     * is added; only a new fragment gets the intent's product copied into its arguments.
     */
    private fun obtainViewFragment(): Fragment {
        return supportFragmentManager.findFragmentById(R.id.fl_detail) ?: run {
            val detailFragment = DetailFragment.newInstance()
            detailFragment.arguments = Bundle().apply {
                putParcelable("machine_model", intent.getParcelableExtra<Parcelable>("machine_model"))
            }
            detailFragment
        }
    }

    fun setAction() {
        // Each detailEvent starts a new DetailActivity for the emitted product on top of this one,
        // so every event adds one screen to the back stack.
        obtainDetailViewModel().detailEvent.observe(this, Observer<ProdBean> {
            val intent = Intent(this, DetailActivity::class.java).apply {
                putExtra("machine_model", it)
            }
            startActivity(intent)
        })

        obtainDetailViewModel().showDialogEvent.observe(this, Observer<String> {
            showUploadDialog(it)
        })

        obtainDetailViewModel().showDialogResourceEvent.observe(this, Observer<Int> {
            showUploadDialog(it)
        })

        obtainDetailViewModel().hideDialogEvent.observe(this, Observer<Void> { hideUploadDialog() })
        obtainDetailViewModel().openWechatEvent.observe(this, Observer<Void> { openWechat() })

    }

    fun obtainDetailViewModel(): DetailViewModel {
        return obtainViewModel(this, DetailViewModel::class.java)
    }

    private lateinit var imageSwitchHelper: ImageWatcherHelper

    /**
     * Sets up the full-screen photo viewer; both state callbacks are empty, so the viewer only
     * opens when clickPhotoEvent delivers a uri list and the start index posistin.
     */
    private fun initImageSwitch() {
        imageSwitchHelper = ImageWatcherHelper.with(this, GlideSimpleLoader()).setOnStateChangedListener(object : ImageWatcher.OnStateChangedListener {
            override fun onStateChangeUpdate(p0: ImageWatcher?, p1: ImageView?, p2: Int, p3: Uri?, p4: Float, p5: Int) {

            }

            override fun onStateChanged(p0: ImageWatcher?, p1: Int, p2: Uri?, p3: Int) {

            }
        })

        obtainDetailViewModel().clickPhotoEvent.observe(this, Observer<DetailViewModel.PhotoBean> {
            if (imageSwitchHelper != null) {
                imageSwitchHelper.show(it!!.uris, it!!.posistin)
            }
        })
    }

    override fun onBackPressed() {
        // An open viewer consumes back first; only otherwise is the product stored as RESULT_OK
        // data and the activity closed.
        if (!imageSwitchHelper.handleBackPressed()) {

            // 将当前商品信息返回给上一页面
            Intent().apply {
                // The cast holds because fl_detail contains the DetailFragment placed in onCreate;
                // its prodBean is returned rather than the original intent extra.
                val detailFragment = obtainViewFragment() as DetailFragment
                val detailBean = detailFragment.prodBean
                putExtra("machine_model", detailBean)
                setResult(Activity.RESULT_OK, this)
            }
            super.onBackPressed()
        }
    }

    /**
     * Launches the WeChat launcher activity by explicit component in a new task; if no such
     * activity exists, the ActivityNotFoundException becomes a toast through the shared view
     * model.
     */
    private fun openWechat() {
        try {
            val intent = Intent()
            val cmp = ComponentName("com.tencent.mm","com.tencent.mm.ui.LauncherUI")
            intent.setAction(Intent.ACTION_MAIN)
            intent.addCategory(Intent.CATEGORY_LAUNCHER)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.setComponent(cmp)
            startActivity(intent)
        }catch (e: ActivityNotFoundException){
            mViewModel!!.toastStringMessage.value = "检查到您手机没有安装微信，请安装后使用该功能"
        }

    }
}

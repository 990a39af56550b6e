/*
 * A base fragment that inflates a data-binding layout, takes its view model from the subclass, and
 * turns the view model's LiveData events into navigation and toasts. onCreateView must run first:
 * it sets the binding, the root view and the view model, which every later step reads.
 * onActivityCreated then runs the subclass's afterCreate and subscribes to the login and finish
 * events. The title-bar helpers look up fixed view ids in the root view. setUserVisibleHint keeps
 * isViewVisible in step with the visible and invisible hooks.
 */
package com.elsatix.xinyanyuantrading.base

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ActivityUtils
import com.elsatix.xinyanyuantrading.R
import com.elsatix.xinyanyuantrading.login.LoginActivity

abstract class BaseDataBindingFragment<T : ViewDataBinding, E : BaseViewModel> : Fragment() {

    lateinit var mViewDataBinding: T
    lateinit var mViewModel: E
    /**
     * JvmName gives this function a JVM name other than the property's generated getter
     * getMViewDataBinding, so both can exist without a signature clash.
     */
    @JvmName("mViewDataBinding") fun getMViewDataBinding() = mViewDataBinding
    @JvmName("mViewModel") fun getMViewModel() = mViewModel

    lateinit var mRootView: View

    /** Fragment 是否对用户可见 */
    var isViewVisible = false
    var mHandler: Handler? = null

    protected abstract fun getLayoutId(): Int

    protected abstract fun getmViewModel(): E

    protected abstract fun afterCreate(savedInstanceState: Bundle?)

    protected fun setData(){}

    fun showWaitingDialog() {
    }

    fun hideWaitingDialog() {}

    /**
     * Creates the Handler on the first call and reuses it after that; the no-argument constructor
     * binds it to the looper of the thread making that first call.
     */
    fun getHandler(): Handler {
        if (mHandler == null) {
            mHandler = Handler()
        }

        return mHandler!!
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Passes false for attachToParent because the fragment manager adds the returned view to
        // the container itself.
        mViewDataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        mRootView = mViewDataBinding.root
        // Must be set here, because reading a lateinit before it is assigned throws; the observers
        // registered in onActivityCreated depend on it.
        mViewModel = getmViewModel()
        return mRootView
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The subclass setup runs before the observers are attached; registerToast is not called
        // here, so subclasses that want toasts must call it themselves.
        afterCreate(savedInstanceState)
        registerLoginView()
        registerFinishView()
        setData()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Reads userVisibleHint after super has stored it, so the flag and hook always match the
        // stored hint.
        if (userVisibleHint) {
            isViewVisible = true
            onVisible()
        } else {
            isViewVisible = false
            onInvisible()
        }
    }

    fun registerLoginView() {
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed. Each
        // emission opens the login screen and finishes all activities through ActivityUtils.
        mViewModel.toLoginView.observe(viewLifecycleOwner, Observer<Void> {
            startActivity(Intent(activity, LoginActivity::class.java))
            ActivityUtils.finishAllActivities(true)
        })
    }

    fun registerFinishView() {
        mViewModel.finishView.observe(viewLifecycleOwner, Observer<Void> {
            if (activity != null) {
                activity!!.finish()
            }
        })
    }

    fun setBackButton() {
        // The layout must contain an ImageView with id btn_back; if it is missing, the lookup
        // gives null and the next line throws.
        val back = mRootView.findViewById<ImageView>(R.id.btn_back)
        back.visibility = View.VISIBLE
        back.setOnClickListener { activity!!.finish() }
    }

    fun setBackButton(res: Int) {
        val back = mRootView.findViewById<ImageView>(R.id.btn_back)
        back.setImageResource(res)
        back.visibility = View.VISIBLE
        back.setOnClickListener { activity!!.finish() }
    }

    fun setBackButton(listener: View.OnClickListener) {
        val back = mRootView.findViewById<ImageView>(R.id.btn_back)
        back.visibility = View.VISIBLE
        back.setOnClickListener(listener)
    }

    fun setTitle(intRes: Int) {
        val tvTitle = mRootView.findViewById<TextView>(R.id.tv_title)
        tvTitle.setText(intRes)
    }

    fun setTitle(title: String) {
        val tvTitle = mRootView.findViewById<TextView>(R.id.tv_title)
        tvTitle.text = title
    }

    fun setTitle(title: String, color: Int) {
        val tvTitle = mRootView.findViewById<TextView>(R.id.tv_title)
        tvTitle.text = title
        tvTitle.setTextColor(color)
    }

    fun setTitle(intRes: Int, color: Int) {
        val tvTitle = mRootView.findViewById<TextView>(R.id.tv_title)
        tvTitle.setText(intRes)
        tvTitle.setTextColor(color)
    }

    fun enableTitleFunctionButton(iconResId: Int, l: View.OnClickListener?) {
        val btn = mRootView.findViewById<ImageView>(R.id.btn_title_function)
        btn.setImageResource(iconResId)
        btn.visibility = View.VISIBLE
        // A null listener leaves any listener already on the button in place.
        if (l != null) {
            btn.setOnClickListener(l)
        }
    }

    fun enableTitleFunctionTv(textResId: Int, l: View.OnClickListener?) {
        val btn = mRootView.findViewById<TextView>(R.id.tv_title_function)
        btn.setText(textResId)
        btn.visibility = View.VISIBLE
        if (l != null) {
            btn.setOnClickListener(l)
        }
    }

    /**
     * 不可见
     */
    protected fun onInvisible() {
        inLazyLoad()
    }

    /**
     * 可见
     */
    protected fun onVisible() {
        lazyLoad()
    }

    protected fun lazyLoad() {

    }

    protected fun inLazyLoad() {

    }

    fun showPrevious() {
        activity!!.finish()
    }

    fun showToast(msg: String) {
        // runOnUiThread lets this be called from a background thread; activity must still be
        // attached, or the !! throws.
        activity!!.runOnUiThread { Toast.makeText(context, msg, Toast.LENGTH_SHORT).show() }
    }

    protected fun isLogin() {}

    protected fun registerToast() {
        mViewModel.toastMessage.observe(viewLifecycleOwner, Observer {
            // toastMessage carries string resource ids, which are resolved here, while
            // toastStringMessage carries ready-made text.
            Toast.makeText(context,resources.getString(it),Toast.LENGTH_SHORT).show()
        })
        mViewModel.toastStringMessage.observe(viewLifecycleOwner, Observer {
            Toast.makeText(context,it,Toast.LENGTH_SHORT).show()
        })
    }

    fun showToast(stringRes: Int) {
        val msg = getString(stringRes)
        showToast(msg)
    }
}

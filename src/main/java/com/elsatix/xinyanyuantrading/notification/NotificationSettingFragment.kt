/*
 * Shows the notification push-rule settings: two swipeable lists of area and brand rules, a year
 * picker, and buttons for adding rules. The fragment borrows its view model from the host
 * NotificationSettingActivity and binds both lists straight to that model's lists. The model's
 * LiveData events are turned into adapter notifications, so changes made in the model appear on
 * screen. A property callback on the model's time field copies the chosen year into a text view;
 * it is added in setAction and removed in onDestroyView.
 */
package com.elsatix.xinyanyuantrading.notification

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.databinding.Observable
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.daimajia.swipe.interfaces.SwipeAdapterInterface
import com.elsatix.basedatamodule.bean.JsonBean
import com.elsatix.basedatamodule.bean.MsgRole
import com.elsatix.xinyanyuantrading.R
import com.elsatix.xinyanyuantrading.base.BaseDataBindingFragment
import com.elsatix.xinyanyuantrading.base.BaseDataBindingSwipeAdapter
import com.elsatix.xinyanyuantrading.brand.BrandActivity
import com.elsatix.xinyanyuantrading.databinding.ItemPushRuleFragBinding
import com.elsatix.xinyanyuantrading.databinding.NotificationSettingFragBinding
import java.util.Calendar

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"


class NotificationSettingFragment : BaseDataBindingFragment<NotificationSettingFragBinding, NotificationSettingViewModel>() {


    lateinit var areaRuleAdapter: AreaAdapter
    lateinit var brandRuleAdapter: BrandAdapter
    /**
     * Kept so onDestroyView can remove the same callback instance that was added; it is null
     * before setAction runs and after the view is destroyed.
     */
    private var timeCallback: Observable.OnPropertyChangedCallback? = null
    override fun getmViewModel(): NotificationSettingViewModel {

        // The fragment must be hosted by NotificationSettingActivity, otherwise this cast throws;
        // the activity supplies the model, so the fragment and its host share one instance.
        return (activity as NotificationSettingActivity).obtainNotificationViewModel()
    }

    override fun getLayoutId(): Int = R.layout.fragment_notification_setting

    /**
     * initList must run before setAction, because the observers added there use the lateinit
     * adapters, and an event reaching an uninitialised adapter would throw.
     */
    override fun afterCreate(savedInstanceState: Bundle?) {
        mViewDataBinding.viewModel = mViewModel
        registerToast()
        setTitle(R.string.title_notification, Color.BLACK)
        setBackButton(R.mipmap.ic_back_orange)
        // The title bar's function view is turned into a visible confirm button that hands off to
        // the model.
        view!!.findViewById<TextView>(R.id.tv_title_function).text = getString(R.string.text_confirm)
        view!!.findViewById<TextView>(R.id.tv_title_function).visibility = View.VISIBLE
        view!!.findViewById<TextView>(R.id.tv_title_function).setOnClickListener {
            mViewModel.confirm()
        }
        initList()
        setAction()
    }

    override fun onDestroyView() {
        // Unregistering stops the model, which outlives this view, from holding a callback that
        // refers to the destroyed binding.
        timeCallback?.let { mViewModel.time.removeOnPropertyChangedCallback(it) }
        timeCallback = null
        super.onDestroyView()
    }

    /**
     * Binds each row to its MsgRole and passes the view model as the row's action handler;
     * AreaAdapter below is built the same way.
     */
    class BrandAdapter(items: List<MsgRole>, private val mActionHandler: NotificationSettingViewModel) : BaseDataBindingSwipeAdapter<ItemPushRuleFragBinding, MsgRole>(R.layout.item_pushrule, items), SwipeAdapterInterface {
        override fun setVariable(viewDataBinding: ItemPushRuleFragBinding, item: MsgRole, pos: Int) {
            viewDataBinding.msgRule = item
            viewDataBinding.viewModel = mActionHandler
        }

        override fun getSwipeLayoutResourceId(position: Int): Int {
            return R.id.sl_msgrule
        }


    }

    class AreaAdapter(items: List<MsgRole>, private val mActionHandler: NotificationSettingViewModel) : BaseDataBindingSwipeAdapter<ItemPushRuleFragBinding, MsgRole>(R.layout.item_pushrule, items), SwipeAdapterInterface {
        override fun setVariable(viewDataBinding: ItemPushRuleFragBinding, item: MsgRole, pos: Int) {
            viewDataBinding.msgRule = item
            viewDataBinding.viewModel = mActionHandler
        }

        override fun getSwipeLayoutResourceId(position: Int): Int {
            return R.id.sl_msgrule
        }
    }

    private fun initList() {
        mViewDataBinding.rvNotificationArea.layoutManager = LinearLayoutManager(context)
        // The adapters hold the model's own lists, so every change the model makes must be
        // followed by one of the notify events observed in setAction.
        areaRuleAdapter = AreaAdapter(mViewModel.pushAreaList, mViewModel)
        mViewDataBinding.rvNotificationArea.adapter = areaRuleAdapter
        mViewDataBinding.rvNotificationBrand.layoutManager = LinearLayoutManager(context)
        brandRuleAdapter = BrandAdapter(mViewModel.pushBrandList, mViewModel)
        mViewDataBinding.rvNotificationBrand.adapter = brandRuleAdapter

    }

    private fun setAction() {
        mViewDataBinding.ivNotificationArea.setOnClickListener {
            // The picked index options1 is looked up in options1Items, and that entry's picker
            // text becomes the new area rule.
            var pvOptions: OptionsPickerView<JsonBean> = OptionsPickerBuilder(context, object : OnOptionsSelectListener {
                override fun onOptionsSelect(options1: Int, option2: Int, options3: Int, v: View?) {
                    var tx = mViewModel.options1Items[options1].pickerViewText
                    mViewModel.addAreaRule(tx)
                }
            }).build<JsonBean>()
            pvOptions.setPicker(mViewModel.options1Items.distinct())
            pvOptions.show()

        }
        timeCallback = object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // Runs on every change to time and shows the stored year followed by a fixed
                // suffix.
                mViewDataBinding.tvNotificationTime.text = mViewModel.time.get() + "年以后"
            }
        }
        mViewModel.time.addOnPropertyChangedCallback(timeCallback!!)
        mViewDataBinding.ivNotificationBrand.setOnClickListener {
            // Only asks the model for product configuration; opening the brand screen waits for
            // searchBrandEvent.
            mViewModel.getProdConf()


        }
        mViewDataBinding.tvNotificationTime.setOnClickListener {
            var startDate = Calendar.getInstance()
            // The picker covers years from 1978 up to the current year.
            startDate.set(Calendar.YEAR, 1978)
            var endDate = Calendar.getInstance()
            var selectedDate = Calendar.getInstance()
            var timePickerBuilder = TimePickerBuilder(context, OnTimeSelectListener { date, v ->
                var time = mViewModel.time
                var calendar = Calendar.getInstance()
                calendar.time = date
                // Stores only the year as text, so a date in 2010 becomes "2010", which fires
                // timeCallback.
                time.set(calendar.get(Calendar.YEAR).toString())
            })
            // Only the first flag is true, so the picker shows just a year column.
            timePickerBuilder = timePickerBuilder.setType(booleanArrayOf(true, false, false, false, false, false))
            timePickerBuilder = timePickerBuilder.setRangDate(startDate, endDate)
            // A numeric value such as "2015" opens the picker at 2015. Non-numeric text is caught
            // and leaves the current year selected, but a null value makes the non-null assertion
            // throw, and that is not caught.
            try {
                var date = mViewModel.time.get()!!
                selectedDate.set(Calendar.YEAR, date.toInt())
            } catch (e: NumberFormatException) {

            }
            timePickerBuilder.setDate(selectedDate).build().show()
        }
        // These observers are tied to the fragment's lifecycle, so they stop receiving events once
        // it is destroyed.
        mViewModel.brandNotifyEvent.observe(this, Observer { brandRuleAdapter.notifyDatasetChanged() })
        mViewModel.areaNotifyEvent.observe(this, Observer { areaRuleAdapter.notifyDatasetChanged() })

        // Each add or remove event carries the position of the changed item and must not be null.
        mViewModel.brandAddEvent.observe(this, Observer { brandRuleAdapter.notifyItemInserted(it!!) })
        mViewModel.areaAddEvent.observe(this, Observer { areaRuleAdapter.notifyItemInserted(it!!) })

        mViewModel.brandRemoveEvent.observe(this, Observer { brandRuleAdapter.notifyItemRemoved(it!!) })
        mViewModel.areaRemoveEvent.observe(this, Observer { areaRuleAdapter.notifyItemRemoved(it!!) })
        mViewModel.searchBrandEvent.observe(this, Observer {
            // request code for the brand selection result
            activity!!.startActivityForResult(Intent(activity, BrandActivity::class.java), 40)
        })

    }

    companion object {

        /**
         * Takes no arguments, because all of the state comes from the shared view model.
         */
        @JvmStatic
        fun newInstance() = NotificationSettingFragment()
    }
}

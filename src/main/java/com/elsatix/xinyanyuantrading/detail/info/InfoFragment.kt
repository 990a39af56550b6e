/*
 * Turns one ProdBean, passed under "machine_model", into label/value rows shown in a RecyclerView.
 * afterCreate sets up the toolbar, reads the bean from the arguments and builds MachineInfo rows
 * in a fixed order. Optional fields that are null get a placeholder value. The rows go to
 * InfoAdapter, which binds each row's title and value into an item binding. The view model comes
 * from the hosting InfoActivity, so this fragment works only when attached to that activity.
 */
package com.elsatix.xinyanyuantrading.detail.info

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import androidx.recyclerview.widget.LinearLayoutManager
import com.elsatix.basedatamodule.bean.ProdBean
import com.elsatix.xinyanyuantrading.R
import com.elsatix.xinyanyuantrading.base.BaseDataBindingAdapter
import com.elsatix.xinyanyuantrading.base.BaseDataBindingFragment
import com.elsatix.xinyanyuantrading.databinding.InfoFragBinding
import com.elsatix.xinyanyuantrading.databinding.ItemInfoFragBinding
import com.elsatix.xinyanyuantrading.util.DateUtil
import java.util.Date

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class InfoFragment :
    BaseDataBindingFragment<InfoFragBinding, InfoViewModel>() {
    private var param1: String? = null
    private var param2: String? = null

    class MachineInfo(var title: String?, var value: String?)

    companion object {
        @JvmStatic
        fun newInstance() =
                InfoFragment()
    }

    /**
     * The cast throws ClassCastException if the fragment is attached to any other activity.
     */
    override fun getmViewModel(): InfoViewModel =
        (activity as InfoActivity).obtainDetailViewModel()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    override fun afterCreate(savedInstanceState: Bundle?) {
        setBackButton(R.mipmap.ic_back_black)
        setTitle("参数详情", Color.parseColor("#333333"))
        mViewDataBinding.toolbar!!.tvTitle.gravity = Gravity.LEFT

        // The arguments must hold a ProdBean under "machine_model", as InfoActivity sets them;
        // missing arguments throw through !!, and a wrong type throws on the cast.
        prodBean = arguments!!.get("machine_model") as ProdBean
        prodBean.run {
            mViewDataBinding.rvInfo.layoutManager = LinearLayoutManager(activity)
            val infos = mutableListOf<MachineInfo>()
            infos.add(MachineInfo("品牌", brand))
            infos.add(MachineInfo("系列", series))
            infos.add(MachineInfo("型号", modelNo))
            infos.add(
                MachineInfo(
                    "液压泵类型",
                    if (hydraulicPumpType == null) "未知" else hydraulicPumpType
                )
            )
            // putOnSaleTime must be a string of epoch milliseconds; a non-numeric value makes
            // toLong throw NumberFormatException before any later row is added.
            val strTime: String = putOnSaleTime
            val longTime = strTime.toLong()
            val millisToDate = DateUtil.format(Date(longTime), "yyyy.MM.dd")
            infos.add(MachineInfo("购机时间", millisToDate))
            infos.add(MachineInfo("数量(台)", productCount.toString()))
            // A price of -1 means the price is negotiable
            infos.add(MachineInfo("价格(万)", if (price.toInt() == -1) "价格面议" else price.toString()))
            if (downMode == null) {
                infos.add(MachineInfo("拉杆间距(mm)", "未知"))
            } else {
                infos.add(MachineInfo("拉杆间距(mm)", downMode))
            }
            if (screw == null) {
                infos.add(MachineInfo("螺杆(mm)", "未知"))
            } else {
                infos.add(MachineInfo("螺杆(mm)", screw))
            }
            if (productCondition == null) {
                infos.add(MachineInfo("新旧程度", "未知"))
            } else {
                infos.add(MachineInfo("新旧程度", productCondition))
            }

            if (province == null) {
                infos.add(MachineInfo("产品所在地", "未知"))
            } else {
                // Only province decides the placeholder; city and district are interpolated with
                // single spaces between them.
                infos.add(MachineInfo("产品所在地", "$province $city $district"))
            }
            if (locationMode == null) {
                infos.add(MachineInfo("存放方式", "未知"))
            } else {
                infos.add(MachineInfo("存放方式", locationMode))
            }
            infos.add(MachineInfo("设备状态", if (deviceStatus == null) "未知" else deviceStatus))
            mViewDataBinding.rvInfo.adapter =
                    InfoAdapter(infos)
        }

    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_info
    }

    /**
     * Assigned in afterCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var prodBean: ProdBean

    /**
     * Shows the rows in the order of the given list, using the item_info layout; setVariable fills
     * the two text views of each row.
     */
    private class InfoAdapter(mItems: MutableList<MachineInfo>) :
        BaseDataBindingAdapter<ItemInfoFragBinding, MachineInfo>(
            R.layout.item_info,
            mItems
        ) {

        override fun setVariable(
            viewDataBinding: ItemInfoFragBinding?,
            item: MachineInfo,
            position: Int
        ) {
            item.run {
                // The !! throws if the base adapter passes a null binding; after it the binding is
                // smart-cast to non-null for the next line.
                viewDataBinding!!.tvInfoName.text = title
                viewDataBinding.tvInfoValue.text = value
            }
        }
    }
}

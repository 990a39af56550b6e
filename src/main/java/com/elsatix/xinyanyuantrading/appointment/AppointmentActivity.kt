/*
 * Runs a two-step appointment form inside the R.id.fl_appointment container, and both steps share
 * one AppointmentViewModel. The view model is created by obtainViewModel for this activity, and
 * each fragment gets the same instance by casting its host to AppointmentActivity. On a fresh
 * start the first step is placed in the container. The view model's nextStepEvent then swaps in
 * the second step, and its finishEvent closes the screen. Photo-picker results come back to this
 * activity with request code 23, and their paths are passed to the view model's addUriList.
 */
package com.elsatix.xinyanyuantrading.appointment

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import com.elsatix.xinyanyuantrading.R
import com.elsatix.xinyanyuantrading.base.BaseViewActivity
import com.elsatix.xinyanyuantrading.util.obtainViewModel
import com.elsatix.xinyanyuantrading.util.replaceFragmentInActivityWithStack
import com.zhihu.matisse.Matisse

class AppointmentActivity : BaseViewActivity<AppointmentViewModel>() {
    override fun getmViewModel(): AppointmentViewModel {
        return obtainAppointmentViewModel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_appointment)

        findViewById<RelativeLayout>(R.id.toolbar).findViewById<TextView>(R.id.tv_title).let {
            it.text = "预约卖塑机信息"
            it.setTextColor(Color.BLACK)
        }

        findViewById<RelativeLayout>(R.id.toolbar).findViewById<ImageView>(R.id.iv_back).let {
            it.setImageResource(R.mipmap.ic_back_black)
            it.visibility = View.VISIBLE
            it.setOnClickListener {
                onBackPressed()
            }
        }

        // The fragment is added only on first creation, because after recreation the fragment
        // manager restores the existing one and adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            replaceFragmentInActivityWithStack(this, obtainViewFragment(), R.id.fl_appointment)
        }

        setAction()

    }

    /**
     * This reuses the fragment already in the container when it is an AppointmentFragment, and
     * otherwise builds a new one.
     */
    private fun obtainViewFragment(): AppointmentFragment =
            (supportFragmentManager.findFragmentById(R.id.fl_appointment)
                    ?: AppointmentFragment.newInstance())
                    .let { it as? AppointmentFragment } ?: AppointmentFragment.newInstance()

    /**
     * At the moment of the next step the container normally holds an AppointmentFragment, so the
     * cast fails and a fresh AppointmentNextFragment is created.
     */
    private fun obtainNextViewFragment(): AppointmentNextFragment =
            (supportFragmentManager.findFragmentById(R.id.fl_appointment)
                    ?: AppointmentNextFragment.newInstance())
                    .let { it as? AppointmentNextFragment
                            ?: AppointmentNextFragment.newInstance() }

    fun obtainAppointmentViewModel(): AppointmentViewModel {
        return obtainViewModel(this, AppointmentViewModel::class.java)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        //Matisse 选择图片的返回结果
        when (requestCode) {
            // The value 23 matches AppointmentFragment.REQUEST_CODE_CHOOSE. Matisse is started
            // with this activity, so the result arrives here and not in the fragment.
            23 -> {
                if (resultCode == Activity.RESULT_OK) {
                    obtainAppointmentViewModel().addUriList(Matisse.obtainPathResult(data))
                }
            }
        }
    }

    private fun setAction() {
        obtainAppointmentViewModel().let {
            it.nextStepEvent.observe(this, Observer {
                replaceFragmentInActivityWithStack(this, this.obtainNextViewFragment(), R.id.fl_appointment)
            })

            it.finishEvent.observe(this, Observer {
                finish()
            })

        }
    }

    override fun onBackPressed() {
        // With one back-stack entry or none left, the activity closes instead of popping.
        // Otherwise the pop returns from the second step to the first.
        if (supportFragmentManager.backStackEntryCount <= 1) {
            finish()
        } else {
            supportFragmentManager.popBackStack()
        }
    }

}

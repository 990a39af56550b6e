/*
 * Fades the RelativeLayout it is attached to as the detail RecyclerView scrolls. On each nested
 * scroll it takes the first laid-out row, looks for the banner inside it, and sets the child's
 * alpha from how far that row's top has moved relative to the banner height. If the first row
 * holds no banner, alpha is left unchanged.
 */
package com.elsatix.xinyanyuantrading.detail

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import com.elsatix.xinyanyuantrading.R
import com.elsatix.xinyanyuantrading.util.LogUtil
import com.youth.banner.Banner

class DetailBehavior: CoordinatorLayout.Behavior<RelativeLayout> {
    //从XML加载组件必须实现的构造方法
    constructor(context: Context, attrs: AttributeSet): super(context, attrs) {
    }

    /**
     * Links this behavior only to the view with id rv_detail.
     */
    override fun layoutDependsOn(parent: CoordinatorLayout, child: RelativeLayout, dependency: View): Boolean {
        return dependency.id == R.id.rv_detail
    }

    override fun onNestedPreScroll(coordinatorLayout: CoordinatorLayout, child: RelativeLayout, target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {
        target as RecyclerView
        val distanceAlphaView = (target.layoutManager!!.getChildAt(0))?.findViewById<Banner>(R.id.ba_detail)
        distanceAlphaView?.let {
            val maxDistance = distanceAlphaView!!.height
            val scollYDistance = getScollYDistance(target)
            // Example with a 600 px banner: top 0 gives 1 - 600/600 = 0 (invisible), top -300
            // gives 0.5, and top -600 gives 1.
            child.alpha = (1 - (maxDistance + scollYDistance) / maxDistance.toFloat())

        }

        LogUtil.d("pre" + getScollYDistance(target))

    }

    override fun onNestedScroll(coordinatorLayout: CoordinatorLayout, child: RelativeLayout, target: View, dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int, type: Int) {
        target as RecyclerView
        val distanceAlphaView = (target.layoutManager!!.getChildAt(0))?.findViewById<Banner>(R.id.ba_detail)
        distanceAlphaView?.let {
            val maxDistance = distanceAlphaView!!.height
            val scollYDistance = getScollYDistance(target)
            // Same computation as the pre-scroll step, so alpha also follows scrolling that the
            // list consumes itself.
            child.alpha = (1 - (maxDistance + scollYDistance) / maxDistance.toFloat())

        }

        LogUtil.d("top" + getScollYDistance(target))

    }

    /**
     * Returns the top of the first attached child, which is 0 or negative once scrolled up, or 0
     * when nothing is laid out.
     */
    fun getScollYDistance(recyclerView: RecyclerView): Int {

        val firstView = recyclerView.layoutManager!!.getChildAt(0) ?: return 0

        return firstView.top
    }

    /**
     * Accepting every axis and type lets both scroll callbacks run for any nested scroll.
     */
    override fun onStartNestedScroll(coordinatorLayout: CoordinatorLayout, child: RelativeLayout, directTargetChild: View, target: View, axes: Int, type: Int): Boolean {
        return true
    }

}

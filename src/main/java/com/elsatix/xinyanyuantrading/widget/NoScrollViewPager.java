/*
 * A ViewPager whose swiping can be turned off: while isScroll is false it never intercepts touches
 * from its pages and consumes its own touches without acting on them, so pages change only from
 * code.
 */
package com.elsatix.xinyanyuantrading.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class NoScrollViewPager extends ViewPager {
	/**
	 * Starts false, so swiping stays off until setScroll(true) is called.
	 */
	private boolean isScroll;

	public NoScrollViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public NoScrollViewPager(Context context) {
		super(context);
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		return super.dispatchTouchEvent(ev);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		if (isScroll) {
			return super.onInterceptTouchEvent(ev);
		}
		return false;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (isScroll) {
			return super.onTouchEvent(ev);
		} else {
			return true;
		}
	}

	public void setScroll(boolean isscroll) {
		this.isScroll = isscroll;
	}
}

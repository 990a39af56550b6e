/*
 * An image view forced to be square: onMeasure passes one of its two measure specs for both
 * dimensions, chosen by the square attribute read from XML.
 */
package com.elsatix.xinyanyuantrading.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.elsatix.xinyanyuantrading.R;

public class SquareImageView extends androidx.appcompat.widget.AppCompatImageView {
    public SquareImageView(Context context) {
        super(context);
    }

    public SquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SquareImageView);
        square = ta.getInt(0, 0);
        ta.recycle();
    }

    public SquareImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

    }


    private int square = 0;

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A value of 1 makes the side follow the height spec; any other value, including the
        // default 0, follows the width spec.
        if (square == 1) {
            super.onMeasure(heightMeasureSpec, heightMeasureSpec);
        } else {
            super.onMeasure(widthMeasureSpec, widthMeasureSpec);
        }
    }
}

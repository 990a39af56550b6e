/*
 * An image view that clips its drawing to a rectangle with rounded corners of a fixed 12-pixel
 * size. onLayout records the current width and height, and onDraw builds the rounded path from
 * them before the image draws inside that clip.
 */
package com.elsatix.xinyanyuantrading.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

/**
 * 圆角
 */
public class RoundImageView extends androidx.appcompat.widget.AppCompatImageView {

    float width, height;

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Below API 18, clipping to a Path is not supported on hardware-accelerated canvases, so
        // these versions fall back to software rendering.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        width = getWidth();
        height = getHeight();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Views of 12 pixels or less on either side skip clipping and draw as plain rectangles;
        // before the first layout both sizes are 0.
        if (width > 12 && height > 12) {
            Path clipPath = new Path();
            float arcW = 12;
            clipPath.moveTo(arcW, 0);
            clipPath.lineTo(width - arcW, 0);
            clipPath.quadTo(width, 0, width, arcW);
            clipPath.lineTo(width, height - arcW);
            clipPath.quadTo(width, height, width - arcW, height);
            clipPath.lineTo(arcW, height);
            clipPath.quadTo(0, height, 0, height - arcW);
            clipPath.lineTo(0, arcW);
            clipPath.quadTo(0, 0, arcW, 0);
            canvas.clipPath(clipPath);
        }

        super.onDraw(canvas);
    }
}

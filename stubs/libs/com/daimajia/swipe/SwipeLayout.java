// Replaces AndroidSwipeLayout (com.daimajia.swipe) SwipeLayout, on androidx: the last child (surface) slides left to show the first (bottom view) at the right edge.
package com.daimajia.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The bottom view stays fixed at the right edge while the surface slides over it, whereas the
 * library defaults to pull-out and also allows other edges.
 */
public class SwipeLayout extends FrameLayout {

    public interface SwipeListener {
        void onOpen(SwipeLayout layout);

        void onClose(SwipeLayout layout);
    }

    private final ViewDragHelper dragHelper;
    private final List<SwipeListener> swipeListeners = new ArrayList<>();
    private boolean open;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        dragHelper = ViewDragHelper.create(this, new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(View child, int pointerId) {
                return child == getSurfaceView() && getBottomView() != null;
            }

            @Override
            public int clampViewPositionHorizontal(View child, int left, int dx) {
                return Math.max(closedLeft() - dragDistance(), Math.min(closedLeft(), left));
            }

            @Override
            public int getViewHorizontalDragRange(View child) {
                return dragDistance();
            }

            @Override
            public void onViewReleased(View releasedChild, float xvel, float yvel) {
                // Any leftward fling opens and any rightward one closes, else the halfway mark
                // decides, unlike the library's velocity and percentage thresholds.
                boolean toOpen = xvel < 0 || (xvel == 0 && releasedChild.getLeft() < closedLeft() - dragDistance() / 2);
                dragHelper.settleCapturedViewAt(toOpen ? closedLeft() - dragDistance() : closedLeft(), releasedChild.getTop());
                ViewCompat.postInvalidateOnAnimation(SwipeLayout.this);
                setOpen(toOpen);
            }
        });
    }

    public void addSwipeListener(SwipeListener listener) {
        swipeListeners.add(listener);
    }

    public View getSurfaceView() {
        return getChildCount() == 0 ? null : getChildAt(getChildCount() - 1);
    }

    public View getBottomView() {
        return getChildCount() < 2 ? null : getChildAt(0);
    }

    public void open(boolean smooth) {
        slideTo(true, smooth);
    }

    public void close(boolean smooth) {
        slideTo(false, smooth);
    }

    private void slideTo(boolean toOpen, boolean smooth) {
        View surface = getSurfaceView();
        if (surface == null || getBottomView() == null) return;
        int left = toOpen ? closedLeft() - dragDistance() : closedLeft();
        if (smooth && dragHelper.smoothSlideViewTo(surface, left, surface.getTop())) {
            ViewCompat.postInvalidateOnAnimation(this);
        } else {
            surface.offsetLeftAndRight(left - surface.getLeft());
        }
        setOpen(toOpen);
    }

    /**
     * Listeners hear onOpen or onClose once a target is chosen, before the slide ends; the library
     * reports them when the surface arrives.
     */
    private void setOpen(boolean toOpen) {
        if (open == toOpen) return;
        open = toOpen;
        for (SwipeListener listener : new ArrayList<>(swipeListeners)) {
            if (toOpen) listener.onOpen(this);
            else listener.onClose(this);
        }
    }

    private int closedLeft() {
        return getPaddingLeft();
    }

    private int dragDistance() {
        View bottom = getBottomView();
        return bottom == null ? 0 : bottom.getMeasuredWidth();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View bottomView = getBottomView();
        View surface = getSurfaceView();
        if (bottomView == null) return;
        int end = getWidth() - getPaddingRight();
        bottomView.layout(end - bottomView.getMeasuredWidth(), bottomView.getTop(), end, bottomView.getBottom());
        surface.offsetLeftAndRight((open ? closedLeft() - dragDistance() : closedLeft()) - surface.getLeft());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        dragHelper.processTouchEvent(event);
        if (dragHelper.getViewDragState() == ViewDragHelper.STATE_DRAGGING) getParent().requestDisallowInterceptTouchEvent(true);
        return true;
    }

    @Override
    public void computeScroll() {
        if (dragHelper.continueSettling(true)) ViewCompat.postInvalidateOnAnimation(this);
    }
}

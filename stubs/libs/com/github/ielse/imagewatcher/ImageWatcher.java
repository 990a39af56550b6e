// Replaces ImageWatcher (com.github.ielse.imagewatcher): a full-screen pager of images loaded through the app's Loader.
package com.github.ielse.imagewatcher;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public class ImageWatcher extends FrameLayout {
    public static final int STATE_ENTER_DISPLAYING = 3;
    public static final int STATE_EXIT_HIDING = 4;

    public interface Loader {
        void load(Context context, Uri uri, LoadCallback lc);
    }

    public interface LoadCallback {
        void onResourceReady(Drawable resource);

        void onLoadStarted(Drawable placeholder);

        void onLoadFailed(Drawable errorDrawable);
    }

    public interface OnStateChangedListener {
        void onStateChangeUpdate(ImageWatcher imageWatcher, ImageView clicked, int position, Uri uri, float animatedValue, int actionTag);

        void onStateChanged(ImageWatcher imageWatcher, int position, Uri uri, int actionTag);
    }

    private final ViewPager pager;
    private final List<Uri> uris = new ArrayList<>();
    Loader loader;
    OnStateChangedListener stateListener;

    public ImageWatcher(Context context) {
        super(context);
        setBackgroundColor(Color.BLACK);
        pager = new ViewPager(context);
        pager.setId(View.generateViewId());
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return uris.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // Pages are plain fit-centre images with no pinch or double-tap zoom, unlike the
                // library; a tap closes the viewer.
                ImageView image = new ImageView(container.getContext());
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                image.setOnClickListener(v -> hide());
                container.addView(image);
                loader.load(container.getContext(), uris.get(position), new LoadCallback() {
                    public void onResourceReady(Drawable resource) { image.setImageDrawable(resource); }

                    public void onLoadStarted(Drawable placeholder) { image.setImageDrawable(placeholder); }

                    public void onLoadFailed(Drawable errorDrawable) { image.setImageDrawable(errorDrawable); }
                });
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
    }

    /**
     * Shows the chosen page at once and reports STATE_ENTER_DISPLAYING straight away; with no
     * enter or exit animation, onStateChangeUpdate is never called, unlike the library.
     */
    public void show(List<Uri> urlList, int initPosition) {
        uris.clear();
        uris.addAll(urlList);
        pager.getAdapter().notifyDataSetChanged();
        pager.setCurrentItem(initPosition, false);
        setVisibility(VISIBLE);
        if (stateListener != null) stateListener.onStateChanged(this, initPosition, uris.get(initPosition), STATE_ENTER_DISPLAYING);
    }

    /** Closes the viewer; true if it was showing. */
    public boolean hide() {
        if (getVisibility() != VISIBLE) return false;
        setVisibility(GONE);
        int position = pager.getCurrentItem();
        if (stateListener != null) stateListener.onStateChanged(this, position, uris.isEmpty() ? null : uris.get(position), STATE_EXIT_HIDING);
        return true;
    }
}

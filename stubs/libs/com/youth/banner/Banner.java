// Replaces Banner 1.4 (com.youth.banner): pages images through the app's ImageLoader, with optional autoplay and a number indicator.
package com.youth.banner;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoaderInterface;

import java.util.ArrayList;
import java.util.List;

public class Banner extends FrameLayout {
    /** Banner style that shows "page/count" in a corner (BannerConfig.NUM_INDICATOR). */
    private static final int NUM_INDICATOR = 2;
    private static final int DELAY_TIME = 2000;

    private final ViewPager viewPager;
    private final TextView numIndicator;
    private List<?> imageUrls = new ArrayList<>();
    /**
     * Style 1 draws nothing in this stub, unlike Banner, whose default circle style shows dots;
     * only NUM_INDICATOR puts any indicator on screen here.
     */
    private int bannerStyle = 1;
    @SuppressWarnings("rawtypes")
    private ImageLoaderInterface imageLoader;
    private boolean isAutoPlay = true;
    private OnBannerListener listener;
    private final Runnable autoPlay = new Runnable() {
        @Override
        public void run() {
            // Wraps from the last page straight back to page 0, so the pager scrolls back across
            // every page, unlike Banner, which loops through extra edge pages; touching the pager
            // does not pause this timer either, as it does in Banner.
            viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % imageUrls.size());
            postDelayed(this, DELAY_TIME);
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        viewPager.setId(View.generateViewId());
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        numIndicator = new TextView(context);
        numIndicator.setTextColor(Color.WHITE);
        numIndicator.setBackgroundColor(0x66000000);
        numIndicator.setPadding(16, 4, 16, 4);
        numIndicator.setVisibility(GONE);
        addView(numIndicator, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                numIndicator.setText((position + 1) + "/" + imageUrls.size());
            }
        });
    }

    public Banner setImages(List<?> imageUrls) {
        this.imageUrls = imageUrls;
        return this;
    }

    public List<?> getImageUrls() {
        return imageUrls;
    }

    public Banner setBannerStyle(int bannerStyle) {
        this.bannerStyle = bannerStyle;
        return this;
    }

    public Banner setImageLoader(@SuppressWarnings("rawtypes") ImageLoaderInterface imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    public Banner isAutoPlay(boolean isAutoPlay) {
        this.isAutoPlay = isAutoPlay;
        return this;
    }

    public Banner setOnBannerListener(OnBannerListener listener) {
        this.listener = listener;
        return this;
    }

    /** Builds one page per image through the loader and starts paging. */
    @SuppressWarnings("unchecked")
    public Banner start() {
        removeCallbacks(autoPlay);
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return imageUrls.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View page = imageLoader.createImageView(getContext());
                if (page instanceof ImageView) ((ImageView) page).setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageLoader.displayImage(getContext(), imageUrls.get(position), page);
                page.setOnClickListener(v -> {
                    if (listener != null) listener.OnBannerClick(position);
                });
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        numIndicator.setVisibility(bannerStyle == NUM_INDICATOR && !imageUrls.isEmpty() ? VISIBLE : GONE);
        numIndicator.setText("1/" + imageUrls.size());
        if (isAutoPlay && imageUrls.size() > 1) postDelayed(autoPlay, DELAY_TIME);
        return this;
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(autoPlay);
        super.onDetachedFromWindow();
    }
}

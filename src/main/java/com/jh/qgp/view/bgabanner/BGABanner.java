/*
 * Wraps a ViewPager whose adapter is rebuilt by refresh whenever the models or the item adapter
 * change. A model that is a View becomes the page itself; otherwise the page is a new
 * centre-cropped ImageView passed to the adapter to fill. A tap on any page goes to the delegate
 * with that page's model and position. Auto play is a Runnable on the main-thread Handler that
 * turns one page every 3000 ms. refresh and attaching restart it when autoPlayAble is set, and
 * detaching stops it.
 */
package com.jh.qgp.view.bgabanner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * A picture carousel: one ImageView a model, filled by the adapter; a tap goes to the delegate; with
 * auto play on, it turns to the next picture every few seconds.
 */
public class BGABanner extends FrameLayout {

    public interface Adapter<V extends View, M> {
        void fillBannerItem(BGABanner banner, V itemView, M model, int position);
    }

    public interface Delegate<V extends View, M> {
        void onBannerItemClick(BGABanner banner, V itemView, M model, int position);
    }

    private final ViewPager pager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private List<?> models = new ArrayList<>();
    private Adapter adapter;
    private Delegate delegate;
    private boolean autoPlayAble;
    private final Runnable autoPlay = new Runnable() {
        @Override
        public void run() {
            // With 0 or 1 models it only reposts itself; with 3 models the page goes 0, 1, 2 and
            // then wraps back to 0.
            if (models.size() > 1) {
                pager.setCurrentItem((pager.getCurrentItem() + 1) % models.size());
            }
            handler.postDelayed(this, 3000);
        }
    };

    public BGABanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setAutoPlayAble(boolean autoPlayAble) {
        // This takes effect only at the next refresh or attach, so it must be set before setData
        // or setAdapter, or before the banner is attached, for playing to start.
        this.autoPlayAble = autoPlayAble;
    }

    public void setData(List<?> models, List<String> tips) {
        // A null list is treated as an empty one, giving no pages.
        this.models = models == null ? new ArrayList<>() : models;
        refresh();
    }

    /** Shows the given views, one a page. */
    public void setData(List<View> views) {
        setData(views, null);
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        refresh();
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        pager.addOnPageChangeListener(listener);
    }

    @SuppressWarnings("unchecked")
    private void refresh() {
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return models.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, final int position) {
                // A View model is shown as it is, so the adapter never fills it and its scale type
                // is left alone.
                final View item = models.get(position) instanceof View ? (View) models.get(position) : new ImageView(getContext());
                if (item instanceof ImageView && item != models.get(position)) {
                    ((ImageView) item).setScaleType(ImageView.ScaleType.CENTER_CROP);
                }
                if (adapter != null && item != models.get(position)) {
                    adapter.fillBannerItem(BGABanner.this, item, models.get(position), position);
                }
                // position and item are captured for each page, so a tap reports the page it was
                // made for.
                item.setOnClickListener(v -> {
                    if (delegate != null) {
                        delegate.onBannerItemClick(BGABanner.this, item, models.get(position), position);
                    }
                });
                container.addView(item);
                return item;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        // Restarting here gives the fresh pages a full 3000 ms before the first turn.
        handler.removeCallbacks(autoPlay);
        if (autoPlayAble) {
            handler.postDelayed(autoPlay, 3000);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        handler.removeCallbacks(autoPlay);
        if (autoPlayAble) {
            handler.postDelayed(autoPlay, 3000);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removes the pending turn so it stops running while the banner is off screen.
        handler.removeCallbacks(autoPlay);
        super.onDetachedFromWindow();
    }
}

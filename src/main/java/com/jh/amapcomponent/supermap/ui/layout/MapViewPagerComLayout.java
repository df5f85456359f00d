package com.jh.amapcomponent.supermap.ui.layout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.jh.amapcomponent.supermap.mode.MapDataSourceBean;
import com.jh.amapcomponent.supermap.mode.response.CategoryMapData;
import com.jh.amapcomponent.supermap.presenter.MapCommonPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * The map's bottom card area: a pager of cards (one MapBottomComLayout a point) for the points of
 * one kind, or a single card. While a card shows, the bottom-view state listener hears 1; when it
 * is dismissed, 0.
 */
public class MapViewPagerComLayout extends FrameLayout {

    public interface OnSelectViewPagerBack {
        void onSelectPager(int position, MapDataSourceBean mapDataSourceBean);

        /** The card of the point at position (annotationId) is turned to without a swipe. */
        void reFrushSelectMarker(int position, String annotationId);

        /**
         * Each frame of the card's slide: the animated value runs from distance (card hidden
         * below) to 0 when it shows, and back when it hides.
         */
        void onBottomAnimViewChange(ValueAnimator animation, int distance);

        /** A card is shown (true) or hidden (false). */
        void onBottomViewShow(boolean isShow);
    }

    /** The slide of a card, in milliseconds. */
    private static final long SLIDE_MILLIS = 250;

    private final ViewPager viewPager;
    private final MapBottomComLayout singleLayout;
    private final List<MapDataSourceBean> pagerDatas = new ArrayList<>();
    private MapCommonPresenter.IBottomViewState stateCallback;
    private OnSelectViewPagerBack onSelectViewPagerBack;
    private MapDataSourceBean current;
    private LatLng latLng;
    private boolean hasAd;
    private ValueAnimator slideAnimator;
    /** The card sliding out, still visible until its slide ends. */
    private View leaving;

    public MapViewPagerComLayout(Context context) {
        this(context, null);
    }

    public MapViewPagerComLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        viewPager.setId(View.generateViewId());
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, android.view.Gravity.BOTTOM));
        singleLayout = new MapBottomComLayout(context);
        singleLayout.setParentRootView(this);
        addView(singleLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, android.view.Gravity.BOTTOM));
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pagerDatas.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                MapBottomComLayout page = new MapBottomComLayout(getContext());
                page.setParentRootView(MapViewPagerComLayout.this);
                page.setFrameContent(pagerDatas.get(position), latLng, null);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public int getItemPosition(Object object) {
                return POSITION_NONE;
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                current = pagerDatas.get(position);
                if (onSelectViewPagerBack != null) {
                    onSelectViewPagerBack.onSelectPager(position, current);
                }
            }
        });
        viewPager.setVisibility(GONE);
        singleLayout.setVisibility(GONE);
    }

    public void setOnSelectViewPagerBack(OnSelectViewPagerBack onSelectViewPagerBack) {
        this.onSelectViewPagerBack = onSelectViewPagerBack;
    }

    /** The cards of the points, in the pager. */
    public void setViewPagerFrameContent(List<MapDataSourceBean> datas, CategoryMapData.ContentBean.MapInfoListBean mapInfoListBean,
                                         LatLng latLng, RegeocodeAddress regeocodeAddress, MapCommonPresenter.IBottomViewState stateCallback) {
        this.latLng = latLng;
        this.stateCallback = stateCallback;
        pagerDatas.clear();
        pagerDatas.addAll(datas);
        viewPager.getAdapter().notifyDataSetChanged();
        singleLayout.setVisibility(GONE);
        show(viewPager);
    }

    /** Turns the pager to the card, once the pager has laid out its pages. */
    public void setFrameContentDelayed(final int position) {
        post(new Runnable() {
            @Override
            public void run() {
                setViewPagerFrameContent(position);
            }
        });
    }

    public void setViewPagerFrameContent(int position) {
        if (position >= 0 && position < pagerDatas.size()) {
            current = pagerDatas.get(position);
            viewPager.setCurrentItem(position, false);
            show(viewPager);
            if (onSelectViewPagerBack != null) {
                onSelectViewPagerBack.reFrushSelectMarker(position, current.getAnnotationId());
            }
        }
    }

    /** One card of the point. */
    public void setSingletonFrameContent(MapDataSourceBean data, MapCommonPresenter.IBottomViewState stateCallback,
                                         RegeocodeAddress regeocodeAddress, CategoryMapData.ContentBean.MapInfoListBean mapInfoListBean, LatLng latLng) {
        this.stateCallback = stateCallback;
        this.latLng = latLng;
        current = data;
        viewPager.setVisibility(GONE);
        singleLayout.setFrameContent(data, latLng, new MapBottomComLayout.OnViewCallBack() {
            @Override
            public void onCallView(boolean isCall) {
                if (isCall) {
                    show(singleLayout);
                }
            }
        });
    }

    /** The grid card of the tapped grid. */
    public void handlerPolygonOption(String tagField) {
        current = null;
        viewPager.setVisibility(GONE);
        singleLayout.handlerPolygonOption(tagField, null);
        show(singleLayout);
    }

    /** The patrol card of the tapped line, once its data has loaded. */
    public void showPolyLineDialog(String lineId, String lineName) {
        current = null;
        viewPager.setVisibility(GONE);
        singleLayout.showPolyLineDialog(lineId, lineName, new MapBottomComLayout.OnViewCallBack() {
            @Override
            public void onCallView(boolean isCall) {
                show(singleLayout);
            }
        });
    }

    private void show(View view) {
        if (slideAnimator != null) {
            // A card sliding out is replaced: it is hidden at once.
            slideAnimator.cancel();
        }
        boolean wasShown = viewPager.getVisibility() == VISIBLE || singleLayout.getVisibility() == VISIBLE;
        view.setVisibility(VISIBLE);
        if (stateCallback != null) {
            stateCallback.onStateChange(1);
        }
        if (!wasShown) {
            if (onSelectViewPagerBack != null) {
                onSelectViewPagerBack.onBottomViewShow(true);
            }
            slide(view, true);
        }
    }

    /**
     * Slides the card up (in) or down (out). The distance is the card's height; before its first
     * layout it is measured against this layout's width.
     */
    private void slide(final View view, final boolean in) {
        if (slideAnimator != null) {
            slideAnimator.cancel();
        }
        int height = view.getHeight();
        if (height == 0) {
            int width = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
            view.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            height = view.getMeasuredHeight();
        }
        final int distance = height;
        ValueAnimator animator = in ? ValueAnimator.ofFloat(distance, 0) : ValueAnimator.ofFloat(0, distance);
        animator.setDuration(SLIDE_MILLIS);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                view.setTranslationY((float) animation.getAnimatedValue());
                if (onSelectViewPagerBack != null) {
                    onSelectViewPagerBack.onBottomAnimViewChange(animation, distance);
                }
            }
        });
        animator.addListener(new android.animation.AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                if (!in) {
                    view.setVisibility(GONE);
                    leaving = null;
                }
                view.setTranslationY(0);
                if (slideAnimator == animation) {
                    slideAnimator = null;
                }
            }
        });
        slideAnimator = animator;
        animator.start();
    }

    /**
     * Hides the card; answers whether one was showing. isNotify tells the bottom-view state
     * listener.
     */
    public boolean dismisBottomView(boolean isNotify) {
        boolean shown = (viewPager.getVisibility() == VISIBLE && leaving != viewPager)
                || (singleLayout.getVisibility() == VISIBLE && leaving != singleLayout);
        if (shown) {
            current = null;
            // The card slides out; the one hidden under it goes at once.
            View shownView = viewPager.getVisibility() == VISIBLE ? viewPager : singleLayout;
            (shownView == viewPager ? singleLayout : viewPager).setVisibility(GONE);
            slide(shownView, false);
            leaving = shownView;
            if (onSelectViewPagerBack != null) {
                onSelectViewPagerBack.onBottomViewShow(false);
            }
            if (isNotify && stateCallback != null) {
                stateCallback.onStateChange(0);
            }
        }
        return shown;
    }

    /** The layout state of the point whose card shows (0 for none). */
    public int getStoreState() {
        return current == null ? 0 : current.getLayoutState();
    }

    /** Whether the store of the card has ad sections. */
    public void setHasAd(boolean hasAd) {
        this.hasAd = hasAd;
    }

    public boolean isHasAd() {
        return hasAd;
    }
}

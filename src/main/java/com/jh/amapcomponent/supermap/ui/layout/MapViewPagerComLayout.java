package com.jh.amapcomponent.supermap.ui.layout;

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
    }

    private final ViewPager viewPager;
    private final MapBottomComLayout singleLayout;
    private final List<MapDataSourceBean> pagerDatas = new ArrayList<>();
    private MapCommonPresenter.IBottomViewState stateCallback;
    private OnSelectViewPagerBack onSelectViewPagerBack;
    private MapDataSourceBean current;
    private LatLng latLng;
    private boolean hasAd;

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
        viewPager.setVisibility(GONE);
        singleLayout.handlerPolygonOption(tagField, null);
        show(singleLayout);
    }

    /** The patrol card of the tapped line, once its data has loaded. */
    public void showPolyLineDialog(String lineId, String lineName) {
        viewPager.setVisibility(GONE);
        singleLayout.showPolyLineDialog(lineId, lineName, new MapBottomComLayout.OnViewCallBack() {
            @Override
            public void onCallView(boolean isCall) {
                show(singleLayout);
            }
        });
    }

    private void show(View view) {
        view.setVisibility(VISIBLE);
        if (stateCallback != null) {
            stateCallback.onStateChange(1);
        }
    }

    /**
     * Hides the card; answers whether one was showing. isNotify tells the bottom-view state
     * listener.
     */
    public boolean dismisBottomView(boolean isNotify) {
        boolean shown = viewPager.getVisibility() == VISIBLE || singleLayout.getVisibility() == VISIBLE;
        viewPager.setVisibility(GONE);
        singleLayout.setVisibility(GONE);
        if (shown && isNotify && stateCallback != null) {
            stateCallback.onStateChange(0);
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

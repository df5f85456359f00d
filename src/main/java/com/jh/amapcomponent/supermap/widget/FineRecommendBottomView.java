/*
 * Builds, in code, the map's bottom bar of recommended stores: a white title row, and below it a
 * content frame that holds the e-commerce component's store view. The content's visibility is the
 * only expanded or collapsed state. A tap on the title toggles it through setScrollerState, which
 * also tells the callback. setPostionValue creates the store view once through ImplerControl and
 * afterwards only passes it new data.
 */
package com.jh.amapcomponent.supermap.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jh.amapcomponent.supermap.mode.BottomBean;
import com.jh.component.getImpl.ImplerControl;
import com.jh.publicintelligentsupersion.utils.TextUtil;
import com.jh.smartecommhomecomponentinterface.Content;
import com.jh.smartecommhomecomponentinterface.bean.GetStoreListDto;
import com.jh.smartecommhomecomponentinterface.callback.IOpenSmartECommHome;
import com.jh.smartecommhomecomponentinterface.callback.ISmartMapRecommendShopView;

import java.util.List;

/**
 * The bar at the bottom of the map with the recommended stores (the e-commerce component's view
 * of them). Its title opens (state 3) or collapses it (state 4, the peek height); the listener
 * hears each state.
 */
public class FineRecommendBottomView extends LinearLayout {

    /**
     * States handed to OnBottomSheetCallback. They use the same numbers as BottomSheetBehavior's
     * expanded and collapsed states.
     */
    public static final int STATE_EXPANDED = 3;
    public static final int STATE_COLLAPSED = 4;

    public interface OnBottomSheetCallback {
        void onBottomSheetCallback(int state);
    }

    private final TextView title;
    private final FrameLayout content;
    private OnBottomSheetCallback callback;
    private ISmartMapRecommendShopView shopView;
    private int peekHeight;
    private String mapId;

    public FineRecommendBottomView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.BOTTOM);
        title = new TextView(context);
        title.setBackgroundColor(Color.WHITE);
        title.setTextColor(Color.parseColor("#333333"));
        int padding = TextUtil.dp2px(context, 10);
        title.setPadding(padding, padding, padding, padding);
        title.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toggle reads the content's visibility: visible means collapse, anything else
                // means expand.
                setScrollerState(content.getVisibility() == VISIBLE ? STATE_COLLAPSED : STATE_EXPANDED);
            }
        });
        addView(title, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        content = new FrameLayout(context);
        content.setBackgroundColor(Color.WHITE);
        content.setVisibility(GONE);
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setOnBottomSheetCallback(OnBottomSheetCallback callback) {
        this.callback = callback;
    }

    public void setPeekHeight(int peekHeight) {
        this.peekHeight = peekHeight;
        // When collapsed, only the title shows, so its minimum height sets the bar's collapsed
        // height.
        title.setMinHeight(peekHeight);
    }

    /** The title: the name of the list. */
    public void setData(List<BottomBean.ShowStoreSetting> settings) {
        // Only the first setting's name is used. An empty list or an empty name gives the default
        // title "臻品推荐".
        String name = settings.isEmpty() ? null : settings.get(0).getName();
        title.setText(TextUtils.isEmpty(name) ? "臻品推荐" : name);
    }

    public void setMapId(String mapId) {
        this.mapId = mapId;
    }

    /**
     * The callback hears every call, even one that repeats the current state.
     */
    public void setScrollerState(int state) {
        content.setVisibility(state == STATE_EXPANDED ? VISIBLE : GONE);
        if (callback != null) {
            callback.onBottomSheetCallback(state);
        }
    }

    /** The recommended stores, in the e-commerce component's view. */
    public void setPostionValue(List<GetStoreListDto> stores) {
        // Once the store view exists, it is reused with the new stores, so the content frame never
        // gets a second copy.
        if (shopView != null) {
            shopView.resetData(stores);
            return;
        }
        // Looked up at run time. If the component is absent, nothing is shown, and the next call
        // tries the lookup again.
        IOpenSmartECommHome home = (IOpenSmartECommHome) ImplerControl.getInstance().getImpl(Content.COMPONENT_NAME, Content.INTERFACE_NAME, null);
        if (home == null) {
            return;
        }
        shopView = home.getSmartMapRecommendShopView(getContext(), stores);
        // The result is added to the layout only if it is a View.
        if (shopView instanceof View) {
            content.addView((View) shopView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        }
    }
}

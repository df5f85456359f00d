/*
 * A placeholder view with a no-data state, a no-network state and a hidden state. show() records
 * the state, makes the view visible and fills in the picture and the text; hideAllView returns to
 * no state and hides everything. A tap anywhere on the view calls the listener method that matches
 * the current state. Both states show the same picture: the one given to setPlaceImg, or else the
 * theme's no-data image.
 */
package com.jh.jhstyle.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jh.common.jhstyle.R;
import com.jh.jhstyle.impl.IJHOnStateViewRefresh;
import com.jh.themecomponent.uitls.UniversalImageUtils;

/**
 * Stands in for a list that has no data or could not load it: a picture, a line of text, and a
 * tap that asks the screen to load again.
 */
public class JHStateView extends LinearLayout implements View.OnClickListener {
    /**
     * onClick dispatches on these state values; STATE_NONE triggers no refresh.
     */
    private static final int STATE_NONE = 0;
    private static final int STATE_NO_DATA = 1;
    private static final int STATE_NO_NETWORK = 2;

    private ImageView placeImg;
    private TextView stateText;
    /**
     * Starts as the string resource; setNoDateText replaces it for all later no-data displays.
     */
    private String noDataText;
    private int state = STATE_NONE;
    /**
     * Stays 0 until setPlaceImg is called, which selects the theme image.
     */
    private int placeImgRes;
    private IJHOnStateViewRefresh onStateViewRefresh;

    public JHStateView(Context context) {
        super(context);
        initView();
    }

    public JHStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public JHStateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Every constructor runs this; registering the click listener here makes the whole view the
     * tap target.
     */
    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.jhstyle_state_view, this, true);
        setOrientation(VERTICAL);
        placeImg = (ImageView) findViewById(R.id.iv_state_img);
        stateText = (TextView) findViewById(R.id.tv_state_text);
        noDataText = getContext().getString(R.string.jhstyle_state_no_data);
        setOnClickListener(this);
    }

    public void setOnStateViewRefresh(IJHOnStateViewRefresh onStateViewRefresh) {
        this.onStateViewRefresh = onStateViewRefresh;
    }

    /**
     * Shows the no-data picture, with the no-data text when showText is true.
     */
    public void setNoDataShow(boolean showText) {
        show(STATE_NO_DATA, noDataText, showText);
    }

    /**
     * Shows the no-network picture, with the no-network text when showText is true.
     */
    public void setNoNetWorkShow(boolean showText) {
        show(STATE_NO_NETWORK, getContext().getString(R.string.jhstyle_state_no_network), showText);
    }

    private void show(int state, String text, boolean showText) {
        this.state = state;
        setVisibility(VISIBLE);
        // The picture is chosen again on each show, so a setPlaceImg call still applies after
        // later state changes.
        placeImg.setImageResource(placeImgRes != 0 ? placeImgRes : UniversalImageUtils.getInstance().getImgNoData());
        placeImg.setVisibility(VISIBLE);
        stateText.setText(text);
        // The text is set even when it is hidden, so only its visibility depends on showText.
        stateText.setVisibility(showText ? VISIBLE : GONE);
    }

    /**
     * Updates the stored text always, but the visible text only while in the no-data state; during
     * no-network the shown text stays.
     */
    public void setNoDateText(String text) {
        noDataText = text;
        if (state == STATE_NO_DATA) {
            stateText.setText(text);
        }
    }

    /**
     * Shows the picture res at width by height pixels.
     */
    public void setPlaceImg(int res, int width, int height) {
        // width and height are pixels written into the picture's layout params, which exist
        // because the layout was inflated into this view.
        placeImgRes = res;
        placeImg.setImageResource(res);
        ViewGroup.LayoutParams params = placeImg.getLayoutParams();
        params.width = width;
        params.height = height;
        placeImg.setLayoutParams(params);
    }

    public void hideAllView() {
        state = STATE_NONE;
        placeImg.setVisibility(GONE);
        stateText.setVisibility(GONE);
        setVisibility(GONE);
    }

    @Override
    public void onClick(View v) {
        // Without a listener, taps are ignored.
        if (onStateViewRefresh == null) {
            return;
        }
        // In STATE_NONE neither branch runs, so a tap does nothing.
        if (state == STATE_NO_DATA) {
            onStateViewRefresh.refreshForNoData();
        } else if (state == STATE_NO_NETWORK) {
            onStateViewRefresh.refreshForNoNetWork();
        }
    }
}

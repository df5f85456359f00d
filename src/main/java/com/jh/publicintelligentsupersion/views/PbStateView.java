package com.jh.publicintelligentsupersion.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.jh.publicintelligentsupersion.R;
import com.jh.publicintelligentsupersion.interfaces.IOnStateViewRefresh;

/**
 * Stands in place of a list that has nothing to show: no data (with the hint and picture that the
 * screen sets) or no network. Tapping it asks the listener to load again.
 */
public class PbStateView extends FrameLayout implements View.OnClickListener {
    private static final int STATE_NONE = 0;
    private static final int STATE_NO_DATA = 1;
    private static final int STATE_NO_NETWORK = 2;

    private final ImageView image;
    private final TextView hint;
    private final TextView refresh;
    private IOnStateViewRefresh onStateViewRefresh;
    private int state = STATE_NONE;
    private String placeHint;
    private int placeImg;
    private int placeImgWidth;
    private int placeImgHeight;

    public PbStateView(Context context) {
        this(context, null);
    }

    public PbStateView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PbStateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.pb_state_view, this, true);
        image = findViewById(R.id.pb_state_img);
        hint = findViewById(R.id.pb_state_hint);
        refresh = findViewById(R.id.pb_state_refresh);
        placeHint = context.getString(R.string.pb_state_no_data);
        placeImg = R.drawable.pb_state_no_data;
        setOnClickListener(this);
        refresh.setOnClickListener(this);
        hideAllView();
    }

    public void setOnStateViewRefresh(IOnStateViewRefresh onStateViewRefresh) {
        this.onStateViewRefresh = onStateViewRefresh;
    }

    /** The hint of the no-data state. */
    public void setPlaceHint(String placeHint) {
        this.placeHint = placeHint;
        if (state == STATE_NO_DATA) {
            hint.setText(placeHint);
        }
    }

    public void setPlaceHint(int resId) {
        setPlaceHint(getContext().getString(resId));
    }

    public void setBackgroundColor(android.graphics.drawable.Drawable background) {
        setBackground(background);
    }

    /** The picture of the no-data state, at the given size in px. */
    public void setPlaceImg(int resId, int width, int height) {
        placeImg = resId;
        placeImgWidth = width;
        placeImgHeight = height;
        if (state == STATE_NO_DATA) {
            showImage(placeImg, placeImgWidth, placeImgHeight);
        }
    }

    /**
     * Shows the no-data state.
     *
     * @param showRefresh whether a reload button shows under the hint
     */
    public void setNoDataShow(boolean showRefresh) {
        state = STATE_NO_DATA;
        showImage(placeImg, placeImgWidth, placeImgHeight);
        hint.setText(placeHint);
        show(showRefresh);
    }

    /**
     * Shows the no-network state.
     *
     * @param showRefresh whether a reload button shows under the hint
     */
    public void setNoNetWorkShow(boolean showRefresh) {
        state = STATE_NO_NETWORK;
        showImage(R.drawable.pb_state_no_network, 0, 0);
        hint.setText(R.string.pb_state_no_network);
        show(showRefresh);
    }

    /**
     * The data is there: this view steps aside.
     */
    public void setDataShow(boolean show) {
        hideAllView();
    }

    public void hideAllView() {
        state = STATE_NONE;
        image.setVisibility(GONE);
        hint.setVisibility(GONE);
        refresh.setVisibility(GONE);
        setVisibility(GONE);
    }

    private void show(boolean showRefresh) {
        image.setVisibility(VISIBLE);
        hint.setVisibility(VISIBLE);
        refresh.setVisibility(showRefresh ? VISIBLE : GONE);
        setVisibility(VISIBLE);
    }

    private void showImage(int resId, int width, int height) {
        image.setImageResource(resId);
        ViewGroup.LayoutParams params = image.getLayoutParams();
        params.width = width > 0 ? width : ViewGroup.LayoutParams.WRAP_CONTENT;
        params.height = height > 0 ? height : ViewGroup.LayoutParams.WRAP_CONTENT;
        image.setLayoutParams(params);
    }

    @Override
    public void onClick(View v) {
        if (onStateViewRefresh == null) {
            return;
        }
        if (state == STATE_NO_DATA) {
            onStateViewRefresh.refreshForNoData();
        } else if (state == STATE_NO_NETWORK) {
            onStateViewRefresh.refreshForNoNetWork();
        }
    }
}

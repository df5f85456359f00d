package com.jh.live.demon.layout;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.jh.live.livegroup.impl.ALiveStoreView;
import com.pelmedor.commonlib.livecom.R;

/**
 * The demo street page's title bar over the header: back and the shop search; it turns opaque
 * as the header scrolls away.
 */
public class LiveDemonTitleView extends ALiveStoreView {
    private View mBar;
    private View.OnClickListener mOnSearchClick;

    public LiveDemonTitleView(final Context context, int hight, int type) {
        super(context);
        this.hight = hight;
        this.type = type;
        LayoutInflater.from(context).inflate(R.layout.live_demon_title_view, this, true);
        mBar = findViewById(R.id.rl_demon_title);
        findViewById(R.id.iv_demon_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((Activity) context).finish();
            }
        });
        findViewById(R.id.iv_demon_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnSearchClick != null) {
                    mOnSearchClick.onClick(v);
                }
            }
        });
        setTitleState(0);
    }

    public void setOnSearchClick(View.OnClickListener listener) {
        mOnSearchClick = listener;
    }

    /**
     * state: how far the header has scrolled; the bar is opaque from 255 on.
     */
    public void setTitleState(int state) {
        mBar.getBackground().mutate().setAlpha(Math.max(0, Math.min(255, state)));
    }

    @Override
    public void onViewCreate() {
    }

    @Override
    public void onViewResume() {
    }

    @Override
    public void onViewStop() {
    }

    @Override
    public void onViewDestory() {
    }
}

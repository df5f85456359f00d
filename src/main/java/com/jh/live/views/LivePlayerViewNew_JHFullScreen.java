package com.jh.live.views;

import android.content.Context;
import android.widget.FrameLayout;

import com.jh.component.getImpl.ImplerControl;
import com.jh.liveinterface.businterface.IBusinessLive;
import com.jh.liveinterface.contants.LiveContants;
import com.jh.liveinterface.contants.LiveEnum;

/**
 * The live player view on the player component (LiveTencentCom/IBusinessLive).
 */
public class LivePlayerViewNew_JHFullScreen extends LivePlayerViewNew2 {

    public LivePlayerViewNew_JHFullScreen(Context context) {
        super(context);
    }

    public LivePlayerViewNew_JHFullScreen(Context context, LiveEnum.LiveType type) {
        super(context, type);
    }

    @Override
    public void initLivePlayerView() {
        IBusinessLive businessLive = (IBusinessLive) ImplerControl.getInstance().getImpl(LiveContants.LIVETENCENTCOMCONTANTS, IBusinessLive.InterfaceName, null);
        if (businessLive == null) {
            return;
        }
        mLiveView = businessLive.getLiveView(getContext());
        mLiveView.setPlayResultCallBack(this);
        // The player sets its own frame size, so it sits in a frame of its own.
        FrameLayout holder = new FrameLayout(getContext());
        rl_live_player.addView(holder, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mLiveView.changeView(holder, getContext());
    }
}

/*
 * Builds the header entirely in its constructor: it shows the street's name and loads one cover
 * image, taking the given URL first and falling back to the street's first picture. Unlike the
 * other demo views here, its constructor takes type before hight.
 */
package com.jh.live.demon.layout;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import com.jh.jhpicture.imageload.loader.JHImageLoader;
import com.jh.live.livegroup.impl.ALiveStoreView;
import com.jh.liveinterface.dto.ChangeMapCommonData;
import com.jh.liveinterface.interfaces.ILivePlayerViewNewCallback;
import com.pelmedor.commonlib.livecom.R;

/**
 * The demo street page's header: the street's name on its cover picture (the given one, else
 * the street's first picture).
 */
public class LiveStoreDemonVideoView extends ALiveStoreView {
    public LiveStoreDemonVideoView(Context context, int type, int hight, ILivePlayerViewNewCallback callback,
                                   String coverUrl, ChangeMapCommonData.DemoAreaInfoBean info) {
        super(context);
        this.type = type;
        this.hight = hight;
        LayoutInflater.from(context).inflate(R.layout.live_demon_video_view, this, true);
        if (info != null) {
            ((TextView) findViewById(R.id.tv_demon_name)).setText(info.getDemoName());
            // Only a null coverUrl is replaced; an empty string is kept and passed to the loader.
            if (coverUrl == null && info.getImgUrl() != null && !info.getImgUrl().isEmpty()) {
                coverUrl = info.getImgUrl().get(0).getValue();
            }
        }
        // With neither URL, no load starts and the image view keeps what the layout gives it.
        if (coverUrl != null) {
            JHImageLoader.with(context).url(coverUrl).into((ImageView) findViewById(R.id.iv_demon_cover));
        }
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

/*
 * A fixed-height picture section that opens a web page when tapped. The image URL is loaded once
 * in the constructor, while the link is read from a field at tap time. The lifecycle hooks do
 * nothing.
 */
package com.jh.live.livegroup.singleview;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.jh.live.livegroup.impl.ALiveStoreView;
import com.jh.live.models.LiveStoreDetailModel;
import com.jh.templateinterface.reflect.JHWebReflection;
import com.jh.webviewinterface.dto.JHWebViewData;

/**
 * A picture of the store's page configuration; a tap opens its link in the web view.
 */
public class LiveStoreImageModeView extends ALiveStoreView {
    /**
     * Left non-final and read inside the listener on each tap, so a value set after construction
     * is the one that gets opened.
     */
    protected String openUrl;
    protected final ImageView image;

    public LiveStoreImageModeView(Context context, String openUrl, String imageUrl, int type, int hight, LiveStoreDetailModel model) {
        super(context);
        this.openUrl = openUrl;
        this.type = type;
        this.hight = hight;
        image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Always 180 dp tall whether or not a picture loads, so an empty image URL still leaves a
        // blank strip.
        addView(image, new LayoutParams(LayoutParams.MATCH_PARENT, dp2px(context, 180)));
        if (!TextUtils.isEmpty(imageUrl)) {
            Glide.with(context).load(imageUrl).into(image);
        }
        image.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no link the tap is ignored rather than opening an empty web view.
                if (!TextUtils.isEmpty(LiveStoreImageModeView.this.openUrl)) {
                    JHWebViewData data = new JHWebViewData();
                    data.setUrl(LiveStoreImageModeView.this.openUrl);
                    JHWebReflection.startJHWebview(getContext(), data);
                }
            }
        });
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

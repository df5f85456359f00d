/*
 * A LinearLayout that inflates advertisement_item_view into itself and offers setters for the
 * picture, title, name and public-ad marker. Each setter updates one child view, so after
 * construction they can be called in any order.
 */
package com.jh.advertisement.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jh.jhpicture.imageload.loader.JHImageLoader;
import com.pelmedor.commonlib.publicadvertisement.R;

/**
 * One ad of an ad list: its picture, title and name, marked where it is a public-service ad.
 */
public class AdvertisementItemView extends LinearLayout {
    private final ImageView adImg;
    private final TextView adTitle;
    private final TextView adName;
    private final TextView adPublic;

    public AdvertisementItemView(Context context) {
        super(context);
        // attachToRoot is true, so the layout's views sit directly under this view and the
        // findViewById calls below find them.
        LayoutInflater.from(context).inflate(R.layout.advertisement_item_view, this, true);
        adImg = findViewById(R.id.ad_item_img);
        adTitle = findViewById(R.id.ad_item_title);
        adName = findViewById(R.id.ad_item_name);
        adPublic = findViewById(R.id.ad_item_public);
    }

    public void setAdvertiseTitle(String title) {
        adTitle.setText(title);
    }

    public void setAdvertiseImg(String url) {
        JHImageLoader.with(getContext()).url(url).into(adImg);
    }

    public void setAdvertiseName(String name) {
        adName.setText(name);
    }

    public void setIsPublicAd(boolean isPublicAd) {
        // GONE rather than INVISIBLE, so a non-public ad leaves no gap where the marker would be.
        adPublic.setVisibility(isPublicAd ? VISIBLE : GONE);
    }
}

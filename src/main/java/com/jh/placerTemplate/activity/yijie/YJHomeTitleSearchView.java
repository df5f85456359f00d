package com.jh.placerTemplate.activity.yijie;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.pelmedor.commonlib.placertemplate.R;

/**
 * The search box that the Yijie component shows in the home page's title.
 */
public class YJHomeTitleSearchView extends LinearLayout {
    public YJHomeTitleSearchView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.placer_yj_title_search, this, true);
    }
}

package com.jh.amapcomponent.supermap.impl;

import android.content.Context;
import android.view.ViewStub;
import android.widget.TextView;

import com.pelmedor.commonlib.amapcomponent.R;

/**
 * The map's detail title bar: back, the title, the area (which opens the area picker) and the
 * right icons.
 */
public class AMapDetailTitleImp extends AMapBaseTitleImp {

    private TextView tvTitle;

    public AMapDetailTitleImp(ViewStub viewStub, Context context) {
        super(viewStub, R.layout.layout_amap_title_detail, context);
        initTitleView();
    }

    @Override
    public void initTitleView() {
        initViews(R.id.iv_title_detail_left, R.id.iv_title_detail_right, R.id.iv_title_detail_right_lottie, R.id.text_area, R.id.tv_title_detail_group);
        tvTitle = mView.findViewById(R.id.tv_title_detail);
    }

    public void setTitleView(String name) {
        tvTitle.setText(name);
    }
}

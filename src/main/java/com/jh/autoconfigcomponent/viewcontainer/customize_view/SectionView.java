package com.jh.autoconfigcomponent.viewcontainer.customize_view;

import android.content.Context;
import android.widget.TextView;

import com.jh.autoconfigcomponent.base.BaseView;
import com.jh.autoconfigcomponent.network.responsebody.ResponseSectionGet;

/**
 * A section of the template page that shows the section's name; the page's section views that the
 * first commit lacks build on it.
 */
public class SectionView extends BaseView {
    protected TextView mTitle;

    public SectionView(Context context) {
        super(context);
    }

    @Override
    public void initView() {
        mTitle = new TextView(getContext());
        mTitle.setPadding(24, 16, 24, 16);
        addView(mTitle);
    }

    @Override
    public void initData() {
    }

    @Override
    public void setViewData(ResponseSectionGet.DataBean bean) {
        mTitle.setText(bean.getSName());
    }

    @Override
    public void onViewResume() {
    }

    @Override
    public void onViewPause() {
    }

    @Override
    public void onViewDestory() {
    }
}

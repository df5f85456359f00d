package com.jh.autoconfigcomponent.viewcontainer.customize_view;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.jh.autoconfigcomponent.R;
import com.jh.autoconfigcomponent.network.responsebody.ResponseSectionGet;

/** The template page's title bar of code 102 (the mine page's bar: settings, share, discovery, sign-in) with the section's title and no back button. */
public class MineTitleNotBackView extends MineTitleView {

    public static MineTitleNotBackView getInstance(Context context) {
        return new MineTitleNotBackView(context);
    }

    public MineTitleNotBackView(Context context) {
        super(context);
    }

    @Override
    public void setViewData(ResponseSectionGet.DataBean bean) {
        ((TextView) findViewById(R.id.title_view)).setText(TextUtils.isEmpty(bean.getFAName()) ? bean.getSName() : bean.getFAName());
    }
}

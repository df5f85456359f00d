package com.jh.amapcomponent.supermap.interfaces;

import android.view.View;

/**
 * A title bar of the map (detail, search, risk or subject).
 */
public interface AMapTitleView {
    void initTitleView();

    void setAreaClick(View.OnClickListener onClickListener);

    void setAreaVisiblty(int visibility);

    void setAreaText(String text);

    void hintLeftView(int visibility);

    void hintRightView(int visibility);

    void registerTitleLeftListener(View.OnClickListener onClickListener);

    void registerTitleRightListener(View.OnClickListener onClickListener);
}

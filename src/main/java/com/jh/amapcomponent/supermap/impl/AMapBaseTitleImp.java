package com.jh.amapcomponent.supermap.impl;

import android.content.Context;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import com.jh.amapcomponent.supermap.interfaces.AMapTitleView;

/**
 * What the detail and the search title bars share: the back button on the left, the menu icon
 * on the right (tagged with its entry's id), the map-switch icon and the area text.
 */
abstract class AMapBaseTitleImp implements AMapTitleView {

    protected final View mView;
    protected final Context mContext;
    private ImageView ivLeft;
    private ImageView ivRight;
    private View ivChangeMap;
    protected TextView tvArea;
    protected View realGroup;

    AMapBaseTitleImp(ViewStub viewStub, int layout, Context context) {
        viewStub.setLayoutResource(layout);
        mView = viewStub.inflate();
        mContext = context;
    }

    /** Finds the shared views by the title's own ids. */
    protected void initViews(int left, int right, int changeMap, int area, int group) {
        ivLeft = mView.findViewById(left);
        ivRight = mView.findViewById(right);
        ivChangeMap = mView.findViewById(changeMap);
        tvArea = mView.findViewById(area);
        realGroup = mView.findViewById(group);
    }

    public void hideRealSearchGroup() {
        realGroup.setVisibility(View.GONE);
    }

    @Override
    public void registerTitleLeftListener(View.OnClickListener onClickListener) {
        ivLeft.setOnClickListener(onClickListener);
    }

    @Override
    public void registerTitleRightListener(View.OnClickListener onClickListener) {
        ivRight.setOnClickListener(onClickListener);
        ivChangeMap.setOnClickListener(onClickListener);
    }

    /** The right icon, tagged with the id of its menu entry. */
    public void setTitleRightRes(String title, int resid) {
        ivRight.setImageResource(resid);
        ivRight.setTag(title);
        ivRight.setVisibility(View.VISIBLE);
    }

    public void showChangeMap(boolean isShow) {
        ivChangeMap.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public void hintLeftView(int visibility) {
        ivLeft.setVisibility(visibility);
    }

    @Override
    public void hintRightView(int visibility) {
        ivRight.setVisibility(visibility);
    }

    @Override
    public void setAreaClick(View.OnClickListener onClickListener) {
        tvArea.setOnClickListener(onClickListener);
    }

    @Override
    public void setAreaVisiblty(int visibility) {
        tvArea.setVisibility(visibility);
    }

    @Override
    public void setAreaText(String text) {
        tvArea.setText(text);
    }

    /** The area text with its arrow pointing down. */
    public void setCityArrowDown() {
        tvArea.setCompoundDrawablesWithIntrinsicBounds(0, 0, com.pelmedor.commonlib.amapcomponent.R.drawable.icon_sieving_arrow_down, 0);
    }
}

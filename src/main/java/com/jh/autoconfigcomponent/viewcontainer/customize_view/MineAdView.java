package com.jh.autoconfigcomponent.viewcontainer.customize_view;

import android.content.Context;

import com.jh.autoconfigcomponent.base.BaseView;
import com.jh.autoconfigcomponent.bean.UserInfoBean;
import com.jh.autoconfigcomponent.network.responsebody.ResponseSectionGet;
import com.jh.component.getImpl.ImplerControl;
import com.norradex.publicAdvertisementInterface.interfaces.ISubmitAdvertise;

/**
 * The template page's ad place of code 614 and 615 (and, as MineAdvertView, 601 to 619): the
 * ad component's carousel of the place's ads, the section code being the place; the section
 * hides itself when the service has no ad, or without the ad component.
 */
public class MineAdView extends BaseView {
    private final int scode;

    public static MineAdView getInstance(Context context, String id, int code, UserInfoBean userInfo) {
        return new MineAdView(context, code);
    }

    public MineAdView(Context context, int code) {
        super(context);
        scode = code;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
    }

    @Override
    public void setViewData(ResponseSectionGet.DataBean bean) {
        ISubmitAdvertise ads = (ISubmitAdvertise) ImplerControl.getInstance().getImpl("advertisement", "ISubmitAdvertise", null);
        if (ads == null) {
            setVisibility(GONE);
            return;
        }
        // Until the service sends its aspect ratio the carousel is a third of the screen's width high.
        ads.showPositiveEnergyLoopAdAllView(mContext, scode, this, 0, getResources().getDisplayMetrics().widthPixels / 3);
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

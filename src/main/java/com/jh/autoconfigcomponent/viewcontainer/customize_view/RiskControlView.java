/*
 * Shows the risk level of the store whose id is saved under "PageStoreId". initView inflates the
 * binding and wires the tap, so it must run before setViewData, which writes through binding.
 * setViewData sets the title, reads the saved store id, and hides the section when there is none.
 * Otherwise it posts the id to the risk-level URL and fills in the level text from the reply.
 */
package com.jh.autoconfigcomponent.viewcontainer.customize_view;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;

import com.jh.autoconfigcomponent.base.BaseView;
import com.jh.autoconfigcomponent.databinding.ViewRiskControlBinding;
import com.jh.autoconfigcomponent.network.responsebody.ResponseSectionGet;
import com.jh.autoconfigcomponent.network.urls.HttpUrls;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.jhtool.utils.JHSharedPreferencesUtils;
import com.jh.live.activitys.StoreRiskLevelActivity;
import com.jh.live.models.LiveStoreRiskResult;

/**
 * The template page's section of code 202: the risk level of the page's store (saved as
 * "PageStoreId"), the rate service's state 1 to 4 as levels A to D; a tap opens the store's risk
 * level screen.
 */
public class RiskControlView extends BaseView {
    private ViewRiskControlBinding binding;
    private String storeId;

    public static RiskControlView getInstance(Context context) {
        return new RiskControlView(context);
    }

    public RiskControlView(Context context) {
        super(context);
    }

    @Override
    public void initView() {
        binding = ViewRiskControlBinding.inflate(LayoutInflater.from(getContext()), this, true);
        // storeId is read when the tap happens, so a tap before setViewData has run passes null.
        binding.ctlRoot.setOnClickListener(v -> StoreRiskLevelActivity.Companion.startActivity(mContext, storeId));
    }

    @Override
    public void initData() {
    }

    @Override
    public void setViewData(ResponseSectionGet.DataBean bean) {
        // The FA name wins over the section name unless it is empty.
        binding.tvRisk.setText(TextUtils.isEmpty(bean.getFAName()) ? bean.getSName() : bean.getFAName());
        storeId = JHSharedPreferencesUtils.init(mContext).getString("PageStoreId");
        if (TextUtils.isEmpty(storeId)) {
            setVisibility(GONE);
            return;
        }
        // The store id is put into the JSON body as it is, between quotes.
        String body = String.format("{\"newStoreInfoId\":\"%s\"}", storeId);
        HttpRequestUtils.postHttpData(body, HttpUrls.getRiskLevel(), new ICallBack<LiveStoreRiskResult>() {
            @Override
            public void success(LiveStoreRiskResult result) {
                // A failed reply, a missing data object or a state outside 1 to 4 leaves the level
                // text as it was.
                if (result != null && result.isIsSuccess() && result.getData() != null
                        && result.getData().getState() > 0 && result.getData().getState() < 5) {
                    // The letter is 'A' plus state minus 1, so state 1 gives A and state 3 gives
                    // C, followed by the level suffix.
                    binding.tvRiskLevel.setText((char) ('A' + result.getData().getState() - 1) + "级风险");
                }
            }

            @Override
            public void fail(String errorMessage, boolean isNoNetwork) {
            }
        }, LiveStoreRiskResult.class);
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

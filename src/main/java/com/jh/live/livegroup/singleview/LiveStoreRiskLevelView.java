/*
 * Shows a store's risk grade as a clickable badge. The constructor inflates the layout, then posts
 * the store id to a rate endpoint. Clicking the badge opens a risk-level screen for that store.
 * When the response succeeds with data, its numeric state becomes a letter grade in the text view.
 * All four lifecycle hooks are empty, so the request runs once per constructed view.
 */
package com.jh.live.livegroup.singleview;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.live.activitys.StoreRiskLevelActivity;
import com.jh.live.livegroup.impl.ALiveStoreView;
import com.jh.live.models.LiveStoreDetailModel;
import com.jh.live.models.LiveStoreRiskResult;
import com.jh.live.utils.HttpUtils;
import com.pelmedor.commonlib.livecom.R;

public class LiveStoreRiskLevelView extends ALiveStoreView {
    private ConstraintLayout view_root;
    private TextView tv_risk_level;
    private Context context;
    private LiveStoreDetailModel model;

    public LiveStoreRiskLevelView(Context context, LiveStoreDetailModel liveStoreDetailModel, int hight, int type, String appTtitleImgUrl) {
        super(context);
        this.context = context;
        this.model = liveStoreDetailModel;
        this.hight = hight;
        this.type = type;
        // initView must run before getRiskLevel, so that tv_risk_level exists when the
        // asynchronous callback writes to it.
        initView();
        getRiskLevel();
    }

    @Override
    public void onViewCreate() {
    }

    @Override
    public void onViewDestory() {

    }

    @Override
    public void onViewStop() {

    }

    @Override
    public void onViewResume() {

    }

    private void initView() {
        inflate(context, R.layout.view_live_store_risk_level, this);
        view_root = findViewById(R.id.view_root);
        tv_risk_level = findViewById(R.id.tv_risk_level);
        view_root.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The store id is read from the model when the click happens, not when the view is
                // built.
                StoreRiskLevelActivity.Companion.startActivity(context, model.getStoreId());
            }
        });
    }

    private void getRiskLevel() {
        // The body is a one-key JSON object built by formatting; a store id of 42 yields
        // {"newStoreInfoId":"42"}.
        String body = String.format("{\"newStoreInfoId\":\"%s\"}", model.getStoreId());
        String url = HttpUtils.getStoreRateByStoreId();
        HttpRequestUtils.postHttpData(body, url, new ICallBack<LiveStoreRiskResult>() {

            @Override
            public void success(LiveStoreRiskResult riskLevelResult) {
                // When the server reports failure or sends no data, the callback returns without
                // touching the label, so it keeps its inflated text.
                if (!riskLevelResult.isIsSuccess() || riskLevelResult.getData() == null) {
                    return;
                }
                int state = riskLevelResult.getData().getState();
                // states 1..4 map to levels A..D
                if (state > 0 && state < 5) {
                    // For example, state 3 gives 3 + 65 - 1 = 67, which casts to 'C' and is shown
                    // as "C" followed by the fixed suffix. A state of 0 or 5 skips this block and
                    // leaves the label unchanged.
                    int num = state + 65 - 1;
                    char levelChar = (char) (num);
                    String riskLevel = "" + levelChar + "级风险";
                    tv_risk_level.setTextColor(0xFFFB7500);
                    tv_risk_level.setText(riskLevel);
                }
            }

            @Override
            public void fail(String s, boolean b) {

            }
        }, LiveStoreRiskResult.class);
    }
}

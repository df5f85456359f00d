/*
 * Shows one section of a store page on its own screen. onCreate builds a LiveStoreDetailModel from
 * the launch extras and hands it to LiveStoreOutlPersent, which reports back through the
 * ILiveStoreActView methods here. The presenter's view goes into the frame layout through addView,
 * loading maps onto the base activity's progress display, and the state view covers results with
 * no content. The share, full-screen and boss-view callbacks do nothing on this screen.
 */
package com.jh.live.activitys;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.jh.common.app.application.AppSystem;
import com.jh.fragment.JHFragmentActivity;
import com.jh.jhstyle.view.JHTitleBar;
import com.jh.live.livegroup.LiveStoreOutlPersent;
import com.jh.live.livegroup.impl.ILiveStoreActView;
import com.jh.live.models.LiveStoreDetailModel;
import com.jh.live.utils.HttpUtils;
import com.jh.publicintelligentsupersion.views.PbStateView;
import com.pelmedor.commonlib.livecom.R;

/**
 * A section's "more" of a store page (the responsible unit's licences, its persons): the store's
 * page in the config version of that section, under the section's title.
 */
public class CommonAreaActivity extends JHFragmentActivity implements ILiveStoreActView {
    private FrameLayout mContent;
    private PbStateView mStateView;

    /**
     * @param configCode the page config version that holds the section's full page
     */
    public static void startActivity(Context context, String title, String shopAppId, String storeId, int configCode, String operId) {
        Intent intent = new Intent(context, CommonAreaActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("shopAppId", shopAppId);
        intent.putExtra("storeId", storeId);
        // onCreate reads this back with a default of 0, so a launch without it asks for config
        // code 0.
        intent.putExtra("configCode", configCode);
        intent.putExtra("operId", operId);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_area);
        JHTitleBar titleBar = findViewById(R.id.title_bar);
        mContent = findViewById(R.id.fl_common_area);
        mStateView = findViewById(R.id.sv_common_area);
        titleBar.setTitleText(getIntent().getStringExtra("title"));
        titleBar.setOnViewClick(new JHTitleBar.OnViewClickListener() {
            @Override
            public void onLeftClick() {
                finish();
            }

            @Override
            public void onCenterClick() {
            }

            @Override
            public void onRightClick() {
            }
        });
        LiveStoreDetailModel model = new LiveStoreDetailModel();
        model.setAppId(AppSystem.getInstance().getAppId());
        model.setStoreId(getIntent().getStringExtra("storeId"));
        model.setShopAppId(getIntent().getStringExtra("shopAppId"));
        model.setOperId(getIntent().getStringExtra("operId"));
        model.setConfigCode(getIntent().getIntExtra("configCode", 0));
        // Makes the presenter request the page of the given configCode rather than the store's
        // usual page.
        model.setUseConfigCode(true);
        new LiveStoreOutlPersent(this, this, model).getStoreDetail(HttpUtils.getLiveStoreDetailUrl(), true);
    }

    @Override
    public void addView(View view) {
        // Clearing first lets a repeated load replace the earlier section view; a null view leaves
        // the frame empty.
        mContent.removeAllViews();
        if (view != null) {
            mContent.addView(view);
        }
    }

    @Override
    public void showProgress(boolean isFlag) {
        if (isFlag) {
            showLoading();
        } else {
            hideLoading();
        }
    }

    @Override
    public void setNoDataShow(boolean isShow, boolean isNodataShow) {
        // The state view is hidden whenever isShow is false; only while it is shown does one of
        // its two setters run, chosen by isNodataShow.
        mStateView.setVisibility(isShow ? View.VISIBLE : View.GONE);
        if (isShow && isNodataShow) {
            mStateView.setNoNetWorkShow(false);
        } else if (isShow) {
            mStateView.setNoDataShow(false);
        }
    }

    @Override
    public void onBackActivity() {
        finish();
    }

    @Override
    public void gotoShare() {
    }

    @Override
    public void initShareView(boolean isHasShare) {
    }

    @Override
    public void changeFullScreen(boolean isFullSreeen) {
    }

    @Override
    public void showDialogShared() {
    }

    @Override
    public void setBootToBossView() {
    }
}

/*
 * Shows the government rewards of one store. It uses the same layout and view ids as the
 * punishment section, but with a reward-list adapter and its own fallback title and icon. The
 * store's scan detail is requested through GetScanStoreDetailPresenter, with this view as the
 * callback. On success the nearby tip may be shown and a non-empty reward list is bound to the
 * RecyclerView; an error changes nothing.
 */
package com.jh.live.livegroup.singleview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jh.live.interfaces.IGetScanStoreDetailCallBack;
import com.jh.live.livegroup.adapter.LiveStoreRewardListAdapter;
import com.jh.live.livegroup.impl.ALiveStoreView;
import com.jh.live.models.LiveStoreDetailModel;
import com.jh.live.presenter.GetScanStoreDetailPresenter;
import com.jh.live.tasks.dtos.results.ResGetScanStoreDetail;
import com.jh.live.views.LiveStoreDetailBaseTitle;
import com.pelmedor.commonlib.livecom.R;

/**
 * 政府各类奖励
 */

public class LiveStoreGovernmentRewardsView extends ALiveStoreView implements IGetScanStoreDetailCallBack {

    private Context context;
    //@属性id
    private String storeId;
    private RecyclerView rcy;
    private LiveStoreDetailModel mModel;
    private String titleBg;
    private String titleIcon;
    private LiveStoreDetailBaseTitle lt_title;
    private String title;
    private LinearLayout ll_nearby_tip;

    public LiveStoreGovernmentRewardsView(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * appid must be non-null; titleBg, titleIcon and title are assigned before initView because it
     * reads them straight away.
     */
    public LiveStoreGovernmentRewardsView(Context context, int height , int type, LiveStoreDetailModel appid,
                                          String titleBg, String titleIcon, String title) {
        this(context);
        // 店铺Id
        this.mModel = appid;
        this.storeId = appid.getStoreId();
        this.hight = height;
        this.type = type;
        this.titleBg = titleBg;
        this.titleIcon = titleIcon;
        this.title = title;
        initView();
        initEvent();
        initData();
    }

    private void initView() {
        LayoutInflater.from(context).inflate(R.layout.live_store_punish_reward, this, true);
        lt_title = (LiveStoreDetailBaseTitle) findViewById(R.id.lt_punish_reward_title);
        lt_title.setTitleBackground(this.titleBg);
        // An empty or null title falls back to the fixed heading, and an empty icon falls back to
        // the bundled rewards drawable below.
        lt_title.setTitleText(TextUtils.isEmpty(title) ? "政府各类奖励" : title);

        lt_title.setBottomLine(true);
        if(!TextUtils.isEmpty(titleIcon)){
            lt_title.setLeftImg(titleIcon);
        } else {
            lt_title.setLeftImg(R.drawable.icon_live_store_governance_rewards);
        }

        rcy = (RecyclerView) findViewById(R.id.rcy_punish_reward);
        ll_nearby_tip = (LinearLayout) findViewById(R.id.ll_nearby_tip);
    }

    private void initData() {
        GetScanStoreDetailPresenter mPresenter = new GetScanStoreDetailPresenter(this);
        // Uses the store id from the saved model, which is the same value already copied into
        // storeId.
        mPresenter.getScanStoreData(mModel.getStoreId());
    }

    @Override
    public void getScanStoreDetailSuccess(ResGetScanStoreDetail resGetScanStoreDetail) {
        ResGetScanStoreDetail.ContentBean content = resGetScanStoreDetail.getContent();
        // ll_nearby_tip becomes visible when the nearby reward store id differs from the fixed
        // comparison string, and nothing here hides it again. The id must be non-null for equals
        // to be called on it.
        if(!content.getNearRewardStoreId().equals("00000000-0000-0000-0000-000000000000")){
            ll_nearby_tip.setVisibility(VISIBLE);
        }
        // With no rewards the RecyclerView gets no adapter, so the section shows only its title
        // and, possibly, the tip.
        if(null!=content.getRewardList()&&content.getRewardList().size()>0){
            rcy.setAdapter(new LiveStoreRewardListAdapter(context, content.getRewardList()));
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
            rcy.setLayoutManager(linearLayoutManager);
        }
    }

    @Override
    public void getScanStoreDetailError(String error) {

    }

    private void initEvent() {

    }

    @Override
    public void onViewCreate() {

    }

    @Override
    public void onViewResume() {

    }

    @Override
    public void onViewStop() {

    }

    @Override
    public void onViewDestory() {

    }

}

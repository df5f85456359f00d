/*
 * Shows the government punishment records of one store. The constructor stores the model and the
 * title settings, builds the title bar with a fallback text and icon, and asks a
 * GetScanStoreDetailPresenter for the store's scan detail, with this view as its callback. On
 * success a non-empty punish list is bound to the RecyclerView through LiveStorePunishListAdapter.
 * An error leaves the list empty.
 */
package com.jh.live.livegroup.singleview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jh.live.interfaces.IGetScanStoreDetailCallBack;
import com.jh.live.livegroup.adapter.LiveStorePunishListAdapter;
import com.jh.live.livegroup.impl.ALiveStoreView;
import com.jh.live.models.LiveStoreDetailModel;
import com.jh.live.presenter.GetScanStoreDetailPresenter;
import com.jh.live.tasks.dtos.results.ResGetScanStoreDetail;
import com.jh.live.views.LiveStoreDetailBaseTitle;
import com.pelmedor.commonlib.livecom.R;

/**
 * 政府各类处罚
 */

public class LiveStoreGovernmentPunishView extends ALiveStoreView implements IGetScanStoreDetailCallBack {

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

    public LiveStoreGovernmentPunishView(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * appid must be non-null; it is kept as mModel, and its store id is read here and again in
     * initData. The title fields are set before initView, which reads them.
     */
    public LiveStoreGovernmentPunishView(Context context, int height , int type, LiveStoreDetailModel appid,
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
        // the bundled punishment drawable below.
        lt_title.setTitleText(TextUtils.isEmpty(title) ? "政府各类处罚" : title);

        lt_title.setBottomLine(true);
        if(!TextUtils.isEmpty(titleIcon)){
            lt_title.setLeftImg(titleIcon);
        } else {
            lt_title.setLeftImg(R.drawable.icon_live_store_governance_punish);
        }

        rcy = (RecyclerView) findViewById(R.id.rcy_punish_reward);
        ll_nearby_tip = (LinearLayout) findViewById(R.id.ll_nearby_tip);
    }

    private void initData() {
        // The presenter is a local variable; results come back only through this view's
        // getScanStoreDetailSuccess and getScanStoreDetailError callbacks.
        GetScanStoreDetailPresenter mPresenter = new GetScanStoreDetailPresenter(this);
        mPresenter.getScanStoreData(mModel.getStoreId());
    }

    @Override
    public void getScanStoreDetailSuccess(ResGetScanStoreDetail resGetScanStoreDetail) {
        ResGetScanStoreDetail.ContentBean content = resGetScanStoreDetail.getContent();
        // The adapter and the layout manager are attached only when there are records, so an empty
        // or null list leaves the RecyclerView without an adapter. content itself must be non-null
        // here.
        if(null!=content.getPunishList()&&content.getPunishList().size()>0){
            rcy.setAdapter(new LiveStorePunishListAdapter(context, content.getPunishList()));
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

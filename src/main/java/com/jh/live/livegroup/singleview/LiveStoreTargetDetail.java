/*
 * Shows a store's name, address, risk warning badge and a row of locally saved tags. A single
 * request, built from the model's store id, coordinates and status, fills everything once it
 * answers. Until then only the empty inflated layout is visible. Tapping the name or the address
 * opens the store detail screen through an implementation looked up at runtime. The views must be
 * found before the request is sent, because the callback writes into them.
 */
package com.jh.live.livegroup.singleview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jh.app.util.BaseToast;
import com.jh.component.getImpl.ImplerControl;
import com.jh.framework.util.SharedPreferenceUtil;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.jhtool.utils.JHViewUtils;
import com.jh.live.livegroup.adapter.LiveStoreTargetTagAdater;
import com.jh.live.livegroup.impl.ALiveStoreView;
import com.jh.live.livegroup.model.GetLiveMapListChildResNew;
import com.jh.live.livegroup.model.MapPicDescRequset;
import com.jh.live.models.LiveStoreDetailModel;
import com.jh.live.utils.HttpUtils;
import com.jh.liveinterface.contants.LiveContants;
import com.jh.liveinterface.interfaces.IStartLiveInterface;
import com.pelmedor.commonlib.livecom.R;

import java.util.Arrays;
import java.util.List;

public class LiveStoreTargetDetail extends ALiveStoreView {

    private TextView mTitleView;
    private TextView mAddressView;
    private TextView tv_risk_level;
    private Context mContext;
    private LiveStoreDetailModel model;
    private LiveStoreTargetTagAdater mTagAdapter;
    private RecyclerView mRcyTarget;

    /**
     * The model and context are stored before initView and initData, because both use them.
     */
    public LiveStoreTargetDetail(Context context, LiveStoreDetailModel model) {
        super(context);
        this.model = model;
        mContext = context;
        initView();
        initData();
    }

    private void initData() {

        MapPicDescRequset mapPicDescRequset = new MapPicDescRequset();
        // Coordinates and status are sent as strings built by concatenation, so the request
        // carries exactly Java's default number formatting.
        mapPicDescRequset.setStoreId(model.getStoreId());
        mapPicDescRequset.setLat(model.getLatitude() + "");
        mapPicDescRequset.setLng(model.getLongitude() + "");
        mapPicDescRequset.setEquipmentStatus(model.getmStatus() + "");
        HttpRequestUtils.postHttpData(mapPicDescRequset, HttpUtils.GetMapStoreBase(), new ICallBack<GetLiveMapListChildResNew>() {

            @Override
            public void success(GetLiveMapListChildResNew changeMapCommonData) {
                // A null response leaves every view in its inflated state, with no listeners and
                // no badge change.
                if (null != changeMapCommonData) {
                    //店铺名称
                    JHViewUtils.setTextViewValue(mTitleView, changeMapCommonData.getStoreName(), "");
                    //店铺地址
                    JHViewUtils.setTextViewValue(mAddressView, changeMapCommonData.getStoreAddress(), "");

                    //点击名称或地址进入店铺详情
                    View.OnClickListener listener = new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The start-detail implementation is fetched at click time, not at
                            // bind time; if none is registered, the tap does nothing.
                            IStartLiveInterface impl = (IStartLiveInterface) ImplerControl.getInstance().getImpl(LiveContants.LIVECOMCONTANTS, "IStartLiveInterface", null);
                            if (null != impl) {
                                // The model's own latitude and longitude are passed, not
                                // coordinates from the response; the rest comes from the response
                                // captured by this callback.
                                impl.startLiveStoreDetailActivityNew(changeMapCommonData.getAppId(),
                                        changeMapCommonData.getStoreId(),
                                        changeMapCommonData.getShopAppId(),
                                        model.getLatitude() + "",
                                        model.getLongitude() + "",
                                        changeMapCommonData.getStoreImage(),
                                        changeMapCommonData.getState(),
                                        changeMapCommonData.getStoreName(),
                                        0,
                                        changeMapCommonData.getSellType());
                            }
                        }
                    };
                    mTitleView.setOnClickListener(listener);
                    mAddressView.setOnClickListener(listener);
                    //风险预警等级
                    if (TextUtils.isEmpty(changeMapCommonData.getRisklevel()) || "0".equals(changeMapCommonData.getRisklevel())) {
                        tv_risk_level.setVisibility(GONE);
                    } else {
                        tv_risk_level.setVisibility(VISIBLE);
                        if ("3".equals(changeMapCommonData.getRisklevel())) {
                            tv_risk_level.setText("高风险预警");
                            tv_risk_level.setBackgroundResource(R.drawable.live_tv_risk_level_high_bg);
                        } else if ("2".equals(changeMapCommonData.getRisklevel())) {
                            tv_risk_level.setText("中风险预警");
                            tv_risk_level.setBackgroundResource(R.drawable.live_tv_risk_level_middle_bg);
                        } else if ("1".equals(changeMapCommonData.getRisklevel())) {
                            tv_risk_level.setText("低风险预警");
                            tv_risk_level.setBackgroundResource(R.drawable.live_tv_risk_level_low_bg);
                        }
                    }

                    // Tags come from the private "map_target" preferences, not from the response,
                    // so every store shows the same saved "remark" tags.
                    SharedPreferenceUtil preferenceUtil = new SharedPreferenceUtil(mContext, "map_target",
                            mContext.MODE_PRIVATE);
                    String remrk_tag = preferenceUtil.loadStringKey("remark", "");
                    if (!TextUtils.isEmpty(remrk_tag)) {
                        // Split on commas, so "a,b" gives two tags. A value made only of commas,
                        // such as ",,", splits into an empty list and falls to the hidden branch.
                        List<String> tagList = Arrays.asList(remrk_tag.split(","));
                        if (null != tagList && tagList.size() > 0) {
                            mRcyTarget.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                            mTagAdapter = new LiveStoreTargetTagAdater(mContext, tagList, R.layout.item_target_amap_tag, model);
                            mRcyTarget.setAdapter(mTagAdapter);
                        } else {
                            mRcyTarget.setVisibility(GONE);
                        }
                    } else {
                        mRcyTarget.setVisibility(GONE);
                    }
                }
            }

            @Override
            public void fail(String errMsg, boolean isNetError) {
                // Only a toast is shown on failure; the views keep their inflated defaults.
                BaseToast.getInstance(mContext, "无网络连接，无法获取数据").show();
            }
        }, GetLiveMapListChildResNew.class);
    }

    public void initView() {
        // Inflating with this as parent and attaching immediately lets findViewById below find the
        // child views.
        LayoutInflater.from(mContext).inflate(R.layout.layout_target_detail_view,
                this, true);
        mTitleView = findViewById(R.id.text_store_name);
        mAddressView = findViewById(R.id.text_store_address);
        tv_risk_level = findViewById(R.id.tv_risk_level);
        mRcyTarget = findViewById(R.id.rcy_tab);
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

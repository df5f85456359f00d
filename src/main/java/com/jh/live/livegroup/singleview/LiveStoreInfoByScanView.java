/*
 * Shows a store card for a scanned store, with its name, logo, opening status, distance, address,
 * an index score and a badge chosen by the isZCB flag. The constructor builds the layout and then
 * starts three independent requests: the store detail through getData, the index score through
 * getStoreIndex, and the badge data through GetScanStoreDetailPresenter, whose callback lands in
 * getScanStoreDetailSuccess. getData may run twice: when the first response suggests the current
 * position is missing or unusable, it asks LocationUtils for one fix and repeats the request with
 * the new coordinates, guarded by the relocated flag. Each callback writes straight into views
 * found in initView, so initView must run before any request starts.
 */
package com.jh.live.livegroup.singleview;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jh.amaplocationcomponent.location.LocationUtils;
import com.jh.common.app.application.AppSystem;
import com.jh.common.bean.ContextDTO;
import com.jh.jhpicture.imageload.loader.JHImageLoader;
import com.jh.jhtool.netwok.CommonHttpTask;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.live.activitys.LiveStoreDetailNewActivity;
import com.jh.live.contants.LiveComContants;
import com.jh.live.interfaces.IGetScanStoreDetailCallBack;
import com.jh.live.livegroup.impl.ALiveStoreView;
import com.jh.live.livegroup.model.LiveStoreDetailNewModel;
import com.jh.live.models.LiveStoreDetailModel;
import com.jh.live.presenter.GetScanStoreDetailPresenter;
import com.jh.live.tasks.dtos.requests.ReqGetStoreConsumeIndexSubDto;
import com.jh.live.tasks.dtos.results.ResGetScanStoreDetail;
import com.jh.live.tasks.dtos.results.ResGetStoreIndexDto;
import com.jh.live.utils.HttpUtil;
import com.jh.live.utils.HttpUtils;
import com.jh.locationcomponentinterface.dto.LocationInfo;
import com.jh.locationcomponentinterface.listener.JHLocationListener;
import com.jh.templateinterface.reflect.JHWebReflection;
import com.jh.webviewinterface.dto.JHWebViewData;
import com.pelmedor.commonlib.livecom.R;

import java.text.DecimalFormat;
import java.util.List;

/**
 * Acts as its own presenter callback and its own click listener; the two click targets are wired
 * in initView.
 */
public class LiveStoreInfoByScanView extends ALiveStoreView implements IGetScanStoreDetailCallBack, View.OnClickListener {
    private Context context;
    private ImageView iv_logo;
    private ImageView iv_zcb_logo;
    private TextView tv_un_zcb_store_tip;
    private TextView tv_zcb_store_name;
    private TextView tv_zcb_store_distance;
    private TextView tv_zcb_store_address;
    private TextView tv_zcb_store_status;
    private TextView tv_zcb_store_index;

    private String storeId;
    private LiveStoreDetailModel mModel;
    private CommonHttpTask task;

    /**
     * Current user position sent with the detail request; it starts as the model's coordinates, is
     * replaced by a location fix, and is read again when opening the detail screen.
     */
    private double mlng;
    private double mLat;
    /**
     * Set once a relocation starts and never reset, so at most one location round trip happens per
     * instance.
     */
    private boolean relocated;
    /**
     * Kept so onViewDestory can unregister it if the view goes away before a fix arrives.
     */
    private JHLocationListener locationListener;

    private LiveStoreDetailNewModel obj;

    private int fromIn = 0;//进入view的入口，0是在订单详情，1是在单家门店详情，2是在门店列表
    /**
     * These are static, so every instance writes the same pair; each successful detail response
     * overwrites it with the store's parsed coordinates, or 0 when they are missing or unparsable.
     */
    public static double latStore;//门店的坐标
    public static double lngStore;
    private String titleBg;
    private String titleIcon;
    private TextView tv_goto_detail;

    private GetScanStoreDetailPresenter presenter;

    /**
     * Stays false until getScanStoreDetailSuccess sets it, so taps on the badge do nothing before
     * then.
     */
    private boolean isZCB; //判断门店是否开通真查保


    public LiveStoreInfoByScanView(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Order matters: the views must exist before the callbacks of getData, getStoreIndex and the
     * presenter fill them. Coordinates are sent as strings built by concatenation, e.g. 116.4
     * becomes "116.4".
     */
    public LiveStoreInfoByScanView(Context context, int hight, int type, LiveStoreDetailModel model, String titleBg, String titleIcon) {
        this(context);
        mModel = model;
        this.storeId = model.getStoreId();
        this.mlng = model.getLongitude();
        this.mLat = model.getLatitude();
        this.hight = hight;
        this.type = type;
        this.titleBg = titleBg;
        this.titleIcon = titleIcon;

        initView();
        initEvent();
        getData(storeId, mlng + "", mLat + "", mModel.getmStatus());
        getStoreIndex();
        presenter = new GetScanStoreDetailPresenter(this);
        //获取真查报门店数据
        presenter.getScanStoreData(mModel.getStoreId());
    }

    //判断是哪里发起的请求，后台接口参数中的checkMapType字段会传过来约定好的值
    //门店列表:20-29是门店列表详情
    //门店详情30-39
    //订单详情40-49
    public void getData(String storeId, String lng, String lat, int status) {
        // Example: checkMapType 35 falls in the second range, so fromIn becomes 1 and the request
        // carries the tag "1"; 15 or 50 give fromIn 0 and the four-argument request with no tag.
        if (mModel.getCheckMapType() >= 20 && mModel.getCheckMapType() < 30) {
            fromIn = 2;
        } else if (mModel.getCheckMapType() >= 30 && mModel.getCheckMapType() < 40) {
            fromIn = 1;
        } else {
            fromIn = 0;
        }

        HttpUtil.Requst request;
        //皆要不同的入口打上不同的标记，调用不同的接口
        if (fromIn == 1) {
            request = new HttpUtil.Requst(storeId, lng, lat, status, "1");
        } else if (fromIn == 2) {
            request = new HttpUtil.Requst(storeId, lng, lat, status, "2");
        } else {
            request = new HttpUtil.Requst(storeId, lng, lat, status);
        }

        // appId and userId are filled on every call, including the repeat after relocation.
        request.appId = (AppSystem.getInstance().getAppId());
        request.userId = ContextDTO.getCurrentUserId();

        task = HttpUtil.getHttpDatas(request, HttpUtils.getLiveStoreDetail(), new ICallBack<LiveStoreDetailNewModel>() {
            @Override
            public void success(final LiveStoreDetailNewModel obj) {
                // A null body or a false success flag hides the whole card, the same as a
                // transport failure.
                if (obj == null || !obj.getIsSuccess()) {
                    setNoData();
                } else {
                    // Keeps the latest response in the field.
                    LiveStoreInfoByScanView.this.obj = obj;
                    latStore = getDoubleLocation(obj.getOrdinateLat());
                    lngStore = getDoubleLocation(obj.getOrdinateLon());
                    //没有当前位置或当前位置与门店坐标重合时，重新定位后再请求
                    if (!relocated && (mlng == 0 || mLat == 0 || getDoubleLocation(obj.getOrdinateLat()) == mLat || getDoubleLocation(obj.getOrdinateLon()) == mlng)) {
                        relocated = true;
                        // The listener is stored in the field as it is created, so it can still be
                        // unregistered in onViewDestory.
                        LocationUtils.getInstance().registerListenerWithTimeInterva(context, 1, locationListener = new JHLocationListener() {
                            @Override
                            public void onLocationChanged(LocationInfo locationInfo, boolean b) {
                                // Unregistered first so that only one fix triggers a new request.
                                LocationUtils.getInstance().unregisterDistanceListener();
                                Log.i("aaaaaaaaaa", "定位的结果为：" + locationInfo.getAddress() + ";" +
                                        locationInfo.getLatitude() + ";" + locationInfo.getLongitude());
                                mlng = locationInfo.getLongitude();
                                mLat = locationInfo.getLatitude();
                                // Repeats the whole request with the fresh position; because
                                // relocated is now true, its response is shown without another
                                // location attempt.
                                getData(LiveStoreInfoByScanView.this.storeId, mlng + "", mLat + "", mModel.getmStatus());
                            }

                            @Override
                            public void onError(String error, String s1) {
                                LocationUtils.getInstance().unregisterDistanceListener();
                                // Without a fix, the response already received is shown.
                                setNetData(obj);
                            }

                            @Override
                            public void onComponentNotExisted() {
                                LocationUtils.getInstance().unregisterDistanceListener();
                                setNetData(obj);
                            }

                        });
                    } else {
                        setNetData(obj);
                    }
                }
            }

            @Override
            public void fail(String errorMsg, boolean isNetError) {
                setNoData();
            }
        }, LiveStoreDetailNewModel.class);
    }

    private void setNetData(LiveStoreDetailNewModel obj) {
        setData(obj);
    }

    /**
     * Fills the card from a successful response; in this class it is called from setNetData.
     */
    public void setData(LiveStoreDetailNewModel obj) {

        //门店的名称
        tv_zcb_store_name.setText(obj.getStoreName());
        //门店的logo
        JHImageLoader.with(context).rectRoundCorner(4).url(obj.getStoreIcon()).into(iv_logo);
        //门店的营业状态
        if ("1".equals(obj.getStoreStatus())) {
            tv_zcb_store_status.setText("正常营业");
            tv_zcb_store_status.setBackgroundResource(R.drawable.shape_live_store_detail_status_business);
        } else if ("5".equals(obj.getStoreStatus())) {
            tv_zcb_store_status.setText("暂时停业");
            tv_zcb_store_status.setBackgroundResource(R.drawable.shape_live_store_detail_status_closed);
        }

        //根据入口显示不同的距离信息
        String distance = obj.getDistance();
        // The distance text is read as meters: 850.7 becomes "850m" (truncated, not rounded), 1000
        // stays "1000m", and 1534 becomes 1.534 km, formatted with "#.00" as "1.53km". Non-numeric
        // text makes parseFloat throw, and the raw value is used instead.
        try {
            float meter = Float.parseFloat(distance);
            if (meter <= 1000) {
                distance = (int) meter + "m";
            } else {
                DecimalFormat df = new DecimalFormat("#.00");
                distance = df.format(meter / 1000f) + "km";
            }
        } catch (Exception e) {
            distance = obj.getDistance();
        }
        String distanceResult = "";
        // Only the order-detail entry (fromIn 0) shows the distance; the other entries get a
        // single space instead.
        if (fromIn == 0) {
            distanceResult = "距您" + distance;
        } else {
            distanceResult = " ";
        }

        tv_zcb_store_distance.setText(distanceResult);

        tv_zcb_store_address.setText(obj.getStoreAddress());
    }

    /**
     * Hides the whole card through the base class; no method here makes it visible again.
     */
    public void setNoData() {
        setThisVisibility(GONE);
    }

    /**
     * Returns 0 for null, empty or unparsable text, so a missing store coordinate reads as 0.
     */
    private double getDoubleLocation(String str) {
        double dou = 0;
        if (TextUtils.isEmpty(str)) {
            return dou;
        } else {
            try {
                dou = Double.parseDouble(str);
                return dou;
            } catch (Exception e) {
                return dou;
            }
        }
    }

    /**
     * 获取安康指数
     */
    private void getStoreIndex(){
        // Asks for index code 4 under the fixed CAK_APPID, not the app id that getData sends.
        ReqGetStoreConsumeIndexSubDto dto = new ReqGetStoreConsumeIndexSubDto();
        dto.setStoreId(storeId);
        dto.setAppId(LiveComContants.CAK_APPID);
        dto.setIndexCode(4);
        HttpRequestUtils.postHttpData(dto, HttpUtils.getFoodSafetyIndex(), new ICallBack<ResGetStoreIndexDto>() {
            @Override
            public void success(ResGetStoreIndexDto resGetStoreIndexDto) {
                // Each level is checked for null before the list is read; an empty list leaves the
                // label untouched.
                if(resGetStoreIndexDto.getSCater()!=null
                    &&resGetStoreIndexDto.getSCater().getData()!=null
                    &&resGetStoreIndexDto.getSCater().getData().getFoodSafetyIndex_StoreList()!=null
                    &&resGetStoreIndexDto.getSCater().getData().getFoodSafetyIndex_StoreList().size()>0){
                    List<ResGetStoreIndexDto.SCaterBean.DataBean.FoodSafetyIndexStoreListBean> list=resGetStoreIndexDto.getSCater().getData().getFoodSafetyIndex_StoreList();
                    // Every entry overwrites the same label, so the last entry's score is the one
                    // that stays shown; e.g. scores 4.25 then 3.96 end as "安康指数：4.0".
                    for(int i=0;i<list.size();i++){
                        //这里只需要小数点后一位
                        DecimalFormat df = new DecimalFormat("0.0");
                        String dou = df.format(list.get(i).getScore());
                        tv_zcb_store_index.setText("安康指数："+dou);
                    }
                }
            }
            // Failures are ignored, so the label keeps whatever text the layout gave it.
            @Override
            public void fail(String s, boolean b) {
            }
        }, ResGetStoreIndexDto.class);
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
        // A listener exists here only if a relocation was started; the location callbacks release
        // theirs through unregisterDistanceListener.
        if (locationListener != null) {
            LocationUtils.getInstance().unregisterListener(locationListener);
        }
    }

    private void initView() {
        LayoutInflater.from(context).inflate(R.layout.live_view_store_info_by_scan, this, true);

        iv_logo = (ImageView) findViewById(R.id.iv_store_logo);
        tv_un_zcb_store_tip = (TextView) findViewById(R.id.tv_un_zcb_store_tip);
        iv_zcb_logo = (ImageView) findViewById(R.id.iv_zcb_logo);
        tv_zcb_store_name = (TextView) findViewById(R.id.tv_zcb_store_name);
        tv_goto_detail = (TextView) findViewById(R.id.tv_goto_detail);
        tv_zcb_store_distance = (TextView) findViewById(R.id.tv_zcb_store_distance);
        tv_zcb_store_address = (TextView) findViewById(R.id.tv_zcb_store_address);
        tv_zcb_store_status = (TextView) findViewById(R.id.tv_zcb_store_status);
        tv_zcb_store_index = (TextView) findViewById(R.id.tv_zcb_store_index);

        // Only the badge image and the go-to-detail text react to taps, and both are routed
        // through onClick.
        iv_zcb_logo.setOnClickListener(this);
        tv_goto_detail.setOnClickListener(this);
    }

    private void initEvent() {

    }

    @Override
    public void getScanStoreDetailSuccess(ResGetScanStoreDetail res) {
        //门店是否开通真查保
        isZCB = res.getContent().isIsPurchaseZhenChaBao();

        // The flag decides the badge image and its caption, and later whether tapping the badge
        // opens the web page.
        if (isZCB) {
            iv_zcb_logo.setImageResource(R.drawable.icon_zcb_logo);
            tv_un_zcb_store_tip.setText("真查保优质商家");
        } else {
            iv_zcb_logo.setImageResource(R.drawable.icon_unzcb_logo);
            tv_un_zcb_store_tip.setText("非真查保商家");
        }
    }

    @Override
    public void getScanStoreDetailError(String errorMessage) {
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_zcb_logo) {
            // For stores without the flag, the tap is ignored.
            if (isZCB) {
                JHWebViewData jhwvData = new JHWebViewData();
                jhwvData.setUrl(HttpUtils.ZhenchabaoH5Url());
                JHWebReflection.startJHWebview(context, jhwvData, true);
            }
        } else if (v.getId() == R.id.tv_goto_detail) {
            // Passes the current mLat/mlng, which are the relocated values if a fix arrived,
            // together with the model's ids, icon, status and name.
            LiveStoreDetailNewActivity.startActivity(mModel.getAppId(), mModel.getStoreId(), mModel.getShopAppId(),
                    "" + mLat, "" + mlng, mModel.getStoreIcon(), mModel.getmStatus(), mModel.getStoreName());
        }
    }
}

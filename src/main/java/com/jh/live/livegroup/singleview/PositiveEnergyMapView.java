/*
 * Shows one promotional ad card inside a store detail page. It inflates a layout holding an icon,
 * rich text, a subtitle and an action button. It then asks the ad component for ads of a fixed
 * slot type, using the store, the area, the device and the user's role. The first ad returned
 * fills the card, and its button sends the ad visit to the same ad component. The constructor must
 * call initView before the request, because the success callback writes straight into the views
 * that initView looks up.
 */
package com.jh.live.livegroup.singleview;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.collection.ArrayMap;

import com.google.gson.Gson;
import com.jh.amaplocationcomponent.location.LocationUtils;
import com.jh.common.app.application.AppSystem;
import com.jh.common.bean.ContextDTO;
import com.jh.common.login.ILoginService;
import com.jh.common.login.LoginManagerUtil;
import com.jh.common.login.SharedPreferencesUtil;
import com.jh.component.getImpl.ImplerControl;
import com.jh.jhpicture.imageload.loader.JHImageLoader;
import com.jh.live.livegroup.impl.ALiveStoreView;
import com.jh.live.livegroup.model.QGPUserInfoBean;
import com.jh.live.models.LiveStoreDetailModel;
import com.jh.utils.ViewUtils;
import com.norradex.publicAdvertisementInterface.bean.AdvertiseResponseBean;
import com.norradex.publicAdvertisementInterface.bean.AdvertiseResponseDTO;
import com.norradex.publicAdvertisementInterface.interfaces.IGetAdData;
import com.norradex.publicAdvertisementInterface.interfaces.IPromotionCallBack;
import com.norradex.publicAdvertisementInterface.interfaces.ISubmitAdvertise;
import com.pelmedor.commonlib.livecom.R;

public class PositiveEnergyMapView extends ALiveStoreView {

    private Context mContext;
    private LiveStoreDetailModel mModel;
    private int width;

    private ImageView iv_img;
    private TextView tv_rich_content;
    private TextView tv_sub;
    private TextView tv_get;
    private String alias = "";
    /**
     * The hight and type fields are inherited from ALiveStoreView and are set here rather than
     * passed to super. The screen width is stored in width, but nothing else in this class reads
     * it.
     */
    public PositiveEnergyMapView(Context context, LiveStoreDetailModel models, int hight, int type, String alias) {
        super(context);
        this.mContext = context;
        this.mModel = models;
        this.hight = hight;
        this.type = type;
        this.alias = alias;
        this.width = ViewUtils.getScreenWidth(context);
        initView();
        initPositiveEnergyData();
        Log.e("kkk","jinruzhengneng");
    }

    /**
     * Builds the ad request and sends it in one step, so the ad is fetched once per view instance.
     * A failed request only reaches getADError, which does nothing, so the card keeps the layout's
     * default content.
     */
    private void initPositiveEnergyData() {
        ArrayMap<String, Object> mapInput = new ArrayMap<>();
        mapInput.put("AppId", AppSystem.getInstance().getAppId());
        mapInput.put("FromAppId", AppSystem.getInstance().getAppId());
        mapInput.put("UserId", ContextDTO.getUserId());
        mapInput.put("ProductType", 80); // 广告位类型编码 正能量 80
        // Marks the request as anonymous exactly when no user is logged in, so it is always the
        // negation of isUserLogin.
        mapInput.put("IsAnon", !ILoginService.getIntance().isUserLogin());
        mapInput.put("StoreId", mModel.getStoreId()); // 店铺机构id
        // The area code comes from the last location fix. It can be empty if no fix has an area
        // code yet.
        mapInput.put("AreaCode", getAreCode());// 区域编码 （行政区域编码）
        mapInput.put("AppVersion", AppSystem.getInstance().getVersionName());
        mapInput.put("PhoneBrand", android.os.Build.BRAND);
        mapInput.put("PhoneModel", android.os.Build.MODEL);
        mapInput.put("Device_Model", android.os.Build.MODEL);
        mapInput.put("Device_Info", android.os.Build.VERSION.RELEASE);
        mapInput.put("ClientType", "android");
        mapInput.put("AdOrderRule", 2);
        mapInput.put("PageSize", 10);// 单次请求广告数量
        mapInput.put("PageIndex", 1);// 请求页码
        mapInput.put("RoleName", getUserRole());// 角色名称
        // The ad service is looked up at run time. If no implementation is registered, the lookup
        // returns null and no request is made.
        ISubmitAdvertise submitAdvertise = (ISubmitAdvertise) ImplerControl.getInstance().getImpl("advertisement", "ISubmitAdvertise", null);
        if (submitAdvertise != null) {
            submitAdvertise.getAdData(mapInput, new IGetAdData<AdvertiseResponseBean>() {
                @Override
                public void getAdSuccess(AdvertiseResponseBean response) {
                    // Only the first entry of the response list is shown, even though up to ten
                    // are requested. An empty or null list leaves the card unchanged.
                    if (response.getData() != null && response.getData().size() > 0) {
                        AdvertiseResponseDTO dto = (AdvertiseResponseDTO) response.getData().get(0);
                        JHImageLoader.with(mContext)
                                .url(dto.getADIcon())
                                .asCircle()
                                .error(R.drawable.img_live_positive_energy_default)
                                .scale(2)
                                .into(iv_img);
                        // An empty rich-content name leaves the layout's own text in place.
                        // Html.fromHtml renders any markup in the value instead of showing it as
                        // raw text.
                        if (!TextUtils.isEmpty(dto.getRichContentName())) {
                            tv_rich_content.setText(Html.fromHtml(dto.getRichContentName()));
                        }
                        tv_sub.setText(dto.getSubheading());
                        tv_get.setText(dto.getButtonDesc());
                        tv_get.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The button needs a logged-in user. Otherwise it starts the login
                                // flow and returns without recording a visit, so the user must tap
                                // again after logging in.
                                if (!ILoginService.getIntance().isUserLogin()) {
                                    //未登录
                                    LoginManagerUtil.getInstance().startLogin(mContext);
                                    return;
                                }
                                int popularizingType = dto.getPopularizingType();
                                // For these three promotion types, the button greys out only when
                                // the visit callback reports success. A failed promotion leaves
                                // the button active, so the user can retry.
                                if (popularizingType == 5
                                        || popularizingType == 6
                                        || popularizingType == 7) {
                                    // 5 普通点击提交优惠劵
                                    // 6 链接提交优惠劵
                                    // 7 点击链接提交优惠劵
                                    submitAdvertise.visitAd2(mContext, dto, 80, 0, new IPromotionCallBack() {
                                        @Override
                                        public void promotionSuccess() {
                                            // The isCanReceiveState check makes the grey text
                                            // apply once. Later successes leave the label as it
                                            // is.
                                            if (dto.isCanReceiveState()) {
                                                dto.setCanReceiveState(false);
                                                tv_get.setText(dto.getButtonGrayDesc());
                                            }
                                        }

                                        @Override
                                        public void promotionFailed() {
                                        }
                                    });
                                } else {
                                    // For every other type, the button greys out at once, before
                                    // the visit is sent. The visit then goes out with no callback,
                                    // so its result never changes the view.
                                    if (dto.isCanReceiveState()) {
                                        dto.setCanReceiveState(false);
                                        tv_get.setText(dto.getButtonGrayDesc());
                                    }
                                    submitAdvertise.visitAd2(mContext, dto, 80, 0, null);
                                }
                            }
                        });
                    }
                }

                @Override
                public void getADError(String error) {

                }
            });
        }
    }

    /**
     * Prefixes a non-empty area code with "3-", so "123456" becomes "3-123456". An empty or null
     * code is returned as it is.
     */
    private String getAreCode() {
        String lastAdCode = LocationUtils.getInstance().getLastAdCode();
        if (!TextUtils.isEmpty(lastAdCode)) {
            return "3-" + lastAdCode;
        }
        return lastAdCode;
    }

    private void initView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.lay_positive_energy_map, this, true);
        iv_img = view.findViewById(R.id.iv_img);
        tv_rich_content = view.findViewById(R.id.tv_rich_content);
        tv_sub = view.findViewById(R.id.tv_sub);
        tv_get = view.findViewById(R.id.tv_get);
    }
    /**
     * 获取用户角色
     *
     */
    public static String getUserRole() {
        // Reads the cached user-info JSON from shared preferences and parses it with Gson. It
        // returns the name of the first role flagged as selected. If there is no cached data, no
        // selected role, or the role's name is empty, it returns an empty string, so the caller
        // always gets a non-null value.
        QGPUserInfoBean.MRoleBeanBean selectRole = null;
        String userInfo = SharedPreferencesUtil.getInstance().getSharedData("smart_home", "user_info");
        if (!TextUtils.isEmpty(userInfo)) {
            QGPUserInfoBean qgpUserInfo = new Gson().fromJson(userInfo, QGPUserInfoBean.class);
            if (qgpUserInfo.getMRoleBean() != null && qgpUserInfo.getMRoleBean().size() > 0) {
                for (int i = 0; i < qgpUserInfo.getMRoleBean().size(); i++) {
                    // The loop stops at the first selected role. If several roles are flagged, the
                    // earliest in the list wins.
                    if (((QGPUserInfoBean.MRoleBeanBean) qgpUserInfo.getMRoleBean().get(i)).isIsSelect()) {
                        selectRole = (QGPUserInfoBean.MRoleBeanBean) qgpUserInfo.getMRoleBean().get(i);
                        break;
                    }
                }
            }
        }
        if (selectRole != null && !TextUtils.isEmpty(selectRole.getName())) {
            return selectRole.getName();
        }
        return "";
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

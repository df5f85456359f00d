/*
 * Shows two family-safety panels, device alerts and medication details, and keeps them fresh by
 * polling. Each panel is a titled row with an icon and a vertical list. The constructor picks the
 * selected role from the user model. initData then sends a first request through a new presenter
 * and starts a 5-second loop on the main thread. The presenter answers through onGetSafeSuccess or
 * onSafeFail, and each of these sets hasResponse. The loop sends a new request only when that flag
 * is set, so each request waits for the previous one's answer. Resume restarts the loop, pause
 * removes it, and destroy drops the handler.
 */
package com.jh.autoconfigcomponent.viewcontainer.customize_view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jh.autoconfigcomponent.R;
import com.jh.autoconfigcomponent.base.BaseView;
import com.jh.autoconfigcomponent.bean.UserInfoBean;
import com.jh.autoconfigcomponent.network.responsebody.ResponseFamilySafe;
import com.jh.autoconfigcomponent.network.responsebody.RoleBean;
import com.jh.autoconfigcomponent.presenter.MineLiveFamilySafePresenter;
import com.jh.autoconfigcomponent.view.MineFamilySafeView;
import com.jh.autoconfigcomponent.viewcontainer.adapter.MineLiveFamilySafeAdapter;
import com.jh.autoconfigcomponent.viewcontainer.adapter.MineLiveFamilySafeMediaAdapter;
import com.jh.jhpicture.imageload.loader.JHImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 家人陪伴安全卫士视图容器
 *
 */

public class MineLiveFamilySafeView extends BaseView implements MineFamilySafeView {
    /**
     * Used for image loading in onGetSafeSuccess; requests use the inherited mContext instead.
     */
    private Context context;
    private TextView safeTitle;
    private TextView safeMediaTitle;
    private RelativeLayout reSafe;
    private RelativeLayout reSafeMedia;
    private ImageView safeRightImg;
    private ImageView safeMediaRightImg;
    private RecyclerView rcyFamily;
    private RecyclerView rcyFamilyMediaDisplay;

    private MineLiveFamilySafeAdapter adapter;
    private MineLiveFamilySafeMediaAdapter adapterMedia;

    private Handler uiHandler;
    private Runnable mApiRunnable;
    /**
     * Starts false and is set when a request answers (onGetSafeSuccess or onSafeFail), so polling
     * sends no new request until the previous one has answered.
     */
    boolean hasResponse;
    /**
     * Last response object displayed. It is compared by reference, so every new response object
     * counts as an update even if its content is unchanged.
     */
    ResponseFamilySafe responseLast;
    /**
     * Supplies the store id sent with each request. It stays null when the model has no client or
     * no roles, and then no request is ever sent and polling never fires one.
     */
    private RoleBean roleBean;
    private UserInfoBean mModel;
    /**
     * Owned by this view and shared with the adapters. Each new response clears and refills these
     * lists in place; they are never replaced.
     */
    private List<ResponseFamilySafe.ContentBean.DeviceAlertInfoBean.AlertsBean> familyList = new ArrayList<>();
    private List<ResponseFamilySafe.ContentBean.MedicationInfoBean.MedicationDetailInfoBean> familyMediaList = new ArrayList<>();

    public MineLiveFamilySafeView(Context context, UserInfoBean model) {
        super(context);
        this.mModel = model;
        this.context = context;
        // setData must run before initData, because the first request reads roleBean.
        setData(mModel);
        initEvent();
        initData();
    }

    /**
     * Picks the role flagged as selected. When none is flagged, the loop leaves roleBean on the
     * last entry: for roles [A, B] with neither selected, it gives B.
     */
    private void setData(UserInfoBean model) {
        if (model == null || model.getmUserClient() == null
                || model.getmRoleBean() == null || model.getmRoleBean().size() == 0) {
            return;
        }

        for (int i = 0; i < model.getmRoleBean().size(); i++) {
            roleBean = model.getmRoleBean().get(i);
            if (roleBean.isSelect()) {//当前身份
                break;
            }
        }
        // Reached when the entry the loop stopped on is null; a new RoleBean lets requests go
        // ahead with that object's store id.
        if (roleBean == null) {
            roleBean = new RoleBean();
        }

    }

    private void initEvent() {

    }

    public static MineLiveFamilySafeView getInstance(Context context, UserInfoBean model) {
        return new MineLiveFamilySafeView(context, model);
    }


    @Override
    public void initView() {
        // The panel views and adapters are assigned only here, so onGetSafeSuccess depends on
        // initView having run.
        LayoutInflater.from(getContext()).inflate(R.layout.mine_live_family_safe_view, this, true);
        safeTitle = findViewById(R.id.safe_title);
        safeMediaTitle = findViewById(R.id.safe_media_title);
        reSafeMedia = findViewById(R.id.re_safe_media);
        reSafe = findViewById(R.id.re_safe);
        safeRightImg = findViewById(R.id.safe_right_img);
        safeMediaRightImg = findViewById(R.id.safe_media_right_img);
        rcyFamily = findViewById(R.id.rcy_family_safe_display);
        rcyFamilyMediaDisplay = findViewById(R.id.rcy_family_media_display);

        adapter = new MineLiveFamilySafeAdapter(getContext(), familyList);
        rcyFamily.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        rcyFamily.setAdapter(adapter);

        adapterMedia = new MineLiveFamilySafeMediaAdapter(getContext(), familyMediaList);
        rcyFamilyMediaDisplay.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        rcyFamilyMediaDisplay.setAdapter(adapterMedia);
    }

    @Override
    public void initData() {
        // The first request goes out at once. Polling ticks then wait for its answer, because
        // hasResponse starts false.
        requestFamily();

//        开始轮询安全卫士数据
        uiHandler = new Handler(Looper.getMainLooper());
        startApiPolling();
    }

    private void requestFamily() {
        if (roleBean != null) {
            // A new presenter is built per request, with this view as the callback that receives
            // success or failure.
            MineLiveFamilySafePresenter familySafePresenter = new MineLiveFamilySafePresenter(mContext, this);
            familySafePresenter.getFamilySafeData(roleBean.getStoreId());
        }
    }

    @Override
    public void onViewResume() {
        startApiPolling();
    }

    @Override
    public void onViewPause() {
        stopApiPolling();
    }

    @Override
    public void onViewDestory() {
//        停止轮询
        if (null != uiHandler) {
            // Removing all callbacks and then nulling the handler also stops a tick that is
            // already running from rescheduling, since run checks uiHandler first.
            uiHandler.removeCallbacksAndMessages(null);
            uiHandler = null;
        }
    }

    /***************************** 开启/关闭 接口轮询 *************************************/
    /**
     * 每5秒轮询一次接口，上一次请求有响应后才再次请求
     */
    private void startApiPolling() {
        // Keeps two runnables from ticking at once when polling is restarted, as on resume.
        stopApiPolling(); // 先停止轮询
        mApiRunnable = new Runnable() {
            @Override
            public void run() {
                // Skips the request while the previous one is unanswered but still reschedules, so
                // a slow answer is followed up on the next 5-second tick.
                if (MineLiveFamilySafeView.this.hasResponse) {
                    // 请求家人安全情况
                    requestFamily();
                    MineLiveFamilySafeView.this.hasResponse = false;
                }
                // Becomes null after onViewDestory, which ends the loop.
                if (uiHandler != null) {
                    uiHandler.postDelayed(this, 5000);
                }
            }
        };
        uiHandler.postDelayed(mApiRunnable, 5000);
    }

    /**
     * 停止接口轮询
     */
    private void stopApiPolling() {
        // Only the current runnable is removed; the handler stays for a later restart.
        if (mApiRunnable != null && uiHandler != null) {
            uiHandler.removeCallbacks(mApiRunnable);
        }
    }




    //    下面是家人陪伴安全卫士界面
    @Override
    public void onGetSafeSuccess(ResponseFamilySafe data) {
        // A failed or empty response leaves both panels as they were, but the request is still
        // marked answered below.
        if (data.isIsSuccess() && data.getContent() != null) {
            if (responseLast != data) {//数据有更新
                responseLast = data;
                // Both lists are emptied before either panel is rebuilt.
                if (familyList != null) {
                    familyList.clear();
                }
                if (familyMediaList != null) {
                    familyMediaList.clear();
                }
//                获取到数据之后更新界面展示
                ResponseFamilySafe.ContentBean content = data.getContent();
                ResponseFamilySafe.ContentBean.DeviceAlertInfoBean deviceAlertInfo = content.getDeviceAlertInfo();
                // The alert panel shows only when the server flags it as shown and sends at least
                // one alert; otherwise it is hidden.
                if (deviceAlertInfo.isIsShow() == true
                        && deviceAlertInfo.getAlerts() != null) {
//                  设备的预警界面
                    List<ResponseFamilySafe.ContentBean.DeviceAlertInfoBean.AlertsBean> lstAlerts = deviceAlertInfo.getAlerts();
                    if (lstAlerts != null && lstAlerts.size() > 0) {//且接口的数据都是有效数据

                        // The bundled drawable shows while the icon loads and when loading fails.
                        JHImageLoader.with(context).url(deviceAlertInfo.getIcon())
                                .error(R.drawable.mine_live_family_safe)
                                .placeHolder(R.drawable.mine_live_family_safe).into(safeRightImg);
                        reSafe.setVisibility(VISIBLE);

                        String title = deviceAlertInfo.getTitle();
                        // An empty title keeps whatever text the view already had.
                        if (!TextUtils.isEmpty(title)) {
                            safeTitle.setText(title);
                        }
                        familyList.addAll(lstAlerts);
                        // The adapter receives the same list it already holds, and notify then
                        // redraws all rows.
                        adapter.setData(familyList);
                        adapter.notifyDataSetChanged();
                    }else {//虽然接口说是要展示，但是数据里面都是无效数据,也不要展示
                        reSafe.setVisibility(GONE);
                    }
                } else {
                    reSafe.setVisibility(GONE);
                }

                ResponseFamilySafe.ContentBean.MedicationInfoBean medicationInfo = content.getMedicationInfo();
                // Same rule as the alert panel: shown only when flagged and holding at least one
                // entry.
                if (medicationInfo.isIsShow() == true
                        && medicationInfo.getMedicationDetailInfo() != null) {
//                  用药的预警界面
                    List<ResponseFamilySafe.ContentBean.MedicationInfoBean.MedicationDetailInfoBean> lstMedicationDetailInfo =
                            medicationInfo.getMedicationDetailInfo();
                    if (lstMedicationDetailInfo != null && lstMedicationDetailInfo.size() > 0) {//且接口的数据都是有效数据
                        JHImageLoader.with(context).url(medicationInfo.getIcon())
                                .error(R.drawable.mine_family_media_safe)
                                .placeHolder(R.drawable.mine_family_media_safe).into(safeMediaRightImg);
                        reSafeMedia.setVisibility(VISIBLE);

                        String mediaTitle = medicationInfo.getTitle();
                        if (!TextUtils.isEmpty(mediaTitle)) {
                            safeMediaTitle.setText(mediaTitle);
                        }

                        familyMediaList.addAll(medicationInfo.getMedicationDetailInfo());
                        adapterMedia.setData(familyMediaList);
                        adapterMedia.notifyDataSetChanged();
                    } else {
                        reSafeMedia.setVisibility(GONE);
                    }
                } else {//用药预警不显示
                    reSafeMedia.setVisibility(GONE);
                }
            }
        }
        // Set on every answer, including unsuccessful or unchanged ones, so polling always
        // continues.
        hasResponse = true;
    }

    @Override
    public void onSafeFail(boolean isFamily, String errMsg) {
        // A failed request has also answered, so the next poll tick can request again.
        hasResponse = true;

    }
}

/*
 * Builds the title bar of the personal page, with settings, share, explore and sign-in controls.
 * initView fixes the bar at 40dp high and full screen width and wires clicks for settings, explore
 * and sign-in. It then passes this view to PersonalPresenter as its IPersonalFragment and calls
 * initShare. initShareSuccessed and initShareFailed are the methods that give the share icon its
 * listener. Callers drive the other controls through setUserInfoBean, setRoleType, isShowSignView
 * and setUpdate, whose stored values the click handling reads.
 */
package com.jh.autoconfigcomponent.viewcontainer.customize_view;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.jh.app.util.BaseToast;
import com.jh.app.util.BaseToastV;
import com.jh.autoconfigcomponent.R;
import com.jh.autoconfigcomponent.base.BaseView;
import com.jh.autoconfigcomponent.bean.UserInfoBean;
import com.jh.autoconfigcomponent.find.FindActivity;
import com.jh.autoconfigcomponent.interfaces.IPersonalFragment;
import com.jh.autoconfigcomponent.network.responsebody.RoleBean;
import com.jh.autoconfigcomponent.network.urls.HttpUrls;
import com.jh.autoconfigcomponent.presenter.PersonalPresenter;
import com.jh.autoconfigcomponent.utils.DeviceUtils;
import com.jh.autoconfigcomponent.utils.ShareReflection;
import com.jh.common.collect.JHCollectUtils;
import com.jh.common.collect.db.task.bean.locationinfo.CollectLocationDto;
import com.jh.common.login.ILoginService;
import com.jh.common.login.LoginActivity;
import com.jh.common.login.SharedPreferencesUtil;
import com.jh.component.getImpl.ImplerControl;
import com.jh.jhtool.utils.JHSharedPreferencesUtils;
import com.jh.net.NetStatus;
import com.jh.publicshareinterface.interfaces.IShareToOthersView;
import com.jh.qrcodecomponentinterface.IStartQRcodeActivity;
import com.jh.settingcomponentinterface.constants.SettingConstants;
import com.jh.settingcomponentinterface.interfac.ISettingInterface;
import com.jh.webmessagecomponent.utils.JHWebReflection;
import com.jh.webviewinterface.dto.JHWebViewData;
import com.jh.wmenuinterface.interfaces.IShowWorkMenuView;

import java.util.ArrayList;

/**
 * 我的 头部logo以及菜单
 */
public class MineTitleView extends BaseView implements View.OnClickListener, IPersonalFragment {
    private TextView titleView;
    private RelativeLayout container;
    private ImageView settingView;
    private ImageView shareView;
    private TextView findView;
    /**
     * Share view created by reflection in initShareSuccessed. It stays null if that call returns
     * nothing.
     */
    private IShareToOthersView sharetoOtherView;
    private PersonalPresenter mPresenter;
    private View view_update;
    private TextView tvSign;
    private UserInfoBean userInfoBean;
    /**
     * Role list stored by setRoleType and scanned when the explore button is clicked.
     */
    private ArrayList<RoleBean> roleBeans;

    public static MineTitleView getInstance(Context context){
        return new MineTitleView(context);
    }

    public MineTitleView(Context context) {
        super(context);
    }

    public void setUserInfoBean(UserInfoBean userInfoBean) {
        this.userInfoBean = userInfoBean;
    }

    @Override
    public void initView() {
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.mine_title_view, null);
        container = rootView.findViewById(R.id.container);
        titleView = rootView.findViewById(R.id.title_view);
        settingView = rootView.findViewById(R.id.setting_view);
        view_update = rootView.findViewById(R.id.view_update);
        shareView = rootView.findViewById(R.id.share_view);
        findView = rootView.findViewById(R.id.find_view);
        tvSign = rootView.findViewById(R.id.tv_sign);
        // shareView is not registered here. Its listener comes only from initShareSuccessed or
        // initShareFailed.
        settingView.setOnClickListener(this);
        findView.setOnClickListener(this);
        tvSign.setOnClickListener(this);
        LinearLayout.LayoutParams containerLayoutParams = (LinearLayout.LayoutParams) container.getLayoutParams();
        containerLayoutParams.height = DeviceUtils.dip2px(mContext, 40f);
        containerLayoutParams.width = DeviceUtils.getScreenWidth(mContext);
        container.setLayoutParams(containerLayoutParams);
        addView(rootView);
        mPresenter = new PersonalPresenter(mContext, this);
        mPresenter.initShare();
    }

    /**
     * 是否显示小圆点
     */
    public void setUpdate() {
        // The dot shows only while a notify flag is set and the update has not yet been clicked.
        if (SharedPreferencesUtil.getInstance().getHasNotify() && !SharedPreferencesUtil.getInstance().getIsClickUpdate()) {
            view_update.setVisibility(View.VISIBLE);
        } else {
            view_update.setVisibility(View.GONE);
        }
    }

    public void isShowSignView(int isShow) {
        // Only the value 1 shows the sign button. Any other value, including 0 or negative
        // numbers, hides it.
        if (isShow == 1) {
            tvSign.setVisibility(View.VISIBLE);
        } else {
            tvSign.setVisibility(View.GONE);
        }
    }

    /**
     * 判断是否进行展示探索按钮
     *
     * @param roleBeans 角色列表
     */
    public void setRoleType(ArrayList<RoleBean> roleBeans) {
        this.roleBeans = roleBeans;
        // Only shows the explore button. A null or empty list leaves its visibility as it was. The
        // list is stored even when it is null.
        if (roleBeans != null && roleBeans.size() > 0) {
            findView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.setting_view) {
            ISettingInterface settingInterface = (ISettingInterface) ImplerControl.getInstance().getImpl(SettingConstants.COMPONENTNAME, "ISettingInterface", null);
            if (settingInterface != null) {
                settingInterface.gotoJhSettingActivity(mContext);
            } else {
                BaseToast.getInstance(mContext, R.string.new_personal_not_support).show();
            }
            // Logged whether the settings screen opened or the toast was shown.
            collectPageData("clk_btn_shezhi");
        } else if (viewId == R.id.share_view) {
            // 分享点击由 initShareSuccessed / initShareFailed 中设置的监听处理
        } else if (viewId == R.id.find_view) {
            // Opens FindActivity for the first role with isSelect set, using its user type and
            // store id. If the list is null or no role is selected, the click does nothing.
            if (ILoginService.getIntance().isUserLogin()) {
                if (roleBeans != null) {
                    for (int i = 0; i < roleBeans.size(); i++) {
                        RoleBean roleBean = roleBeans.get(i);
                        if (roleBean.isSelect()) {
                            mContext.startActivity(FindActivity.getIntent(mContext, roleBean.getUserType(), roleBean.getStoreId()));
                            return;
                        }
                    }
                }
            } else {
                LoginActivity.startLogin(getContext());
            }
        } else if (viewId == R.id.tv_sign) {
            // A null userInfoBean, or one where isChaAnKangApp is false, takes the web sign-in
            // path.
            if (userInfoBean != null && userInfoBean.isChaAnKangApp()) {
                gotWorkBlackBox(mContext);
            } else {
                String urlBase = HttpUrls.getSignInUrl;
                // The query suffix is appended to the base URL exactly as written, with no
                // separator added here.
                String suffix = "ahidjhnavigation=1&needLogin=1&jhWebView=1&jhFragment=1&jhParams=[appId|userId|sessionId|account|orgId|changeOrg|curChangeOrg]"
                        + "&navbarcolor=0xFF3083F5"
                        + "&isIndex=1&hideTitle=1";
                String url = urlBase + suffix;
                JHWebViewData jhWebViewData = new JHWebViewData();
                jhWebViewData.setUrl(url);
                JHWebReflection.startJHWebview(mContext, jhWebViewData);
            }
        }
    }

    /**
     * 跳转到签到
     *
     * @param context
     */
    public void gotWorkBlackBox(Context context) {
        IShowWorkMenuView showMapSignView = (IShowWorkMenuView) ImplerControl.getInstance().getImpl("JH_WorkMenu", "IShowMapSignView", null);
        JHSharedPreferencesUtils sehPreferencesUtils = JHSharedPreferencesUtils.init(getContext());
        // A null or empty PageOrgId is passed on as an empty string.
        String pageOrgId = sehPreferencesUtils.getString("PageOrgId");
        if (showMapSignView != null) {
            showMapSignView.startMapSignIntelligenceActivity(context, pageOrgId != null && pageOrgId.length() > 0 ? pageOrgId : "");
        } else {

            // Reached when no implementation is registered under that component and interface
            // name.
            BaseToastV.getInstance(context).showToastShort(context.getString(R.string.new_personal_not_support));
        }
    }

    public void viewActivity(Context context) {
        // Without a network only the toast is shown. With a network but no logged-in user, nothing
        // happens. The QR screen requires context to be an Activity because of the cast.
        if (!NetStatus.hasNet(context)) {
            Toast.makeText(context, "无网络连接，请检查网络！", Toast.LENGTH_SHORT).show();
        } else {
            if (ILoginService.getIntance().isUserLogin()) {
                IStartQRcodeActivity impl = (IStartQRcodeActivity) ImplerControl.getInstance().getImpl("qrcode", "IStartQRcodeActivity", null);
                if (impl != null) {
                    impl.startQRcodeActivity((Activity) context, "tv");
                } else {
                    BaseToastV.getInstance(context).showToastShort("未集成二维码扫描功能！");
                }
            }
        }
    }

    /**
     * 收集数据
     *
     * @param operType
     */
    private void collectPageData(String operType) {
        CollectLocationDto collectLocationDto = new CollectLocationDto();
        collectLocationDto.setSys_name("module_wode");
        collectLocationDto.setService_type("page_wode");
        collectLocationDto.setOper_type(operType);
        JHCollectUtils.collectData(collectLocationDto);
    }

    @Override
    public void onViewDestory() {

    }

    @Override
    public void onViewPause() {

    }

    @Override
    public void onViewResume() {

    }

    /**
     * Left empty; this view's state arrives through the setters instead.
     */
    @Override
    public void initData() {

    }

    @Override
    public void initShareSuccessed() {
        sharetoOtherView = ShareReflection.newInstanceShareToOthersView(mContext);
        // If reflection returns null, shareView gets no listener, so tapping it does nothing.
        if (sharetoOtherView != null) {
            // Sets the share view's title from the share_to_friends string, with text size 16 and
            // the black_slight color.
            ShareReflection.executeSetTitlesAndSetTextSizeAndSetTextColor(sharetoOtherView, mContext.getString(R.string.share_to_friends), 16, R.color.black_slight);
            View.OnClickListener listener =
                    ShareReflection.getOnClickListenerComeFromSetting(sharetoOtherView);
            shareView.setOnClickListener(listener);
        }
    }

    @Override
    public void initShareFailed(int errorCode, String errorMsg) {
        // The error code and message are not used. Tapping share then only shows the not-supported
        // toast.
        shareView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BaseToast.getInstance(mContext, R.string.new_personal_not_support).show();
            }
        });
    }
}

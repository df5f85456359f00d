/*
 * Builds a paged grid of management menu entries for the signed-in user's selected role, and lets
 * the user open a screen to edit that set. Construction picks the selected store and role, then
 * setViewData reads section ids and asks MineManagePresenter for the menu, whose answer arrives in
 * onGetMenuManageSuccess. Roles of user type B or G pass first through FindAuthorityPresenter,
 * whose callbacks lead to showMenus, which filters and converts the raw items into allList and may
 * call a risk-check service. setAdapterData then checks whether the user is a partner before
 * originalSetAdapter splits allList into ViewPager pages and indicator dots. Org/store change and
 * selected-menu events posted on EventControler rebuild the list, so allList and isReset are
 * shared across these asynchronous steps.
 */
package com.jh.autoconfigcomponent.viewcontainer.customize_view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.viewpager.widget.ViewPager;

import com.jh.authoritycomponentinterface.dto.MenuDto;
import com.jh.authoritycomponentinterface.dto.StoreInfoForAuthority;
import com.jh.autoconfigcomponent.R;
import com.jh.autoconfigcomponent.activity.ApplicationManageActivity;
import com.jh.autoconfigcomponent.base.BaseView;
import com.jh.autoconfigcomponent.bean.ManageItemBean;
import com.jh.autoconfigcomponent.bean.SelectedMenuBean;
import com.jh.autoconfigcomponent.bean.UserInfoBean;
import com.jh.autoconfigcomponent.event.IsPartnerResponse;
import com.jh.autoconfigcomponent.event.LoadCompleteEvent;
import com.jh.autoconfigcomponent.event.ZPCRiskCheckResultRequest;
import com.jh.autoconfigcomponent.event.ZPCRiskCheckResultResponse;
import com.jh.autoconfigcomponent.find.FindAuthorityPresenter;
import com.jh.autoconfigcomponent.find.FindAuthorityView;
import com.jh.autoconfigcomponent.network.requestbody.RequestManagerSave;
import com.jh.autoconfigcomponent.network.responsebody.OrgAndStoreBean;
import com.jh.autoconfigcomponent.network.responsebody.ResponseManage;
import com.jh.autoconfigcomponent.network.responsebody.ResponseManageSrc;
import com.jh.autoconfigcomponent.network.responsebody.ResponseSectionGet;
import com.jh.autoconfigcomponent.network.responsebody.RoleBean;
import com.jh.autoconfigcomponent.network.urls.HttpUrls;
import com.jh.autoconfigcomponent.presenter.MineManagePresenter;
import com.jh.autoconfigcomponent.utils.DeviceUtils;
import com.jh.autoconfigcomponent.utils.ManageUtil;
import com.jh.autoconfigcomponent.utils.ManagerXMLUtil;
import com.jh.autoconfigcomponent.utils.SharedPreferencesUtil;
import com.jh.autoconfigcomponent.view.ManageGetView;
import com.jh.autoconfigcomponent.viewcontainer.adapter.MineManagerViewAdapter;
import com.jh.autoconfigcomponent.weight.ManagerItemView;
import com.jh.common.app.application.AppSystem;
import com.jh.common.bean.ContextDTO;
import com.jh.eventControler.EventControler;
import com.jh.jhjsoncom.config.Constans;
import com.jh.jhjsoncom.config.ResChangeStore;
import com.jh.jhstyle.app_text_size.AppSetFontSizeUtils;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.jhtool.utils.AppCommonParamUtils;
import com.jh.jhtool.utils.JHSharedPreferencesUtils;
import com.jh.menu.JHMenuItem;
import com.jh.menu.MyPageMenuItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Acts as its own page listener, presenter view, authority view and click handler, so each
 * asynchronous result arrives on one of the overrides below.
 */
public class MineManageView extends BaseView implements ViewPager.OnPageChangeListener, ManageGetView, FindAuthorityView, View.OnClickListener {
    private View v;
    private ViewPager viewPager;
    private LinearLayout inditorContainer;
    private LinearLayout defaultContainer;
    private TextView tvNick;
    private MineManagerViewAdapter mAdapter;

    private MineManagePresenter presenter;
    private List<ManagerItemView> views;

    private RequestManagerSave saveBean;
    /**
     * Items handed to the edit screen; rebuilt with the last page of each pager build and reused
     * by onClick, which substitutes an empty list while it is still null.
     */
    private ArrayList<ManageItemBean> allItemBeans;

    private String SLID;
    private String FWSID;
    private String handleType;
    private String ShowManageIcon;
    /**
     * Set by both event handlers so the next pager build replaces the adapter from initView; it is
     * never set back to false here, so once set every later build replaces it.
     */
    private boolean isReset = false;
    private FindAuthorityPresenter authorityPresenter;
    /**
     * Stays null until store info for a B role arrives; it feeds the authority check in showMenus
     * and every save bean built here.
     */
    MenuDto menuDto = null;

    ConstraintLayout cslManageMenu;
    LinearLayout contentContainer;
    ImageView imgNiceRectManager;
    TextView tvNiceRectManager;
    RelativeLayout rlClickAddFunction;

    private TextView tvNiceRectName;
    private String modularId;
    private int scode;
    private UserInfoBean userInfoBean;
    private String mTitle;
    /**
     * Accumulates the items to show; showMenus appends without clearing, so the event handlers
     * clear it before a reload.
     */
    private List<MyPageMenuItem> allList = new ArrayList<>();
    private RoleBean roleBean;
    private String mRole;
    private ManagerXMLUtil mManagerXMLUtil;
    /**
     * The last store flagged as selected in the user's default stores, passed to every menu
     * request.
     */
    private ResChangeStore.DataBean mSelectStore;
    /**
     * Section data from setViewData; its FWID is reused by reloads, save beans and onClick, so
     * these rely on setViewData having run first.
     */
    private ResponseSectionGet.DataBean tempData;
    private boolean isOverApp;
    /**
     * Raw menu items from the latest response, kept until the authority step decides whether to
     * call showMenus.
     */
    private ArrayList<ManageItemBean> srcList;

    public static MineManageView getInstance(Context context, String modularId, int scode, UserInfoBean userInfoBean, String title) {
        return new MineManageView(context, modularId, scode, userInfoBean, title);
    }

    public MineManageView(Context context, String modularId, int scode, UserInfoBean userInfoBean, String title) {
        super(context);
        mTitle = title;
        this.modularId = modularId;
        this.scode = scode;
        this.userInfoBean = userInfoBean;
        // Role and store are resolved here, before setViewData needs roleBean to request the menu.
        setData(userInfoBean);
    }

    @Override
    public void initView() {
        // Inflated without a parent and attached to this view later through addView.
        v = LayoutInflater.from(getContext()).inflate(R.layout.mine_manage_view, null);
        viewPager = (ViewPager) v.findViewById(R.id.viewPager);
        inditorContainer = (LinearLayout) v.findViewById(R.id.inditor_container);
        defaultContainer = (LinearLayout) v.findViewById(R.id.mine_type_default);
        tvNick = (TextView) v.findViewById(R.id.tv_nick);
        contentContainer = v.findViewById(R.id.content_container);
        // Stays hidden until onGetMenuManageSuccess reveals it and hides the default container.
        contentContainer.setVisibility(View.GONE);
        cslManageMenu = v.findViewById(R.id.csl_manage_menu);
        tvNiceRectName = v.findViewById(R.id.tv_nice_rect_name);
        imgNiceRectManager = v.findViewById(R.id.img_nice_rect_manager);
        tvNiceRectManager = v.findViewById(R.id.tv_nice_rect_manager);
        // For one hard-coded configured app id the manage icon and label are hidden; for any other
        // id they are shown and open the edit screen through onClick.
        if (("b7859e86-edc7-4748-8896-9326ffab1930").equals(AppSystem.getInstance().getAppConfigAppId())) {
            imgNiceRectManager.setVisibility(View.GONE);
            tvNiceRectManager.setVisibility(View.GONE);
        } else {
            imgNiceRectManager.setVisibility(View.VISIBLE);
            tvNiceRectManager.setVisibility(View.VISIBLE);
        }
        rlClickAddFunction = v.findViewById(R.id.rl_click_add_function);
        imgNiceRectManager.setOnClickListener(this);
        tvNiceRectManager.setOnClickListener(this);
        rlClickAddFunction.setOnClickListener(this);
        // Width is the screen width minus 11dp on each side; if dip2px gives 33px for 11dp, a
        // 1080px screen gets 1080 - 66 = 1014px.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) defaultContainer.getLayoutParams();
        int screenWith = DeviceUtils.getScreenWidth(mContext);  //获取屏幕宽度
        int margin = DeviceUtils.dip2px(mContext, 11) * 2;      //左右各留 11dp
        lp.width = screenWith - margin;
        defaultContainer.setLayoutParams(lp);
        mAdapter = new MineManagerViewAdapter(mContext);

        viewPager.setAdapter(mAdapter);
        viewPager.setOnPageChangeListener(this);
        // Registered here and unregistered in onViewDestory; the onEventMainThread methods receive
        // the posted events.
        EventControler.getDefault().register(this);

        addView(v);
        AppSetFontSizeUtils.fontSizeSetting(new TextView[]{tvNiceRectName, tvNiceRectManager});
        // The manage icon is sized from the drawable's intrinsic size to follow the app font-size
        // setting; this step is skipped if the drawable cannot be loaded.
        Drawable drawableRight = ResourcesCompat.getDrawable(this.getResources(), R.drawable.nice_rect_more_manage, null);
        if (drawableRight != null) {
            int intrinsicWidth = drawableRight.getIntrinsicWidth();
            int intrinsicHeight = drawableRight.getIntrinsicHeight();
            AppSetFontSizeUtils.imageSizeSetting(intrinsicWidth, intrinsicHeight, new ImageView[]{imgNiceRectManager});
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void initData() {
        // setViewData calls into this presenter, so it must exist before section data arrives.
        presenter = new MineManagePresenter(mContext, this);
    }

    private void setData(UserInfoBean userInfoBean) {
        // Returns with roleBean and mSelectStore left null when the user, client or role list is
        // missing or empty, which also keeps setViewData from requesting menus.
        if (null == userInfoBean || null == userInfoBean.getmUserClient() || null == userInfoBean.getmRoleBean() || userInfoBean.getmRoleBean().size() == 0) {
            return;
        }
        if (userInfoBean != null) {
            // getmDefStore must be non-null here; if several stores are flagged selected, the last
            // one wins.
            for (int i = 0; i < userInfoBean.getmDefStore().size(); i++) {
                ResChangeStore.DataBean dataBean = userInfoBean.getmDefStore().get(i);
                if (dataBean.isSelect()) {
                    mSelectStore = dataBean;
                }
            }
        }
        //拿到当前选中的角色
        for (int i = 0; i < userInfoBean.getmRoleBean().size(); i++) {
            // The loop stops at the first selected role; if none is selected, roleBean is left at
            // the last role in the list.
            roleBean = userInfoBean.getmRoleBean().get(i);
            if (roleBean.isSelect()) {
                break;
            }
        }
    }

    @Override
    public void setViewData(ResponseSectionGet.DataBean data) {
        tempData = data;
        // SLID falls back to a fixed default id when the first assembly has no style-library
        // entry; otherwise it is the first entry's SLID.
        if (data == null || null == data.getStyleLibrariesDetail().getAssemblyList() || data.getStyleLibrariesDetail().getAssemblyList().size() == 0 || data.getStyleLibrariesDetail().getAssemblyList().get(0).getStyleLibrariesList() == null || data.getStyleLibrariesDetail().getAssemblyList().get(0).getStyleLibrariesList().size() == 0) {
            SLID = "00000000-0000-0000-0000-000000000001";
        } else {
            SLID = data.getStyleLibrariesDetail().getAssemblyList().get(0).getStyleLibrariesList().get(0).getSLID();
        }
        tvNiceRectName.setText(data.getFAName());
        FWSID = data.getFWSID();
        handleType = data.getHandleType();
        ShowManageIcon = data.getIconUrl();
        // Built from the section's role type and used later by showMenus to check JHMenuItem
        // authority.
        mManagerXMLUtil = new ManagerXMLUtil(mContext, data.getRoleType());
        if (roleBean != null) {
            // The answer comes back through onGetMenuManageSuccess or onManageFail.
            presenter.getMenu(modularId, data.getFWID(), roleBean.getStoreId(), roleBean.getOrgId(), FWSID, mSelectStore);
        }
    }

    public void onEventMainThread(OrgAndStoreBean orgAndStoreBean) {
        if (orgAndStoreBean == null) {
            return;
        }
        // Cleared because showMenus appends the reloaded items to this list.
        allList.clear();
        //拿到当前选中的角色
        for (int i = 0; i < userInfoBean.getmRoleBean().size(); i++) {
            roleBean = userInfoBean.getmRoleBean().get(i);
            if (roleBean.isSelect()) {
                break;
            }
        }
        // Forces the next pager build to drop the old adapter; the reload reuses the FWID from the
        // last setViewData and the store chosen at construction.
        isReset = true;
        if (roleBean != null) {
            presenter.getMenu(modularId, tempData.getFWID(), roleBean.getStoreId(), roleBean.getOrgId(), FWSID, mSelectStore);
        }
    }

    public void onEventMainThread(SelectedMenuBean selectedMenuEventBean) {
        if (selectedMenuEventBean == null) {
            return;
        }
        // Only the view whose FWSID matches the event applies the list, skipping the menu request
        // and authority steps and going straight to the partner check.
        if (!TextUtils.isEmpty(selectedMenuEventBean.getFWSID()) && selectedMenuEventBean.getFWSID().equals(FWSID)) {
            allList.clear();
            isReset = true;
            allList.addAll(selectedMenuEventBean.getList());
            setAdapterData(allList);
        }
    }

    @Override
    public void onGetMenuManageSuccess(ResponseManage data) {
        if (data.getData() == null) {
            return;
        }
        contentContainer.setVisibility(View.VISIBLE);
        defaultContainer.setVisibility(View.GONE);
        // Stored for showMenus and the pager build, which may run only later, after an authority
        // callback.
        isOverApp = data.getData().isOverApp();
        srcList = data.getData().getList();
        //B和G角色需要先请求权限接口
        if ("B".equals(roleBean.getUserType()) || "G".equals(roleBean.getUserType())) {
            authorityPresenter = new FindAuthorityPresenter(mContext, this);
            if ("G".equals(roleBean.getUserType())) {
                // A cached "1" counts as granted and goes straight to showMenus; any other
                // non-empty value is treated as refused; an empty cache triggers a request
                // answered in onAuthoritySuccess or onAuthorityFail.
                String isHasAuthority = SharedPreferencesUtil.getInstance().getString("g_menu_authority", "");
                if (!TextUtils.isEmpty(isHasAuthority)) {
                    if ("1".equals(isHasAuthority)) {
                        onAuthoritySuccess();
                    } else {
                        onAuthorityFail(false, "");
                    }
                } else {
                    authorityPresenter.getAuthority();
                }
            }
            // A B role with a store id fetches store info, answered by
            // onAuthorityChangeStoreSuccess or onAuthorityChangeStoreFail; any other case here,
            // including every G role, clears Constans.cuurentStopOperateid.
            if ("B".equals(roleBean.getUserType()) && !TextUtils.isEmpty(roleBean.getStoreId())) {
                authorityPresenter.getStoreInfoForAuthority(roleBean.getStoreId(), "1");
            } else {
                Constans.cuurentStopOperateid = "";
            }
        } else {
            // Other user types need no authority step.
            showMenus();
        }
    }

    private void showMenus() {
        // A null or empty srcList adds nothing, so the later checks run on whatever allList
        // already holds.
        if (srcList != null && srcList.size() > 0) {
            for (int i = 0; i < srcList.size(); i++) {
                ManageItemBean itemBean = srcList.get(i);
                //智能决策和政府管理菜单只给G角色显示
                if (("IntelligentDecision".equals(itemBean.getACode()) || "ManagerGov_new".equals(itemBean.getACode())) && !"G".equals(roleBean.getUserType())) {
                    continue;
                }
                // ManagerStore_new is kept only for B roles.
                if ("ManagerStore_new".equals(itemBean.getACode()) && !"B".equals(roleBean.getUserType())) {
                    continue;
                }
                // Role types 2 and 3 become JHMenuItem entries, kept only if the authority check
                // passes with the current menuDto; all other types become plain MyPageMenuItem
                // entries with no check.
                if ("2".equals(itemBean.getRoleType()) || "3".equals(itemBean.getRoleType())) {
                    JHMenuItem jhMenuItem = ManageUtil.createMyMenuItem(itemBean);
                    boolean authority = mManagerXMLUtil.checkJHMenuItemAuthority(jhMenuItem.getMenuAuthority(), jhMenuItem.isAuthorityHide(), menuDto);
                    if (authority) {
                        allList.add(jhMenuItem);
                    }
                } else {
                    MyPageMenuItem myPageMenuItem = ManageUtil.createMyPageMenu(itemBean);
                    allList.add(myPageMenuItem);
                }
            }
        }

        /**
         * 根据风险检查结果处理 puchachuzhi 菜单
         */
        ZPCRiskCheckResultRequest zpcRiskCheckResultRequest = new ZPCRiskCheckResultRequest();
        zpcRiskCheckResultRequest.setAppId(AppSystem.getInstance().getAppId());
        zpcRiskCheckResultRequest.setUserId(ContextDTO.getUserId());
        zpcRiskCheckResultRequest.setStoreId(JHSharedPreferencesUtils.init(getContext()).getString("PageStoreId"));
        zpcRiskCheckResultRequest.setOrgId(AppCommonParamUtils.getOrgId());
        zpcRiskCheckResultRequest.setRoleName((String) JHSharedPreferencesUtils.init(getContext()).get("roleName", ""));// 角色名称
        // The risk check is requested only for two hard-coded configured app ids; for any other id
        // the list goes straight to setAdapterData.
        if ("820bf1a5-ec1e-455b-b669-15d0a7c74b21".equals(AppSystem.getInstance().getAppConfigAppId())
                || "26623574-04f5-4a44-848e-84ea81677e16".equals(AppSystem.getInstance().getAppConfigAppId())) {
            HttpRequestUtils.postHttpData(zpcRiskCheckResultRequest, HttpUrls.ZPCRiskCheckResult, new ICallBack<ZPCRiskCheckResultResponse>() {
                @Override
                public void success(ZPCRiskCheckResultResponse response) {
                    // State 3 removes the puchachuzhi item, any other state replaces its URL with
                    // the returned link; an empty response or a failure leaves the list unchanged,
                    // and every path still reaches setAdapterData.
                    if (response != null && response.getData() != null) {
                        Iterator<MyPageMenuItem> iterator = allList.iterator();
                        while (iterator.hasNext()) {
                            MyPageMenuItem next = iterator.next();
                            if (next instanceof JHMenuItem) {
                                JHMenuItem jhMenuItem = (JHMenuItem) next;
                                if (jhMenuItem.getCode().equals("puchachuzhi")) {
                                    if (response.getData().getState() == 3) {
                                        iterator.remove();
                                    } else {
                                        jhMenuItem.setURL(response.getData().getLink());
                                    }
                                }
                            }
                        }
                    }
                    setAdapterData(allList);
                }

                @Override
                public void fail(String errMsg, boolean canRetry) {
                    setAdapterData(allList);
                }
            }, ZPCRiskCheckResultResponse.class);
        } else {
            setAdapterData(allList);
        }
    }

    @Override
    public void onGetMenuManageSrcSuccess(ResponseManageSrc data) {

    }

    @Override
    public void onSaveMenuManageSuccess(ResponseManage data) {

    }

    /**
     * Left empty, so a failed menu request leaves the view as it was.
     */
    @Override
    public void onManageFail(boolean canRetry, String hint) {

    }

    @Override
    public void onAuthoritySuccess() {
        // Reached from the cached G flag or from a successful authority request.
        showMenus();
    }

    @Override
    public void onAuthorityFail(boolean canRetry, String errCode) {
        // srcList is not converted on this path, so only items already in allList are shown; with
        // none, the whole view is hidden.
        if (allList.size() > 0) {
            setAdapterData(allList);
        } else {
            MineManageView.this.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAuthorityChangeStoreSuccess(StoreInfoForAuthority data) {
        if (data != null) {
            menuDto = new MenuDto();
            if (userInfoBean != null && userInfoBean.getmRoleBean() != null && userInfoBean.getmRoleBean().size() > 0) {
                // Joins the names of all B roles, each followed by "|" because i is always below
                // the size, so names n1 and n2 give "n1|n2|"; the result replaces the role on the
                // store info and is kept in mRole.
                StringBuffer stringBuffer = new StringBuffer();
                for (int i = 0; i < userInfoBean.getmRoleBean().size(); i++) {
                    RoleBean roleBean = userInfoBean.getmRoleBean().get(i);
                    if ("B".equals(roleBean.getUserType())) {
                        stringBuffer.append(roleBean.getName());
                        if (i < userInfoBean.getmRoleBean().size()) {
                            stringBuffer.append("|");
                        }
                    }
                }
                data.setRole(stringBuffer.toString());
                mRole = data.getRole();
            }
            menuDto.setStoreInfo(data);
        }
        // Runs whether or not data was null; a null data leaves menuDto at its previous value.
        showMenus();
    }

    @Override
    public void onAuthorityChangeStoreFail(boolean canRetry, String errCode) {
        // The list is shown without converting srcList, so it holds only items already present.
        setAdapterData(allList);
    }

    private void setAdapterData(List<MyPageMenuItem> allList) {
        List<MyPageMenuItem> listToShow;
        // A null argument becomes an empty list, which originalSetAdapter turns into a hidden
        // view.
        if (allList == null) {
            listToShow = new ArrayList<>();
        } else {
            listToShow = allList;
        }
        /**
         * 查询用户是否为合伙人，不是则去掉合伙人管理菜单
         */
        HttpRequestUtils.getHttpData(HttpUrls.IsPartner(ContextDTO.getUserId(), AppSystem.getInstance().getAppConfigAppId()), new ICallBack<IsPartnerResponse>() {
            @Override
            public void success(IsPartnerResponse response) {
                if (response.isIsSuccess() && response.getData() != null) {
                    if (!response.getData().isIsPartner()) {
                        // Removal walks the allList field, not listToShow; every caller here
                        // passes the field, so both are the same list. An item is dropped when its
                        // event, or a JHMenuItem's URL, contains the partner manager address, and
                        // a preference flag records the removal.
                        Iterator<MyPageMenuItem> iterator = MineManageView.this.allList.iterator();
                        while (iterator.hasNext()) {
                            MyPageMenuItem next = iterator.next();
                            if (next.getEvent() != null && next.getEvent().contains("mobile.iuoooo.com/partnermanager")) {
                                SharedPreferencesUtil.getInstance().putBoolean("removePartnerManage", true);
                                iterator.remove();
                            } else {
                                if (next instanceof JHMenuItem) {
                                    JHMenuItem jhMenuItem = (JHMenuItem) next;
                                    if (jhMenuItem.getURL() != null && jhMenuItem.getURL().contains("mobile.iuoooo.com/partnermanager")) {
                                        SharedPreferencesUtil.getInstance().putBoolean("removePartnerManage", true);
                                        iterator.remove();
                                    }
                                }
                            }
                        }

                        originalSetAdapter(listToShow);
                    } else {
                        originalSetAdapter(listToShow);
                    }
                } else {
                    originalSetAdapter(listToShow);
                }
            }

            @Override
            public void fail(String errMsg, boolean canRetry) {
                originalSetAdapter(listToShow);
            }
        }, IsPartnerResponse.class);
    }

    private void originalSetAdapter(List<MyPageMenuItem> allList) {
        // An empty list hides the whole view before anything else is built.
        if (allList.isEmpty()) {
            this.setVisibility(View.GONE);
            return;
        }
        // This handle type appends a default entry carrying the manage icon URL to the passed list
        // itself, so it becomes the last cell of the last page.
        if ("701ShowManageIcon".equals(handleType)) {
            MyPageMenuItem menuItem = new MyPageMenuItem();
            menuItem.setDefault(true);
            menuItem.setIconUrl(ShowManageIcon);
            allList.add(menuItem);
        }
        defaultContainer.setVisibility(View.GONE);
        if (mTitle != null && mTitle.length() > 0) {
            tvNick.setVisibility(View.GONE);
            tvNick.setText(mTitle);
        }
        if (allList.size() == 0) {
            rlClickAddFunction.setVisibility(View.VISIBLE);
            viewPager.setVisibility(View.GONE);
            if (allItemBeans != null) {
                allItemBeans.clear();
            }
            return;
        } else {
            rlClickAddFunction.setVisibility(View.GONE);
            viewPager.setVisibility(View.VISIBLE);
        }
        // Returns to the first page when the adapter already holds pages.
        if (mAdapter.getCount() > 0) {
            viewPager.setCurrentItem(0);
        }
        String currentFontSetting = AppSetFontSizeUtils.getCurrentFontSetting(mContext);
        // Small and medium fonts use 4 columns and 8 items per page, large uses 3 and 6, and any
        // other setting keeps 4 and 8.
        int rowCount = 4;
        int pageSize = 8;
        if ("small".equals(currentFontSetting)) {
            rowCount = 4;
        } else if ("medium".equals(currentFontSetting)) {
            rowCount = 4;
        } else if ("large".equals(currentFontSetting)) {
            rowCount = 3;
            pageSize = 6;
        }

        // Pages round up: 19 items at 8 per page give 19 / 8 = 2 full pages with 3 left over, so 3
        // pages.
        int pagerCount = allList.size() / (pageSize);
        int lastSize = allList.size() % (pageSize);
        if (lastSize > 0) {
            pagerCount += 1;
        }
        // After an event reload, the adapter and listener are replaced on the same ViewPager found
        // again in v, and old indicator dots are removed.
        if (isReset) {
            viewPager.setAdapter(null);
            viewPager.setOnPageChangeListener(null);
            viewPager = null;
            viewPager = (ViewPager) v.findViewById(R.id.viewPager);
            mAdapter = new MineManagerViewAdapter(mContext);

            viewPager.setAdapter(mAdapter);
            viewPager.setOnPageChangeListener(this);
            inditorContainer.removeAllViews();
        }
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) viewPager.getLayoutParams();
        int height = 0;
        // A single page of 1 to 4 items uses MINHEIGHT + 5 = 58dp and hides the dots; a full
        // single page or several pages use MAXHEIGHT + 5 = 125dp.
        if (pagerCount == 1) {
            if (lastSize > 0 && lastSize < 5) {
                height = DeviceUtils.dip2px(mContext, MINHEIGHT + 5);
            } else {
                height = DeviceUtils.dip2px(mContext, MAXHEIGHT + 5);
            }
            inditorContainer.setVisibility(View.INVISIBLE);
        } else {
            height = DeviceUtils.dip2px(mContext, MAXHEIGHT + 5);
            inditorContainer.setVisibility(View.VISIBLE);
        }

        layoutParams.height = height;
        // Medium scales by 1.2 and large by 1.44; at 3px per dp, 125dp is 375px and becomes
        // roughly 450 or 540px.
        if ("small".equals(currentFontSetting)) {
            layoutParams.height = height;
        } else if ("medium".equals(currentFontSetting)) {
            layoutParams.height = (int) (height * 1.2);
        } else if ("large".equals(currentFontSetting)) {
            layoutParams.height = (int) (height * 1.2 * 1.2);
        }
        viewPager.setLayoutParams(layoutParams);
        views = new ArrayList<>();

        for (int i = 0; i < pagerCount; i++) {
            ManagerItemView view = new ManagerItemView(mContext);
            view.setRecyclerSpanCount(rowCount);
            // Only the last page gets a save bean and item list; earlier pages get nulls.
            if (i == pagerCount - 1) {
                RequestManagerSave saveBean = new RequestManagerSave();
                saveBean.setSID(modularId);
                saveBean.setFWID(tempData.getFWID());
                saveBean.setFWSID(FWSID);
                saveBean.setSLID(SLID);
                saveBean.setMidType(scode);
                saveBean.setUserType(roleBean.getUserType());
                saveBean.setOrgId(roleBean.getOrgId());
                saveBean.setName(roleBean.getName());
                saveBean.setStoreId(roleBean.getStoreId());
                saveBean.setOverApp(isOverApp);
                saveBean.setMenuDto(menuDto);
                // Covers items on every page, not only the last one; the bound skips the trailing
                // default entry when 701ShowManageIcon added it, so 10 items plus that entry give
                // indices 0 to 9.
                ArrayList<ManageItemBean> allItemBeans = new ArrayList<>();
                for (int j = 0; j <= ("701ShowManageIcon".equals(handleType) ? allList.size() - 2 : allList.size() - 1); j++) {
                    ManageItemBean item = new ManageItemBean();
                    if (allList.get(j) instanceof JHMenuItem) {
                        JHMenuItem itemBean = (JHMenuItem) allList.get(j);
                        item.setRoleType(itemBean.getRoleType());
                        item.setAndroidComponentId(itemBean.getId());
                    } else {
                        MyPageMenuItem itemBean = allList.get(j);
                        // A default entry still adds an empty ManageItemBean; other plain items
                        // get role type "1" and their component id.
                        if (!itemBean.isDefault()) {
                            item.setRoleType("1");
                            item.setAndroidComponentId(itemBean.getComponentId());
                        }
                    }
                    allItemBeans.add(item);
                }
                // The last page takes items from (pagerCount - 1) * pageSize to the end, e.g.
                // indices 16 to 18 of 19.
                view.setData(allList.subList((pagerCount - 1) * (pageSize), allList.size()), saveBean, allItemBeans, isOverApp);
                this.saveBean = saveBean;
                // Kept so onClick can hand the same item list to the edit screen.
                this.allItemBeans = allItemBeans;
            } else {
                // Earlier pages take exactly pageSize items, e.g. indices 0 to 7 and 8 to 15.
                view.setData(allList.subList(i * (pageSize), (i + 1) * (pageSize)), null, null, isOverApp);
            }
            views.add(view);
        }

        // A lone page hides its bottom line; with several pages every page shows it.
        if (views.size() == 1) {
            views.get(0).setBottomLineVisible(View.GONE);
        } else {
            for (int i = 0; i < views.size(); i++) {
                views.get(i).setBottomLineVisible(View.VISIBLE);
            }
        }

        mAdapter.setList(views);
        mAdapter.notifyDataSetChanged();

        inditorContainer.removeAllViews();
        // One dot per page: the first is 24dp wide and selected, the rest 5dp, matching what
        // onPageSelected sets on a page change.
        for (int i = 0; i < pagerCount; i++) {
            ImageView imageView = new ImageView(mContext);
            imageView.setBackground(getResources().getDrawable(R.drawable.type_inditor_bg));
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            inditorContainer.addView(imageView);

            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) imageView.getLayoutParams();
            lp.height = DeviceUtils.dip2px(mContext, 5);
            lp.leftMargin = DeviceUtils.dip2px(mContext, 2);
            lp.rightMargin = DeviceUtils.dip2px(mContext, 2);
            if (i == 0) {
                lp.width = DeviceUtils.dip2px(mContext, 24);
                imageView.setSelected(true);
            } else {
                lp.width = DeviceUtils.dip2px(mContext, 5);
                imageView.setSelected(false);
            }
            imageView.setLayoutParams(lp);
        }

        //加载完成
        EventControler.getDefault().post(new LoadCompleteEvent());
    }

    @Override
    public void onViewPause() {

    }

    @Override
    public void onViewDestory() {
        // Pairs with the registration in initView so events stop reaching this view after
        // destruction.
        EventControler.getDefault().unregister(this);
    }

    @Override
    public void onViewResume() {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Widens the dot at the selected position to 24dp and shrinks the others to 5dp; this
        // expects one dot per page, as originalSetAdapter builds them.
        for (int i = 0; i < inditorContainer.getChildCount(); i++) {
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) inditorContainer.getChildAt(i).getLayoutParams();
            if (i == position) {
                inditorContainer.getChildAt(i).setSelected(true);
                lp.width = DeviceUtils.dip2px(mContext, 24);
            } else {
                inditorContainer.getChildAt(i).setSelected(false);
                lp.width = DeviceUtils.dip2px(mContext, 5);
            }
            inditorContainer.getChildAt(i).setLayoutParams(lp);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onClick(View v) {
        // All three controls open the edit screen with a fresh save bean built from the same
        // fields as the pager's last page, so tempData and roleBean must already be set.
        if (v.getId() == R.id.img_nice_rect_manager
                || v.getId() == R.id.tv_nice_rect_manager || v.getId() == R.id.rl_click_add_function) {
            RequestManagerSave saveBean = new RequestManagerSave();
            saveBean.setSID(modularId);
            saveBean.setFWID(tempData.getFWID());
            saveBean.setFWSID(FWSID);
            saveBean.setSLID(SLID);
            saveBean.setMidType(scode);
            saveBean.setUserType(roleBean.getUserType());
            saveBean.setOrgId(roleBean.getOrgId());
            saveBean.setName(roleBean.getName());
            saveBean.setStoreId(roleBean.getStoreId());
            saveBean.setOverApp(isOverApp);
            saveBean.setMenuDto(menuDto);
            if (allItemBeans == null) {
                allItemBeans = new ArrayList<>();
            }
            mContext.startActivity(ApplicationManageActivity.getIntent(mContext, saveBean, allItemBeans));
        }
    }

    /**
     * Base pager heights in dp, before the 5dp addition and the font scaling in
     * originalSetAdapter.
     */
    private static int MAXHEIGHT = 120;
    private static int MINHEIGHT = 53;
}

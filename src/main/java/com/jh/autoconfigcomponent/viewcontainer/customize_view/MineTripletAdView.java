/*
 * Shows a titled block of clickable images built from the server's menu items for one section.
 * setViewData sets the title, creates and loads mManagerXMLUtil, then getMenu posts a request; a
 * non-empty reply chains to getStoreInfoForAuthority, and both of its outcomes pass the reply's
 * list to showMenus. showMenus filters items by role and authority into the parallel lists allList
 * and realList, and handleData builds either a horizontal row (scode 705) or one large image with
 * two stacked ones (scode 706). setOnClick binds each image by position, reading realList and
 * allList at the same index, so the two lists must stay aligned. The view starts hidden and
 * becomes visible only in handleData.
 */
package com.jh.autoconfigcomponent.viewcontainer.customize_view;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jh.app.util.BaseToast;
import com.jh.authoritycomponentinterface.dto.MenuDto;
import com.jh.authoritycomponentinterface.dto.StoreInfoForAuthority;
import com.jh.autoconfigcomponent.R;
import com.jh.autoconfigcomponent.base.BaseView;
import com.jh.autoconfigcomponent.bean.ManageItemBean;
import com.jh.autoconfigcomponent.bean.UserInfoBean;
import com.jh.autoconfigcomponent.network.requestbody.RequestManager;
import com.jh.autoconfigcomponent.network.responsebody.ResponseManage;
import com.jh.autoconfigcomponent.network.responsebody.ResponseSectionGet;
import com.jh.autoconfigcomponent.network.responsebody.RoleBean;
import com.jh.autoconfigcomponent.network.urls.HttpUrls;
import com.jh.autoconfigcomponent.utils.ChangeBeanUtil;
import com.jh.autoconfigcomponent.utils.ManageUtil;
import com.jh.autoconfigcomponent.utils.ManagerXMLUtil;
import com.jh.common.app.application.AppSystem;
import com.jh.common.login.ILoginService;
import com.jh.component.getImpl.ImplerControl;
import com.jh.jhpicture.imageload.loader.JHImageLoader;
import com.jh.jhtool.utils.AppCommonParamUtils;
import com.jh.menu.ImageLoaderPattern;
import com.jh.menu.JHMenuItem;
import com.jh.menu.MyPageMenuItem;
import com.jh.placertemplateinterface.Interface.IExternalMenuClick;
import com.jh.precisecontrolinterface.model.StoreInfoForAuthorityRequest;
import com.jh.qgp.network.helper.NetWorkPostHelper;
import com.jh.qgp.network.okhttp.response.GsonResponseHandler;
import com.jh.templateinterface.interfaces.IrectangleTwoStagePlacerData;
import com.jh.templateinterface.menu.clickbinder.MenuBinder;
import com.jh.templateinterface.reflect.JHWebReflection;
import com.jh.utils.ViewUtils;
import com.jh.webviewinterface.dto.JHWebViewData;
import com.jh.webviewinterface.interfaces.IStartJHWebViewActivity;
import com.jh.webviewinterface.jhwebviewconstants.JHWebviewConstants;

import java.util.ArrayList;
import java.util.List;

/**
 * 三张图片广告位
 */
public class MineTripletAdView extends BaseView {


    /**
     * Created in setViewData and used by showMenus and by the "system" branch of setOnClick, so
     * both depend on setViewData having run first.
     */
    private ManagerXMLUtil mManagerXMLUtil;
    /**
     * Menu items built from the entries of realList, index for index; setOnClick reads this list
     * when an item has no URL type.
     */
    private List<MyPageMenuItem> allList;
    /**
     * Entries that passed the filters in showMenus; handleData lays these out and setOnClick reads
     * its click target from the same index.
     */
    private List<ManageItemBean> realList;
    private String modularId;
    /**
     * Chooses the layout in handleData: 705 gives a row, 706 gives the large-plus-two layout; any
     * other value leaves the image container empty while the view is still made visible.
     */
    private int scode;
    /**
     * The first role marked as selected, or an empty RoleBean; after the constructor it is never
     * null, and its user type drives the filtering in showMenus.
     */
    private RoleBean roleBean;
    private UserInfoBean userInfoBean;

    private FrameLayout fl_add_view;
    private TextView tv_title;

    /**
     * Set only when the authority request succeeds; stays null until then and is passed to the
     * authority check in showMenus.
     */
    private MenuDto menuDto;

    /**
     * Screen width in pixels, read in initView; every image size in handleData is a fraction of
     * it.
     */
    private int width;

    public static MineTripletAdView getInstance(Context context, String modularId, int scode, UserInfoBean userInfoBean) {
        return new MineTripletAdView(context, modularId, scode, userInfoBean);
    }

    /**
     * Picks the first role whose isSelect is true, e.g. roles [A unselected, B selected, C
     * selected] give B; with no selected role or no roles, an empty RoleBean is used.
     */
    public MineTripletAdView(Context context, String modularId, int scode, UserInfoBean userInfoBean) {
        super(context);
        this.modularId = modularId;
        this.scode = scode;
        this.userInfoBean = userInfoBean;
        allList = new ArrayList<>();
        realList = new ArrayList<>();
        if (userInfoBean != null && userInfoBean.getmRoleBean() != null && userInfoBean.getmRoleBean().size() > 0) {
            for (int i = 0; i < userInfoBean.getmRoleBean().size(); i++) {
                if (userInfoBean.getmRoleBean().get(i).isSelect()) {
                    roleBean = userInfoBean.getmRoleBean().get(i);
                    break;
                }
            }
        }
        if (roleBean == null) {
            roleBean = new RoleBean();
        }
    }

    @Override
    public void initView() {
        // Inflating with this view as the root attaches the layout's contents as its children.
        inflate(mContext, R.layout.mine_triplet_ad_view, this);
        fl_add_view = findViewById(R.id.fl_add_view);
        tv_title = findViewById(R.id.tv_title);
        width = ViewUtils.getScreenWidth(mContext);
        // Stays hidden until handleData has items to show, so an empty or failed load never
        // displays a blank block.
        setVisibility(GONE);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onViewResume() {

    }

    @Override
    public void onViewPause() {

    }

    @Override
    public void onViewDestory() {
        removeAllViews();
    }

    /**
     * Requires a non-empty list: the 706 branch reads index 0 without checking. Images are indexed
     * like realList, which setOnClick relies on.
     */
    private void handleData(List<ManageItemBean> list) {
        setVisibility(VISIBLE);
        // Clears earlier content so a repeated setViewData does not stack a second set of images.
        fl_add_view.removeAllViews();
        if (scode == 705) {
            // For a 1080 px screen: itemW = (int)(1080 × 0.275) = 297 and itemH = (int)(297 ×
            // 1.33) = 395.
            int itemW = (int) (width * 0.275);
            int itemH = (int) (itemW * 1.33);
            LinearLayout linearLayout = new LinearLayout(mContext);
            fl_add_view.addView(linearLayout);
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
            // Layout params are read after addView because the FrameLayout assigns default params
            // when the child is added; before that they would be null.
            ViewGroup.LayoutParams layoutParams = linearLayout.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            linearLayout.setLayoutParams(layoutParams);
            int size = list.size();
            int maxPosition = size - 1;
            for (int i = 0; i < size; i++) {
                ImageView imageView = new ImageView(mContext);
                // Added before its params are read for the same reason; the LinearLayout's default
                // params are margin params, which makes the cast below valid.
                linearLayout.addView(imageView);
                // Only images before the last get a 9 dp right margin, so the gaps sit between
                // images and not after the last one.
                if (i != maxPosition) {
                    MarginLayoutParams marginLayoutParams = (MarginLayoutParams) imageView.getLayoutParams();
                    marginLayoutParams.rightMargin = dip2px(mContext, 9);
                    imageView.setLayoutParams(marginLayoutParams);
                }
                ViewGroup.LayoutParams imgLayoutParams = imageView.getLayoutParams();
                imgLayoutParams.width = itemW;
                imgLayoutParams.height = itemH;
                imageView.setLayoutParams(imgLayoutParams);
                // Image source order: cover image URL, then icon URL, then the aicon value through
                // ImageLoaderPattern; when all three are empty the image stays blank but is still
                // clickable.
                if (!TextUtils.isEmpty(list.get(i).getFrontCoverImgUrl())) {
                    JHImageLoader.with(mContext).url(list.get(i).getFrontCoverImgUrl()).into(imageView);
                } else {
                    if (!TextUtils.isEmpty(list.get(i).getIconUrl())) {
                        JHImageLoader.with(mContext).url(list.get(i).getIconUrl()).into(imageView);
                    } else {
                        if (!TextUtils.isEmpty(list.get(i).getAicon())) {
                            ImageLoaderPattern.INSTANCE.loadUrl(list.get(i).getAicon(), imageView);
                        }
                    }
                }
                // The loop index doubles as the position in realList and allList because
                // handleData is called with realList.
                setOnClick(imageView, i, list.get(i).isOverApp());
            }

        } else if (scode == 706) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.mine_triplet_ad_item_view, null);
            fl_add_view.addView(view);

            // For a 1080 px screen: itemW = (int)(1080 × 0.352) = 380 and height = (int)(380 ×
            // 1.129) = 429.
            int itemW = (int) (width * 0.352);
            ImageView imageView = view.findViewById(R.id.iv_img1);
            ViewGroup.LayoutParams imgLayoutParams = imageView.getLayoutParams();
            imgLayoutParams.width = itemW;
            imgLayoutParams.height = (int) (itemW * 1.129);
            imageView.setLayoutParams(imgLayoutParams);
            if (!TextUtils.isEmpty(list.get(0).getFrontCoverImgUrl())) {
                JHImageLoader.with(mContext).url(list.get(0).getFrontCoverImgUrl()).into(imageView);
            } else {
                if (!TextUtils.isEmpty(list.get(0).getIconUrl())) {
                    JHImageLoader.with(mContext).url(list.get(0).getIconUrl()).into(imageView);
                } else {
                    if (!TextUtils.isEmpty(list.get(0).getAicon())) {
                        ImageLoaderPattern.INSTANCE.loadUrl(list.get(0).getAicon(), imageView);
                    }
                }
            }
            setOnClick(imageView, 0, list.get(0).isOverApp());

            // Shared height of the second and third images, which fill the width; for 1080 px this
            // is (int)(1080 × 0.187) = 201.
            int itemH = (int) (width * 0.187);
            // The second and third slots are sized, loaded and bound only when enough items exist;
            // otherwise they are left as the layout defines them.
            if (list.size() > 1) {
                ImageView imageView2 = view.findViewById(R.id.iv_img2);
                ViewGroup.LayoutParams imgLayoutParams2 = imageView2.getLayoutParams();
                imgLayoutParams2.width = ViewGroup.LayoutParams.MATCH_PARENT;
                imgLayoutParams2.height = itemH;
                imageView2.setLayoutParams(imgLayoutParams2);
                if (!TextUtils.isEmpty(list.get(1).getFrontCoverImgUrl())) {
                    JHImageLoader.with(mContext).url(list.get(1).getFrontCoverImgUrl()).into(imageView2);
                } else {
                    if (!TextUtils.isEmpty(list.get(1).getIconUrl())) {
                        JHImageLoader.with(mContext).url(list.get(1).getIconUrl()).into(imageView2);
                    } else {
                        if (!TextUtils.isEmpty(list.get(1).getAicon())) {
                            ImageLoaderPattern.INSTANCE.loadUrl(list.get(1).getAicon(), imageView2);
                        }
                    }
                }
                setOnClick(imageView2, 1, list.get(1).isOverApp());
            }

            if (list.size() > 2) {
                ImageView imageView3 = view.findViewById(R.id.iv_img3);
                ViewGroup.LayoutParams imgLayoutParams3 = imageView3.getLayoutParams();
                imgLayoutParams3.width = ViewGroup.LayoutParams.MATCH_PARENT;
                imgLayoutParams3.height = itemH;
                imageView3.setLayoutParams(imgLayoutParams3);
                if (!TextUtils.isEmpty(list.get(2).getFrontCoverImgUrl())) {
                    JHImageLoader.with(mContext).url(list.get(2).getFrontCoverImgUrl()).into(imageView3);
                } else {
                    if (!TextUtils.isEmpty(list.get(2).getIconUrl())) {
                        JHImageLoader.with(mContext).url(list.get(2).getIconUrl()).into(imageView3);
                    } else {
                        if (!TextUtils.isEmpty(list.get(2).getAicon())) {
                            ImageLoaderPattern.INSTANCE.loadUrl(list.get(2).getAicon(), imageView3);
                        }
                    }
                }
                setOnClick(imageView3, 2, list.get(2).isOverApp());
            }
        }
    }

    /**
     * Binds a click handler chosen by the URL type of realList at this position. An empty type
     * hands the menu item from allList to a menu click binder; "yuansheng", "h5", "layoutStyle"
     * and "system" each get their own handling below, and any other type leaves the view without a
     * listener.
     */
    private void setOnClick(View view, int position, boolean isOverApp) {
        ManageItemBean manageItemBean = realList.get(position);
        if (TextUtils.isEmpty(manageItemBean.getUrlType())) {
            // Menu items pass through the placer template's click binder, looked up at runtime; if
            // no implementation is registered, no listener is set.
            if (allList.get(position) instanceof JHMenuItem) {
                JHMenuItem jhMenuItem = (JHMenuItem) allList.get(position);
                jhMenuItem.setOverApp(isOverApp);
                IrectangleTwoStagePlacerData iRectangleTwoStagePlacerData = (IrectangleTwoStagePlacerData) ImplerControl.getInstance().getImpl("placerTemplate", "IrectangleTwoStagePlacerData", null);
                if (iRectangleTwoStagePlacerData != null) {
                    iRectangleTwoStagePlacerData.setClickListener(view, ChangeBeanUtil.getJHMenuItem(jhMenuItem));
                }
            } else {
                MyPageMenuItem pageMenuItem = allList.get(position);
                // The menu item gets this view as its object before MenuBinder attaches the
                // listener.
                pageMenuItem.setObj(this);
                MenuBinder.getInstance(mContext).setClickListener(view, pageMenuItem);
            }
        } else {
            if ("yuansheng".equals(manageItemBean.getUrlType())) {     //原生
                view.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String androidUrl = manageItemBean.getAndroidTargetUrl();
                        if (!TextUtils.isEmpty(androidUrl)) {
                            // A URL containing "activity" is treated as a class name and started
                            // with an explicit Intent; a failure to load the class or start it is
                            // printed and swallowed, so the click does nothing.
                            if (androidUrl.contains("activity")) {
                                try {
                                    Class<?> clazz = Class.forName(androidUrl.trim());
                                    if (clazz != null) {
                                        Intent it = new Intent(mContext, clazz);
                                        mContext.startActivity(it);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {
                                // Other native targets go to the external menu click handler;
                                // without a handler a "not supported" toast is shown.
                                IExternalMenuClick iExternalMenuClick = (IExternalMenuClick) ImplerControl.getInstance().getImpl("placerTemplate", "IExternalMenuClick", null);
                                if (iExternalMenuClick != null && !TextUtils.isEmpty(androidUrl)) {
                                    iExternalMenuClick.onExternalClick(androidUrl);
                                } else {
                                    BaseToast.getInstance(mContext, "不支持此功能!").show();
                                }
                            }
                        }
                    }
                });
            } else if ("h5".equals(manageItemBean.getUrlType())) {  //h5
                view.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the H5 URL in the web view component; an empty URL or a missing
                        // component makes the click do nothing.
                        String mh5Url = manageItemBean.getH5Url();
                        if (!TextUtils.isEmpty(mh5Url)) {
                            JHWebViewData webViewData = new JHWebViewData();
                            webViewData.setUrl(mh5Url);
                            IStartJHWebViewActivity iStartJHWebViewActivity = (IStartJHWebViewActivity) ImplerControl.getInstance().getImpl(JHWebviewConstants.COMPONENTNAME, "IStartJHWebViewActivity", null);
                            if (iStartJHWebViewActivity != null) {
                                iStartJHWebViewActivity.startJHWebViewActivity(mContext, webViewData, false);
                            }
                        }
                    }
                });
            } else if ("layoutStyle".equals(manageItemBean.getUrlType())) {  //插件化
                view.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Plugin targets always go through the external click handler; a missing
                        // handler or an empty target URL shows the "not supported" toast.
                        String androidUrl = manageItemBean.getAndroidTargetUrl();
                        IExternalMenuClick iExternalMenuClick = (IExternalMenuClick) ImplerControl.getInstance().getImpl("placerTemplate", "IExternalMenuClick", null);
                        if (iExternalMenuClick != null && !TextUtils.isEmpty(androidUrl)) {
                            iExternalMenuClick.onExternalClick(androidUrl);
                        } else {
                            BaseToast.getInstance(mContext, "不支持此功能!").show();
                        }
                    }
                });
            } else if ("system".equals(manageItemBean.getUrlType())) {  //系统
                // Short-circuit order matters: getACode is read only when isOverApp is true, and
                // getParentFlag only when the code is "custom", yet each must be non-null once
                // reached since equals is called on it.
                if (manageItemBean.isOverApp() && manageItemBean.getACode().equals("custom") && !manageItemBean.getParentFlag().equals("1")) {
                    view.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            JHWebReflection.startJHWebview(mContext, new JHWebViewData(manageItemBean.getModuleUrl(), manageItemBean.getMainTitle()));
                        }
                    });
                } else {
                    // Otherwise the single item is converted through mManagerXMLUtil with the
                    // role's user type, and only the first resulting menu item is bound.
                    List<MyPageMenuItem> menuList;
                    List<ManageItemBean> list = new ArrayList<>();
                    list.add(manageItemBean);
                    if (roleBean == null) {
                        menuList = mManagerXMLUtil.changeDatas("", manageItemBean.isOverApp(), list, false);
                    } else {
                        menuList = mManagerXMLUtil.changeDatas(roleBean.getUserType(), manageItemBean.isOverApp(), list, false);
                    }
                    if (menuList != null && menuList.size() > 0) {
                        MyPageMenuItem myPageMenuItem = menuList.get(0);
                        if (myPageMenuItem instanceof JHMenuItem) {
                            JHMenuItem jhMenuItem = (JHMenuItem) myPageMenuItem;
                            // A JHMenuItem with an empty getIconum gets no click listener at all.
                            if (!TextUtils.isEmpty(jhMenuItem.getIconum())) {
                                IrectangleTwoStagePlacerData iRectangleTwoStagePlacerData = (IrectangleTwoStagePlacerData) ImplerControl.getInstance().getImpl("placerTemplate", "IrectangleTwoStagePlacerData", null);
                                if (iRectangleTwoStagePlacerData != null) {
                                    iRectangleTwoStagePlacerData.setClickListener(view, ChangeBeanUtil.getJHMenuItem(jhMenuItem));
                                }
                            }
                        } else {
                            MenuBinder.getInstance(mContext).setClickListener(view, myPageMenuItem);
                        }
                    }
                }
            }
        }
    }


    /**
     * Rounds to the nearest pixel, e.g. 9 dp at density 3.0 gives (int)(27 + 0.5) = 27.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    @Override
    public void setViewData(ResponseSectionGet.DataBean dto) {
        super.setViewData(dto);
        // Title source order: FAName, then SName; with both empty the title is hidden.
        if (!TextUtils.isEmpty(dto.getFAName())) {
            tv_title.setVisibility(VISIBLE);
            tv_title.setText(dto.getFAName());
        } else {
            if (!TextUtils.isEmpty(dto.getSName())) {
                tv_title.setVisibility(VISIBLE);
                tv_title.setText(dto.getSName());
            } else {
                tv_title.setVisibility(GONE);
            }
        }

        // A new helper per call, loaded before the request, so the authority check in showMenus
        // has its data.
        mManagerXMLUtil = new ManagerXMLUtil(mContext, dto.getRoleType());
        mManagerXMLUtil.getData();
        if (roleBean != null) {
            getMenu(dto.getSID(), dto.getFWID(), roleBean.getStoreId(), dto.getFWSID());
        } else {
            getMenu(dto.getSID(), dto.getFWID(), "", dto.getFWSID());
        }

    }

    /**
     * Posts the section IDs along with app, org, last user and store IDs; a failure, an
     * unsuccessful reply or an empty list hides the whole view.
     */
    private void getMenu(String SID, String FWID, String storeId, String FWSID) {
        RequestManager requestBody = new RequestManager();
        requestBody.setAppId(AppSystem.getInstance().getAppId());
        requestBody.setOrgId(AppCommonParamUtils.getOrgId());
        requestBody.setUserId(ILoginService.getIntance().getLastUserId());
        requestBody.setSID(SID);
        requestBody.setFWID(FWID);
        requestBody.setFWSID(FWSID);
        requestBody.setStoreId(storeId);
        NetWorkPostHelper.getInstance().postJsonObject(HttpUrls.requestAreaTypes, requestBody).enqueue(new GsonResponseHandler<ResponseManage>() {
            @Override
            public void onFailure(int statusCode, String error) {
                setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(int statusCode, ResponseManage result) {
                if (result != null && result.isSuccess() && result.getData().getList() != null && result.getData().getList().size() > 0) {
                    if (roleBean != null) {
                        // Store authority is fetched for the selected role's store with type "1",
                        // carrying the menu reply along so it can be shown afterwards.
                        getStoreInfoForAuthority(roleBean.getStoreId(), "1", result);
                    } else {
                        getStoreInfoForAuthority("", "1", result);
                    }
                } else {
                    setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Both lists are cleared first so they stay index-aligned with each other and hold only this
     * reply's items.
     */
    private void showMenus(List<ManageItemBean> list) {
        allList.clear();
        realList.clear();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                ManageItemBean manageItemBean = list.get(i);
                //IntelligentDecision和ManagerGov_new菜单仅对G类型角色显示
                if (("IntelligentDecision".equals(manageItemBean.getACode()) || "ManagerGov_new".equals(manageItemBean.getACode())) && !"G".equals(roleBean.getUserType())) {
                    continue;
                }
                //ManagerStore_new菜单仅对B类型角色显示
                if ("ManagerStore_new".equals(manageItemBean.getACode()) && !"B".equals(roleBean.getUserType())) {
                    continue;
                }
                // Role types "2" and "3" become JHMenuItems that are kept only if they pass the
                // authority check against menuDto; all other items are kept without a check.
                if ("2".equals(manageItemBean.getRoleType()) || "3".equals(manageItemBean.getRoleType())) {
                    JHMenuItem jhMenuItem = ManageUtil.createMyMenuItem(manageItemBean);
                    boolean isAuthority = mManagerXMLUtil.checkJHMenuItemAuthority(jhMenuItem.getMenuAuthority(), jhMenuItem.isAuthorityHide(), menuDto);
                    if (isAuthority) {
                        allList.add(jhMenuItem);
                        realList.add(manageItemBean);
                    }
                } else {
                    allList.add(ManageUtil.createMyPageMenu(manageItemBean));
                    realList.add(manageItemBean);
                }
            }
        }
        // If the filters removed every item, the view is hidden instead of drawing an empty block.
        if (realList.isEmpty()) {
            setVisibility(GONE);
        } else {
            handleData(realList);
        }
    }

    /**
     * Both callbacks show the menus, so an authority failure never blocks display; on failure
     * menuDto keeps whatever value it already had, null before any success.
     */
    public void getStoreInfoForAuthority(String storeId, String type, ResponseManage result) {
        StoreInfoForAuthorityRequest storeInfoForAuthorityRequest = new StoreInfoForAuthorityRequest();
        storeInfoForAuthorityRequest.setStoreId(storeId);
        storeInfoForAuthorityRequest.setUserId(ILoginService.getIntance().getLastUserId());
        // The type field is set only when a non-empty type is passed.
        if (!TextUtils.isEmpty(type)) {
            storeInfoForAuthorityRequest.setType(type);
        }
        storeInfoForAuthorityRequest.setAppId(AppSystem.getInstance().getAppId());
        NetWorkPostHelper.getInstance().postJsonObject(HttpUrls.getStoreInfoForAuthority(), storeInfoForAuthorityRequest).enqueue(new GsonResponseHandler<StoreInfoForAuthority>() {
            @Override
            public void onFailure(int statusCode, String error) {
                showMenus(result.getData().getList());
            }

            @Override
            public void onSuccess(int statusCode, StoreInfoForAuthority authority) {
                menuDto = new MenuDto();
                menuDto.setStoreInfo(authority);

                showMenus(result.getData().getList());
            }
        });
    }

}

/*
 * Builds the top title bar of a map screen from the layout configuration stored for one map
 * instance in MapProjectDataList, keyed by uuid. controlView reads that configuration, and
 * showTitleView picks a title style: detail, search, risk or subject. Each style has its own
 * ViewStub, which is handed to AMapTitlePresenter; the presenter owns the actual title views.
 * showTitleView also wires the back button, the right-hand icon or popup menu, and the map-switch
 * button. Taps come back through onClick, onItemClick and the search callbacks, and are forwarded
 * to the OnTitleListner, the AmapDecorateView, the risk/subject dialogs or an area-change
 * implementation found through ImplerControl. The subject style also fetches the cascade area tree
 * and seeds the static selection state in AmapRoleAdminUtils, which other code shares. setUUid
 * must be called before controlView, and setFragment and setAmapDecorateView before any dialog or
 * area tap.
 */
package com.jh.amapcomponent.supermap.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jh.amapcomponent.dialog.RoleAdminBottomDialog;
import com.jh.amapcomponent.mapconfig.bean.AreaStateBean;
import com.jh.amapcomponent.supermap.adapters.TitleMenuAdapter;
import com.jh.amapcomponent.supermap.api.HttpUrls;
import com.jh.amapcomponent.supermap.impl.AMapSeachTitleImp;
import com.jh.amapcomponent.supermap.impl.AmapRiskTitleImp;
import com.jh.amapcomponent.supermap.impl.AmapSubjectTitleImp;
import com.jh.amapcomponent.supermap.interfaces.AmapDecorateView;
import com.jh.amapcomponent.supermap.mode.MapProjectDataList;
import com.jh.amapcomponent.supermap.mode.requset.CascadeTreeInfoReq;
import com.jh.amapcomponent.supermap.mode.response.CascadeTreeInfoResponse;
import com.jh.amapcomponent.supermap.mode.response.CategoryMapData;
import com.jh.amapcomponent.supermap.presenter.AMapTitlePresenter;
import com.jh.amapcomponent.utils.AmapRoleAdminUtils;
import com.jh.common.app.application.AppSystem;
import com.jh.common.login.ILoginService;
import com.jh.component.getImpl.ImplerControl;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.liveinterface.contants.LiveContants;
import com.jh.liveinterface.dto.AreaDto;
import com.jh.liveinterface.interfaces.ISettledPlatformInterface;
import com.jh.liveinterface.interfaces.IStartChangeAreaInterface;
import com.jh.publicintelligentsupersion.utils.TextUtil;
import com.jh.publicintelligentsupersion.views.expandtab.PoPWindow;
import com.jh.util.LogUtil;
import com.pelmedor.commonlib.amapcomponent.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 地图页面顶部框对象
 */
public class AMapTopTitleView extends FrameLayout implements View.OnClickListener, TitleMenuAdapter.OnMenuClickListener, AMapSeachTitleImp.OnSeachCallBack {
    /**
     * One stub per title style; controlTitleView passes exactly one of them to the presenter,
     * together with its type number.
     */
    private ViewStub vsSeachView;
    private ViewStub vsDetailView;
    private ViewStub vsRiskView;
    private ViewStub vsSubjectView;
    private View vRoot;
    private Context mContext;
    /**
     * Created in initView, which every constructor calls, so the public methods can use it right
     * after construction.
     */
    private AMapTitlePresenter mAMapTitlePresenter;

    /**
     * Receives the scan, apply-store and change-store actions, plus the item list for a multi-item
     * right menu.
     */
    private OnTitleListner mOnTitleListener;
    /**
     * Is the same list instance handed to TitleMenuAdapter, so it is refilled in place with clear
     * and addAll, never reassigned.
     */
    private List<CategoryMapData.ContentBean.MapInfoListBean.LayoutConfigBean.TopRightBean> mTopRights;
    private TitleMenuAdapter mTitleMenuAdapter;
    /**
     * Built once by initTitleMenu and reused afterwards; it stays null until a configuration has
     * more than one top-right item.
     */
    private PopupWindow mTitleMenuPop;

    /**
     * Set through setonMapChangeClick and called with a null view when the map-switch or filter
     * control is tapped.
     */
    private View.OnClickListener onChangMapClick;
    /**
     * Its fragment manager shows the filter dialogs, and it is passed to the area-change launch;
     * those paths use it without a null check.
     */
    private Fragment mFragment;

    /**
     * Key for every MapProjectDataList lookup here: config, city, title, back visibility and area
     * code.
     */
    private String uuid;
    private AmapDecorateView mAmapDecorateView;

    public AMapTopTitleView(Context context) {
        this(context, null);
    }

    public AMapTopTitleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AMapTopTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public void setAmapDecorateView(AmapDecorateView amapDecorateView) {
        this.mAmapDecorateView = amapDecorateView;
    }

    public void setFragment(Fragment fragment){
        mFragment = fragment;
    }
    public void setUUid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * Inflates the title layout attached to this FrameLayout and looks up the four stubs. It then
     * registers this view as the presenter's search callback, so search taps arrive in
     * onSearchOnClick and onDelSearchOnClick.
     */
    public void initView(Context context) {
        mContext = context;
        // A null context falls back to the application context. Later code casts mContext to
        // Activity (popup inflation, finish on back), which only works with an Activity context.
        if (mContext == null) {
            mContext = AppSystem.getInstance().getContext();
        }
        vRoot = LayoutInflater.from(mContext).inflate(R.layout.view_amap_top_title, this);
        vsSeachView = vRoot.findViewById(R.id.vs_seach_layout);
        vsDetailView = vRoot.findViewById(R.id.vs_detail_layout);
        vsRiskView = vRoot.findViewById(R.id.vs_risk_layout);
        vsSubjectView = vRoot.findViewById(R.id.vs_subject_layout);
        mAMapTitlePresenter = new AMapTitlePresenter(mContext);
        mAMapTitlePresenter.setmOnSeachCallBack(this);

        mTopRights = new ArrayList<>();
    }

    public void setmOnTitleListener(OnTitleListner mOnTitleListener) {
        this.mOnTitleListener = mOnTitleListener;
    }

    public void hideRealSearchGroup() {
        if (mAMapTitlePresenter != null) {
            mAMapTitlePresenter.hideRealSearchGroup();
        }
    }

    /**
     * 控制顶部框显示隐藏
     */
    public void controlView() {
        // Nothing is shown until map info for this uuid has been loaded.
        if (MapProjectDataList.getInstance().getMapProjectData(uuid).mMapInfoListBean != null) {
            CategoryMapData.ContentBean.MapInfoListBean.LayoutConfigBean layoutConfigBean = MapProjectDataList.getInstance().getMapProjectData(uuid).mMapInfoListBean.getLayoutConfig();
            showTitleView(layoutConfigBean);
        }
    }

    /**
     * Walks the top-centre list in order. An id of "1" (search) or "2" (detail) stops the loop. An
     * id of "4" (risk) or "5" (subject) keeps scanning, so a later entry can swap the stub again;
     * for example, [4, 2] calls controlTitleView(3) and then controlTitleView(1), ending on the
     * detail style. Back and right buttons are configured only when the top-centre list is
     * non-empty; the map-switch button is set either way.
     */
    private void showTitleView(CategoryMapData.ContentBean.MapInfoListBean.LayoutConfigBean layoutConfigBean) {
        List<CategoryMapData.ContentBean.MapInfoListBean.LayoutConfigBean.TopCenterBean> top_Center = layoutConfigBean.getTopCenter();
        List<CategoryMapData.ContentBean.MapInfoListBean.LayoutConfigBean.TopLeftBean> topLeft = layoutConfigBean.getTopLeft();
        List<CategoryMapData.ContentBean.MapInfoListBean.LayoutConfigBean.TopRightBean> topRight = layoutConfigBean.getTopRight();
        List<CategoryMapData.ContentBean.MapInfoListBean.LayoutConfigBean.MiddleRightBean> middleRights = layoutConfigBean.getMiddleRight();
        if (top_Center != null && top_Center.size() > 0) {
            for (CategoryMapData.ContentBean.MapInfoListBean.LayoutConfigBean.TopCenterBean centerBean : top_Center) {
                if (centerBean == null) {
                    continue;
                }
                // Search style: the hint defaults to a fixed prompt and is replaced by the item's
                // code when that code is non-null.
                if ("1".equals(centerBean.getId())) {
                    // 搜索标题栏
                    controlTitleView(2);
                    String hintText = "请输入搜索关键字";
                    // Any exception while reading the code is ignored, and the default hint is
                    // kept.
                    try {
                        if (centerBean.getCode() != null) {
                            hintText = String.valueOf(centerBean.getCode());
                        }
                    } catch (Exception e) {

                    }
                    if (!TextUtils.isEmpty(hintText)) {
                        mAMapTitlePresenter.setTitleSeachHint(hintText);
                    }

                    // With a top-left item, the city label is enabled and the project's city is
                    // set. The first item's id is read without a null check. Id "2" additionally
                    // hands this view to the presenter's city view, so city taps reach onClick.
                    if (topLeft != null && topLeft.size() > 0) {
                        mAMapTitlePresenter.setDisSeachTitleCity(false);
                        if (topLeft.get(0).getId().equals("2")) {
                            mAMapTitlePresenter.setTitleCityView(this);
                        }
                        //设置默认搜索城市
                        mAMapTitlePresenter.setSeachTitleCity(MapProjectDataList.getInstance().getMapProjectData(uuid).mCity);
                    } else {
                        // Without a top-left item, the city text is cleared and the presenter is
                        // told to disable the city label.
                        mAMapTitlePresenter.setSeachTitleCity("");
                        mAMapTitlePresenter.setDisSeachTitleCity(true);
                    }
                    break;
                }
                if (centerBean != null && "2".equals(centerBean.getId())) {
                    // 详情标题栏
                    controlTitleView(1);
                    // The area button appears only when the first top-left item has id "2"; this
                    // view becomes its click listener, so taps are handled in onClick.
                    if (topLeft != null && topLeft.size() > 0 && topLeft.get(0).getId().equals("2")) {
                        // 点击切换地市按钮
                        mAMapTitlePresenter.setAreaClick(this);
                        mAMapTitlePresenter.setAreaVisiblty(View.VISIBLE);
                    }
                    //显示标题
                    mAMapTitlePresenter.setTitleView(MapProjectDataList.getInstance().getMapProjectData(uuid).titleName);

                    break;
                }
                if (centerBean != null && "4".equals(centerBean.getId())) {
                    // 风险标题栏
                    controlTitleView(3);
                    // The risk style does not end the loop, so a later search or detail item can
                    // still replace it.
                    continue;
                }
                if (centerBean != null && "5".equals(centerBean.getId())) {
                    // Starts the asynchronous area request, then sets the shared flag at once,
                    // before any response arrives.
                    requestArea();
                    AmapRoleAdminUtils.isInitCacades = true;
                    // 专题标题栏
                    controlTitleView(4);
                }
            }
            // The back-button listener is registered only when the project marks the back button
            // visible; hintLeftView then applies that same visibility value.
            if (MapProjectDataList.getInstance().getMapProjectData(uuid).mTitleBackVisibility == View.VISIBLE) {
                mAMapTitlePresenter.registerTitleLeftListener(this);
            }
            mAMapTitlePresenter.hintLeftView(MapProjectDataList.getInstance().getMapProjectData(uuid).mTitleBackVisibility);
            // One right item shows a single icon for ids "1" to "4"; ids 3 and 4 share the change
            // icon, and any other id sets no icon. Two or more items show a "more" icon under id
            // "0", which opens the popup menu.
            if (topRight != null && topRight.size() > 0) {
                mAMapTitlePresenter.hintRightView(View.VISIBLE);
                if (topRight.size() == 1) {
                    CategoryMapData.ContentBean.MapInfoListBean.LayoutConfigBean.TopRightBean topRightBean = topRight.get(0);
                    if (topRightBean.getId().equals("1")) { //1扫码单个图标
                        mAMapTitlePresenter.setTitleRightRes(topRightBean.getId(), R.drawable.amap_title_right_scan);
                    } else if (topRightBean.getId().equals("2")) { //2申请门店单个图标
                        mAMapTitlePresenter.setTitleRightRes(topRightBean.getId(), R.drawable.amap_title_right_apply);
                    } else if (topRightBean.getId().equals("3")) { //3切换门店单个图标
                        mAMapTitlePresenter.setTitleRightRes(topRightBean.getId(), R.drawable.amap_title_right_change);
                    } else if (topRightBean.getId().equals("4")) {
                        mAMapTitlePresenter.setTitleRightRes(topRightBean.getId(), R.drawable.amap_title_right_change);
                    }
                } else {
                    // initTitleMenu must run first, because it creates the adapter that is
                    // notified below.
                    initTitleMenu();
                    mAMapTitlePresenter.setTitleRightRes("0", R.drawable.icon_amap_map_head_more);
                    if (mTopRights.size() > 0) {
                        mTopRights.clear();
                    }
                    mTopRights.addAll(topRight);
                    if (mTitleMenuAdapter != null) {
                        mTitleMenuAdapter.notifyDataSetChanged();
                    }
                    // The listener also receives the full right-item list, alongside the popup.
                    if (mOnTitleListener != null) {
                        mOnTitleListener.setTitleRightMenuData(topRight);
                    }
                }
            } else {
                mAMapTitlePresenter.hintRightView(View.GONE);
            }
            // Registered whenever the top-centre list is non-empty, even when the right view was
            // hidden above.
            registerTitleRightListener(this);
        }
        // The map-switch button is shown only if some middle-right item has id "2"; this runs even
        // with no top-centre items.
        boolean isShowMapChange = false;
        if (middleRights != null) {
            for (CategoryMapData.ContentBean.MapInfoListBean.LayoutConfigBean.MiddleRightBean middleRightBean : middleRights) {
                if (middleRightBean != null && "2".equals(middleRightBean.getId())) {
                    isShowMapChange = true;
                    break;
                }
            }
        }
        mAMapTitlePresenter.showMapChange(isShowMapChange);
    }

    /**
     * Requests the tree only while the shared CASCADECODE map is null or empty. The post carries
     * the app id and the login user id. A failure is ignored and leaves the map empty, so a later
     * call sends the request again.
     */
    public void requestArea() {
        if (AmapRoleAdminUtils.CASCADECODE == null || AmapRoleAdminUtils.CASCADECODE.size() == 0) {
            //只有是初始状态才请求
            CascadeTreeInfoReq req = new CascadeTreeInfoReq(AppSystem.getInstance().getAppId(), ILoginService.getIntance().getLoginUserId());
            HttpRequestUtils.postHttpData(req, HttpUrls.GetCascadeTreeBindIsCanSelect(), new ICallBack<CascadeTreeInfoResponse>() {
                @Override
                public void success(CascadeTreeInfoResponse cascadeTreeInfoResponse) {
                    // setSelectArea runs first and sets select and open flags on the response
                    // objects. The same list is then stored in areaCodes, so areaCodes holds the
                    // tree with the default selection already applied.
                    if (cascadeTreeInfoResponse.getIsSuccess() && cascadeTreeInfoResponse.getContent() != null) {
                        setSelectArea(cascadeTreeInfoResponse.getContent());
                        AmapRoleAdminUtils.areaCodes = cascadeTreeInfoResponse.getContent();
                    }
                }

                @Override
                public void fail(String s, boolean b) {

                }
            }, CascadeTreeInfoResponse.class);
        }
    }

    /**
     * 设置初始化默认区域
     *
     * @param content
     */
    private void setSelectArea(List<CascadeTreeInfoResponse.ContentDTO> content) {
        boolean isSet = false;
        //先选中第二层级中所有可选的区域
        //没有就递归查找下级可选的区域
        for (int i = 0; i < content.size(); i++) {
            CascadeTreeInfoResponse.ContentDTO dto = content.get(i);
            if (dto.getSubCascadeInfo() != null) {
                for (int j = 0; j < dto.getSubCascadeInfo().size(); j++) {
                    CascadeTreeInfoResponse.ContentDTO.SubCascadeInfoDTO subCascade = dto.getSubCascadeInfo().get(j);
                    if (subCascade.isCanSelect()) {
                        subCascade.setSelect(true);
                        subCascade.setOpen(false);
                        AreaStateBean areaStateBean = new AreaStateBean(subCascade.getCascadeCode(), false, true);
                        AmapRoleAdminUtils.CASCADECODE.put(subCascade.getCascadeCode(), areaStateBean);
                        isSet = true;
                    }
                }
            }
        }
        if (isSet) {
            return;
        }
        // Fallback pass: stops at the first top-level entry whose subtree yields a selection.
        for (int i = 0; i < content.size(); i++) {
            CascadeTreeInfoResponse.ContentDTO dto = content.get(i);
            if (dto.getSubCascadeInfo() != null) {
                if (setSubcascadeCode(dto.getSubCascadeInfo())) {
                    break;
                }
            }
        }
    }

    /**
     * 默认选中区域的递归子集
     *
     * @param subCascadeInfo
     * @return
     */
    private boolean setSubcascadeCode(List<CascadeTreeInfoResponse.ContentDTO.SubCascadeInfoDTO> subCascadeInfo) {
        boolean isSet = false;
        for (int j = 0; j < subCascadeInfo.size(); j++) {
            CascadeTreeInfoResponse.ContentDTO.SubCascadeInfoDTO subCascade = subCascadeInfo.get(j);
            if (subCascade != null && subCascade.isCanSelect()) {
                subCascade.setSelect(true);
                subCascade.setOpen(false);
                AreaStateBean areaStateBean = new AreaStateBean(subCascade.getCascadeCode(), false, true);
                if (AmapRoleAdminUtils.CASCADECODE.size() <= 0) {
                    AmapRoleAdminUtils.CASCADECODE.put(subCascade.getCascadeCode(), areaStateBean);
                }
                isSet = true;
            } else if (subCascade != null && subCascade.getSubCascadeInfo() != null) {
                if (setSubcascadeCode(subCascade.getSubCascadeInfo())) {
                    isSet = true;
                }
            }
        }
        return isSet;
    }

    /**
     * 设置顶部框标题
     */
    public void setTitleView() {
        // Re-reads the title name from the project data, so a changed name can be pushed to the
        // current stub.
        if (mAMapTitlePresenter != null)
            mAMapTitlePresenter.setTitleView(MapProjectDataList.getInstance().getMapProjectData(uuid).titleName);
    }

    /**
     * 刷新风险标题栏数据
     */
    public void refreshRiskData(List<String> cascadList , List<String> areaList) {
        mAMapTitlePresenter.refreshRiskDatas(cascadList,areaList);
    }

    /**
     * 设置标题栏显示类型 1详情 2搜索 3风险 4专题
     */
    public void controlTitleView(int type) {
        Log.e("tag","controlTitleView: "+type);
        if (type == 1) {
            mAMapTitlePresenter.setmGroupView(type, vsDetailView);
        } else if (type == 2) {
            mAMapTitlePresenter.setmGroupView(type, vsSeachView);
        } else if (type == 3) {
            mAMapTitlePresenter.setmGroupView(type, vsRiskView);
            // A risk title tap stores the chosen risk type for this uuid and asks the decorate
            // view to reload data. The other three callbacks open RoleAdminBottomDialog in mode 1,
            // 2 or 3, using ch as the fragment tag; on confirm, the map is refreshed with ch.
            mAMapTitlePresenter.setmOnRiskCallBack(new AmapRiskTitleImp.OnRiskListener() {

                @Override
                public void OnRiskTitleClick(String ch) {
                    MapProjectDataList.getInstance().getMapProjectData(uuid).setRiskTyp(ch);
                    if (mAmapDecorateView != null) {
                        mAmapDecorateView.onRefreshDatas();
                    }
                }

                @Override
                public void OnRiskTitleArea(String ch) {
                    //打开区域选择弹框
                    RoleAdminBottomDialog roleTitleBottomDialog = new RoleAdminBottomDialog(1, new RoleAdminBottomDialog.OnFliterRefreshMap() {
                        @Override
                        public void onRefreshMap() {
                            if (mAmapDecorateView != null) {
                                mAmapDecorateView.onRoleAdminRefreshAmap(ch);
                            }
                        }
                    });
                    // mFragment must be set before a risk item is tapped, because its fragment
                    // manager is read here.
                    roleTitleBottomDialog.show(mFragment.getFragmentManager(), ch);
                }

                @Override
                public void OnRiskTitleRiskLeve(String ch) {
                    //打开风险等级选择弹框
                    RoleAdminBottomDialog roleTitleBottomDialog = new RoleAdminBottomDialog(2, new RoleAdminBottomDialog.OnFliterRefreshMap() {
                        @Override
                        public void onRefreshMap() {
                            if (mAmapDecorateView != null) {
                                mAmapDecorateView.onRoleAdminRefreshAmap(ch);
                            }
                        }
                    });
                    roleTitleBottomDialog.show(mFragment.getFragmentManager(), ch);
                }

                @Override
                public void OnRiskTitleEventType(String ch) {
                    //打开事件类型选择弹框
                    RoleAdminBottomDialog roleTitleBottomDialog = new RoleAdminBottomDialog(3, new RoleAdminBottomDialog.OnFliterRefreshMap() {
                        @Override
                        public void onRefreshMap() {
                            if (mAmapDecorateView != null) {
                                mAmapDecorateView.onRoleAdminRefreshAmap(ch);
                            }
                        }
                    });
                    roleTitleBottomDialog.show(mFragment.getFragmentManager(), ch);
                }
            });
        } else if (4 == type) {
            mAMapTitlePresenter.setmGroupView(type, vsSubjectView);
            // Subject style: the grid button opens the mode-1 area dialog with a fixed title used
            // as the tag. Confirm refreshes with an empty string, and reset does nothing.
            mAMapTitlePresenter.setmSubjectCallBack(new AmapSubjectTitleImp.OnSubjectTitleListener() {
                @Override
                public void selectGrid() {
                    //打开网格弹框
                    String title = "区域";
                    RoleAdminBottomDialog roleTitleBottomDialog = new RoleAdminBottomDialog(1, new RoleAdminBottomDialog.OnFliterRefreshMap() {
                        @Override
                        public void onRefreshMap() {
                            if (mAmapDecorateView != null) {
                                mAmapDecorateView.onRoleAdminRefreshAmap(title);
                            }
                        }
                    });
                    roleTitleBottomDialog.show(mFragment.getFragmentManager(), title);
                }

                @Override
                public void onSure() {
                    if (mAmapDecorateView != null) {
                        mAmapDecorateView.onRoleAdminRefreshAmap("");
                    }
                }

                @Override
                public void onReset() {

                }
            });
        }
        initTitleView();
    }

    /**
     * An empty name is ignored, so the current label stays.
     */
    public void setAreaName(String areaName) {
        if (TextUtils.isEmpty(areaName)) {
            return;
        }
        mAMapTitlePresenter.setAreaText(areaName);
    }

    public void setAreaVisiblity(int visiblity) {
        mAMapTitlePresenter.setAreaVisiblty(visiblity);
    }

    public void setAreaClick(View.OnClickListener onClickListener) {
        mAMapTitlePresenter.setAreaClick(onClickListener);
    }

    /**
     * 初始化右上角更多菜单弹窗
     */
    public void initTitleMenu() {
        try {
            if (mTitleMenuPop == null) {
                View inflate = ((Activity) mContext).getLayoutInflater().inflate(R.layout.map_popup_amap_title_menu, null);
                RecyclerView menu_recyclerview = inflate.findViewById(R.id.rv_menu_amap);
                // The 116dp width matches the popup width below and the offset used in onClick.
                inflate.setLayoutParams(new FrameLayout.LayoutParams(TextUtil.dp2px(mContext, 116), ViewGroup.LayoutParams.WRAP_CONTENT));
                menu_recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
                mTitleMenuAdapter = new TitleMenuAdapter(mContext, this, mTopRights);
                menu_recyclerview.setAdapter(mTitleMenuAdapter);
                mTitleMenuPop = new PoPWindow(inflate, TextUtil.dp2px(mContext, 116), ViewGroup.LayoutParams.WRAP_CONTENT, false);
                mTitleMenuPop.setFocusable(true);
                // With focus enabled, a background drawable lets the PopupWindow close on an
                // outside touch or the back key on older Android versions.
                mTitleMenuPop.setBackgroundDrawable(new BitmapDrawable());
                mTitleMenuPop.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            }
        } catch (Exception e) {

        }
    }

    public void initTitleView() {
        mAMapTitlePresenter.initTitleView();
    }

    public AMapSeachTitleImp getAMapSeachTitleImp() {
        return mAMapTitlePresenter.getAMapSeachTitleImp();
    }

    public void registerTitleRightListener(OnClickListener onClickListener) {
        mAMapTitlePresenter.registerTitleRightListener(onClickListener);
    }

    public void setSeachTitleCity(String code) {
        LogUtil.println("club_setSeachTitleCity:" + code);
        mAMapTitlePresenter.setSeachTitleCity(code);
    }

    /**
     * The right-icon check is a separate if statement, so after it the else-if chain still runs;
     * the view ids there are different, so only one branch acts per tap.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_title_detail_right || v.getId() == R.id.iv_title_seach_right) {
            if (mTitleMenuPop != null && "0".equals(v.getTag())) {
                // The x offset right-aligns the popup near the icon centre. For example, at
                // density 3 with a 90px icon: -348 + 36 + 45 = -267px. The popup's right edge then
                // sits at icon left + 81px, which is 12dp to the right of the icon centre.
                mTitleMenuPop.showAsDropDown(v, -TextUtil.dp2px(mContext, 116) + TextUtil.dp2px(mContext, 12) + v.getMeasuredWidth() / 2, 0);
            } else {
                // The view's tag is used as the menu id, so the right icon must carry a non-null
                // tag.
                toMenuActivity(v.getTag().toString());
            }
        }
        if (v.getId() == R.id.iv_title_detail_right_lottie || v.getId() == R.id.iv_title_seach_right_lottie || v.getId() == R.id.fl_fliter) {
            if (onChangMapClick != null)
                onChangMapClick.onClick(null);
        } else if (v.getId() == R.id.iv_title_detail_left || v.getId() == R.id.iv_title_seach_left) {
            ((Activity) mContext).finish();
        } else if (v.getId() == R.id.text_area) {
            Log.e("", "");
            ISettledPlatformInterface impl = (ISettledPlatformInterface) ImplerControl.getInstance().getImpl(LiveContants.LIVECOMCONTANTS, "ISettledPlatformInterface", null);
            // Works only when an ISettledPlatformInterface implementation is registered. If
            // IStartChangeAreaInterface is also registered, the decorate view's current area code
            // is preferred, falling back to the project's code. 1002 is the request code the
            // result returns with. mAmapDecorateView is read without a null check.
            if (impl != null) {
                // 判断是否实现IStartChangeAreaInterface接口
                IStartChangeAreaInterface mIStartChangeAreaInterface = (IStartChangeAreaInterface) ImplerControl.getInstance().getImpl(LiveContants.LIVECOMCONTANTS, "IStartChangeAreaInterface", null);
                if (mIStartChangeAreaInterface != null) {
                    AreaDto currentArea = mAmapDecorateView.getCurrentArea();
                    if (currentArea != null) {
                        impl.toChangeAreaAcitivty(mFragment, 1002, currentArea.getCode(), true);
                    } else {
                        impl.toChangeAreaAcitivty(mFragment, 1002, MapProjectDataList.getInstance().getMapProjectData(uuid).code, true);
                    }
                } else {
                    impl.toChangeAreaAcitivty(mFragment, 1002, MapProjectDataList.getInstance().getMapProjectData(uuid).code, true);
                }
            }
        } else if (v.getId() == R.id.tv_title_seach_city) {
            ISettledPlatformInterface impl = (ISettledPlatformInterface) ImplerControl.getInstance().getImpl(LiveContants.LIVECOMCONTANTS, "ISettledPlatformInterface", null);
            if (impl != null) {
                // 判断是否实现IStartChangeAreaInterface接口
                IStartChangeAreaInterface mIStartChangeAreaInterface = (IStartChangeAreaInterface) ImplerControl.getInstance().getImpl(LiveContants.LIVECOMCONTANTS, "IStartChangeAreaInterface", null);
                if (mIStartChangeAreaInterface != null) {
                    AreaDto currentArea = mAmapDecorateView.getCurrentArea();
                    if (currentArea != null) {
                        impl.toChangeAreaAcitivty(mFragment, 1002, currentArea.getCode(), true);
                    } else {
                        impl.toChangeAreaAcitivty(mFragment, 1002, MapProjectDataList.getInstance().getMapProjectData(uuid).code, true);
                    }
                } else {
                    impl.toChangeAreaAcitivty(mFragment, 1002, MapProjectDataList.getInstance().getMapProjectData(uuid).code, true);
                }
            }
        }
    }

    /**
     * Maps ids "1", "2" and "3" to scan, apply store and change store. Id "4", "0" and any other
     * id do nothing here.
     */
    private void toMenuActivity(String id) {
        if (id.equals("1")) {
            if (mOnTitleListener != null) {
                mOnTitleListener.toScanActivity();
            }
        } else if (id.equals("2")) {
            if (mOnTitleListener != null) {
                mOnTitleListener.toApplyStore();
            }
        } else if (id.equals("3")) {
            if (mOnTitleListener != null) {
                mOnTitleListener.toChangeStore();
            }
        }
    }

    /**
     * Runs the menu action first, then closes the popup.
     */
    @Override
    public void onItemClick(String id) {
        toMenuActivity(id);
        if (mTitleMenuPop != null) {
            mTitleMenuPop.dismiss();
        }
    }

    /**
     * Reached through the presenter, which was given this view in initView; the event is passed on
     * only when a decorate view is set.
     */
    @Override
    public void onSearchOnClick() {
        if (mAmapDecorateView != null) {
            mAmapDecorateView.onSearchOnClick();
        }
    }

    @Override
    public void onDelSearchOnClick() {
        if (mAmapDecorateView != null) {
            mAmapDecorateView.onDelSearchOnClick();
        }
    }

    /**
     * Lets the host show or hide the right-hand icon after the configuration has been applied.
     */
    public void setRightTitleRightVisibilty(int visiblity) {
        mAMapTitlePresenter.hintRightView(visiblity);
    }

    /**
     * Host-side actions for the right-hand menu; only the first four methods are called from this
     * view.
     */
    public interface OnTitleListner {
        public void toScanActivity();

        public void toApplyStore();

        public void toChangeStore();

        public void setTitleRightMenuData(List<CategoryMapData.ContentBean.MapInfoListBean.LayoutConfigBean.TopRightBean> topRightBeans);

        public void toChangeStoreActivity(Context context, String requestType, String selectStoreId, String areaCode, int curRequestCode);

    }

    /**
     * Stores the listener that onClick calls, with a null view, for the map-switch and filter
     * controls.
     */
    public void setonMapChangeClick(OnClickListener onClick) {
        onChangMapClick = onClick;
    }
}

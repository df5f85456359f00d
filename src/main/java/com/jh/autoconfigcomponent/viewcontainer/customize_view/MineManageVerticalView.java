/*
 * Shows a vertical list of management menu entries for the current user, filtered by role and
 * authority, and collapsed to the first three entries until the more control is tapped. The
 * constructor picks the selected role and loads the ManagerXMLUtil menu config. setViewData then
 * asks ManageVerticalPresenter for the menu, and onGetMenuVerticalSuccess prunes the shared
 * itemBeans list in place. Depending on the role's user type, pruning ends there or goes on
 * through the FindAuthorityPresenter callbacks, each of which ends in setView. setView builds one
 * item view per remaining entry and records the collapsed and expanded heights that the expand
 * animation runs between.
 */
package com.jh.autoconfigcomponent.viewcontainer.customize_view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jh.authoritycomponentinterface.dto.MenuDto;
import com.jh.authoritycomponentinterface.dto.StoreInfoForAuthority;
import com.jh.autoconfigcomponent.R;
import com.jh.autoconfigcomponent.base.BaseView;
import com.jh.autoconfigcomponent.bean.ManageItemBean;
import com.jh.autoconfigcomponent.bean.UserInfoBean;
import com.jh.autoconfigcomponent.find.FindAuthorityPresenter;
import com.jh.autoconfigcomponent.find.FindAuthorityView;
import com.jh.autoconfigcomponent.find.MenuGroupItem;
import com.jh.autoconfigcomponent.network.responsebody.ResponseManageNormal;
import com.jh.autoconfigcomponent.network.responsebody.ResponseSectionGet;
import com.jh.autoconfigcomponent.network.responsebody.ResponseTemplateData;
import com.jh.autoconfigcomponent.network.responsebody.RoleBean;
import com.jh.autoconfigcomponent.presenter.ManageVerticalPresenter;
import com.jh.autoconfigcomponent.utils.DeviceUtils;
import com.jh.autoconfigcomponent.utils.ManagerXMLUtil;
import com.jh.autoconfigcomponent.utils.SharedPreferencesUtil;
import com.jh.autoconfigcomponent.view.ManageVerticalView;
import com.jh.eventControler.EventControler;
import com.jh.jhjsoncom.config.ResChangeStore;
import com.jh.menu.JHMenuItem;
import com.jh.menu.MyPageMenuItem;

import java.util.List;

/**
 * 描述: 我的管控模块垂直布局
 */
public class MineManageVerticalView extends BaseView implements View.OnClickListener, FindAuthorityView, ManageVerticalView {

    private View rootView;
    private LinearLayout viewGroupContainer;
    private TextView moreView;
    /**
     * Heights in pixels of the container when it shows the first three items and when it shows all
     * items. Both stay 0 until setView computes them, and onClick will not expand while maxHeight
     * is 0.
     */
    private int maxHeight;
    private int minHeight;
    private long animationDuration;
    /**
     * Direction flag read by animateToggle. expand sets it to true; collapse sets it to false, and
     * so does setView when there are more than three items.
     */
    private boolean isExpand;
    private View bottomLineView;
    private String modularId;//模块Id
    private int scode;
    private UserInfoBean userInfoBean;
    private RoleBean roleBean;
    private ManagerXMLUtil xmlUtil;
    private FindAuthorityPresenter authorityPresenter;
    private LinearLayout contentContainer;
    private String SLID;
    private String FWSID;
    /**
     * Menu entries from the last menu response. onGetMenuVerticalSuccess, filterData and the
     * authority callbacks remove entries from this same list in place, so each later step sees the
     * earlier pruning.
     */
    private List<ManageItemBean> itemBeans;

    public static MineManageVerticalView getInstance(Context context, String modularId, int scode, UserInfoBean userInfoBean) {
        return new MineManageVerticalView(context, modularId, scode, userInfoBean);
    }

    public MineManageVerticalView(Context context, String modularId, int scode, UserInfoBean userInfoBean) {
        super(context);
        this.modularId = modularId;
        this.scode = scode;
        this.userInfoBean = userInfoBean;
        // setData runs here, before setViewData, so roleBean and xmlUtil are ready when the menu
        // request and its callbacks read them.
        setData(userInfoBean);
    }

    @Override
    public void initView() {
        // Inflated without a parent and then attached with addView below, so the layout root's own
        // params are not applied against this view.
        rootView = LayoutInflater.from(getContext()).inflate(R.layout.mine_manage_vertical_view, null);
        moreView = rootView.findViewById(R.id.more_view);
        contentContainer = rootView.findViewById(R.id.content_container);
        viewGroupContainer = rootView.findViewById(R.id.viewgroup_container);
        bottomLineView = rootView.findViewById(R.id.bottom_line);
        moreView.setOnClickListener(this);
        animationDuration = 300L;
        // Stays registered for the life of the view; onViewDestory unregisters it.
        EventControler.getDefault().register(this);
        addView(rootView);
    }

    /**
     * Chooses the role marked as selected; if none is selected, the loop leaves the last role in
     * roleBean, and a null element is replaced by an empty RoleBean. The menu config is then
     * loaded for that role's user type. If the user, its client or its role list is missing or
     * empty, roleBean and xmlUtil stay null.
     */
    private void setData(UserInfoBean userInfoBean) {
        if (userInfoBean == null || userInfoBean.getmUserClient() == null || userInfoBean.getmRoleBean() == null || userInfoBean.getmRoleBean().size() == 0) {

            return;
        }
        for (int i = 0; i < userInfoBean.getmRoleBean().size(); i++) {
            roleBean = userInfoBean.getmRoleBean().get(i);
            if (roleBean.isSelect()) {
                break;
            }
        }
        if (roleBean == null) {
            roleBean = new RoleBean();
        }
        xmlUtil = new ManagerXMLUtil(mContext, roleBean.getUserType());
        xmlUtil.getData();
    }

    @Override
    public void setViewData(ResponseSectionGet.DataBean data) {
        // SLID comes from the first style library of the first assembly. When any level of that
        // chain is missing or empty, the fixed fallback id is used instead.
        if (data == null || data.getStyleLibrariesDetail().getAssemblyList() == null || data.getStyleLibrariesDetail().getAssemblyList().size() == 0 ||
                data.getStyleLibrariesDetail().getAssemblyList().get(0).getStyleLibrariesList() == null ||
                data.getStyleLibrariesDetail().getAssemblyList().get(0).getStyleLibrariesList().size() == 0) {
            SLID = "00000000-0000-0000-0000-000000000001";
        } else {
            SLID = data.getStyleLibrariesDetail().getAssemblyList().get(0).getStyleLibrariesList().get(0).getSLID();
        }
        FWSID = data.getFWSID();
        // The selected default store is passed to the menu request. The loop has no break, so if
        // several stores are selected the last one wins; if none is selected, storeBean stays
        // null.
        ResChangeStore.DataBean storeBean = null;
        if (userInfoBean != null) {
            for (int i = 0; i < userInfoBean.getmDefStore().size(); i++) {
                ResChangeStore.DataBean bean = userInfoBean.getmDefStore().get(i);
                if (bean.isSelect()) {
                    storeBean = bean;
                }
            }
        }
        if (roleBean != null) {
            // The request only goes out when setData found a role. This view is handed over as the
            // ManageVerticalView callback, and its onGetMenuVerticalSuccess takes the menu list.
            new ManageVerticalPresenter(mContext, this).getMenu(storeBean, modularId, data.getFWID(), roleBean.getStoreId(), roleBean.getOrgId(), FWSID, scode);
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void onManageFail(boolean isHasNet, String errorCode) {

    }

    @Override
    public void onViewPause() {

    }

    @Override
    public void onViewResume() {

    }

    @Override
    public void onViewDestory() {
        EventControler.getDefault().unregister(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.more_view:
                // maxHeight is non-zero only after setView has measured the items, so a tap before
                // the list is built does nothing. After expanding, the more control is hidden and
                // the bottom line is shown, the same state setView uses for three or fewer items.
                if (viewGroupContainer != null && maxHeight != 0) {
                    expand();
                    moreView.setVisibility(GONE);
                    bottomLineView.setVisibility(VISIBLE);
                }
                break;

        }
    }


    /**
     * Animates the container height between offset and maxHeight. When isExpand is true it grows
     * from offset up to maxHeight; otherwise it shrinks from maxHeight down to offset.
     */
    private void animateToggle(long duration, float offset) {
        ValueAnimator valueAnimator;

        if (isExpand) {
            valueAnimator = ValueAnimator.ofFloat(offset, maxHeight);
        } else {
            valueAnimator = ValueAnimator.ofFloat(maxHeight, offset);
        }
        // A third of the duration is used both as the run time and as the start delay. With the
        // 300 ms set in initView, the height starts changing after 100 ms and finishes 100 ms
        // later.
        long delay = duration / 3;
        valueAnimator.setDuration(delay);
        valueAnimator.setStartDelay(delay);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                // The animated value is a float; it is truncated to whole pixels before it is
                // applied.
                float a = Float.valueOf(valueAnimator.getAnimatedValue().toString());
                setViewHeight(viewGroupContainer, (int) a);
            }
        });
        valueAnimator.start();
    }

    /**
     * Changes the view's existing layout params object in place, then requests a layout so the new
     * height is measured and drawn.
     */
    public void setViewHeight(View view, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = height;
        view.requestLayout();
    }

    /**
     * Runs the collapsing animation.
     */
    public void collapse() {
        isExpand = false;
        animateToggle(animationDuration, minHeight);
    }

    /**
     * Runs the expanding animation.
     */
    public void expand() {
        isExpand = true;
        animateToggle(animationDuration, minHeight);
    }

    /**
     * Returns the height an item image takes when scaled, keeping its aspect ratio, to the screen
     * width minus 21 dp on each side. It returns 0 when either size string is empty, and a
     * non-numeric string makes Double.valueOf throw NumberFormatException. For example, if the
     * screen is 1080 px wide and 21 dp converts to 63 px, the available width is 954 px, and a 750
     * by 300 image gives 954 * 300 / 750 = 381.6, truncated to 381.
     */
    private int getImageHeight(String widthStr, String heightStr) {
        if (TextUtils.isEmpty(widthStr) || TextUtils.isEmpty(heightStr)) {
            return 0;
        }
        double height = Double.valueOf(heightStr);
        double width = Double.valueOf(widthStr);
        return (int) ((DeviceUtils.getScreenWidth(mContext) - DeviceUtils.dip2px(mContext, 21.0F) * 2) * height / width);
    }

    /**
     * Collapsed height: the first three items' scaled image heights plus 10 dp each. With three or
     * fewer items nothing is hidden, so the full height is returned; with no items the result is
     * 0.
     */
    private int getMinHeight() {

        double minHeigh = 0.0;
        if (itemBeans != null && itemBeans.size() > 0) {
            if (itemBeans.size() <= 3) {
                return getMaxtHeight();
            }
            for (int i = 0; i < 3; i++) {
                minHeigh = minHeigh + getImageHeight(itemBeans.get(i).getFrontCoverImgWidth(), itemBeans.get(i).getFrontCoverImgHeight()) + DeviceUtils.dip2px(mContext, 10.0F);
            }
        }
        return (int) minHeigh;
    }

    /**
     * Expanded height: each item's scaled image height plus 10 dp of spacing, summed as a double
     * and truncated once at the end.
     */
    private int getMaxtHeight() {

        double maxHeigh = 0.0;
        if (itemBeans != null && itemBeans.size() > 0) {
            for (int i = 0; i < itemBeans.size(); i++) {
                maxHeigh = maxHeigh + getImageHeight(itemBeans.get(i).getFrontCoverImgWidth(), itemBeans.get(i).getFrontCoverImgHeight()) + DeviceUtils.dip2px(mContext, 10.0F);
            }
        }
        return (int) maxHeigh;
    }


    @Override
    public void onGetMenuVerticalSuccess(ResponseManageNormal responses) {
        // An empty response hides only the content container, not this whole view.
        if (responses == null || responses.getData() == null || responses.getData().size() == 0) {
            contentContainer.setVisibility(GONE);
            return;
        }
        itemBeans = responses.getData();
        MenuGroupItem groupItem = xmlUtil.getGroupItemC();
        // When the C group of the menu config has no entries, only items with role type "2" or "3"
        // are kept. Because of this, the component lookup in the next loop only runs when that
        // group has entries.
        if (groupItem == null || groupItem.getmItems() == null || groupItem.getmItems().size() == 0) {
            // Loops run from the end so that a removal does not shift the indexes still to be
            // visited.
            for (int i = itemBeans.size() - 1; i >= 0; i--) {
                ManageItemBean itemBean = itemBeans.get(i);
                if ("2".equals(itemBean.getRoleType()) || "3".equals(itemBean.getRoleType())) {

                } else {
                    itemBeans.remove(i);
                }
            }
        }
        // Items of URL type "system" with no Android component id are dropped. Role type "2"/"3"
        // items and the ManagerGov_new and ManagerStore_new components pass through here and are
        // judged later. Any other system item survives only if its component id matches a
        // component id in the C group.
        for (int i = itemBeans.size() - 1; i >= 0; i--) {
            ManageItemBean itemBean = itemBeans.get(i);
            if ("system".equals(itemBean.getUrlType())) {
                if (TextUtils.isEmpty(itemBean.getUrlType()) || TextUtils.isEmpty(itemBean.getAndroidComponentId())) {
                    itemBeans.remove(i);
                } else if ("2".equals(itemBean.getRoleType()) || "3".equals(itemBean.getRoleType()) ||
                        "ManagerGov_new".equals(itemBean.getAndroidComponentId()) ||
                        "ManagerStore_new".equals(itemBean.getAndroidComponentId())) {
                } else {
                    boolean contain = false;
                    for (int j = 0; j < groupItem.getmItems().size(); j++) {
                        if (itemBean.getAndroidComponentId().equals(((MyPageMenuItem) groupItem.getmItems().get(j)).getComponentId())) {
                            contain = true;
                            break;
                        }
                    }
                    if (!contain) {
                        itemBeans.remove(i);
                    }
                }
            }
        }
        if (itemBeans == null || itemBeans.size() == 0) {
            contentContainer.setVisibility(GONE);
            return;
        }
        // User types "B" and "G" go on to authority checks through FindAuthorityPresenter. Any
        // other type drops the ManagerGov_new and ManagerStore_new components and all role type
        // "2"/"3" items, then renders at once.
        if ("B".equals(roleBean.getUserType()) || "G".equals(roleBean.getUserType())) {
            authorityPresenter = new FindAuthorityPresenter(mContext, this);
            if ("G".equals(roleBean.getUserType())) {
                // For "G", a cached flag decides without a request. A value of "1" takes the
                // success path with the G group. Any other non-empty value strips the two
                // components and the role type "2"/"3" items, then renders. An empty value asks
                // the presenter, with this view as its FindAuthorityView callback.
                String gmenuAuthority = SharedPreferencesUtil.getInstance().getString("g_menu_authority", "");
                if (!TextUtils.isEmpty(gmenuAuthority)) {
                    if ("1".equals(gmenuAuthority)) {
                        onAuthoritySuccess();
                    } else {
                        //将政府相关设置删掉
                        for (int i = itemBeans.size() - 1; i >= 0; i--) {
                            ManageItemBean itemBean = itemBeans.get(i);
                            if ("ManagerGov_new".equals(itemBean.getAndroidComponentId()) ||
                                    "ManagerStore_new".equals(itemBean.getAndroidComponentId())) {
                                itemBeans.remove(i);
                            } else if ("2".equals(itemBean.getRoleType()) || "3".equals(itemBean.getRoleType())) {
                                itemBeans.remove(i);
                            }
                        }
                        setView(itemBeans);
                    }

                } else {
                    authorityPresenter.getAuthority();
                }

            }
            // A B role with a store id fetches store info, and rendering continues in
            // onAuthorityChangeStoreSuccess or onAuthorityChangeStoreFail; without a store id it
            // renders as if that lookup had failed.
            if ("B".equals(roleBean.getUserType()) && !TextUtils.isEmpty(roleBean.getStoreId())) {
                authorityPresenter.getStoreInfoForAuthority(roleBean.getStoreId(), "1");
            } else if ("B".equals(roleBean.getUserType())) {
                onAuthorityChangeStoreFail(false, "");
            }
        } else {
            for (int i = itemBeans.size() - 1; i >= 0; i--) {
                ManageItemBean itemBean = itemBeans.get(i);
                if ("ManagerGov_new".equals(itemBean.getAndroidComponentId()) ||
                        "ManagerStore_new".equals(itemBean.getAndroidComponentId())) {
                    itemBeans.remove(i);
                } else if ("2".equals(itemBean.getRoleType()) || "3".equals(itemBean.getRoleType())) {
                    itemBeans.remove(i);
                }
            }
            setView(itemBeans);
        }
    }

    @Override
    public void onAuthoritySuccess() {
        // The G group of the menu config decides which role type "2"/"3" items stay; no store info
        // is passed.
        filterData(xmlUtil.getGroupItemG(), null);
        setView(itemBeans);
    }

    @Override
    public void onAuthorityFail(boolean isNet, String errCode) {
        // Without authority, every role type "2"/"3" item is dropped and the rest is rendered; the
        // ManagerGov_new and ManagerStore_new entries are left in the list.
        for (int i = itemBeans.size() - 1; i >= 0; i--) {
            ManageItemBean itemBean = itemBeans.get(i);
            if ("2".equals(itemBean.getRoleType()) || "3".equals(itemBean.getRoleType())) {
                itemBeans.remove(i);
            }
        }
        setView(itemBeans);
    }

    @Override
    public void onAuthorityChangeStoreSuccess(StoreInfoForAuthority storeInfo) {
        // Stamps the store info with the names of all "B" roles. Each name is followed by "|"
        // because the index is always below the list size, so roles named X and Y give "X|Y|". The
        // local roleBean here shadows the field.
        MenuDto menuDto = new MenuDto();
        if (userInfoBean != null && userInfoBean.getmRoleBean() != null && userInfoBean.getmRoleBean().size() > 0) {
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
            storeInfo.setRole(stringBuffer.toString());
        }
        menuDto.setStoreInfo(storeInfo);
        // The B group then filters the items, and the store info is available to the second-level
        // menu lookup.
        filterData(xmlUtil.getGroupItemB(), menuDto);
        setView(itemBeans);
    }

    @Override
    public void onAuthorityChangeStoreFail(boolean isNet, String errCode) {
        // Also reached directly from onGetMenuVerticalSuccess for a "B" role without a store id.
        // It drops the role type "2"/"3" items and renders the rest.
        for (int i = itemBeans.size() - 1; i >= 0; i--) {
            ManageItemBean itemBean = itemBeans.get(i);
            if ("2".equals(itemBean.getRoleType()) || "3".equals(itemBean.getRoleType())) {
                itemBeans.remove(i);
            }
        }
        setView(itemBeans);
    }

    /**
     * Prunes itemBeans against the first entry of the given group. ManagerGov_new is removed for
     * "B" users and ManagerStore_new for "G" users. Role type "2"/"3" items stay only if they
     * match a second-level menu item. A null or empty group leaves the list unchanged.
     */
    private void filterData(MenuGroupItem groupItem, MenuDto menuDto) {
        if (groupItem != null && groupItem.getmItems().size() != 0) {
            // Second-level items under the group's first entry; menuDto is null on the G path.
            List<JHMenuItem> positionById = xmlUtil.getTwoMenuItemByFirstId((MyPageMenuItem) groupItem.getmItems().get(0), menuDto);
            for (int i = itemBeans.size() - 1; i >= 0; i--) {
                ManageItemBean itemBean = itemBeans.get(i);
                if ("ManagerGov_new".equals(itemBean.getAndroidComponentId())) {
                    if ("B".equals(roleBean.getUserType())) {
                        itemBeans.remove(i);
                    }
                } else if ("ManagerStore_new".equals(itemBean.getAndroidComponentId())) {
                    if ("G".equals(roleBean.getUserType())) {
                        itemBeans.remove(i);
                    }
                } else if ("2".equals(itemBean.getRoleType()) || "3".equals(itemBean.getRoleType())) {
                    boolean isHave = false;
                    for (int j = 0; j < positionById.size(); j++) {
                        // An over-app item matches when its ACode is "custom" or equals an entry's
                        // code. Any other item matches when its Android component id equals an
                        // entry's id. Any single match keeps the item.
                        if (itemBean.isOverApp()) {
                            if ((itemBean.getACode() != null && itemBean.getACode().equals("custom"))
                                    || (itemBean.getACode() != null && itemBean.getACode().equals(positionById.get(j).getCode()))) {
                                isHave = true;
                            }
                        } else {
                            if (itemBean.getAndroidComponentId().equals(positionById.get(j).getId())) {
                                isHave = true;
                                break;
                            }
                        }
                    }
                    if (!isHave) {
                        itemBeans.remove(i);
                    }
                }
            }
        }
    }

    /**
     * An empty list hides this whole view, not just the content container.
     */
    private void setView(List<ManageItemBean> itemBeans) {
        if (itemBeans == null || itemBeans.size() == 0) {
            setVisibility(GONE);
            return;
        }
        contentContainer.setVisibility(VISIBLE);
        for (int i = 0; i < itemBeans.size(); i++) {
            MineManageVerticalItemView itemView = new MineManageVerticalItemView(mContext);
            itemView.setData(itemBeans.get(i), xmlUtil, roleBean.getUserType());
            viewGroupContainer.addView(itemView);
        }
        // More than three rows start collapsed with the more control visible. Otherwise the bottom
        // line is shown and no expand is offered.
        if (viewGroupContainer.getChildCount() > 3) {
            moreView.setVisibility(VISIBLE);
            bottomLineView.setVisibility(GONE);
            isExpand = false;
        } else {
            moreView.setVisibility(GONE);
            bottomLineView.setVisibility(VISIBLE);
        }
        // Heights are computed from itemBeans after pruning, and the container starts at the
        // collapsed height, which equals maxHeight when there are three or fewer items. Its width
        // is the screen width less 11 dp on each side.
        minHeight = getMinHeight();
        maxHeight = getMaxtHeight();
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) viewGroupContainer.getLayoutParams();
        params.width = DeviceUtils.getScreenWidth(mContext) - DeviceUtils.dip2px(mContext, 11.0F) * 2;
        params.height = minHeight;
        viewGroupContainer.setLayoutParams(params);
    }


}

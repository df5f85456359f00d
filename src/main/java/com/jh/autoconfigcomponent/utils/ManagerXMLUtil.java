package com.jh.autoconfigcomponent.utils;

import android.content.Context;

import com.jh.authoritycomponentinterface.dto.MenuDto;
import com.jh.autoconfigcomponent.bean.ManageItemBean;
import com.jh.autoconfigcomponent.find.MenuGroupItem;
import com.jh.autoconfigcomponent.find.PExtendPresenter;
import com.jh.component.getImpl.ImplerControl;
import com.jh.menu.JHMenuItem;
import com.jh.menu.MyPageMenuItem;
import com.jh.placerTemplate.external.TwoStagePlacerDataImpl;
import com.jh.templateinterface.interfaces.IrectangleTwoStagePlacerData;

import java.util.ArrayList;
import java.util.List;

/**
 * The personal page's menu configuration (assets/personal_menu.xml) for a user type: the
 * store group (B), the government group (G) and all other shown items (C), and the conversion
 * of the server's manage items into menu items.
 */
public class ManagerXMLUtil {
    private final Context context;
    private final String roleType;
    private final MenuGroupItem<MyPageMenuItem> groupItemC = new MenuGroupItem<>();
    private final MenuGroupItem<MyPageMenuItem> groupItemB = new MenuGroupItem<>();
    private final MenuGroupItem<MyPageMenuItem> groupItemG = new MenuGroupItem<>();

    public ManagerXMLUtil(Context context, String roleType) {
        this.context = context;
        this.roleType = roleType;
    }

    public void getData() {
        for (MenuGroupItem group : new PExtendPresenter(context).getXMLAnalysis(context)) {
            if (!group.ismShow()
                    || ("IntelligentDecision".equals(group.getmContentType()) && !"G".equals(roleType))) {
                continue;
            }
            MenuGroupItem<MyPageMenuItem> to = "FoodSafetyManagerStore_new".equals(group.getmContentType()) ? groupItemB
                    : "FoodSafetyManagerGov_new".equals(group.getmContentType()) ? groupItemG : groupItemC;
            for (Object item : group.getmItems()) {
                if (((MyPageMenuItem) item).isShow()) {
                    to.addmItem((MyPageMenuItem) item);
                }
            }
        }
    }

    public MenuGroupItem getGroupItemC() {
        return groupItemC;
    }

    public MenuGroupItem getGroupItemB() {
        return groupItemB;
    }

    public MenuGroupItem getGroupItemG() {
        return groupItemG;
    }

    /**
     * @param first an item whose event "JhItemId:LAYOUT" names the layout of its second-stage menu
     * @return that menu for the store in menuDto, empty when there is none
     */
    public List<JHMenuItem> getTwoMenuItemByFirstId(MyPageMenuItem first, MenuDto menuDto) {
        List<JHMenuItem> result = new ArrayList<>();
        if (first.getEvent() != null && first.getEvent().startsWith("JhItemId:")) {
            first.setLayoutId(first.getEvent().substring("JhItemId:".length()).trim());
        }
        IrectangleTwoStagePlacerData placer = (IrectangleTwoStagePlacerData) ImplerControl.getInstance()
                .getImpl("placerTemplate", "IrectangleTwoStagePlacerData", null);
        if (placer != null && first.getLayoutId() != null) {
            List<JHMenuItem> menus = placer.getTwoStagePlacerData(first.getLayoutId(), menuDto);
            if (menus != null) {
                result.addAll(menus);
            }
        }
        return result;
    }

    /**
     * Role type "2"/"3" items become JHMenuItems (kept only with their menu authority when
     * checkAuthority), the others MyPageMenuItems; the government and store management items
     * only for user types G and B.
     */
    public List<MyPageMenuItem> changeDatas(String userType, boolean overApp, List<ManageItemBean> beans,
                                            boolean checkAuthority) {
        List<MyPageMenuItem> items = new ArrayList<>();
        for (ManageItemBean bean : beans) {
            if (("ManagerGov_new".equals(bean.getAndroidComponentId()) && !"G".equals(userType))
                    || ("ManagerStore_new".equals(bean.getAndroidComponentId()) && !"B".equals(userType))) {
                continue;
            }
            if ("2".equals(bean.getRoleType()) || "3".equals(bean.getRoleType())) {
                JHMenuItem item = ManageUtil.createMyMenuItem(bean);
                item.setOverApp(overApp);
                if (!checkAuthority || checkJHMenuItemAuthority(item.getMenuAuthority(), item.isAuthorityHide(), null)) {
                    items.add(item);
                }
            } else {
                items.add(ManageUtil.createMyPageMenu(bean));
            }
        }
        return items;
    }

    /** As the placer's second-stage menus decide (TwoStagePlacerDataImpl.granted). */
    public boolean checkJHMenuItemAuthority(String menuAuthority, boolean authorityHide, MenuDto menuDto) {
        return TwoStagePlacerDataImpl.granted(menuAuthority, authorityHide, menuDto);
    }
}

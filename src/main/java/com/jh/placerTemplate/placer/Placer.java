/*
 * Builds the main screen's views from the layout containers held by the LayoutControllerImpl
 * singleton. Each top-level Container is routed by its position string: "top" goes into the ll_top
 * strip, "bottom" into the navigation container after its buttons are filtered, "title" into the
 * left, right and middle slots of the title bar, and anything else into the main layout. The
 * bottom filter looks each button up in MenuControllerImpl's main menu map and drops community
 * items, items restricted to the current located area, and items whose name matches
 * HideMenuConfig.HAVE_NOT_LIMIT_NAME. Both draw overloads first store the MenuDto in the two-stage
 * Placer's static field and reset PlacerTemplateApp.isHaveMenu.
 */
package com.jh.placerTemplate.placer;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.jh.amaplocationcomponent.location.LocationUtils;
import com.jh.authoritycomponentinterface.dto.MenuDto;
import com.jh.common.app.application.AppSystem;
import com.jh.jhtool.utils.JHSharedPreferencesUtils;
import com.jh.menu.JHMenuItem;
import com.jh.oapack.HideMenuConfig;
import com.jh.placerTemplate.PlacerTemplateApp;
import com.jh.placerTemplate.activity.yijie.YJHomeTitleSearchView;
import com.jh.placerTemplate.analytical.layout.LayoutControllerImpl;
import com.jh.placerTemplate.analytical.layout.model.Container;
import com.jh.placerTemplate.analytical.layout.model.Widget;
import com.jh.placerTemplate.analytical.menu.MenuControllerImpl;
import com.jh.placerTemplate.placer.layout.LinearLayout$;
import com.jh.placerTemplate.placer.layout.RelativeLayout$;
import com.jh.utils.YJViewUtils;
import com.pelmedor.commonlib.placertemplate.R;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Vector;

import org.json.JSONException;
import org.json.JSONObject;

public class Placer {

    /**
     * @desc 绘制主界面
     * @param layout : 主界面容器
     * @param bottomLayout ： 添加导航栏的容器
     * @param topLayout ： 添加整个顶部的容器
     * @param isHiddenTitleLeft ： 是否隐藏左上角部分
     * @param menuDto
     */
    public synchronized static  boolean draw(LinearLayout layout, ViewGroup bottomLayout, RelativeLayout topLayout, boolean isHiddenTitleLeft,MenuDto menuDto) {
        // This shared static state is written before the controller check, so it is updated even
        // when the method returns false.
        com.jh.placerTemplateTwoStage.placer.Placer.menuDto = menuDto;
        PlacerTemplateApp.isHaveMenu =false;
        LayoutControllerImpl layoutController = LayoutControllerImpl.getInstance();

        // Without a layout controller nothing is drawn and the caller gets false.
        if(layoutController == null) return false;

        // Precondition: topLayout holds these ids whenever the layout uses the matching positions;
        // only the middle slot is null-checked, inside titleMiddle.
        LinearLayout ll_top = topLayout.findViewById(R.id.ll_top);
        LinearLayout ll_title_right = topLayout.findViewById(R.id.ll_title_right);
        LinearLayout ll_title_left = topLayout.findViewById(R.id.ll_title_left);
        LinearLayout ll_title_middle = topLayout.findViewById(R.id.title_middle);

        Container container;
        // Each layout entry is cast to Container, so any other type throws ClassCastException;
        // entries are handled in list order, which fixes the order of views appended to ll_top and
        // the main layout.
        for(Object object : layoutController.getLayout()) {
            container = (Container) object;
            //top
            if("top".equals(container.position)) {
                ll_top.setVisibility(View.VISIBLE);
                // ll_top is not cleared first, so each top container, and each call, appends
                // another strip.
                ll_top.addView(new LinearLayout$(ll_top.getContext(), container));

            } else if("bottom".equals(container.position)) { //下面
                // Clearing here means that if the layout holds several bottom containers, only the
                // last one stays visible.
                bottomLayout.removeAllViews();
                bottomLayout.setVisibility(View.VISIBLE);
                // The true flag makes the LinearLayout$ register for background-change events and
                // keep its widget views; hideSpelBottomButton removes filtered buttons from the
                // container's own widget vectors before drawing.
                bottomLayout.addView(new LinearLayout$(bottomLayout.getContext(),hideSpelBottomButton(container),true));

            } else if("title".equals(container.position)){ //顶部

                // A "gone" title hides the whole top area and skips its children, but later
                // containers in the loop are still drawn.
                if ("gone".equals(container.visible)) {
                    topLayout.setVisibility(View.GONE);
                    continue;
                }

                // Only child Containers positioned title_right, title_left or title_middle are
                // drawn; Widgets and other positions directly under the title are ignored, and the
                // left slot is skipped when isHiddenTitleLeft is set.
                for ( Object object1 : container.elements) {

                    //右上角
                    if (object1 instanceof Container && "title_right".equals(((Container) object1).position)) {
                        titleButton(ll_title_right, object1);
                    }
                    //左上角
                    if (object1 instanceof Container && "title_left".equals(((Container) object1).position) && !isHiddenTitleLeft) {
                        titleButton(ll_title_left, object1);
                    }
                    //中间部分
                    if (object1 instanceof Container && "title_middle".equals(((Container) object1).position)) {
                        titleMiddle(ll_title_middle, object1);
                    }
                }
            } else { //中间部分
                // A null type or any value other than exactly "RelativeLayout" falls back to a
                // LinearLayout$.
                if (container.type!=null&&container.type.equals("RelativeLayout")){
                    layout.addView(new RelativeLayout$(layout.getContext(), container));
                }else{
                    layout.addView(new LinearLayout$(layout.getContext(), container));
                }

            }
        }
        // True is returned even when no container matched any position.
        return true;
    }



    /**
     * @param titleBtnLL： lable布局
     * @param container
     * @desc：标题栏左右角按钮
     */
    private static void titleButton(LinearLayout titleBtnLL, Object container) {
        // The "title" tag marks the slot; the same tag is set on the middle slot.
        titleBtnLL.setTag("title");
        // The container's margins are moved onto the slot's own layout params; params of any other
        // class keep their margins, yet the container's margins are still zeroed below.
        ViewGroup.LayoutParams vlp = titleBtnLL.getLayoutParams();
        if(vlp instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) vlp).setMargins(((Container)container).marginLeft, ((Container)container).marginTop, ((Container)container).marginRight, ((Container)container).marginBottom);
        } else if(vlp instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) vlp).setMargins(((Container)container).marginLeft, ((Container)container).marginTop, ((Container)container).marginRight, ((Container)container).marginBottom);
        }

        ((Container)container).marginLeft = 0;
        ((Container)container).marginRight = 0;
        ((Container)container).marginTop = 0;
        ((Container)container).marginBottom = 0;

        // Because the container's margins are now zero, the LinearLayout$ built from it adds none
        // of its own on top of the slot. The slot is sized by element count: one element gives a
        // square of top_title_lanmu, two give double width; any other count leaves the slot hidden
        // and empty.
        if(((Container)container).elements.size() == 1) {
            titleBtnLL.setVisibility(View.VISIBLE);
            vlp.height = titleBtnLL.getResources().getDimensionPixelSize(R.dimen.top_title_lanmu);
            vlp.width = titleBtnLL.getResources().getDimensionPixelSize(R.dimen.top_title_lanmu);
            titleBtnLL.addView(new LinearLayout$(titleBtnLL.getContext(), ((Container)container)));
        }
        if(((Container)container).elements.size() == 2) {
            titleBtnLL.setVisibility(View.VISIBLE);
            vlp.height = titleBtnLL.getResources().getDimensionPixelSize(R.dimen.top_title_lanmu);
            // For example, with top_title_lanmu at 44 px, two buttons give a slot 88 px wide and
            // 44 px high.
            vlp.width = titleBtnLL.getResources().getDimensionPixelSize(R.dimen.top_title_lanmu)*2;
            titleBtnLL.addView(new LinearLayout$(titleBtnLL.getContext(), ((Container)container)));
        }
    }

    /** 
     * @desc  中间部分
     * @param ll_title_layout
     * @param container
    */
    private static void titleMiddle(LinearLayout ll_title_layout, Object container) {
        // A missing middle slot means nothing is drawn there.
        if(ll_title_layout!=null) {
            ll_title_layout.setTag("title");
            ll_title_layout.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams vlp_title = (ViewGroup.LayoutParams) ll_title_layout.getLayoutParams();
            // When this check passes, the configured container is ignored and a search view is
            // shown in its place.
            if (YJViewUtils.isYJComponent()) {
                ll_title_layout.addView(new YJHomeTitleSearchView(ll_title_layout.getContext()));
            } else
                ll_title_layout.addView(new LinearLayout$(ll_title_layout.getContext(), ((Container) container)));
        }

    }

    /**
     * @param menuDto
     * @desc 绘制集成头布局
     */
    public static  boolean draw(LinearLayout layout, RelativeLayout topLayout, MenuDto menuDto) {
        // Unlike the first overload this one is not synchronized, though it writes the same static
        // state.
        com.jh.placerTemplateTwoStage.placer.Placer.menuDto = menuDto;
        PlacerTemplateApp.isHaveMenu =false;
        LayoutControllerImpl layoutController = LayoutControllerImpl.getInstance();

        if(layoutController == null) return false;

        // Only the middle slot is looked up because top, bottom and the title's side buttons are
        // not drawn by this overload.
        LinearLayout ll_title_middle = topLayout.findViewById(R.id.title_middle);

        Container container;
        for(Object object : layoutController.getLayout()) {
            container = (Container) object;
            //top
            if("top".equals(container.position)) {

            } else if("bottom".equals(container.position)) { //下面

            } else if("title".equals(container.position)){ //顶部


                // As in the first overload, a "gone" title hides the top area and skips its
                // children.
                if ("gone".equals(container.visible)) {
                    topLayout.setVisibility(View.GONE);
                    continue;
                }

                // Only title_middle children are drawn; title_left and title_right are ignored
                // here.
                for ( Object object1 : container.elements) {

                    if (object1 instanceof Container && "title_middle".equals(((Container) object1).position)) {
                        titleMiddle(ll_title_middle, object1);
                    }
                }
            } else { //中间部分
                // Middle containers typed RelativeLayout are skipped in this overload; all others
                // become a LinearLayout$.
                if (container.type!=null&&container.type.equals("RelativeLayout")){
                }else{
                    layout.addView(new LinearLayout$(layout.getContext(), container));
                }

            }
        }
        return true;
    }

    //当前定位区域属于菜单配置的屏蔽区域时隐藏
    private static boolean isHideThisMenu(JHMenuItem item) {
        // The menu authority is a JSON string; an empty value means the item has no area
        // restriction.
        String menuAuthority = item.getMenuAuthority().trim();
        if (TextUtils.isEmpty(menuAuthority)) {
            return false;
        }

        String areaCodes = "";
        // A parse failure is logged and treated as no restriction, since areaCodes stays empty.
        try {
            JSONObject jsonObject = new JSONObject(menuAuthority);
            if (jsonObject.has("areaCodes")) {
                areaCodes = jsonObject.getString("areaCodes");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (TextUtils.isEmpty(areaCodes)) {
            return false;
        }

        String[] areaCodeArray = areaCodes.split(",");
        if (areaCodeArray == null || areaCodeArray.length == 0) {
            return false;
        }

        // The last located area code comes from LocationUtils; with no location yet the item is
        // kept.
        String mLastAdCodes = LocationUtils.getInstance().getLastAdCode(AppSystem.getInstance().getContext());
        if (TextUtils.isEmpty(mLastAdCodes)) {
            return false;
        }

        // Matching is by prefix: with areaCodes "11,3101" and a located code "310115", "3101"
        // matches, so the item is hidden.
        for (String areaCode : areaCodeArray) {
            if (mLastAdCodes.startsWith(areaCode)) {
                return true;
            }
        }
        return false;
    }
    //菜单名称与配置的隐藏名称一致时隐藏
    private static boolean isHideMenu(JHMenuItem item) {
        // Comparison ignores case, so any casing of the configured name hides the item.
        if(item.getName().equalsIgnoreCase(HideMenuConfig.HAVE_NOT_LIMIT_NAME)){
            return true;
        }
        return false;
    }

    //隐藏底部导航中需要屏蔽的按钮
    private static Container hideSpelBottomButton(Container container) {
        // Only Widget children carry navigation buttons; each one's elements vector is filtered in
        // place.
        for (Object object1 : container.elements) {
            if (object1 instanceof Widget) {
                Widget widget = (Widget) object1;
                Vector<Widget> bottomElements = widget.elements;
                MenuControllerImpl controller = MenuControllerImpl.getInstance();
                // Without a menu controller the buttons are left unfiltered.
                if (controller != null) {
                    HashMap<String, JHMenuItem> menuMap = controller.getMainMenu();
                    // Removing through the iterator avoids a ConcurrentModificationException while
                    // the vector is walked.
                    Iterator<Widget> bottomElementsIterator = bottomElements.iterator();
                    while (bottomElementsIterator.hasNext()) {
                        Widget currentValue = bottomElementsIterator.next();
                        // Buttons with no entry in the main menu map are always kept.
                        if (menuMap.containsKey(currentValue.id)) {
                            JHMenuItem item = menuMap.get(currentValue.id);
                            // The "remove_community" preference defaults to true, so community
                            // items are removed unless it was stored as false; it is read once per
                            // matched button.
                            boolean flag = (Boolean) JHSharedPreferencesUtils.init(AppSystem.getInstance().getContext()).get("remove_community", true);
                            // Checks run in order: community business first, then area
                            // restriction, then configured name; any one is enough to remove the
                            // button.
                            if ("community".equals(item.getBusiness()) && flag) {
                                bottomElementsIterator.remove();
                            } else {
                                if (isHideThisMenu(item)) {
                                    bottomElementsIterator.remove();
                                } else if (isHideMenu(item)) {
                                    bottomElementsIterator.remove();
                                }
                            }
                        }
                    }
                }
            }

        }
        // The same container is returned, now without the removed buttons.
        return container;
    }
}

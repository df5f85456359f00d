/*
 * Declares what a map page offers to the parts that drive it: menu and bottom-panel data,
 * refreshing and clearing map overlays, showing or hiding the message, points and other controls,
 * right-side button configuration, search clicks, drawing and removing a circle, and a refresh
 * after a role switch. It only declares signatures, with no default behavior; every visibility
 * argument is a plain int.
 */
package com.jh.amapcomponent.supermap.interfaces;

import android.content.Context;

import com.amap.api.maps.model.LatLng;
import com.jh.amapcomponent.mapgroup.fragment.PublicMapFragment;
import com.jh.amapcomponent.supermap.mode.BottomBean;
import com.jh.amapcomponent.supermap.mode.response.GetMapEntranceConfigRes;
import com.jh.liveinterface.dto.AreaDto;
import com.jh.menu.JHMenuItem;
import com.jh.messagecentercomponentinterface.interfaces.IMessageCenterInterface;

import java.util.List;
import java.util.Map;

/**
 *  地图页面上的相关操作入口
 */
public interface AmapDecorateView{


    /**
     * 摄影地图回调
     */
    void isSurveyMap(boolean shopId);

    /**
     * 菜单回调
     * @param file 一级
     * @param second 二级
     */
    void setActionListData(List<JHMenuItem> file, List<JHMenuItem> second, boolean isHideTop);

    /**
     * 底部我的设置回调
     */
    void showNearView(List<BottomBean.ShowStoreSetting> storeSettingList);

    /**
     * 移动后地图状态的回调
     */
    void onMapChange(PublicMapFragment.OnMapChangeFinish onMapChangeFinish);

    void dismissRightFilter();

    /**
     * 刷新地图点位
     */
    void onRefreshDatas();

    /**
     * 清空地图覆盖物
     */
    void clearMap();

    /**
     * 隐藏或显示地图上面的传达按钮
     */
    void OnMapMapChangeVisibility(int visible, String title, int IsTop);

    void setMsgVisiblity(int visible);

    /**
     * Unlike setMsgVisiblity, which takes visibility alone, this also receives the message-center
     * interface and a message count.
     */
    void OnMsgVisibility(int visible, IMessageCenterInterface messageInterface, int msgCount);

    void OnMapJiFenVisibility(int visibility);

    void OnMapTwoLayoutVisibility(int visibility);

    /**
     * 设置右边的数据
     */
    void setRightButtonData(String shopKey, List<GetMapEntranceConfigRes.ContentAttrList> configs);

    /**
     * Takes a key, a map from string to integer and a list of middle-right entries, whereas
     * setRightButtonData takes only a key and a plain config list.
     */
    void setRightCenterButtonData(String allShopKey, Map<String, Integer> allStoreSettingRight, List<GetMapEntranceConfigRes.MiddleRightContentAttrList> allStoreSettingMiddleRight);

    Context getActivityContext();

    /**
     * 获取商圈的定位信息
     */
    AreaDto getCurrentArea();

    /**
     * 设置 查票功能区域的状况
     * @param hintTask 是否隐藏
     * @param count 上面显示的数字
     * @param Tip 下面的文字
     */
    void setXiaoFeiQuan(boolean hintTask, String count, String Tip);

    /**
     * 我的积分代金券
     * @param count 上面显示的数字
     * @param isHide 是否隐藏
     */
    void setYouHuiQuan(String count, boolean isHide);

    /**
     * 车票功能区域的状况
     * @param count 上面显示的数字
     * @param isHide 是否隐藏
     */
    void setChaPing(String count, boolean isHide);

    void onSearchOnClick();
    void onDelSearchOnClick();

    void showFineRecommendView(List<BottomBean.ShowStoreSetting> storeSettingList, String searchInput);

    /**
     * drawMapCircle takes a single AMap LatLng and removeCircle takes nothing, so callers cannot
     * name which circle should be removed.
     */
    void drawMapCircle(LatLng latLng);

    void removeCircle();

    /**
     * 新角色切换后，重新刷新地图
     * @param roleName 角色名称
     */
    void onRoleAdminRefreshAmap(String roleName);
}

package com.jh.locationcomponentinterface.interfac;

import androidx.fragment.app.Fragment;

import com.jh.locationcomponentinterface.dto.DiningCarTrackBean;
import com.jh.locationcomponentinterface.dto.LocationOption;
import com.jh.locationcomponentinterface.dto.RoutePlanOption;
import com.jh.locationcomponentinterface.dto.ShowMapMarkInfoItemPointBean;
import com.jh.locationcomponentinterface.dto.ShowMapPolygonInfoBean;
import com.jh.locationcomponentinterface.dto.TakeOutDeliveryMapMarkInfoBean;

import java.util.List;

/**
 * describe:地图交互层接口
 *
 */
public interface IMapInterface {
    /**
     * 本接口文件的名称
     */
    String InterfaceName = "IMapInterface";

    /**
     * 全国地图界面（例如显示各个城市的生鲜门店以及对应点位数据信息）
     * @param showMapMarkInfoItemPointBeanList_RowPos 对外传参数列表（从大到小，安徽->六安市->霍邱县）
     * @param mShowMapMarkInfoItemPointOuterBean 对外传参数
     * @param mShowMapPolygonInfoBean 对外传参数
     * @param diningCarTrackBeans 对外传参数，实时车辆数据
     * @return
     */
    Fragment showMapInfoFragment(List<ShowMapMarkInfoItemPointBean> showMapMarkInfoItemPointBeanList_RowPos, ShowMapMarkInfoItemPointBean mShowMapMarkInfoItemPointOuterBean, ShowMapPolygonInfoBean mShowMapPolygonInfoBean, List<DiningCarTrackBean> diningCarTrackBeans);

    /**
     * 获取当前Fragment是否需要处理"返回键"时间
     * @return true为拦截返回键事件，反之false不进行拦截
     */
    boolean getBackPressState();

    /**
     * 路线规划界面
     *
     * @return
     * @param startLocationBean 对外传参数
     */
    Fragment showRoutePlan(RoutePlanOption startLocationBean);

    /**
     * 显示从A到B地点信息（从哪到哪）
     * @param routePlanOption 对外传参数,一个起点一个终点数据信息
     */
    Fragment showDesAndLoc(LocationOption routePlanOption);

    /**
     * 显示全聚合的直播地图
     * @return
     */
    Fragment showLiveMap();

    /**
     * 外卖配送员
     * @return
     */
    Fragment showTakeOutDeliveryMapInfoFragment(List<TakeOutDeliveryMapMarkInfoBean> takeOutDeliveryMapMarkInfoBeanList, TakeOutDeliveryMapMarkInfoBean mLocalMapInOutTakeOutDelieverMarkInfoBean);

    /**
     * 外卖配送员刷新
     */
    void refreshTakeOutDeliveryMapInfoFragment(List<TakeOutDeliveryMapMarkInfoBean> takeOutDeliveryMapMarkInfoBeanList, TakeOutDeliveryMapMarkInfoBean currentTakeOutDeliveryMapMarkInfoBean);

}

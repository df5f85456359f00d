/*
 * Builds the map screens as fragments for the caller to host, creating one new fragment per show
 * call. A static reference follows the latest route-plan fragment so that back presses can be
 * passed to it. A lifecycle observer drops that reference when the fragment is destroyed. The
 * latest take-out delivery fragment is kept per instance, so later refresh calls can update its
 * markers without rebuilding it.
 */
package com.jh.amapcomponent.impl;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.jh.amapcomponent.view.LocationFragment;
import com.jh.amapcomponent.view.RouteFragment;
import com.jh.amapcomponent.view.ShowMapInfoFragment;
import com.jh.amapcomponent.view.TakeOutDeliveryMapInfoFragment;
import com.jh.locationcomponentinterface.dto.DiningCarTrackBean;
import com.jh.locationcomponentinterface.dto.LocationOption;
import com.jh.locationcomponentinterface.dto.RoutePlanOption;
import com.jh.locationcomponentinterface.dto.ShowMapMarkInfoItemPointBean;
import com.jh.locationcomponentinterface.dto.ShowMapPolygonInfoBean;
import com.jh.locationcomponentinterface.dto.TakeOutDeliveryMapMarkInfoBean;
import com.jh.locationcomponentinterface.interfac.IMapInterface;

import java.util.List;

/**
 *  界面内通过显示一个Fragment来显示具体的内容
 */
public class MapInterfaceImpl implements IMapInterface {

    /**
     * Static, so every instance shares it. Back-press handling follows the route fragment most
     * recently created by any instance, and the reference is cleared once that fragment is destroyed.
     */
    private static RouteFragment routeFragment ;

    private ShowMapInfoFragment mShowMapInfoFragment;
    /**
     * Set only by showTakeOutDeliveryMapInfoFragment, and each call replaces it, so refreshes
     * reach only the most recent take-out fragment.
     */
    private TakeOutDeliveryMapInfoFragment mTakeOutDeliveryMapInfoFragment;
    @Override
    public Fragment showRoutePlan(RoutePlanOption option) {
       final RouteFragment fragment = new RouteFragment(option);
       // Set before the fragment is returned, so getBackPressState delegates to it as soon as the
       // caller has it.
       routeFragment = fragment;
       fragment.getLifecycle().addObserver(new LifecycleEventObserver() {
           @Override
           public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
               // The identity check matters when two route fragments overlap. If B was created
               // after A, A's later destruction must not clear the reference that now points to B.
               if (event == Lifecycle.Event.ON_DESTROY && routeFragment == fragment) {
                   routeFragment = null;
               }
           }
       });
        return fragment;
    }

    @Override
    public Fragment showDesAndLoc(LocationOption option) {
        return  new LocationFragment(option);
    }

    @Override
    public Fragment showLiveMap() {
        return null;
    }

    /**
     * Returns true when no route plan is currently shown; otherwise the route fragment decides.
     */
    @Override
    public boolean getBackPressState() {
        if (routeFragment != null){
            return routeFragment.onBackPressed() ;
        }
        return true ;
    }

    @Override
    public Fragment showMapInfoFragment(List<ShowMapMarkInfoItemPointBean> bean, ShowMapMarkInfoItemPointBean checkId, ShowMapPolygonInfoBean butongPolygonInfoBeans, List<DiningCarTrackBean> results) {
        mShowMapInfoFragment =  new ShowMapInfoFragment(bean,checkId, butongPolygonInfoBeans,results);
        return mShowMapInfoFragment;
    }

    @Override
    public Fragment showTakeOutDeliveryMapInfoFragment(List<TakeOutDeliveryMapMarkInfoBean> beanList, TakeOutDeliveryMapMarkInfoBean checkBean) {
        mTakeOutDeliveryMapInfoFragment =  new TakeOutDeliveryMapInfoFragment(beanList,checkBean);
        return mTakeOutDeliveryMapInfoFragment;
    }

    @Override
    public void refreshTakeOutDeliveryMapInfoFragment(List<TakeOutDeliveryMapMarkInfoBean> beanList, TakeOutDeliveryMapMarkInfoBean checkBean) {
        // A refresh call made before any show call does nothing rather than failing.
        if(mTakeOutDeliveryMapInfoFragment != null){
            mTakeOutDeliveryMapInfoFragment.refreshMark(beanList,checkBean);
        }
    }
}

/*
 * Looks up the LBS component's manager at run time through ImplerControl under the keys
 * "lbscomponent" and "ILBSInterfaceManager", then forwards each call to one of its sub-interfaces.
 * Every method repeats the lookup on each call. If the manager or the sub-interface is absent, the
 * method does nothing, or returns null, so callers must cope with the LBS component not being
 * present.
 */
package com.jh.activitycomponent.dependcy;

import android.app.Activity;
import android.content.Context;

import com.jh.component.getImpl.ImplerControl;
import com.jh.lbscomponentinterface.CityInfoDto;
import com.jh.lbscomponentinterface.interfaces.ILBSInterfaceManager;
import com.jh.lbscomponentinterface.interfaces.ILBSManager;
import com.jh.lbscomponentinterface.interfaces.IStartCitySelectActivity;
import com.jh.lbscomponentinterface.interfaces.IStartLocation;

public class LBSReflction {
    /**
     * Passed unchanged as the only argument of startLocation.
     */
    public static final int QGP_SELECT_ADDRESS_FLAG = 1001;

    public static void startLocationInfo() {
        ILBSInterfaceManager lbsInterManager = (ILBSInterfaceManager) ImplerControl.getInstance()
                .getImpl("lbscomponent", "ILBSInterfaceManager", null);
        if (lbsInterManager != null) {
            IStartLocation interfaces = lbsInterManager.getStartLocation();
            if (interfaces != null) {
                interfaces.startLocation(QGP_SELECT_ADDRESS_FLAG);
            }
        }
    }

    /**
     * 获取缓存的城市
     */
    public static CityInfoDto getCacheCityInfo() {
        ILBSInterfaceManager lbsInterManager = (ILBSInterfaceManager) ImplerControl.getInstance()
                .getImpl("lbscomponent", "ILBSInterfaceManager", null);
        if (lbsInterManager != null) {
            ILBSManager manager = lbsInterManager.getLBSManager();
            if (manager != null) {
                // The cached city may itself be null. With the null at the end of the method,
                // callers cannot tell "no cached city" apart from "no LBS component".
                return manager.getCacheCity();
            }
        }
        return null;
    }
    
    /**
     * 弹出输入城市框
     */
    public static void showSelectCityDialog(Context context) {
    	ILBSInterfaceManager lbsInterManager = (ILBSInterfaceManager) ImplerControl
    			.getInstance().getImpl("lbscomponent",
    					"ILBSInterfaceManager", null);
    	if (lbsInterManager != null) {
    		ILBSManager manager = lbsInterManager.getLBSManager();
    		if (manager != null) {
    			// The given Context is passed through as is. This method returns nothing, so any
    			// chosen city is not handed back here.
    			manager.dealNewCity(context);
    		}
    	}
    }

    public static void startSelectCityPage(Activity activity) {
        ILBSInterfaceManager lbsInterManager = (ILBSInterfaceManager) ImplerControl
                .getInstance().getImpl("lbscomponent",
                        "ILBSInterfaceManager", null);
        if (lbsInterManager != null) {
            IStartCitySelectActivity manager = lbsInterManager.getStartCitySelectActivity();
            if (manager != null) {
                // The activity is passed straight through, and nothing is returned from this call.
                manager.startCitiesActivityForResult(activity);
            }
        }
    }
}

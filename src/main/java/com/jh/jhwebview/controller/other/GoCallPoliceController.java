/*
 * Opens another component's store search screen from a web-page request, passing the store id and
 * store name. The request is parsed in two levels: businessType gives an envelope, and its
 * businessJson gives the CallPoliceDto. A parse that gives null stops the call, as does a missing
 * IPatrolInspectInterface implementation. All of onStart sits inside one try block, so any failure
 * is logged rather than thrown to the caller.
 */
package com.jh.jhwebview.controller.other;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;

import com.jh.component.getImpl.ImplerControl;
import com.jh.jhwebview.dto.AutoScreeningConditionsResponse;
import com.jh.jhwebview.dto.CallPoliceDto;
import com.jh.jhwebview.dto.IBusinessDeal;
import com.jh.precisecontrolinterface.constants.PreciseConstants;
import com.jh.precisecontrolinterface.interfaces.IPatrolInspectInterface;
import com.jh.util.GsonUtil;

/**
 * 去报警
 */
public class GoCallPoliceController implements IBusinessDeal {

    /**
     * Tag under which onStart logs its failures.
     */
    private final static String TAG = "GoNavigationController";

    @Override
    public void onStart(Activity activity, String businessType, String businessDto) {
        try {
            if (TextUtils.isEmpty(businessType)) {
                return;
            }
            AutoScreeningConditionsResponse conditionsResponse = GsonUtil.parseMessage(businessType, AutoScreeningConditionsResponse.class);
            if (conditionsResponse == null) {
                return;
            }
            // mapNavigationDto holds the CallPoliceDto; only its store id and store name are read
            // below.
            CallPoliceDto mapNavigationDto = GsonUtil.parseMessage(conditionsResponse.getBusinessJson(), CallPoliceDto.class);
            if (mapNavigationDto == null) {
                return;
            }
            // The lookup is by component constant and interface name. A null result means no
            // component registered it, and then nothing opens.
            IPatrolInspectInterface patrolInspectInterface = (IPatrolInspectInterface) ImplerControl.getInstance().getImpl(PreciseConstants.COMPONENTNAME, "IPatrolInspectInterface", null);
            if (patrolInspectInterface != null) {
                patrolInspectInterface.toAIReformSearchMangerActivity(activity, mapNavigationDto.getStoreId(), mapNavigationDto.getStoreName());
            }
        } catch (Exception e) {
            // Only the exception's string form is logged, not its stack trace.
            Log.e(TAG, "onStart(): " + e);
        }
    }

    @Override
    public void onBack() {

    }

    @Override
    public void onDestory() {

    }

    private boolean isAppInstalled(Context context, String packageName) {
        if (packageName == null || packageName.isEmpty()) {
            return false;
        }
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packageInfo = null;

        try {
            packageInfo = packageManager.getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        if (packageInfo == null) {
            return false;
        }
        return true;
    }
}

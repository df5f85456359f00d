/*
 * Implements the patrol business interface as a set of navigation entry points that keep no state
 * between calls. Each method starts a patrol activity, builds a record view, or forwards to a
 * live-store screen. Most methods pass their arguments straight to static starters on the activity
 * classes, and a few add fixed values before forwarding. The identity check is the only method
 * gated on login. The live-store detail depends on an implementation looked up at runtime, so it
 * can do nothing at all.
 */
package com.jh.business.interfaces;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.jh.business.activity.PatrolCheckIdentityActivity;
import com.jh.business.activity.PatrolExportFileActivity;
import com.jh.business.activity.PatrolExportFileHistoryActivity;
import com.jh.business.activity.PatrolOnLineStoreActivity;
import com.jh.business.activity.PatrolOnLineStoreFormActivity;
import com.jh.business.activity.PatrolPromiseListActivity;
import com.jh.business.activity.PatrolQualityLevelActivity;
import com.jh.business.activity.PatrolStartStoreInfoFifthActivity;
import com.jh.business.activity.PatrolStartStoreInfoFirstActivity;
import com.jh.business.activity.PatrolStartStoreInfoFourthActivity;
import com.jh.business.activity.PatrolStartStoreInfoSecondActivity;
import com.jh.business.activity.PatrolStartStoreInfoThirdActivity;
import com.jh.business.activity.PatrolStoreReformActivity;
import com.jh.business.activity.PatrolStoreRegulationsActivity;
import com.jh.business.fragment.PatrolStoreRecordFragment;
import com.jh.common.app.application.AppSystem;
import com.jh.common.login.ILoginService;
import com.jh.common.login.LoginActivity;
import com.jh.component.getImpl.ImplerControl;
import com.jh.liveinterface.contants.LiveContants;
import com.jh.liveinterface.interfaces.IStartLiveInterface;
import com.jh.patrolbusinessinterface.PatrolRecondsLayout;
import com.jh.patrolbusinessinterface.interfaces.IPatrolBusinessManageInterface;

public class PatrolBusinessInterfaceImpl implements IPatrolBusinessManageInterface {
    @Override
    public void gotoStoreIdentityActivity(Activity context, int requestCode) {
        // Only logged-in users reach the identity check. Otherwise the login screen opens and
        // requestCode goes unused, so the caller gets no result under it.
        if (ILoginService.getIntance().isUserLogin()) {
            Intent intent = new Intent();
            intent.setClass(context, PatrolCheckIdentityActivity.class);
            // The activity is started for a result, so the calling Activity receives the outcome
            // under requestCode in onActivityResult.
            context.startActivityForResult(intent, requestCode);
        } else {
            LoginActivity.startLogin(context);
        }
    }

    @Override
    public PatrolRecondsLayout getPatrolRecondsView(Context context, String storeId,String inspectTaskId) {
        // Each call builds a new PatrolStoreRecordFragment bound to the given store and task, and
        // returns it as the PatrolRecondsLayout.
        return new PatrolStoreRecordFragment(context, storeId,inspectTaskId);
    }

    @Override
    public void gotoPatrolStoreReformActivity(Context context, String storeId, String inspectTaskId) {
        Intent intent = new Intent(context, PatrolStoreReformActivity.class);
        // The receiving activity reads these extras by key, so the keys, including the capitalised
        // "InspectTaskId", must match exactly on both sides.
        intent.putExtra("storeId", storeId);
        intent.putExtra("InspectTaskId", inspectTaskId);
        context.startActivity(intent);
    }

    @Override
    public void gotoPatrolStoreInfoInfoActivity(Context context, String storeId, String storeName) {
        // Delegates to the four-argument overload with isSwitch set to false.
        gotoPatrolStoreInfoInfoActivity(context, storeId, storeName, false);
    }

    @Override
    public void gotoPatrolStoreInfoInfoActivity(Context context, String storeId,String storeName, boolean isSwitch) {
        // The live component is resolved by name at runtime. If no implementation is registered,
        // the result is null and the call does nothing.
        IStartLiveInterface liveStartInterface = (IStartLiveInterface) ImplerControl.getInstance().getImpl(
                LiveContants.LIVECOMCONTANTS, "IStartLiveInterface", null);
        if (liveStartInterface != null){
            // The app id is passed twice, along with empty strings, 60 and true as fixed
            // arguments. Only storeId, storeName and isSwitch change from call to call.
            liveStartInterface.startLiveStoreDetailActivity(AppSystem.getInstance().getAppId(),
                    storeId, AppSystem.getInstance().getAppId(), "", "", "", 60,storeName,true,isSwitch);
        }
    }

    @Override
    public void gotoPatrolCheckOnLine(String storeId, String ordinateLat, String ordinateLon, String address) {
        // storeId is passed as both the first and the last argument, with a fixed "0" placed
        // before the last one.
        PatrolOnLineStoreActivity.startActivity(storeId, ordinateLat, ordinateLon, address, "0", storeId);
    }

    @Override
    public void gotoPatrolCheckOnLineForm(String storeId, String ordinateLat, String ordinateLon, String address, String sellType) {
        // Uses the same argument layout as gotoPatrolCheckOnLine, with sellType appended at the
        // end.
        PatrolOnLineStoreFormActivity.startActivity(storeId, ordinateLat, ordinateLon, address, "0", storeId, sellType);
    }

    @Override
    public void goToQualityActivity(Context context, String storeId, String storeName, String taskId, String checkType, String checkId) {
        PatrolQualityLevelActivity.goToQuality(context, storeId, storeName, taskId, checkType, checkId);
    }

    @Override
    public void goToCheckList(Context context, String storeId, String storeName) {
        PatrolQualityLevelActivity.goToCheckList(context, storeId, storeName);
    }

    @Override
    public void goToPatrolPromiseList(Context context, String storeId, int checkType, int dataType, String storeName) {
        PatrolPromiseListActivity.toStartActivity(context, storeId, checkType, dataType, storeName);
    }

    @Override
    public void goTurnToWebFirst(Context context, String storeId, String url) {
        // url selects which store-info activity handles the web turn. An unmatched or null url
        // falls through and does nothing, since equals is called on the literal.
        if ("MorningCheckManagement".equals(url)) {
            new PatrolStartStoreInfoFifthActivity().turnToWebFirst(context, storeId);
        } else if ("DisinfectionManagement".equals(url)) {
            new PatrolStartStoreInfoThirdActivity().turnToWebFirst(context, storeId);
        } else if ("AdditiveManagement".equals(url)) {
            new PatrolStartStoreInfoSecondActivity().turnToWebFirst(context, storeId);
        } else if ("SampleManagement".equals(url)) {
            new PatrolStartStoreInfoFourthActivity().turnToWebFirst(context, storeId);
        } else if ("KitchenWasteManagement".equals(url)) {
            new PatrolStartStoreInfoFirstActivity().turnToWebFirst(context, storeId);
        }
    }

    @Override
    public void goToExportFile(Context context, String storeId, String checkType, boolean isReportDraft) {
        PatrolExportFileActivity.goToExportFileActivity(context, storeId, checkType, isReportDraft);
    }

    @Override
    public void goToExportFileHistory(Context context,String checkId, String taskId,String recordType,String storeId,String dataKey,boolean isDraft) {
        PatrolExportFileHistoryActivity.goToExportFileHistoryActivity(context, checkId, taskId, recordType,storeId,dataKey,isDraft);
    }

    @Override
    public void goToPromiseListActivity(Context context, String storeId, String storeName) {
        // Fixes checkType at 2 and dataType at 3 for this promise list entry.
        PatrolPromiseListActivity.toStartActivity(context, storeId, 2, 3, storeName);
    }

    @Override
    public void goToPatrolStoreRegulationsActivity(Context context, String storeId, String storeName, String taskId, boolean isDraft, int comeType, String dataKey) {
        PatrolStoreRegulationsActivity.toStartActivity(context,storeId,storeName,taskId,isDraft,comeType,dataKey);
    }

    @Override
    public void goToPromiseListActivity(Context context, String storeId, String storeName, String taskId) {
        // Uses the same fixed types, 2 and 3, as the overload above, and additionally passes
        // taskId.
        PatrolPromiseListActivity.toStartActivity(context, storeId, 2, 3, storeName,taskId);
    }
}

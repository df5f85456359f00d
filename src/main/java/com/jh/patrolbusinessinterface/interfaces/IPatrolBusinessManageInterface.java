/*
 * Contract for the patrol business component's screens, views and exports for a store. A caller
 * obtains the implementation with the component name and InterfaceName. Through it the caller
 * opens the identity, patrol, reform, quality, promise, checklist, export and regulation screens,
 * each keyed by a store id and often by a task or check id.
 */
package com.jh.patrolbusinessinterface.interfaces;

import android.app.Activity;
import android.content.Context;

import com.jh.patrolbusinessinterface.PatrolRecondsLayout;

/**
 * The patrol business component (PatrolBusinessContants.FOODSORIGINCOMPONENTNAME): its screens
 * for checking stores.
 */
public interface IPatrolBusinessManageInterface {
    /**
     * The interface name used together with the component name when the implementation is fetched.
     */
    String InterfaceName = "IPatrolBusinessManageInterface";

    /**
     * Started for a result, so the caller's requestCode comes back to that activity.
     */
    void gotoStoreIdentityActivity(Activity context, int requestCode);

    /**
     * Returns a view for the caller to embed rather than opening a screen.
     */
    PatrolRecondsLayout getPatrolRecondsView(Context context, String storeId, String inspectTaskId);

    void gotoPatrolStoreReformActivity(Context context, String storeId, String inspectTaskId);

    void gotoPatrolStoreInfoInfoActivity(Context context, String storeId, String storeName);

    void gotoPatrolStoreInfoInfoActivity(Context context, String storeId, String storeName, boolean isSwitch);

    /**
     * Takes no Context; the coordinates are passed as strings.
     */
    void gotoPatrolCheckOnLine(String storeId, String ordinateLat, String ordinateLon, String address);

    void gotoPatrolCheckOnLineForm(String storeId, String ordinateLat, String ordinateLon, String address, String sellType);

    void goToQualityActivity(Context context, String storeId, String storeName, String taskId, String checkType, String checkId);

    void goToCheckList(Context context, String storeId, String storeName);

    /**
     * checkType and dataType are ints here, unlike the string checkType of goToExportFile.
     */
    void goToPatrolPromiseList(Context context, String storeId, int checkType, int dataType, String storeName);

    /**
     * Opens the management page that url names, such as MorningCheckManagement.
     */
    void goTurnToWebFirst(Context context, String storeId, String url);

    void goToExportFile(Context context, String storeId, String checkType, boolean isReportDraft);

    void goToExportFileHistory(Context context, String checkId, String taskId, String recordType, String storeId, String dataKey, boolean isDraft);

    void goToPromiseListActivity(Context context, String storeId, String storeName);

    void goToPromiseListActivity(Context context, String storeId, String storeName, String taskId);

    void goToPatrolStoreRegulationsActivity(Context context, String storeId, String storeName, String taskId, boolean isDraft, int comeType, String dataKey);
}

/*
 * Declares the calls other components make into the patrol inspection component. Each call opens
 * one of its screens, except sumStoreNumByBusinessType, which hands back a count through
 * ChangeStoreInterface. Store data reaches the task engine as a Serializable SearchStore, while
 * the other entry points take ids and names as separate strings.
 */
package com.jh.precisecontrolinterface.interfaces;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.jh.precisecontrolinterface.event.GoToTabEvent;
import com.jh.precisecontrolinterface.model.SearchStore;

/**
 * The patrol inspection component (PreciseConstants.COMPONENTNAME): inspections, reforms, task
 * engine and the store picker.
 */
public interface IPatrolInspectInterface {
    /**
     * The interface's name as a string, equal to its simple name.
     */
    String InterfaceName = "IPatrolInspectInterface";

    void goToTabEventView(Activity activity, GoToTabEvent event, String storeId, int storeState, String latitude, String longitude, String storeName);

    /**
     * Returns nothing itself; the store count reaches the caller only through
     * callback.getStoreNumSuccess.
     */
    void sumStoreNumByBusinessType(Activity activity, int businessType, ChangeStoreInterface callback);

    /**
     * Variant started from a Fragment, for callers that live inside one.
     */
    void toChangeStoreActivity(Fragment fragment, String appId, String storeId, String storeName, int fromType, int businessType);

    /**
     * Context variant; isForResult selects whether the caller wants a result back from the store
     * picker.
     */
    void toChangeStoreActivity(Context context, String appId, String storeId, String storeName, int fromType, int businessType, boolean isForResult);

    void toPatrolStoreListActivity(Context context, String type);

    void toStartExamineTaskActivity(Context context, String title, String jumpTime, String storeId);

    void toStartReformDetailActivity(Activity activity, String taskId, String serverId, String taskName, String taskStartTime, String taskEndTime, String taskState, String from, String businessType, int taskType, int requestCode, int position, boolean isFromAI);

    void toStartReformListBActivity(Context context, String storeId, String storeName);

    void toAIReformSearchMangerActivity(Context context, String storeId, String storeName);

    void toIAExamineRecordListActivity(Context context);

    void toStartTaskEngineActivity(Context context, SearchStore store);

    void toUpdateStoreStateActivity(Context context, int storeStatus, String storeId);
}

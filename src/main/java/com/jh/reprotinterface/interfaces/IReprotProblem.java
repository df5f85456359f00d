/*
 * Declares what other components may ask of the report component. They can open its contribution,
 * task type, photo, detail, type list and report screens, and read the report settings or today's
 * count. Many screen starters take forPage. Some also take a place (district, latitude, longitude,
 * address) or elevator details, all supplied by the caller.
 */
package com.jh.reprotinterface.interfaces;

import android.content.Context;

import com.jh.reprotinterface.data.GetConfigData;

/**
 * The report component's entry points (component "ReportComponent", interface "IReprotProblem").
 */
public interface IReprotProblem {
    String COMPONENT = "ReportComponent";

    void StartMyContributionActivity(Context context);

    void startReportTaskTypesActivity(Context context, int forPage);

    void startReportTaskTypesActivity(Context context, String district, double lat, double lon, String address, int forPage);

    void startReportTaskTypesActivity(Context context, String district, double lat, double lon, String address, int forPage, String entryType);

    void startGHReportTaskTypesActivity(Context context, String district, double lat, double lon, String address);

    void startReportPhotoActivityDianTi(Context context, int forPage, boolean isElevator, String elevatorName,
                                        String elevatorAddress, double lat, double lon);

    void startReprotDetailActivity(Context context, int forPage, String eventId, String bussniessType, String jpgUrl, String videoUrl);

    void startReprotDetailActivity(Context context, String eventId);

    /**
     * The no-argument form returns a value directly; the callback form answers later.
     */
    GetConfigData getConfigData();

    void getConfigData(OnReportConfigCallBack call);

    /**
     * The count arrives through the callback, not as a return value.
     */
    void getTodayByPersonageData(Context mContext, OnReportTodayByPersonageCallBack callBack);

    void startLocationUtils(Context mContext);

    void startReportTypeListActivity(boolean isElevator, String elevatorName, String elevatorAddress, Context context, int forPage,
                                     String photo, String photoFive, String thumbnailUrl, String httpBeforeUrl);

    /**
     * Takes every value the report form needs in one call. The argument order must be kept
     * exactly, since many neighbouring arguments share a type.
     */
    void startReportActivity(boolean isElevator, String elevatorName, String elevatorAddress, Context context, int forPage,
                             String photo, String photoFive, String thumbnailUrl, String httpBeforeUrl, String classifiId,
                             String classifyName, String eventId, String eventName, int pathType, int businessType,
                             double videoLength, boolean isOpenPay, String payItems, String payItemsDesc, int bodyType);
}

/*
 * Builds the web view module's endpoint URLs by joining base addresses from AddressConfig with
 * fixed service paths. Most URLs come from static methods, and GetStoreBaseInfo is a precomputed
 * constant.
 */
package com.jh.jhwebview.utils;

import com.jh.common.app.application.AddressConfig;

public class HttpUtils {
    /**
     * The base addresses are read once, when the class is first loaded. Later changes in
     * AddressConfig do not reach these fields.
     */
    private static final String URL_BASE = AddressConfig.getInstance().getAddress("FiveInfoAddress");

    private static final String RISK_BASE = AddressConfig.getInstance().getAddress("RiskPointAddress");
    private static final String PatrolStoreAddress = AddressConfig.getInstance().getAddress("PatrolStoreAddress");

    private HttpUtils() {
    }

    /**
     * This constant is built during static initialization from PatrolStoreAddress. It relies on
     * that field being declared above it, because static initializers run in textual order.
     */
    public static final String GetStoreBaseInfo = PatrolStoreAddress + "Pelmedor.AMP.Store.SV.SynPatrolSV.svc/GetStoreBaseInfo";

    //businessElement
    public static String getBusinessElement() {
        return URL_BASE + "api/FLElement/GetBusinessElement";
    }

    public static String getAliYTqw(){
        return RISK_BASE+"api/RiskRule/GetqwenImage";
    }

    public static String upLoadElementsInfo(){
        return URL_BASE + "api/FLApp/Add";
    }

    public static String identityUrl(){
        // Unlike the other methods, this one reads FaceCheckAddress on every call, so it always
        // uses the current configured value.
        return AddressConfig.getInstance().getAddress("FaceCheckAddress")+"Pelmedor.AMP.EBC.Api.FaceRecognition.svc/GetFaceInfoExist";
    }
}

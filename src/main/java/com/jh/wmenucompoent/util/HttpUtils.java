/*
 * Builds the work-menu component's server URLs by appending fixed paths to one of three bases. The
 * bases are the domain resolved by getDomain, the FiveBalckBoxAddress entry from AddressConfig
 * (whose paths are prefixed with jc6/ or noa/), or, for getEmployeeMarks, the PatrolStoreAddress
 * entry. Paths are joined by plain concatenation and have no leading slash, so each base must end
 * with a slash for the result to be a valid URL. Several methods come in pairs, such as
 * getWorkMenuList and getWorkMenuList1, that differ only in the base they use.
 */
package com.jh.wmenucompoent.util;

import android.text.TextUtils;

import com.jh.common.app.application.AddressConfig;
import com.jh.common.app.application.AppSystem;
import com.jh.component.Components;
import com.jh.component.getImpl.ImplerControl;
import com.jhcplus.logincomponentinterface.constants.CPlusConstants;
import com.jhcplus.logincomponentinterface.interfaces.IPublicClientCache;

public class HttpUtils {

    public static String getPassWord() {
        return getDomain() + "JHSoft.WCF/login/oaplusLogin";
    }

    public static String getMapDataWord() {
        return getDomain() + "api/workFootMark/getWorkAddress";
    }

    /**
     * Resolves the base domain. When the CPlus component is present, it asks its
     * IPublicClientCache for the domain and falls back to the c+ipaddress key of appId.xml in
     * assets when that is empty. Without CPlus it reads the DomainNameWithCookie key from the same
     * file. If the cache implementation is missing or every source is empty, the result is "", and
     * getDomain-based URLs then consist of their bare path, e.g. "oauth/token".
     */
    public static String getDomain() {
        String domainName = "";
        String key = "DomainNameWithCookie";
        if(Components.hasCPlus()){
            IPublicClientCache clientCache = (IPublicClientCache) ImplerControl.getInstance().getImpl(CPlusConstants.CPLUS_COMPONENT_NAME,"IPublicClientCache", null);
            if(clientCache != null){
                domainName = clientCache.getDomain();
                if(TextUtils.isEmpty(domainName)){
                    key="c+ipaddress";
                    domainName = AppSystem.getInstance().readXMLFromAssets("appId.xml", key);
                }
            }
        } else {
            domainName = AppSystem.getInstance().readXMLFromAssets("appId.xml", key);
        }
        // Turns a null or empty lookup into "", so callers never concatenate the text null into a
        // URL.
        if(!TextUtils.isEmpty(domainName)){
            return domainName;
        }
        return "";



    }

    public static String getTokenUrl() {
        return getDomain() + "oauth/token";
    }

    public static String getUserInfo() {
        return getDomain() + "api/UserSelect/GetInnerUserInfos";
    }

    public static String getMapSelfDataWord() {
        return getDomain() + "api/workFootMark/theDayWorkList";
    }

    public static String getMapDataWord1() {
        return getWorkListAddress() + "jc6/api/workFootMark/getWorkAddress";
    }

    public static String getMapSelfDataWord1() {
        return getWorkListAddress() + "jc6/api/workFootMark/theDayWorkList";
    }

    public static String getPaiPaiUrl() {
        return getDomain() + "api/workFootMark/paipai";
    }

    public static String getPaiPaiUrl1() {
        return  getWorkListAddress() + "jc6/api/workFootMark/paipai";
    }
    public static String getUploadUrl() {
        return getDomain() + "JHSoft.WCF/Attachment/UploadFile";
    }

    public static String getPagePermission() {
        return getDomain() + "api/workFootMark/pagePermission";
    }

    public static String getPagePermission1() {
        return getWorkListAddress() + "jc6/api/workFootMark/pagePermission";
    }

    public static String getWorkMenuList() {
        return getDomain() + "api/workFootMark/workList";
    }

    public static String getWorkMenuList1() {
        return getWorkListAddress() + "jc6/api/workFootMark/workList";
    }

    public static String getWorkMenuList2() {
        return getWorkListAddress() + "jc6/api/workFootMark/rationalWorkList";
    }

    public static String getDrawReproty() {
        return getDomain() + "api/workFootMark/saveWork";
    }

    public static String getDrawReproty1() {
        return getWorkListAddress() + "jc6/api/workFootMark/saveWork";
    }

    /**
     * H5的基础baseurl
     * @return
     */
    public static String getH5BaseUrl() {
        return "file://"+AppSystem.getInstance().getContext().getFilesDir().getAbsoluteFile().getPath();
    }

    /**
     * 文件服务器地址
     * @return
     */
    public static String getFileServerAddress(){
        return AddressConfig.getInstance().getAddress("FileServerAddress");
    }


    /**
     * 获取上传附件的接口地址
     * @return
     */
    public static String getUpFileServerAddress(){
        return AddressConfig.getInstance().getAddress("UpFileServerAddress");
    }

    /**
     * 五块黑板接口基础地址
     * @return
     */
    public static String getWorkListAddress(){
        // Base for every getWorkListAddress-based URL; the jc6/ and noa/ paths in this class are
        // appended directly to it.
        return AddressConfig.getInstance().getAddress("FiveBalckBoxAddress");
    }

    /**
     * 下级工作
     * @return
     */
    public static String getSubordinateWork(){
        return getWorkListAddress() + "jc6/api/workFootMark/subordinateWork";
    }

    public static String getSubordinateWorkByType() {
        return getWorkListAddress() + "jc6/api/workFootMark/subordinateWorkByType";
    }

    public static String getRationalWorkList() {
        return getWorkListAddress() + "noa/api/workFootMark/rationalWorkList";
    }

    public static String getEmployeeMarks() {
        // Uses its own base, PatrolStoreAddress, unlike every other endpoint in this class.
        String baseUrl = AddressConfig.getInstance().getAddress("PatrolStoreAddress");
        return baseUrl + "watchdog/api/form/getEmployeeMarks";
    }

    /**
     * 按月查询状态接口地址
     * @return
     */
    public static String getcheckStatusByMonth(){
        return getWorkListAddress()+"noa/api/workFootMark/checkStatusByMonth";

    }

    public static String saveJobLog() {
        return getWorkListAddress() + "noa/api/workFootMark/saveJobLog";
    }

    public static String getJobLog() {
        return getWorkListAddress() + "noa/api/workFootMark/getJobLog";
    }
    public static String getLogRelation() {
        return getWorkListAddress() + "noa/api/workFootMark/getLogRelation";
    }

    public static String isAttention() {
        return getWorkListAddress() + "noa/api/workFootMark/isAttention";
    }
}

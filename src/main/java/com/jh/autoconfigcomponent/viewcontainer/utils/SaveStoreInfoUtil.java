/*
 * Copies a selected store record from the config response into a StoreBaseInfo and hands it to the
 * live module's store-selection callback. The callback is looked up once and cached in the
 * instance field. Each save sends the same object twice, first untyped and then tagged with the
 * caller's store type.
 */
package com.jh.autoconfigcomponent.viewcontainer.utils;

import com.jh.common.app.application.AppSystem;
import com.jh.component.getImpl.ImplerControl;
import com.jh.jhjsoncom.config.ResChangeStore;
import com.jh.liveinterface.contants.LiveContants;
import com.jh.liveinterface.dto.StoreBaseInfo;
import com.jh.liveinterface.interfaces.ISelectStoreCallback;

public class SaveStoreInfoUtil {

    private ISelectStoreCallback iSelectStoreCallback;

    /**
     * 保存门店信息
     *
     * @param dataBean
     * @param storeType
     */
    public void saveStroeData(ResChangeStore.DataBean dataBean,String storeType) {
        // The lookup runs only while the field is null, so a failed lookup is retried on the next
        // save rather than cached.
        if (iSelectStoreCallback == null) {
            iSelectStoreCallback = (ISelectStoreCallback) ImplerControl.getInstance().
                    getImpl(LiveContants.LIVECOMCONTANTS, "ISelectStoreCallback", null);
        }
        // When no implementation can be found the call does nothing; when one exists, a null
        // dataBean throws here.
        if (iSelectStoreCallback != null) {
            StoreBaseInfo storeBaseInfo = new StoreBaseInfo();
            // The ids cross over: shopAppId takes the bean's storeAppId, while newShopAppid takes
            // the bean's shopAppId.
            storeBaseInfo.setShopAppId(dataBean.getStoreAppId());
            storeBaseInfo.setNewShopAppid(dataBean.getShopAppId());
            storeBaseInfo.setAppId(AppSystem.getInstance().getAppId());
            storeBaseInfo.setStoreName(dataBean.getStoreName());
            storeBaseInfo.setStoreId(dataBean.getStoreId());
            storeBaseInfo.setOrgId(dataBean.getOrgId());
            // The status is turned into a String by concatenation.
            storeBaseInfo.setStoreStatus("" + dataBean.getStatus());
            storeBaseInfo.setStoreUrl(dataBean.getStoreImg());
            storeBaseInfo.setOperateId(dataBean.getOperateId());
            storeBaseInfo.setLatitude(dataBean.getLatitude());
            storeBaseInfo.setLongitude(dataBean.getLongitude());
            storeBaseInfo.setPlaceId(dataBean.getPlaceId());
            storeBaseInfo.setIsOneLevel(dataBean.getIsOneLevel());
            storeBaseInfo.setLevelName(dataBean.getLevelName());
            storeBaseInfo.setCompanyName(dataBean.getCompanyName());
            iSelectStoreCallback.saveStoreInfo(storeBaseInfo);
            iSelectStoreCallback.saveStoreInfoByType(storeBaseInfo,storeType);
        }


    }
}

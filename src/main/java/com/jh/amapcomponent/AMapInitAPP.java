/*
 * Runs at app start-up to prepare the map component. It clears the stored message-shutoff flag and
 * registers the message-center receiver on the event bus. It then turns off the map utility's info
 * and IP collection, records privacy consent with the location SDK, and finally configures the map
 * key.
 */
package com.jh.amapcomponent;

import android.app.Application;

import com.amap.api.location.AMapLocationClient;
import com.amap.apis.utils.core.api.AMapUtilCoreApi;
import com.jh.amapcomponent.message.MessageCenterReceiver;
import com.jh.amapcomponent.utils.GaodeKeySp;
import com.jh.component.AppInit;
import com.jh.eventControler.EventControler;
import com.jh.jhtool.utils.JHSharedPreferencesUtils;

public class AMapInitAPP implements AppInit {
    @Override
    public void initApp(Application application, String s) {
        // 重置消息关闭标记
        JHSharedPreferencesUtils.init(application).put("isShutMsg",false);
        // 注册消息中心接收器
        EventControler.getDefault().register(new MessageCenterReceiver());

        AMapUtilCoreApi.setCollectInfoEnable(false); // 关闭信息采集
        AMapUtilCoreApi.setCollectIPEnable(false);  // 拒绝采集用户的ip信息

        //高德隐私合规设置
        AMapLocationClient.updatePrivacyShow(application,true,true);
        // Both privacy calls come before the key setup, so consent is recorded before the key is
        // configured.
        AMapLocationClient.updatePrivacyAgree(application,true);

        // 配置高德地图key
        GaodeKeySp.INSTANCE.configGaodeKey(application);
    }
}

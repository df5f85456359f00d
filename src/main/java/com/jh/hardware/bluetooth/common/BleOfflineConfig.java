/*
 * Caches the last car info bean as Gson JSON in shared preferences, together with the current
 * account and the save time. The cached data can be read back for one day after it was saved.
 * getCarInfo returns data only while isRecentUseCar holds. Before returning, it overwrites the
 * display fields with placeholder text and the current time.
 */
package com.jh.hardware.bluetooth.common;

import android.content.Context;

import com.google.gson.Gson;
import com.jh.common.login.ILoginService;
import com.jh.common.utils.DateUtils;
import com.jh.hardware.bluetooth.model.BleVisitCarInfoBean;
import com.jh.jhtool.utils.JHSharedPreferencesUtils;
import com.jh.system.application.AppSystem;

import java.util.Date;

public class BleOfflineConfig {
    public static void saveCarInfo(BleVisitCarInfoBean bleVisitCarInfoBean) {
        Gson gson = new Gson();
        String json = gson.toJson(bleVisitCarInfoBean);
        Context context = AppSystem.getInstance().getContext();
        // The account and timestamp are written even when the bean is null; Gson then stores the
        // string null, which getCarInfo parses back to null.
        JHSharedPreferencesUtils.init(context).put("offline_user_account",
                ILoginService.getIntance().getAccount());
        JHSharedPreferencesUtils.init(context).put("offline_time",
                System.currentTimeMillis());
        JHSharedPreferencesUtils.init(context).put("offline_bleVisitCarInfoBean",
                json);
        // The password is stored only when Content exists; otherwise any previously saved password
        // stays in preferences.
        if (bleVisitCarInfoBean != null && bleVisitCarInfoBean.Content != null) {
            JHSharedPreferencesUtils.init(context).put("offline_pwd",
                    bleVisitCarInfoBean.Content.SNPasswordOpen);
        }
    }

    public static boolean isRecentUseCar() {
        Long saveTime = (Long) JHSharedPreferencesUtils.init(AppSystem.getInstance().getContext()).get("offline_time", 0L);
        long now = System.currentTimeMillis();
        // 86400000 ms is 24 hours. If no time was ever saved, the default of 0 makes the
        // difference far larger than that, so the check fails.
        if ((now - saveTime) < 86400000) {
            return true;
        }
        return false;
    }

    public static BleVisitCarInfoBean getCarInfo() {
        if (!isRecentUseCar()) {
            return null;
        }
        String json = (String) JHSharedPreferencesUtils.init(AppSystem.getInstance().getContext())
                .get("offline_bleVisitCarInfoBean", "");
        Gson gson = new Gson();
        BleVisitCarInfoBean visitCarInfoBean = gson.fromJson(json, BleVisitCarInfoBean.class);
        // a saved null bean (or missing data) has nothing to show
        if (visitCarInfoBean == null || visitCarInfoBean.Content == null) {
            return null;
        }
        // Name, type and condition get placeholder text and StateTime is set to now, so callers
        // see these values instead of the cached ones for those four fields.
        visitCarInfoBean.Content.Name = "车辆编号未知";
        visitCarInfoBean.Content.TypeName = "未知";
        visitCarInfoBean.Content.Condition = "未知";
        visitCarInfoBean.Content.StateTime = DateUtils.dealDate2String(new Date(System.currentTimeMillis()), null);
        return visitCarInfoBean;
    }
}

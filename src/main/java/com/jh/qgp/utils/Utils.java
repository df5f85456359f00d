package com.jh.qgp.utils;

import android.app.Activity;
import android.text.TextUtils;

import com.jh.callback.PublicActivityLifeCycleCallback;
import com.jh.common.app.application.AppSystem;
import com.jh.common.login.SharedPreferencesUtil;
import com.jh.component.getImpl.ImplerControl;
import com.jh.liveinterface.contants.LiveContants;
import com.jh.liveinterface.dto.StoreBaseInfo;
import com.jh.liveinterface.interfaces.ISelectStoreCallback;
import com.jh.qgp.bean.UserInfoBean;
import com.jh.util.GsonUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;

/**
 * The user's current store and role as the qgp screens ask for them, the closing of open
 * screens, and dates.
 */
public class Utils {
    private static final String DEFAULT_SHOP_ID = "00000000-0000-0000-0000-000000000000";

    /** The store that the user chose, where the user acts for one; else null. */
    private static StoreBaseInfo currentStore() {
        ISelectStoreCallback impl = (ISelectStoreCallback) ImplerControl.getInstance()
                .getImpl(LiveContants.LIVECOMCONTANTS, ISelectStoreCallback.InterfaceName, null);
        StoreBaseInfo store = impl == null ? null : impl.getStoreInfo();
        boolean isStore = SharedPreferencesUtil.getInstance().getSharedBoolData("smart_home", "is_store");
        return store != null && !TextUtils.isEmpty(store.getStoreId()) && isStore ? store : null;
    }

    public static String getStoreId() {
        StoreBaseInfo store = currentStore();
        return store == null ? null : store.getStoreId();
    }

    /** The shop (app) id of the current store; the empty id where there is none. */
    public static String getShopId() {
        StoreBaseInfo store = currentStore();
        return store == null ? DEFAULT_SHOP_ID : store.getShopAppId();
    }

    public static String getStoreName() {
        StoreBaseInfo store = currentStore();
        return store == null ? "" : store.getStoreName();
    }

    /** The role that the user selected, from the saved user info. */
    private static UserInfoBean.MRoleBeanBean selectedRole() {
        String userInfo = SharedPreferencesUtil.getInstance().getSharedData("smart_home", "user_info");
        if (TextUtils.isEmpty(userInfo)) {
            return null;
        }
        UserInfoBean info;
        try {
            info = GsonUtil.parseMessage(userInfo, UserInfoBean.class);
        } catch (GsonUtil.JSONException e) {
            return null;
        }
        if (info != null && info.getMRoleBean() != null) {
            for (UserInfoBean.MRoleBeanBean role : info.getMRoleBean()) {
                if (role.isIsSelect()) {
                    return role;
                }
            }
        }
        return null;
    }

    /** The name of the selected role; "" where none is selected. */
    public static String getUserRole() {
        UserInfoBean.MRoleBeanBean role = selectedRole();
        return role == null || role.getName() == null ? "" : role.getName();
    }

    /** The kind of the selected role ("B" store, "G" government, "C" customer); "" where none. */
    public static String getUserType() {
        UserInfoBean.MRoleBeanBean role = selectedRole();
        return role == null || role.getUserType() == null ? "" : role.getUserType();
    }

    /** The organisation that the app is set up for (assets/appId.xml). */
    public static String getFromLocalOrgId() {
        return AppSystem.getInstance().readXMLFromAssets(AppSystem.APP_CONFIG, "orgId");
    }

    /**
     * Closes every open screen of the class.
     *
     * @return whether one was open
     */
    public static boolean finishActivity(String className) {
        boolean found = false;
        for (Activity activity : PublicActivityLifeCycleCallback.getCreateActivitys()) {
            if (activity.getClass().getName().equals(className) && !activity.isFinishing()) {
                activity.finish();
                found = true;
            }
        }
        return found;
    }

    /** Closes the most recently opened screen of the class. */
    public static void finishSingleActivity(String className) {
        List<Activity> activities = PublicActivityLifeCycleCallback.getCreateActivitys();
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity activity = activities.get(i);
            if (activity.getClass().getName().equals(className) && !activity.isFinishing()) {
                activity.finish();
                return;
            }
        }
    }

    /** Whether the text is a date of the pattern, read strictly. */
    public static boolean isValidDateTime(String text, String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        format.setLenient(false);
        try {
            format.parse(text);
            return true;
        } catch (ParseException e) {
            return false;
        }
    }

    /** The date of the pattern in milliseconds; -1 where the text is no such date. */
    public static long dateToStamp(String text, String pattern) {
        try {
            return new SimpleDateFormat(pattern).parse(text).getTime();
        } catch (ParseException e) {
            return -1;
        }
    }
}

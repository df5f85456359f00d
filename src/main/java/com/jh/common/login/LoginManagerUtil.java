/*
 * Picks and opens a login screen from app configuration, and acts as the callback for the one-key
 * fast-login module. startLogin reads the login way and the one-key flag from appId.xml and
 * third-party keys from thirdloginkey.xml. It then tries WeChat, then one-key, then SMS-code
 * login, and falls back to the password screen. The one shared instance keeps the JiGuangInterface
 * it loads, so later calls reuse it. When the fast-login module asks for another method,
 * turnToOtherLogin opens the password screen from the application context.
 */
package com.jh.common.login;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.jh.common.app.application.AppSystem;
import com.jh.common.login.activity.LoginPasswordActivity;
import com.jh.common.login.activity.WxLoginActivity;
import com.jh.component.getImpl.ImplerControl;
import com.jh.jiguanginterface.interfaces.FastLoginBackInterface;
import com.jh.jiguanginterface.interfaces.JiGuangInterface;

import java.util.LinkedHashMap;

public class LoginManagerUtil implements FastLoginBackInterface {
    private static LoginManagerUtil instance;
    public static final String KEY_WX = "wxKey";
    public static final String SECRET_WX = "wxSecret";
    private JiGuangInterface jiGuangInterface;

    public static LoginManagerUtil getInstance() {

        // The shared instance is created on the first call and returned on every later one.
        if(instance==null){
            return instance=new LoginManagerUtil();
        }
        return instance;
    }

    public void startLogin(Context context) {
        String loginWay = AppSystem.getInstance().readXMLFromAssets("appId.xml", "loginWay");
        String oneClickLoginIsEnable = AppSystem.getInstance().readXMLFromAssets("appId.xml", "OneClickLoginIsEnable");
        LinkedHashMap<String, String> map = AppSystem.getInstance().readXMLListFromAssets("thirdloginkey.xml", "note");
        if(loginWay!=null&&!TextUtils.isEmpty(loginWay)){
            // The ways are found by substring match, so one loginWay string can name several ways
            // and this order decides between them. WeChat wins only when both the key and the
            // secret entries exist and are non-empty.
            if(loginWay.contains("wechatLogiin")&&map.containsKey(KEY_WX)&&map.containsKey(SECRET_WX)
                    &&!TextUtils.isEmpty(map.get(KEY_WX))&&!TextUtils.isEmpty(map.get(SECRET_WX))){
                WxLoginActivity.startWXLogin(context);
            }else if(loginWay.contains("onekeyLogin")&&"1".equals(oneClickLoginIsEnable)){
                // One-key login needs the flag "1", a non-empty JPUSH_APPKEY meta-data entry and a
                // loadable implementation. It passes this object as the callback and returns; if
                // any of these is missing, the password screen opens instead.
                String jpushId = getApplicationMetaData(context, "JPUSH_APPKEY");
                if(!TextUtils.isEmpty(jpushId)){
                    if(jiGuangInterface==null){
                        jiGuangInterface=(JiGuangInterface) ImplerControl.getInstance().getImpl("JiGuangLib","JiGuangInterface",null);
                    }
                    if(jiGuangInterface!=null){
                        jiGuangInterface.initFastLogin(false, context);
                        jiGuangInterface.startFastlogin(this, "",0);
                        return;
                    }
                }
                context.startActivity(LoginPasswordActivity.getIntent(context, "",0));
            }else if("YOUR_APP_ID".equals(AppSystem.getInstance().getAppId())&&loginWay.contains("msgcodeLogin")){
                LoginActivity.startLogin(context);
            }else{

                context.startActivity(LoginPasswordActivity.getIntent(context, "",0));
            }
        }else{
            // Here loginWay is null or empty, so the contains check cannot match and the password
            // screen always opens.
            if("YOUR_APP_ID".equals(AppSystem.getInstance().getAppId())&&loginWay!=null&&loginWay.contains("msgcodeLogin")){
                LoginActivity.startLogin(context);
            }else{
                context.startActivity(LoginPasswordActivity.getIntent(context, "",0));
            }
        }
    }

    /**
     * Returns the string form of a manifest meta-data value, so an integer value comes back as its
     * decimal text. It returns null when the package has no meta-data, the key is absent or the
     * package is not found.
     */
    public static String getApplicationMetaData(Context context, String metakeys) {
        try {
            PackageManager pm = context.getPackageManager();
            ApplicationInfo ai = pm.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Object value = ai.metaData == null ? null : ai.metaData.get(metakeys);
            return value == null ? null : value.toString();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void loginSuccessBack(int stateCode, String result, String messageState) {

    }

    @Override
    public void closeFaskLogin() {

    }

    @Override
    public void turnToOtherLogin() {
        // Uses the application context from AppSystem, since this callback receives no context of
        // its own.
        AppSystem.getInstance().getContext().startActivity(LoginPasswordActivity.getIntent(AppSystem.getInstance().getContext(), "", 0));
    }
}

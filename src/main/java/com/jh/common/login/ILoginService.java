/*
 * Process-wide holder of the login state. Who is logged in is read from ContextDTO, and the typed
 * account from SharedPreferencesUtil. login stores the account and the server's answer, then
 * notifies LoginReceiver. logout clears ContextDTO, runs each registered DoAfterLogout, and then
 * notifies LoginReceiver with the id captured before the clearing. Listeners are only ever added,
 * under the list's own lock.
 */
package com.jh.common.login;

import android.content.Context;

import com.jh.common.bean.ContextDTO;
import com.jh.common.login.callback.LoginReceiver;

import java.util.ArrayList;
import java.util.List;

/**
 * The login state: who is logged in (ContextDTO, kept across restarts), the login and logout
 * that change it, and those told of them (LoginReceiver's callbacks, the logout listeners).
 */
public class ILoginService {
    private static ILoginService instance;

    private final List<DoAfterLogout> logoutListeners = new ArrayList<>();

    /**
     * Created lazily; synchronized so that concurrent first calls get the same instance.
     */
    public static synchronized ILoginService getIntance() {
        if (instance == null) {
            instance = new ILoginService();
        }
        return instance;
    }

    public boolean isUserLogin() {
        // Logged in means the stored user id is not empty.
        return ContextDTO.getUserId().length() > 0;
    }

    public String getLoginUserId() {
        return ContextDTO.getUserId();
    }

    public String getLastUserId() {
        return ContextDTO.getCurrentUserId();
    }

    public String getAccount() {
        return SharedPreferencesUtil.getInstance().getAccount();
    }

    public String getCurrentAccount() {
        return getAccount();
    }

    public String getLoginUserName() {
        return ContextDTO.getUserName();
    }

    public String getLoginNickName() {
        return ContextDTO.getNickName();
    }

    /**
     * Records a login: the account typed and the login's answer (a ContextDTO.ReturnInfo's JSON).
     */
    public void login(Context context, String account, String userInfo) {
        SharedPreferencesUtil.getInstance().saveAccount(account);
        // The answer must be stored before notifyLogin, because getLoginUserId reads it to name
        // the new user.
        ContextDTO.setOriginString(userInfo);
        LoginReceiver.getInstance(context).notifyLogin(getLoginUserId(), false);
    }

    public void logout(Context context) {
        // Read before the stored answer is cleared, so notifyLogout receives the id that was
        // logged in.
        String userId = getLoginUserId();
        ContextDTO.setOriginString(null);
        List<DoAfterLogout> listeners;
        synchronized (logoutListeners) {
            // The listeners are copied under the lock and run outside it, so a listener that
            // registers another one neither modifies the list during the loop nor runs while the
            // lock is held.
            listeners = new ArrayList<>(logoutListeners);
        }
        // Listeners run after the user data is cleared and before LoginReceiver hears of the
        // logout.
        for (DoAfterLogout listener : listeners) {
            listener.doAfterLogout();
        }
        LoginReceiver.getInstance(context).notifyLogout(userId);
    }

    public void registerLogoutListener(DoAfterLogout listener) {
        synchronized (logoutListeners) {
            logoutListeners.add(listener);
        }
    }

    public void sendLoginCancel(Context context) {
        LoginReceiver.getInstance(context).notifyLoginCancel();
    }
}

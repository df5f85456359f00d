/*
 * Callbacks for the result of loading user info, and for login and logout.
 */
package com.jh.autoconfigcomponent.interfaces;

public interface IPBaseFragment {
    void initUserInfoSuccess();

    void initUserInfoError(String message);

    void login(String userInfo, boolean byAuto);

    void logout(String message);
}

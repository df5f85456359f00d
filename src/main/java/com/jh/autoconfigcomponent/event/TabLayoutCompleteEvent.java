/*
 * Event carrier passing a UserInfoBean once tab layout setup finishes.
 */
package com.jh.autoconfigcomponent.event;

import com.jh.autoconfigcomponent.bean.UserInfoBean;

public class TabLayoutCompleteEvent {
    public UserInfoBean userInfoBean;
}

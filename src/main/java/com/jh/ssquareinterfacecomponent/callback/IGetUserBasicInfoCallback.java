package com.jh.ssquareinterfacecomponent.callback;

import com.jh.ssquareinterfacecomponent.dto.UserBasicInfoDTO;

/**
 * Hears a user's name, picture and signature, null where they could not be had.
 */
public interface IGetUserBasicInfoCallback {
    void getUserBasicInfo(UserBasicInfoDTO userInfo);
}

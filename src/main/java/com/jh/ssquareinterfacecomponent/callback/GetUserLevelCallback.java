package com.jh.ssquareinterfacecomponent.callback;

import com.jh.ssquareinterfacecomponent.dto.UserLevelDTO;

/**
 * Hears a user's level, null where it could not be had.
 */
public interface GetUserLevelCallback {
    void getUserLevelDTO(UserLevelDTO userLevelDTO);
}

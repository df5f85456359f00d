package com.jh.ssquareinterfacecomponent.dto;

import java.util.List;

/**
 * A user's level and the badges that show it.
 */
public class UserLevelDTO {
    private int Level;
    private List<UserLevelGrowValueImageDTO> UserLevelGrowValueImageDTOList;

    public int getLevel() {
        return Level;
    }

    public List<UserLevelGrowValueImageDTO> getUserLevelGrowValueImageDTOList() {
        return UserLevelGrowValueImageDTOList;
    }
}

/*
 * Read-only holder of a user's name, head icon and description, filled only by parsing since it
 * has no setters.
 */
package com.jh.ssquareinterfacecomponent.dto;

/**
 * A user's name, picture and signature.
 */
public class UserBasicInfoDTO {
    private String Name;
    private String HeadIcon;
    private String Description;

    public String getName() {
        return Name;
    }

    public String getHeadIcon() {
        return HeadIcon;
    }

    public String getDescription() {
        return Description;
    }
}

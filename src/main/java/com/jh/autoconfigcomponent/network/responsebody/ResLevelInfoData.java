/*
 * Holds a level name and a LevelUp flag; LevelUp is a primitive boolean, so an absent value reads
 * false.
 */
package com.jh.autoconfigcomponent.network.responsebody;

public class ResLevelInfoData {
    private String LevelName;
    private boolean LevelUp;

    public String getLevelName() {
        return LevelName;
    }

    public void setLevelName(String levelName) {
        this.LevelName = levelName;
    }

    public boolean isLevelUp() {
        return LevelUp;
    }

    public void setLevelUp(boolean levelUp) {
        this.LevelUp = levelUp;
    }
}

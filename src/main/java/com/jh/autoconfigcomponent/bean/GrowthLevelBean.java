/*
 * Holds a reply's Data part, whose only value is the LevelIcon string.
 */
package com.jh.autoconfigcomponent.bean;

public class GrowthLevelBean {
    /**
     * Data stays null until set, so getLevelIcon needs a non-null Data first.
     */
    private GrowthLevelBean.DataBean Data;

    public GrowthLevelBean.DataBean getData() {
        return Data;
    }

    public void setData(GrowthLevelBean.DataBean data) {
        this.Data = data;
    }

    public static class DataBean {
        private String LevelIcon;

        public String getLevelIcon() {
            return LevelIcon;
        }

        public void setLevelIcon(String levelIcon) {
            this.LevelIcon = levelIcon;
        }
    }
}

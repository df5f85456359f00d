package com.jh.smartecommercehomecomponent.bean;

/**
 * The user's buying authorisation.
 */
public class SmartECommUserAuthBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }
    /**
     * Whether the user may buy, and why not.
     */
    public static class DataBean {
        private boolean enabled;
        private String description;

        public boolean getEnabled() {
            return enabled;
        }

        public String getDescription() {
            return description;
        }
    }

}

/*
 * Carries an event in two parts: dataSource, a String naming the screen that sent it, and an
 * EventBean holding what that screen did. The outer fields start null and are set through the
 * setters. The nested EventBean takes its values only through its constructors and has getters but
 * no setters, so its flags cannot change once it is built. A receiver reads dataSource to know who
 * sent the event and the EventBean getters to know what to do.
 */
package com.jh.waiterorder.bean;

/**
 * Tells the waiter order screens what the screen named by dataSource did.
 */
public class EventBusBean {
    private String dataSource;
    private EventBean eventBean;

    public String getDataSource() {
        return dataSource;
    }

    public void setDataSource(String dataSource) {
        this.dataSource = dataSource;
    }

    public EventBean getEventBean() {
        return eventBean;
    }

    public void setEventBean(EventBean eventBean) {
        this.eventBean = eventBean;
    }

    /**
     * flag: the order was placed. The others say what the dish list and the diner-count screen
     * are to do.
     */
    public static class EventBean {
        private boolean flag;
        private boolean mealShopListRefresh;
        private boolean closeMealShopListActivity;
        private String orderId;
        private boolean closeHaveMealPeopleNumActivity;
        private boolean mealShopListLoad;

        /**
         * Sets flag only; every other boolean stays false and orderId stays null, the Java field
         * defaults.
         */
        public EventBean(boolean flag) {
            this.flag = flag;
        }

        /**
         * Sets flag and mealShopListLoad; mealShopListRefresh and both close flags stay false, and
         * orderId stays null.
         */
        public EventBean(boolean flag, boolean mealShopListLoad) {
            this.flag = flag;
            this.mealShopListLoad = mealShopListLoad;
        }

        /**
         * Sets all six fields. Five of the parameters are booleans, so passing them in the wrong
         * order still compiles; callers must follow the parameter order exactly. For example, new
         * EventBean(true, false, true, id, false, false) sets flag and closeMealShopListActivity
         * and nothing else.
         */
        public EventBean(boolean flag, boolean mealShopListRefresh, boolean closeMealShopListActivity, String orderId,
                         boolean closeHaveMealPeopleNumActivity, boolean mealShopListLoad) {
            this.flag = flag;
            this.mealShopListRefresh = mealShopListRefresh;
            this.closeMealShopListActivity = closeMealShopListActivity;
            this.orderId = orderId;
            this.closeHaveMealPeopleNumActivity = closeHaveMealPeopleNumActivity;
            this.mealShopListLoad = mealShopListLoad;
        }

        public boolean isFlag() {
            return flag;
        }

        public boolean isMealShopListRefresh() {
            return mealShopListRefresh;
        }

        public boolean isCloseMealShopListActivity() {
            return closeMealShopListActivity;
        }

        public String getOrderId() {
            return orderId;
        }

        public boolean isCloseHaveMealPeopleNumActivity() {
            return closeHaveMealPeopleNumActivity;
        }

        public boolean isMealShopListLoad() {
            return mealShopListLoad;
        }
    }
}

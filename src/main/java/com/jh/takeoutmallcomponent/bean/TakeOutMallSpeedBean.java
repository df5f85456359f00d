package com.jh.takeoutmallcomponent.bean;

import java.util.List;

/**
 * The delivery time and distance limits to filter the shops by.
 */
public class TakeOutMallSpeedBean {
    private List<SpeedItemBean> deliveryTime;
    private List<SpeedItemBean> distance;

    public List<SpeedItemBean> getDeliveryTime() {
        return deliveryTime;
    }

    public List<SpeedItemBean> getDistance() {
        return distance;
    }

    /** A limit: the name shown and the value sent. */
    public static class SpeedItemBean {
        private String name;
        private String value;

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }
    }
}

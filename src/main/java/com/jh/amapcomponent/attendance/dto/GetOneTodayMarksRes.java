/*
 * Response wrapper whose Data holds today's distance in km, the stay as hours and minutes, and the
 * nearest address for one person.
 */
package com.jh.amapcomponent.attendance.dto;

/**
 * Today's mileage (km) and stay (hour, min) of a person, and the address nearest to them.
 */
public class GetOneTodayMarksRes {
    /**
     * This stays null until it is set, so check it before reading any of the figures.
     */
    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean data) {
        this.Data = data;
    }

    public static class DataBean {
        private String NearestAddress;
        /**
         * Km, Hour and Min are strings, not numbers, and must be parsed before any arithmetic.
         */
        private String Km;
        private String Hour;
        private String Min;

        public String getNearestAddress() {
            return NearestAddress;
        }

        public void setNearestAddress(String nearestAddress) {
            this.NearestAddress = nearestAddress;
        }

        public String getKm() {
            return Km;
        }

        public void setKm(String km) {
            this.Km = km;
        }

        public String getHour() {
            return Hour;
        }

        public void setHour(String hour) {
            this.Hour = hour;
        }

        public String getMin() {
            return Min;
        }

        public void setMin(String min) {
            this.Min = min;
        }
    }
}

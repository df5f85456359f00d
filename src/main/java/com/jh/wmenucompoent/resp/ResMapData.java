/*
 * Maps the map answer: a success string, a message, the server's current time, and a list of
 * places. Each place has a name, address, coordinates, a range and a create time, all as strings.
 */
package com.jh.wmenucompoent.resp;

import java.util.List;

/**
 * The work places shown on the sign-in map, each with its sign-in range in metres (length).
 */
public class ResMapData {
    private String success;
    private String mes;
    private String currentTime;
    private List<AddressList> addressList;

    public String getSuccess() {
        return success;
    }

    public String getCurrentTime() {
        return currentTime;
    }

    public List<AddressList> getAddressList() {
        return addressList;
    }

    public static class AddressList {
        /**
         * Set for the user's own footprints, which the map marks apart from the work places.
         */
        public transient boolean isSelfMark;
        private String name;
        private String address;
        private String latitude;
        private String longitude;
        /**
         * length has only a getter, so it comes from the answer and cannot be set on points built
         * locally.
         */
        private String length;
        private String commCreateTime;

        public String getName() {
            return name;
        }

        /**
         * Name, address, coordinates and create time have setters, so footprint points can be
         * built locally with the same type. Latitude and longitude stay strings here too.
         */
        public void setName(String name) {
            this.name = name;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getLatitude() {
            return latitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public String getLength() {
            return length;
        }

        public String getCommCreateTime() {
            return commCreateTime;
        }

        public void setCommCreateTime(String commCreateTime) {
            this.commCreateTime = commCreateTime;
        }
    }
}

package com.jh.takeoutmallcomponent.bean;

import java.util.List;

/**
 * The places around a point that the map search found.
 */
public class ScreenPlaceAroundAddressBean {
    private List<PoisBean> pois;

    public List<PoisBean> getPois() {
        return pois;
    }

    /** A place: its name, address and location "lon,lat". */
    public static class PoisBean {
        private String name;
        private String address;
        private String location;

        public String getName() {
            return name;
        }

        public String getAddress() {
            return address;
        }

        public String getLocation() {
            return location;
        }
    }
}

package com.jh.intelligentcommunicate.message;

/**
 * A notice as the message connection delivers it.
 */
public class MessageDTO {

    /**
     * A place a notice names: its address, position and map picture.
     */
    public class AddressInfo {
        private String address;
        private Double latitude;
        private Double longitude;
        private String addressUrl;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public Double getLatitude() {
            return latitude;
        }

        public void setLatitude(Double latitude) {
            this.latitude = latitude;
        }

        public Double getLongitude() {
            return longitude;
        }

        public void setLongitude(Double longitude) {
            this.longitude = longitude;
        }

        public String getAddressUrl() {
            return addressUrl;
        }

        public void setAddressUrl(String addressUrl) {
            this.addressUrl = addressUrl;
        }
    }
}

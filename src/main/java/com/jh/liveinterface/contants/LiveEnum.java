package com.jh.liveinterface.contants;

public class LiveEnum {

    /**
     * The player a live is played with, by the number the server gives as its live type or play way.
     */
    public enum LiveType {
        /** No player of this program: the live opens as a web page. */
        H5(0),
        JH_DEVICE(1),
        FLUORITE(2),
        NETEASE(3),
        TPLINK(6),
        TPLINK_NVR(7),
        EAST(100),
        URL(200);

        private final int value;

        LiveType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        public static LiveType valueOf(int value) {
            for (LiveType type : values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return H5;
        }
    }
}

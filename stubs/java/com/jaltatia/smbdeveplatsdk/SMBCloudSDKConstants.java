package com.jaltatia.smbdeveplatsdk;

/**
 * Stands in for the camera SDK's constants: device adding, pan-tilt directions and the texts of
 * snapshot and record results.
 */
public class SMBCloudSDKConstants {

    public static class DeviceAddConstants {
        public static final int REQUEST_AUTO_DISCOVER_DEVICE = 4101;
        public static final int REQUEST_SMART_CONFIG = 4102;
        public static final int VOICE_SEND_TIME_COUNT = 3;
        public static final int IPC_DEV_ADD_AUDIO_SAMPLE_RATE = 44100;
        public static final int IPC_DEV_ADD_AUDIO_BIT_NUMBER = 16;
        public static final int IPC_DEV_ADD_AUDIO_CHANNEL_COUNT = 1;
        public static final double VOLUME_PERCENT_OLD = 0.5;
    }

    public static class MotionCtrlDirection {
        public static final int STOP = 0;
        public static final int UP = 1;
        public static final int DOWN = 2;
        public static final int LEFT = 3;
        public static final int RIGHT = 4;
        public static final int MOTOR_RESET = 5;
    }

    public static String getSnapshotFinishReason(int errorCode) {
        return "截图失败(" + errorCode + ")";
    }

    public static String getRecordFinishReason(int errorCode) {
        return "录像失败(" + errorCode + ")";
    }
}

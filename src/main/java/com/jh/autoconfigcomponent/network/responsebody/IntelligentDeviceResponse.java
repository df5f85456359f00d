/*
 * Exposes public fields only, with no accessors: a success flag, a message and a device list whose
 * entries give name, time string, online flag and int state.
 */
package com.jh.autoconfigcomponent.network.responsebody;

import java.util.List;

/** The store's smart devices. */
public class IntelligentDeviceResponse {
    public boolean isSuccess;
    public String message;
    public List<ContentDTO> content;

    public static class ContentDTO {
        public String name;
        public String subTime;
        public boolean isOnline;
        public int deviceState;
    }
}

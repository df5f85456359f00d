/*
 * Holds an int result code and a body whose Path gives the playback address.
 */
package com.jh.live.tasks.dtos.results;

public class CameraDevicePlaybackAddressResult {
    private int ResultCode;

    public int getResultCode() {
        return ResultCode;
    }
    /**
     * Body stays null unless it is filled, so check it before reading Path.
     */
    private BodyDTO Body;

    public BodyDTO getBody() {
        return Body;
    }

    public static class BodyDTO {
        private String Path;

        public String getPath() {
            return Path;
        }
    }
}

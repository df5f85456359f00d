/*
 * Holds a camera device login answer: a result code, a body with a token and a list of channels,
 * and a URL. Each channel gives its channel, product key and device name. There are getters only,
 * so nothing here changes the values after they are filled.
 */
package com.jh.live.tasks.dtos.results;

import java.util.List;

public class CameraDeviceLoginResult {
    /**
     * ResultCode is text here, not an int as in the playback and file answers, so compare it as a
     * string.
     */
    private String ResultCode;

    public String getResultCode() {
        return ResultCode;
    }
    private BodyDTO Body;

    public BodyDTO getBody() {
        return Body;
    }

    /**
     * Body stays null unless it is filled, so check it before reading Token or ChannelInfo.
     */
    public static class BodyDTO {
        private String Token;
        private List<ChannelInfoDTO> ChannelInfo;

        public String getToken() {
            return Token;
        }

        public List<ChannelInfoDTO> getChannelInfo() {
            return ChannelInfo;
        }

        public static class ChannelInfoDTO {
            private String Channel;
            private String ProductKey;
            private String DeviceName;

            public String getChannel() {
                return Channel;
            }

            public String getProductKey() {
                return ProductKey;
            }

            public String getDeviceName() {
                return DeviceName;
            }
        }
    }
    private String Url;

    public String getUrl() {
        return Url;
    }
}

package com.jh.live.tasks.dtos.results;

/**
 * The EZ cloud's token answer: code "200" with data.accessToken, else code and msg.
 */
public class ResEZiveTokenDto {
    private String code;
    private String msg;
    private Data data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        private String accessToken;
        private long expireTime;

        public String getAccessToken() {
            return accessToken;
        }
    }
}

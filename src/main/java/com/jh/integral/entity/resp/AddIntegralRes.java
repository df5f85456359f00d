package com.jh.integral.entity.resp;

/**
 * The answer to adding points for an action (and the data of a store sign-in): what was earned.
 */
public class AddIntegralRes extends IntegralBaseResp {
    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public static class DataBean {
        private int Score;
        private String Tip;

        public int getScore() {
            return Score;
        }

        public String getTip() {
            return Tip;
        }
    }
}

package com.jh.integral.entity.resp;

import java.util.List;

/**
 * The tasks that earn the user points, with what each gives and whether it is done today.
 */
public class GetIntegralTaskRes extends IntegralBaseResp {
    private List<SignListBean> SignList;

    public List<SignListBean> getSignList() {
        return SignList;
    }

    public static class SignListBean {
        private String TaskName;
        private int Score;
        private boolean IsFinish;

        public String getTaskName() {
            return TaskName;
        }

        public int getScore() {
            return Score;
        }

        public boolean isIsFinish() {
            return IsFinish;
        }
    }
}

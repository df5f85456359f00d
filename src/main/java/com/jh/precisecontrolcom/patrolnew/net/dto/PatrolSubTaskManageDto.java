/*
 * Maps one page of a task's sub-task answer: a success flag, a message and, in Content, each
 * sub-task's name, unfinished count and finish rate.
 */
package com.jh.precisecontrolcom.patrolnew.net.dto;

import java.util.List;

/**
 * One page of a patrol task's sub-tasks.
 */
public class PatrolSubTaskManageDto {
    private boolean IsSuccess;
    private String Message;
    private List<PatrolSubTaskManageDetail> Content;

    public boolean isSuccess() {
        return IsSuccess;
    }

    public String getMessage() {
        return Message;
    }

    public List<PatrolSubTaskManageDetail> getContent() {
        return Content;
    }

    public static class PatrolSubTaskManageDetail {
        private String SubTaskName;
        /**
         * UnFinishCount is an int and reads 0 when absent. FinishRate stays text, so no percentage
         * arithmetic happens here.
         */
        private int UnFinishCount;
        private String FinishRate;

        public String getSubTaskName() {
            return SubTaskName;
        }

        public int getUnFinishCount() {
            return UnFinishCount;
        }

        public String getFinishRate() {
            return FinishRate;
        }
    }
}

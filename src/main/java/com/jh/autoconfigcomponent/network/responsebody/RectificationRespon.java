/*
 * Response wrapper with an IsSuccess flag, a message and one DataBean describing a rectification
 * record: business type, state time and person, a count, a review opinion and a task detail id.
 * The flag's accessor is isIsSuccess because the field name already begins with Is.
 */
package com.jh.autoconfigcomponent.network.responsebody;

public class RectificationRespon {
    private boolean IsSuccess;
    private String Message;
    /**
     * Data is null when the response carries no record; check it before calling its getters, since
     * the flag and message are read independently of it.
     */
    private DataBean Data;

    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public void setIsSuccess(boolean IsSuccess) {
        this.IsSuccess = IsSuccess;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public static class DataBean {
        private String BusinessType;
        /**
         * StateTime is kept as a raw string; no parsing or format check happens here.
         */
        private String StateTime;
        private String StatePeople;
        /**
         * RectificationNum is a primitive int and reads 0 when unset, which cannot be told apart
         * from an explicit zero count.
         */
        private int RectificationNum;
        private String ReviewOpinion;
        private String TaskDetailId;
    
        public String getBusinessType() {
            return BusinessType;
        }
    
        public void setBusinessType(String BusinessType) {
            this.BusinessType = BusinessType;
        }
    
        public String getStateTime() {
            return StateTime;
        }
    
        public void setStateTime(String StateTime) {
            this.StateTime = StateTime;
        }
    
        public String getStatePeople() {
            return StatePeople;
        }
    
        public void setStatePeople(String StatePeople) {
            this.StatePeople = StatePeople;
        }
    
        public int getRectificationNum() {
            return RectificationNum;
        }
    
        public void setRectificationNum(int RectificationNum) {
            this.RectificationNum = RectificationNum;
        }
    
        public String getReviewOpinion() {
            return ReviewOpinion;
        }
    
        public void setReviewOpinion(String ReviewOpinion) {
            this.ReviewOpinion = ReviewOpinion;
        }
    
        public String getTaskDetailId() {
            return TaskDetailId;
        }
    
        public void setTaskDetailId(String TaskDetailId) {
            this.TaskDetailId = TaskDetailId;
        }
    }
}

/*
 * Holds a JSON reply that Gson maps onto public fields: the @SerializedName keys are capitalized
 * while the Java names are not, and Data becomes a list of entries, each with a name, a store id
 * and a check flag.
 */
package com.jh.live.tasks.dtos.results;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AIFollowNodeResponse {

    @SerializedName("Code")
    public String code;
    @SerializedName("Message")
    public String message;
    @SerializedName("TotalCount")
    public int totalCount;
    @SerializedName("IsSuccess")
    public boolean isSuccess;
    @SerializedName("Content")
    public Object content;
    @SerializedName("StatusCode")
    public Object statusCode;
    @SerializedName("ResultCode")
    public Object resultCode;
    @SerializedName("Data")
    public List<DataDTO> data;

    /**
     * These fields have no annotations, so each binds to a JSON key spelled exactly like the field
     * name.
     */
    public static class DataDTO {
        public String name;
        public String storeId;
        private boolean check;

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }

}

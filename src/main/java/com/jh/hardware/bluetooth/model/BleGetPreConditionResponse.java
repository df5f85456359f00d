/*
 * Response whose ContentBean keeps the step list as a raw JSON string in Step. getStepArray parses
 * that string into StepData objects on each call. A null or empty Step shows a toast and yields
 * null, so callers must handle a null list.
 */
package com.jh.hardware.bluetooth.model;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jh.jhtool.toast.JHToastUtils;

import java.lang.reflect.Type;
import java.util.List;

public class BleGetPreConditionResponse {


    /**
     * Data : {}
     * IsSuccess : true
     * Message : 消息
     * Code : 代码
     * Detail : 描述
     * Content : {"Id":"编号","ProvinceCode":"所在省","CityCode":"所在市","DistrictCode":"所在区","Step":"[{\"Id\": 1,\"val\": \"步骤1\",IsEnable:true, \"url\": \"https://img.company.example/?key=2021613suoshubumen_8662e2ae-cf45-4e6b-96a9-4ec078bb8420\",\"checked\": false}]","SubTime":"提交时间","ModifiedOn":"最后修改时间"}
     */

    public Object Data;
    public boolean IsSuccess;
    public String Message;
    public String Code;
    public Object Detail;
    public ContentBean Content;

    public static class ContentBean {
        /**
         * Id : 编号
         * ProvinceCode : 所在省
         * CityCode : 所在市
         * DistrictCode : 所在区
         * Step : [{"Id": 1,"val": "步骤1",IsEnable:true, "url": "https://img.company.example/?key=2021613suoshubumen_8662e2ae-cf45-4e6b-96a9-4ec078bb8420","checked": false}]
         * SubTime : 提交时间
         * ModifiedOn : 最后修改时间
         */

        public String Id;
        public String ProvinceCode;
        public String CityCode;
        public String DistrictCode;
        public String Step;
        public String SubTime;
        public String ModifiedOn;

        public  List<StepData> getStepArray(){
            // TextUtils.isEmpty is true for both null and "". The toast appears as a side effect
            // before null is returned.
            if(TextUtils.isEmpty(Step)){
                JHToastUtils.showLongToast("空数据");
                return null;
            }
            // The anonymous TypeToken subclass keeps the generic List<StepData> type, so Gson
            // builds StepData elements instead of generic maps.
            Type type = new TypeToken<List<StepData>>() {}.getType();
            // A new Gson is made on each call. Malformed JSON in Step throws JsonSyntaxException,
            // which is not caught here.
            return new Gson().fromJson(Step, type);
        }

        private StepData  stepData;
    }

    /**
     * Gson matches JSON keys to these field names exactly. A missing key leaves its default value:
     * 0, false or null.
     */
    public static class StepData{
        public int Id;
        public String val;
        public boolean IsEnable;
        public String url;
        public boolean checked;
        public String formId;
    }
}

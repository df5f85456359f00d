/*
 * Holds a list of answers, each a datatype number and a data string whose meaning the datatype
 * decides.
 */
package com.jh.live.tasks.dtos.results;

import java.util.List;

public class ResChatBotRecognition {
    private List<DataListBean> data_list;

    public List<DataListBean> getData_list() {
        return data_list;
    }

    /**
     * One answer: datatype 1 is text, 2 a JSON list of ChatBotRecognitionDto.
     */
    public static class DataListBean {
        /**
         * datatype is a primitive int, so an unset value reads as 0, which is neither 1 nor 2.
         */
        private int datatype;
        private String data;

        public int getDatatype() {
            return datatype;
        }

        public String getData() {
            return data;
        }
    }
}

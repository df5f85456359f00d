package com.jh.autoconfigcomponent.bean;

/**
 * Marks a store as one of the user's common stores or not (request), and the server's answer.
 */
public class SetMostCommonEnterpriseBean {

    public static class RequestBean {
        public String AppUserStoreId;
        public boolean IsUseful;
    }

    public static class ResponseBean {
        public boolean IsSuccess;
        public String Message;
    }
}

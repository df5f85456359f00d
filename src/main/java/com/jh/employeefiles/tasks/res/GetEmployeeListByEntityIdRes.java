package com.jh.employeefiles.tasks.res;

/**
 * The employees of one store or organisation.
 */
public class GetEmployeeListByEntityIdRes {

    public static class DataBean {
    }
}

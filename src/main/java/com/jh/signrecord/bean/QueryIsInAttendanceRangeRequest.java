/*
 * Holds an attendance range query's form fields, salesman, user, radius and place, all as text.
 */
package com.jh.signrecord.bean;

public class QueryIsInAttendanceRangeRequest {
    public String formId;
    public String salesmanField;
    public String customerNameField;
    public String customerLocationField;
    public String salesmanName;
    public String userId;
    public String radius;
    public String latitude;
    public String longitude;
}

/*
 * Answer to saving a detection; it adds no field to BaseHealthRes.
 */
package com.jh.employeefiles.tasks.res;

public class InsertHsDetectInfoRes extends BaseHealthRes {
}

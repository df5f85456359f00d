package com.jh.employeefiles.model;

/**
 * One work entry of an employee file.
 */
public class EmployeeEntryModel {
}

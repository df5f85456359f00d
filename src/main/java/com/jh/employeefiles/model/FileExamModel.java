package com.jh.employeefiles.model;

/**
 * One exam of an employee file.
 */
public class FileExamModel {
}

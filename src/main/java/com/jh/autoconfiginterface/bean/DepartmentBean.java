package com.jh.autoconfiginterface.bean;

/**
 * The departments of the user in an organization (GetDepartmentsByUserIdOrgId's answer).
 */
public class DepartmentBean {
}

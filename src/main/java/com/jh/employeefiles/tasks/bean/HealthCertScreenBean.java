package com.jh.employeefiles.tasks.bean;

/**
 * The filter choices of the health certificate check list: the same as the certificate check list's.
 */
public class HealthCertScreenBean extends CerCardScreenBean {
}

package com.jh.placerTemplate.ui;

/**
 * The prompt that leads a parent to enter the school's information.
 */
public class MySchoolGoDialog {
}

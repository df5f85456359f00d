/*
 * An empty class with no fields or methods.
 */
package com.jh.wmenucompoent.signrecords.bean;

public class RecordNoData {
}

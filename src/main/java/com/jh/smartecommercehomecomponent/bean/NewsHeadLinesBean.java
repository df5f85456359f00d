/*
 * Declares an empty headlines type with no fields.
 */
package com.jh.smartecommercehomecomponent.bean;

public class NewsHeadLinesBean {
}

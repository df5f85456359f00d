/*
 * Holds a day as year, month and day, plus a mark colour, a mark text and a list of schemes.
 * toString gives the yyyyMMdd key that CalendarView uses to look up a day's mark.
 */
package com.jh.autoconfigcomponent.calendar;

import java.util.ArrayList;
import java.util.List;

/** A day of the calendar, with the marks (schemes) shown on it. */
public class Calendar {
    private int year;
    /**
     * One-based, as CalendarView fills it from getCurMonth, which adds one to java.util.Calendar's
     * zero-based month.
     */
    private int month;
    private int day;
    private int schemeColor;
    private String scheme;
    private final List<Scheme> schemes = new ArrayList<>();

    /**
     * Has no members here; addScheme only collects instances.
     */
    public static class Scheme {
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public int getSchemeColor() {
        return schemeColor;
    }

    public void setSchemeColor(int schemeColor) {
        this.schemeColor = schemeColor;
    }

    public void setScheme(String scheme) {
        this.scheme = scheme;
    }

    public void addScheme(Scheme s) {
        schemes.add(s);
    }

    /** yyyyMMdd, the key of a day's marks. */
    @Override
    public String toString() {
        // Zero padding with Locale.US keeps ASCII digits and fixed widths whatever the device
        // locale, so keys match; year 7, month 3, day 5 gives "00070305".
        return String.format(java.util.Locale.US, "%04d%02d%02d", year, month, day);
    }
}

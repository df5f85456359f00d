/*
 * Holds one day picked in the calendar views, with month 1 to 12, and prints it in a
 * year-month-day form.
 */
package com.jh.calendar;

import java.io.Serializable;

/**
 * A day of the calendar views; month counts from 1.
 */
public class Calendar implements Serializable {
    private int year;
    private int month;
    private int day;

    public Calendar(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    @Override
    public String toString() {
        // Pads month and day to two digits but leaves the year as it is, so year 7, month 3, day 5
        // prints as 7-03-05.
        return String.format("%d-%02d-%02d", year, month, day);
    }
}

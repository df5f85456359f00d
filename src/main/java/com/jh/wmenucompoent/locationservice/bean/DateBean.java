/*
 * Holds one day, plus a start and an end time of day, as immutable ints set once in the
 * constructor.
 */
package com.jh.wmenucompoent.locationservice.bean;

/**
 * A period of a day in which the location is reported; start fields of -1 mean "from now".
 */
public class DateBean {
    private final int year;
    private final int month;
    private final int day;
    private final int startHour;
    private final int startMinute;
    private final int endHour;
    private final int endMinute;

    /**
     * month is 1-based: RealTimeTrajectoryHelper subtracts one before giving it to Calendar, so 3
     * means March. Hours and minutes are taken as given, so an end before the start is not
     * rejected.
     */
    public DateBean(int year, int month, int day, int startHour, int startMinute, int endHour, int endMinute) {
        this.year = year;
        this.month = month;
        this.day = day;
        this.startHour = startHour;
        this.startMinute = startMinute;
        this.endHour = endHour;
        this.endMinute = endMinute;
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

    public int getStartHour() {
        return startHour;
    }

    public int getStartMinute() {
        return startMinute;
    }

    public int getEndHour() {
        return endHour;
    }

    public int getEndMinute() {
        return endMinute;
    }
}

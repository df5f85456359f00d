package com.jh.amapcomponent.attendance.view;

public class DateSelecterDialog {
    public static interface OnDateDiaLogClick {
    }
}

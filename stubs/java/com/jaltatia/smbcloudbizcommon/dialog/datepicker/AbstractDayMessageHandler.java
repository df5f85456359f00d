package com.jaltatia.smbcloudbizcommon.dialog.datepicker;

/**
 * Stand-in for the camera cloud SDK's date picker marker: tells per day whether it has records
 * (state 2) or not (state 1), and the colours for both.
 */
public abstract class AbstractDayMessageHandler {

    protected abstract int msgGetMessageDateState(int year, int month, int day);

    protected abstract int msgDefineColorWithUnreadMessage();

    protected abstract int msgDefineColorWithReadMessage();

    /** The colour a day's label takes, 0 for the default. */
    public int colorOf(int year, int month, int day) {
        return msgGetMessageDateState(year, month, day) == 2 ? msgDefineColorWithUnreadMessage() : msgDefineColorWithReadMessage();
    }
}

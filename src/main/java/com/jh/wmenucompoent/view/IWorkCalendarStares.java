/*
 * Callback pair for a calendar-state request: one method receives the parsed response, the other a
 * failure message.
 */
package com.jh.wmenucompoent.view;

import com.jh.wmenucompoent.resp.CalendarStateResponse;

public interface IWorkCalendarStares {
    /**
     * 返回请求数据结果成功
     * @param resSignRecords
     */
    void getCalendarStaresSuccess(CalendarStateResponse resSignRecords);

    /**
     * 返回请求数据结果
     * @param msg
     */
    void getCalendarStaresError(String msg);

}

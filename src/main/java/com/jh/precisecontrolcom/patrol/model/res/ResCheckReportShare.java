package com.jh.precisecontrolcom.patrol.model.res;

/**
 * The answer with a check report's share link (Content).
 */
public class ResCheckReportShare {
    private String Content;

    public String getContent() {
        return Content;
    }
}

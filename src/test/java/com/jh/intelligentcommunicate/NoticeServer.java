package com.jh.intelligentcommunicate;

import com.jh.employeefiles.StaffServer;

/** The notice tests' start-up: staff's server rule on a folder of src/test/resources/notices, its requests logged. */
public class NoticeServer extends StaffServer {
    private final String dir;

    public NoticeServer(String dir) {
        this.dir = dir;
    }

    @Override
    protected void before() throws Throwable {
        serve("src/test/resources/notices/" + dir);
    }
}

package com.jh.qgp;

import com.jh.employeefiles.StaffServer;

/** The shop tests' start-up: staff's server rule on a folder of src/test/resources/ecommerce. */
public class ShopServer extends StaffServer {
    private final String dir;

    public ShopServer(String dir) {
        this.dir = dir;
    }

    @Override
    protected void before() throws Throwable {
        serve("src/test/resources/ecommerce/" + dir);
    }
}

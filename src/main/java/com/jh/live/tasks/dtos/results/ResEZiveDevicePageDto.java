/*
 * Holds paging numbers; size has no getter, so only total and page can be read.
 */
package com.jh.live.tasks.dtos.results;

public class ResEZiveDevicePageDto {
    private int total;
    private int page;
    private int size;

    public int getTotal() {
        return total;
    }

    public int getPage() {
        return page;
    }
}

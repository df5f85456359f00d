/*
 * Pairs the previous and new table ids of a move. There is no no-argument constructor, so a new
 * instance must be built with both ids. The setters let either id be replaced later, so a receiver
 * cannot rely on the values staying as they were built.
 */
package com.jh.waiterorder.bean.response;

/**
 * Tells the screens that the order moved from one table to another.
 */
public class TableUpdateEvent {
    private String oldTableId;
    private String newTableId;

    public TableUpdateEvent(String oldTableId, String newTableId) {
        this.oldTableId = oldTableId;
        this.newTableId = newTableId;
    }

    public String getOldTableId() {
        return oldTableId;
    }

    public void setOldTableId(String oldTableId) {
        this.oldTableId = oldTableId;
    }

    public String getNewTableId() {
        return newTableId;
    }

    public void setNewTableId(String newTableId) {
        this.newTableId = newTableId;
    }
}

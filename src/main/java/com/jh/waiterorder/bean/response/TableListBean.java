/*
 * Holds one hall table: its id, label, seat capacity, int status and auth codes, the id of its
 * order and a selected flag. All are kept through plain accessors with no checks, so status and
 * auth accept any int.
 */
package com.jh.waiterorder.bean.response;

/**
 * A table of the hall: status 0 free, 1 ordering, 2 reserved; auth tells what the waiter may do with it.
 */
public class TableListBean {
    private String id;
    private String tableLogo;
    private int capacity;
    private int status;
    private int auth;
    /**
     * Null until set; nothing assigns a default.
     */
    private String orderId;
    /**
     * Defaults to false. It is independent of status and auth, so selecting a table here changes
     * neither code.
     */
    private boolean selected;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTableLogo() {
        return tableLogo;
    }

    public void setTableLogo(String tableLogo) {
        this.tableLogo = tableLogo;
    }

    public int getCapacity() {
        return capacity;
    }

    public void setCapacity(int capacity) {
        this.capacity = capacity;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getAuth() {
        return auth;
    }

    public void setAuth(int auth) {
        this.auth = auth;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}

/*
 * Lists the order statuses, each pairing an integer code with a display title, and maps status
 * strings to statuses. The enum's declaration order is the tab order that the hall order list
 * builds by hand.
 */
package com.jh.ordermeal.enums;

public enum OrderStatus {
    ALL(-1, "全部"),
    UNPROCESSED(1, "未处理"),
    RECEIVEDORDER(2, "已接单"),// 已接单
    COMPLETED(3, "已完成"),
    CANCELLED(4, "已拒单"),
    VOIDED(5, "已作废");
    private String title;
    private int status;

    OrderStatus(int status, String title) {
        this.status = status;
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public int getStatus() {
        return status;
    }


    /**
     * "1" through "5" map to their statuses. "0", null and any other string all give ALL, even
     * though ALL's own code is -1.
     */
    public static OrderStatus getOrderStatusWithStatus(String status) {
        if ("1".equals(status)) {
            return UNPROCESSED;
        }
        if ("2".equals(status)) {
            return RECEIVEDORDER;
        }
        if ("3".equals(status)) {
            return COMPLETED;
        }
        if ("4".equals(status)) {
            return CANCELLED;
        }
        if ("5".equals(status)) {
            return VOIDED;
        }
        if ("0".equals(status)) {
            return ALL;
        }
        return ALL;
    }
}

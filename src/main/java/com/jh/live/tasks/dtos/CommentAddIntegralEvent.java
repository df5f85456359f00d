package com.jh.live.tasks.dtos;

/**
 * Posted when a comment was published: whereFrom names the screen it was written from (2 the store detail),
 * storeId the store commented on.
 */
public class CommentAddIntegralEvent {
    private boolean isAdd;
    private int whereFrom;
    private String storeId;

    public CommentAddIntegralEvent(boolean isAdd, int whereFrom) {
        this.isAdd = isAdd;
        this.whereFrom = whereFrom;
    }

    public CommentAddIntegralEvent(boolean isAdd, int whereFrom, String storeId) {
        this(isAdd, whereFrom);
        this.storeId = storeId;
    }

    public boolean isAdd() {
        return isAdd;
    }

    public int getWhereFrom() {
        return whereFrom;
    }

    public String getStoreId() {
        return storeId;
    }
}

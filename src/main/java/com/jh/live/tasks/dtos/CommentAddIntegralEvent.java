package com.jh.live.tasks.dtos;

/**
 * Posted when a comment was published: whereFrom names the screen it was written from (2 the store detail).
 */
public class CommentAddIntegralEvent {
    private boolean isAdd;
    private int whereFrom;

    public CommentAddIntegralEvent(boolean isAdd, int whereFrom) {
        this.isAdd = isAdd;
        this.whereFrom = whereFrom;
    }

    public boolean isAdd() {
        return isAdd;
    }

    public int getWhereFrom() {
        return whereFrom;
    }
}

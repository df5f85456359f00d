package com.jh.live.tasks.dtos;

/**
 * Posted on the event bus when a camera was added (success) or was bound already.
 */
public class TPLINKConfirmDto {
    private final boolean success;

    public TPLINKConfirmDto(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }
}

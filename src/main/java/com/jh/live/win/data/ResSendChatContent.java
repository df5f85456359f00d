package com.jh.live.win.data;

/**
 * The answer of WinWin/LiveChat.
 */
public class ResSendChatContent {
    private boolean IsSuccess;

    public boolean isIsSuccess() {
        return IsSuccess;
    }
}

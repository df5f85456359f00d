/*
 * Wraps a success flag and one DataBean that holds the Ticks to send back, the history and online
 * user counts, and the chat lines. Every field is read through a getter, and none has a setter.
 */
package com.jh.live.win.data;

import java.util.List;

/**
 * A live room's viewers and the chat lines since the request's Ticks; Ticks is sent back with the
 * next poll.
 */
public class ResLiveStreaming {
    private boolean IsSuccess;
    private DataBean Data;

    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public DataBean getData() {
        return Data;
    }

    public static class DataBean {
        private long Ticks;
        private int HistoryUserNum;
        private int OnlineUserNum;
        /**
         * Null when never filled, so a caller checks it before iterating; each ChatListBean is one
         * user name with one line of text.
         */
        private List<ChatListBean> ChatList;

        public long getTicks() {
            return Ticks;
        }

        public int getHistoryUserNum() {
            return HistoryUserNum;
        }

        public int getOnlineUserNum() {
            return OnlineUserNum;
        }

        public List<ChatListBean> getChatList() {
            return ChatList;
        }

        public static class ChatListBean {
            private String UserName;
            private String ChatContent;

            public String getUserName() {
                return UserName;
            }

            public String getChatContent() {
                return ChatContent;
            }
        }
    }
}

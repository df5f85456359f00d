package com.jh.ssquare.callback;

import com.jh.ssquare.dto.NoticeContentDTO;

/**
 * Asks for a comment on a post.
 */
public interface ISendComment {
    void send(NoticeContentDTO notice);
}

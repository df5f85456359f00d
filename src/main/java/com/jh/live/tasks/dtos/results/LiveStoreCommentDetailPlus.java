package com.jh.live.tasks.dtos.results;

import com.jh.liveinterface.dto.LiveStoreCommentDetail;

/**
 * A comment row of the store's comment list; the detail screen hands its new reply count back as text.
 */
public class LiveStoreCommentDetailPlus extends LiveStoreCommentDetail {

    public void setAnswerNum(String answerNum) {
        this.answerNum = Integer.parseInt(answerNum);
    }
}

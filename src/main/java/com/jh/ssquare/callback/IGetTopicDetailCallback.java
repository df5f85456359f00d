/*
 * Receives the list of posts under one topic.
 */
package com.jh.ssquare.callback;

import com.jh.ssquare.dto.NoticeContentDTO;

import java.util.List;

public interface IGetTopicDetailCallback {
	void getTopicDetailList(List<NoticeContentDTO> list);
}

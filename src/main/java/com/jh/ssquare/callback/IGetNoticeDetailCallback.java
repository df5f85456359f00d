/*
 * Receives the details of one post as a NoticeContentDTO.
 */
package com.jh.ssquare.callback;

import com.jh.ssquare.dto.NoticeContentDTO;

public interface IGetNoticeDetailCallback {
	void getNoticeDetail(NoticeContentDTO dto);
}

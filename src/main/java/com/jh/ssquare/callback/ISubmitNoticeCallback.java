/*
 * Reports a post submission. The success call still carries the server's reply, which
 * SquarePublishActivity checks with isIsSuccess before treating the submission as done.
 */
package com.jh.ssquare.callback;

import com.jh.ssquare.dto.CircleReturnInfoDTO;
import com.jh.ssquare.dto.IUSPicTextParamDTO;

public interface ISubmitNoticeCallback {
	void submitNoticeSuccess(IUSPicTextParamDTO noticeReq, CircleReturnInfoDTO dto);

	void submitNoticeFail(IUSPicTextParamDTO noticeReq);
}

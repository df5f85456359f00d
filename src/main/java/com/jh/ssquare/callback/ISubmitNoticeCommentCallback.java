/*
 * Reports a comment submission as a status code plus the server's reply.
 */
package com.jh.ssquare.callback;

import com.jh.ssquare.dto.CircleReturnInfoDTO;

public interface ISubmitNoticeCommentCallback {
	void submitNoticeComment(int status, CircleReturnInfoDTO dto);
}

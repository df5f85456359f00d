/*
 * Reports a comment deletion as a status code plus the server's reply.
 */
package com.jh.ssquare.callback;

import com.jh.ssquare.dto.CircleReturnInfoDTO;

public interface IDeleteNoticeCommentCallback {
	void notifyDeleteNoticeComment(int status, CircleReturnInfoDTO dto);
}

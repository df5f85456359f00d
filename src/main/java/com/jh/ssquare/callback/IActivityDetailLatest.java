/*
 * Callback for a post list request: onSuccess with the posts, or onFail with an error text.
 */
package com.jh.ssquare.callback;

import com.jh.ssquare.dto.NoticeContentDTO;

import java.util.List;

public interface IActivityDetailLatest {
	void onSuccess(List<NoticeContentDTO> dtos);

	void onFail(String error);
}

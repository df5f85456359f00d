/*
 * Callback for a join request: onSuccess with the request data, or onFail with an error text.
 */
package com.jh.ssquare.callback;

import com.jh.ssquare.dto.ActivityPartakeReqDTO;

public interface IActivityPartakeCallBack {
	void onSuccess(ActivityPartakeReqDTO dto);

	void onFail(String error);
}

/*
 * Callback for a list of activities: onSuccess with the list, or onFail with an error text.
 */
package com.jh.ssquare.callback;

import com.jh.ssquare.dto.ActivityDTO;

import java.util.List;

public interface IGetActivityListCa {
	void onSuccess(List<ActivityDTO> dtos);

	void onFail(String errorMsg);
}

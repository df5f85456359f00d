/*
 * Reports a praise submission as a status code plus the praise data.
 */
package com.jh.ssquare.callback;

import com.jh.ssquare.dto.NoticePraiseDTO;

public interface ISubmitNoticePraiseCallback {
	void submitNoticePraise(int status, NoticePraiseDTO praise);
}

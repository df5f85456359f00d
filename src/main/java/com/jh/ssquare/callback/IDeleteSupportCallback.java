/*
 * Receives the server's reply to removing a praise.
 */
package com.jh.ssquare.callback;

import com.jh.ssquare.dto.CircleReturnInfoDTO;

public interface IDeleteSupportCallback {
	void deleteSupport(CircleReturnInfoDTO dto);
}

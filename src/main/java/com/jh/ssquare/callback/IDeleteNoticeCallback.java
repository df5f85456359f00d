/*
 * Reports a post deletion, passing the server's result and the id concerned.
 */
package com.jh.ssquare.callback;

import com.jh.common.bean.ReturnInfoExt;

public interface IDeleteNoticeCallback {
	void notifyDeleteNoticeStatus(ReturnInfoExt returnObj, String id);
}

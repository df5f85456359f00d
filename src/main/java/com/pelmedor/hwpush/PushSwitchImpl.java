/*
 * Handles AllPushSetSwitchBean events by branching on a nonzero state; every state reaches the
 * default case and breaks.
 */
package com.pelmedor.hwpush;

import com.jh.common.messagecenter.AllPushSetSwitchBean;

/**
 * 类文件描述： 消息推送设置开关
 */
public class PushSwitchImpl {

	public void onEvent(AllPushSetSwitchBean allPushSetSwitchBean) {
		if (allPushSetSwitchBean.state != 0) {
			switch (allPushSetSwitchBean.state) {

			default:
				break;
			}
		}
	}
}

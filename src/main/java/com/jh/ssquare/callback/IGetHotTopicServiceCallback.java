/*
 * Receives the list of hot topics. No failure method exists.
 */
package com.jh.ssquare.callback;

import com.jh.ssquare.dto.HotTopicDTO;

import java.util.List;

public interface IGetHotTopicServiceCallback {
	void getHotTopicService(List<HotTopicDTO> list);
}

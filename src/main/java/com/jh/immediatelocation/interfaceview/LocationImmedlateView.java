/*
 * Callbacks the presenter uses to give the screen a page of messages, the newest single message,
 * and two status flags.
 */
package com.jh.immediatelocation.interfaceview;

import com.jh.immediatelocationinterface.model.LocationMessage;

import java.util.List;

public interface LocationImmedlateView {
	public void loadData(List<LocationMessage> txmovlist);
	public void refreshData(LocationMessage dto);
	public void setNetState(boolean isNetAbnormity, boolean isEmpty);
}

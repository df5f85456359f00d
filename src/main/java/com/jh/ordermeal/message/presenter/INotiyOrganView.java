package com.jh.ordermeal.message.presenter;

import com.jh.ordermeal.message.message.MessageDTO;

import java.util.List;

/**
 * A notice list screen: it shows the notices, or the no-data (or no-network) state.
 */
public interface INotiyOrganView {

    void refreshData(List<MessageDTO> list);

    void setNetState(boolean isNoData, boolean isNoNet);
}

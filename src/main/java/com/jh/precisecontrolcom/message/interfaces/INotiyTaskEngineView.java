/*
 * Lets a presenter hand a task engine list its notices and its empty or offline state.
 */
package com.jh.precisecontrolcom.message.interfaces;

import com.jh.precisecontrolcom.message.message.TaskEngineDTO;

import java.util.List;

public interface INotiyTaskEngineView {
    void refreshData(List<TaskEngineDTO> notityDTOs);

    void setNetState(boolean isNoData, boolean isNoNetWork);
}

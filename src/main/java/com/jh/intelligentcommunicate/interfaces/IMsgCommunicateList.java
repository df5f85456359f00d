/*
 * Calls a notice message list's view takes: loading and network state, new messages, and a
 * notice's state view with a CommunicateListPresenter.OnStateChange to report back through. It
 * also opens a local file and handles an attachment tap.
 */
package com.jh.intelligentcommunicate.interfaces;

import com.jh.intelligentcommunicate.message.MessageDTO;
import com.jh.intelligentcommunicate.presenter.CommunicateListPresenter;

import java.util.List;

public interface IMsgCommunicateList {
    void setNetState(boolean showLoading, boolean isNetWork);

    void refreshData(List<MessageDTO> messageList);

    void setCommunicateStateView(String releaseId, String softReleaseId, String which,
                                 CommunicateListPresenter.OnStateChange onStateChange);

    void startFileActivity(String fileLocalPath);

    void onitemClick(String fileName, String atttype, String attachLink, String attachId);
}

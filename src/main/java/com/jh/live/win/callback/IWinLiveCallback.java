package com.jh.live.win.callback;

import com.jh.live.win.data.ResLiveStreaming;
import com.jh.live.win.data.ResSendChatContent;
import com.jh.live.win.data.WinLiveList;

import java.util.List;

/**
 * What WinLivePresenter reports: the location, the nearby stores, a live room's data and a sent
 * chat line.
 */
public interface IWinLiveCallback {
    void locationCallBack(boolean isSuccess);

    void getNearStoreList(List<WinLiveList.LiveStoreDataBean> liveStoreDataBeans);

    void getNearStoreError(String msg);

    void getLiveStreamingSuccess(ResLiveStreaming liveStreaming);

    void getLiveStreamingError(String msg);

    void sendLiveChatSuccess(ResSendChatContent resSendChatContent);

    void sendLiveChatError(String msg);
}

package com.jh.live.interfaces;

import com.jh.live.tasks.dtos.results.ResLiveStoreNewDetailDto;
import com.jh.liveinterface.interfaces.ILiveDetailViewCallback;
import com.jh.liveinterface.interfaces.ILivePlayerViewNewCallback;

import java.util.List;

/**
 * The store detail screen under the detail content: its bottom menu, order bar and daily sign button.
 */
public interface ILiveDetailViewBottomCallback extends ILiveDetailViewCallback, ILivePlayerViewNewCallback {

    void showBottom(List<ResLiveStoreNewDetailDto.BottomModes> modes);

    void isShowOrder(boolean isShow);

    void isShowStoreSign(boolean isShow, boolean status, int signNum);
}

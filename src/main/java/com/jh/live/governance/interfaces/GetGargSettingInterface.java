package com.jh.live.governance.interfaces;

import android.content.Context;

import com.jh.live.governance.net.ResDragSettingListDto;

/**
 * The drag audit screen as the drag setting presenter reports to it.
 */
public interface GetGargSettingInterface {
    void loadListSuccess(ResDragSettingListDto.DragSetting settingList);

    void showMessage(String message);

    void showLoading();

    void hiddenLoading();

    Context getViewContext();
}

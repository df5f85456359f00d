package com.jh.live.personals.callbacks;

import com.jh.live.tasks.dtos.results.ResIntelligenKitchenDto;

import java.util.List;

/**
 * A store's kitchen devices as the presenter gets them.
 */
public interface IntelligenkitchenCallBack {
    void getListSuccess(List<ResIntelligenKitchenDto.ContentBean> data);

    void getListError(String e);
}

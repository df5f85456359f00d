package com.jh.live.tasks.dtos.results;

import com.jh.supervisecom.entity.resp.ResStoreTels;

/** The answer of GetStoreReport: the store's report telephones. */
public class ResLiveStoreReportNew extends ResStoreTels<TelListBean> {
}

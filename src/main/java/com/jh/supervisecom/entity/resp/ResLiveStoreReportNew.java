/*
 * Binds the store's report-phone answer, reading each phone as a plain TelListBean with its number
 * and type.
 */
package com.jh.supervisecom.entity.resp;

public class ResLiveStoreReportNew extends ResStoreTels<TelListBean> {
}

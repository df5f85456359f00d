/*
 * Uses the rows of LiveDrugSaleAdapter and overrides only the detail line, which here holds the
 * supplier and the date separated by two spaces.
 */
package com.jh.live.livegroup.adapter;

import android.content.Context;

import com.jh.live.tasks.dtos.results.ResStoreGoodsInfoDto;

/**
 * A pharmacy's purchases: drug, supplier and date.
 */
public class LiveStoreGoodsInfoAdapter extends LiveDrugSaleAdapter {

    public LiveStoreGoodsInfoAdapter(Context context) {
        super(context);
    }

    @Override
    protected String detail(ResStoreGoodsInfoDto.DrugsInfoBean bean) {
        return "供应商：" + nonNull(bean.getSupplier()) + "  " + nonNull(bean.getDate());
    }
}

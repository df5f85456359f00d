/*
 * Wraps the arguments into a StoreEnterEntranceDto and opens EasySettleListActivity with it and
 * the raw recruitment list, so callers keep using this older entry point.
 */
package com.jh.einfo.settledIn.activity;

import android.content.Context;

import com.jh.einfo.settledIn.entity.StoreEnterEntranceDto;

/**
 * 入驻申请列表：由申请列表页（EasySettleListActivity）承担；没有列表时它自己获取
 */
public class RecruitmentListActivity {

    public static void startActiviy(Context context, String recruitmentList, int isOneLevel, String levelId, String name) {
        StoreEnterEntranceDto entrance = new StoreEnterEntranceDto();
        entrance.setName(name);
        entrance.setIsOneLevel(isOneLevel);
        // An isOneLevel of 1 stores levelId as the first-level id; any other value, 0 included,
        // stores it as the second-level id.
        if (isOneLevel == 1) {
            entrance.setOneLevel(levelId);
        } else {
            entrance.setTwoLevel(levelId);
        }
        context.startActivity(EasySettleListActivity.getIntent(context, recruitmentList, entrance));
    }
}

/*
 * Answers shop searches by flattening every annotation group's shops into one new list, in group
 * order, and keeping those whose name contains the trimmed key.
 */
package com.jh.live.demon.persent;

import android.content.Context;

import com.jh.live.demon.inter.IDemonInterface;
import com.jh.liveinterface.dto.ChangeMapCommonData;

import java.util.ArrayList;
import java.util.List;

public class LiveDemonPersent implements IDemonInterface.IPersent {
    private Context mContext;
    private IDemonInterface.IView mView;

    public LiveDemonPersent(Context context, IDemonInterface.IView view) {
        mContext = context;
        mView = view;
    }

    @Override
    public List<ChangeMapCommonData.MapAnnotationListBean> searchShops(ChangeMapCommonData data, String key) {
        List<ChangeMapCommonData.MapAnnotationListBean> shops = new ArrayList<>();
        // Missing data at any level gives an empty list, never null.
        if (data == null || data.getContent() == null || data.getContent().getMapAnnotationInfoList() == null) {
            return shops;
        }
        for (ChangeMapCommonData.MapAnnotationInfoListBean info : data.getContent().getMapAnnotationInfoList()) {
            for (ChangeMapCommonData.MapAnnotationListBean shop : info.getMapAnnotationList()) {
                // A null or blank key keeps every shop, even unnamed ones; otherwise the match is
                // case-sensitive, so " Tea" finds "Tea House" but not "tea house".
                if (key == null || key.trim().isEmpty() || (shop.getEmName() != null && shop.getEmName().contains(key.trim()))) {
                    shops.add(shop);
                }
            }
        }
        return shops;
    }
}

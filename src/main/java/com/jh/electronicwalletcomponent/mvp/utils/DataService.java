/*
 * Turns grouped wallet bills into one flat list for a sectioned view. Each group (name, income,
 * expenditure, child items) becomes a header entry followed by one entry per child.
 * getWalletBillList appends into a static list that lives across calls, so pages pile up until
 * clearData empties it. getAddWalletBillList instead rebuilds a separate static list on every
 * call. Both return those shared list objects themselves, so a later call changes a list an
 * earlier caller still holds.
 */
package com.jh.electronicwalletcomponent.mvp.utils;

import android.text.TextUtils;

import com.jh.electronicwalletcomponent.bean.MyWalletBillBean;
import com.jh.electronicwalletcomponent.bean.WalletBillSectionBean;

import java.util.ArrayList;
import java.util.List;

public class DataService {
    /**
     * Accumulated result for getWalletBillList; it grows with each call until clearData.
     */
    private static List<WalletBillSectionBean> mList;
    /**
     * Scratch result for getAddWalletBillList, cleared at the start of every call.
     */
    private static List<WalletBillSectionBean> mTempList;

    public static List<WalletBillSectionBean> getWalletBillList(List<MyWalletBillBean.ItemsBeanX> items) {
        if (mList == null) {
            mList = new ArrayList<>();
        }
        if (items != null && items.size() > 0) {
            int size = items.size();
            for (int i = 0; i < size; i++) {
                if (mList.size() > 0) {
                    // A header is skipped when the last entry's parent class equals this group's
                    // name. This lets a group that continues from the previous page keep a single
                    // header; it relies on setParentClass having tagged that last item.
                    if (!(mList.get(mList.size() - 1).getmItemBean().getParentClass()).equals(items.get(i).getName())) {
                        mList.add(new WalletBillSectionBean(true, items.get(i).getName(), items.get(i).getIncome(), items.get(i).getExpenditure()));
                    }
                } else {
                    mList.add(new WalletBillSectionBean(true, items.get(i).getName(), items.get(i).getIncome(), items.get(i).getExpenditure()));
                }
                // Each group's getItems() is dereferenced directly, so a group without a child
                // list will throw.
                int sizeItems = items.get(i).getItems().size();
                for (int j = 0; j < sizeItems; j++) {
                    MyWalletBillBean.ItemsBeanX.ItemsBean item = items.get(i).getItems().get(j);
                    // This mutates the caller's item: the group name is written into it so that
                    // the next page's header check can compare against it.
                    item.setParentClass(items.get(i).getName());
                    mList.add(new WalletBillSectionBean(item));
                }
            }
            return mList;
        } else {
            return mList;
        }
    }

    /**
     * Call this before loading the first page; otherwise new bills are appended after old ones.
     */
    public static void clearData() {
        if (mList == null) {
            mList = new ArrayList<>();
        }
        mList.clear();
    }

    /**
     * str is the name of the group already on screen. Every group whose name equals it gets no
     * header, while an empty or null str gives every group a header.
     */
    public static List<WalletBillSectionBean> getAddWalletBillList(String str, List<MyWalletBillBean.ItemsBeanX> items) {
        if (mTempList == null) {
            mTempList = new ArrayList<>();
        }
        mTempList.clear();
        if (items != null && items.size() > 0) {
            int size = items.size();
            for (int i = 0; i < size; i++) {
                if (TextUtils.isEmpty(str)) {
                    mTempList.add(new WalletBillSectionBean(true, items.get(i).getName(), items.get(i).getIncome(), items.get(i).getExpenditure()));
                } else {
                    if (!str.equals(items.get(i).getName())) {
                        mTempList.add(new WalletBillSectionBean(true, items.get(i).getName(), items.get(i).getIncome(), items.get(i).getExpenditure()));
                    }
                }
                int sizeItems = items.get(i).getItems().size();
                for (int j = 0; j < sizeItems; j++) {
                    MyWalletBillBean.ItemsBeanX.ItemsBean item = items.get(i).getItems().get(j);
                    item.setParentClass(items.get(i).getName());
                    // Unlike getWalletBillList, child entries here also carry the group's name,
                    // income and expenditure.
                    mTempList.add(new WalletBillSectionBean(item, items.get(i).getName(), items.get(i).getIncome(), items.get(i).getExpenditure()));
                }
            }
            return mTempList;
        } else {
            return mTempList;
        }
    }

}

/*
 * Loads the stored search keywords from MapSearchHistoryDB and hands them to the attached view.
 * Adding a keyword stores it and then reloads the whole list, so the view always gets the current
 * history.
 */
package com.jh.amapcomponent.supermap.presenter;

import android.content.Context;

import com.jh.amapcomponent.supermap.database.MapSearchHistoryDB;
import com.jh.amapcomponent.supermap.database.SearchHistoryBean;
import com.jh.amapcomponent.supermap.mvpbase.BasePresenterImpl;

import java.util.List;

/**
 * The search history of the map search page. A history that is not empty ends with the entry
 * that clears it.
 */
public class MapSearchCommonPresenter extends BasePresenterImpl<MapSearchCommonContract.View> {

    /**
     * Keyword of the extra last entry; the adapter draws that last row as the clear button.
     */
    public static final String CLEAR_HISTORY = "清除历史记录";

    public void add(Context context, SearchHistoryBean bean) {
        MapSearchHistoryDB.getInstance(context).add(bean.getKeyWord());
        getAllSearchHistoryBean(context);
    }

    public void getAllSearchHistoryBean(Context context) {
        List<SearchHistoryBean> list = MapSearchHistoryDB.getInstance(context).getAll();
        // An empty history gets no clear entry, so the view gets an empty list.
        if (!list.isEmpty()) {
            SearchHistoryBean clear = new SearchHistoryBean();
            clear.setKeyWord(CLEAR_HISTORY);
            list.add(clear);
        }
        // After detachView the list is dropped without being shown.
        if (mView != null) {
            mView.showSearchHistoryBean(list);
        }
    }
}

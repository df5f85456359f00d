package com.jh.amapcomponent.supermap.presenter;

import com.jh.amapcomponent.supermap.database.SearchHistoryBean;
import com.jh.amapcomponent.supermap.mode.response.ResGetConfigMapKeywords;
import com.jh.amapcomponent.supermap.mvpbase.BaseView;

import java.util.List;

/**
 * The map search page and its presenter: the search history and the keyword results.
 */
public interface MapSearchCommonContract {

    interface View extends BaseView {
        void showMapCommon(List<ResGetConfigMapKeywords.ContentDTO> mapKeyWord);

        void showMapCommonFail(String msg, boolean isNetError);

        void showSearchHistoryBean(List<SearchHistoryBean> searchHistoryBeans);
    }
}

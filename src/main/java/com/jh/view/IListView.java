package com.jh.view;

import android.view.View;

/**
 * A list view that a host page holds, refreshes and pages.
 */
public interface IListView {

    void setListView(String data);

    void unregister();

    void changeData(String scrollData);

    void setItemClick();

    /**
     * @param type 1 refreshes the list, 2 loads the next page
     */
    void refreshList(int type);

    View getFooterView();
}

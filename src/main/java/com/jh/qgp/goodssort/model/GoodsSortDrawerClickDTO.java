/*
 * Bundles what a left-list click produces: the rebuilt entry list, with the open category's
 * children expanded, and the selected entry's index in it. The drawer passes the list to the left
 * adapter and highlights the index.
 */
package com.jh.qgp.goodssort.model;

import com.jh.qgp.goodssort.dto.BaseCategorySDTO;

import java.util.ArrayList;

/**
 * 点击左侧分类后要显示的列表和选中项的位置
 */
public class GoodsSortDrawerClickDTO {
    private final ArrayList<BaseCategorySDTO> showList;
    /**
     * Is -1 when the selected entry is missing from the list.
     */
    private final int selectedPosition;

    public GoodsSortDrawerClickDTO(ArrayList<BaseCategorySDTO> showList, int selectedPosition) {
        this.showList = showList;
        this.selectedPosition = selectedPosition;
    }

    public ArrayList<BaseCategorySDTO> getShowList() {
        return showList;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }
}

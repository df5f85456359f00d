package com.jh.qgp.goodssort.model;

import com.jh.qgp.goodssort.dto.BaseCategorySDTO;

import java.util.ArrayList;

/**
 * 抽屉式分类左侧的展开和选中状态
 */
public interface ISortDrawerVM {
    /** The entries shown: the first-level categories, with the open one's second level under it. */
    ArrayList<BaseCategorySDTO> getGoodsSortInfoFirst();

    BaseCategorySDTO getCurrentSelectedSortDTO();

    GoodsSortDrawerClickDTO getChangedClickItemDTO(BaseCategorySDTO categorySDTO);
}

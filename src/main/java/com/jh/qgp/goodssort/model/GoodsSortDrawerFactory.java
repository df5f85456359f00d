/*
 * Builds the drawer's left-list state. DrawerVM remembers which first-level category is open and
 * which entry is selected, and it rebuilds the flat entry list from these on each request. A click
 * moves the selection, and opens the category when it is a first-level one, and then reports the
 * new list and the selected index.
 */
package com.jh.qgp.goodssort.model;

import com.jh.qgp.goodssort.dto.BaseCategorySDTO;
import com.jh.qgp.goodssort.dto.CategorySDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * 抽屉式分类的左侧模型：一级一层，或一级下展开所选一级的二级（levelCount 2 及以上）
 */
public class GoodsSortDrawerFactory {

    public static ISortDrawerVM createSortViewModel(List<CategorySDTO> goodsSortInfo, int levelCount, int firstPosition) {
        return new DrawerVM(goodsSortInfo, levelCount, firstPosition);
    }

    private static class DrawerVM implements ISortDrawerVM {
        private final List<CategorySDTO> info;
        private final int levelCount;
        private CategorySDTO openFirst;
        private BaseCategorySDTO selected;

        DrawerVM(List<CategorySDTO> info, int levelCount, int firstPosition) {
            this.info = info;
            this.levelCount = levelCount;
            // A null or empty list leaves nothing open or selected, so getCurrentSelectedSortDTO
            // returns null.
            if (info != null && !info.isEmpty()) {
                // Falls back to index 0 when the position is -1 or out of range; for example, 5
                // with three categories opens the first.
                openFirst = info.get(firstPosition >= 0 && firstPosition < info.size() ? firstPosition : 0);
                selected = openFirst;
            }
        }

        @Override
        public ArrayList<BaseCategorySDTO> getGoodsSortInfoFirst() {
            ArrayList<BaseCategorySDTO> list = new ArrayList<>();
            if (info == null) {
                return list;
            }
            for (CategorySDTO first : info) {
                list.add(first);
                // Uses a reference check against the open category. With [A(a1, a2), B], A open
                // and two levels, this gives [A, a1, a2, B]; with one level, it gives [A, B].
                if (levelCount > 1 && first == openFirst && first.getSecondCategory() != null) {
                    list.addAll(first.getSecondCategory());
                }
            }
            return list;
        }

        @Override
        public BaseCategorySDTO getCurrentSelectedSortDTO() {
            return selected;
        }

        @Override
        public GoodsSortDrawerClickDTO getChangedClickItemDTO(BaseCategorySDTO categorySDTO) {
            // A second-level click leaves its parent open, so the expanded children stay in place
            // and only the selection moves.
            if (categorySDTO instanceof CategorySDTO) {
                openFirst = (CategorySDTO) categorySDTO;
            }
            selected = categorySDTO;
            ArrayList<BaseCategorySDTO> list = getGoodsSortInfoFirst();
            // indexOf relies on equals, which the category types shown do not override, so the
            // selected entry is found by reference.
            return new GoodsSortDrawerClickDTO(list, list.indexOf(selected));
        }
    }
}

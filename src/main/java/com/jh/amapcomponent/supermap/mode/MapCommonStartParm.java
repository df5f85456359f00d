package com.jh.amapcomponent.supermap.mode;

import java.io.Serializable;

/**
 * What a map screen opens with: the menu's map category, its name, whether the title's back
 * button shows (a View visibility) and whether it opens on the search.
 */
public class MapCommonStartParm implements Serializable {
    private String CategoryId;
    private String MenuName;
    private int TitleBackVisibility;
    private boolean Search;

    public String getCategoryId() {
        return CategoryId;
    }

    public void setCategoryId(String categoryId) {
        this.CategoryId = categoryId;
    }

    public String getMenuName() {
        return MenuName;
    }

    public void setMenuName(String menuName) {
        this.MenuName = menuName;
    }

    public int getTitleBackVisibility() {
        return TitleBackVisibility;
    }

    public void setTitleBackVisibility(int titleBackVisibility) {
        this.TitleBackVisibility = titleBackVisibility;
    }

    public boolean isSearch() {
        return Search;
    }

    public void setSearch(boolean search) {
        this.Search = search;
    }
}

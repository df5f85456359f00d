package com.jh.amapcomponent.supermap.mode;

import java.util.List;

/**
 * The bottom area of a map layout: its themes (the bottom card of each data type), the filter of
 * the stores near by and the store lists it shows.
 */
public class BottomBean {
    private List<ThemeBean> Theme;
    private List<Object> FilterList;
    private ShowStoreSetting ShowStore;
    private List<ShowStoreSetting> ShowStoreList;
    private List<ShowStoreSetting> ShowHighQualityList;

    public List<ThemeBean> getTheme() {
        return Theme;
    }

    public void setTheme(List<ThemeBean> theme) {
        this.Theme = theme;
    }

    public List<Object> getFilterList() {
        return FilterList;
    }

    public void setFilterList(List<Object> filterList) {
        this.FilterList = filterList;
    }

    public ShowStoreSetting getShowStore() {
        return ShowStore;
    }

    public void setShowStore(ShowStoreSetting showStore) {
        this.ShowStore = showStore;
    }

    public List<ShowStoreSetting> getShowStoreList() {
        return ShowStoreList;
    }

    public void setShowStoreList(List<ShowStoreSetting> showStoreList) {
        this.ShowStoreList = showStoreList;
    }

    public List<ShowStoreSetting> getShowHighQualityList() {
        return ShowHighQualityList;
    }

    public void setShowHighQualityList(List<ShowStoreSetting> showHighQualityList) {
        this.ShowHighQualityList = showHighQualityList;
    }

    /**
     * The bottom card of a map data type; Id is its layout state.
     */
    public static class ThemeBean {
        private int MapDataType;
        private String Id;

        public int getMapDataType() {
            return MapDataType;
        }

        public void setMapDataType(int mapDataType) {
            this.MapDataType = mapDataType;
        }

        public String getId() {
            return Id;
        }

        public void setId(String id) {
            this.Id = id;
        }
    }

    public static class ClockDialBean {
    }

    /**
     * A store list of the bottom area (ListType 1 is the category list).
     */
    public static class ShowStoreSetting {
        private int ListType;
        private int StoreListType;
        private String Name;

        public int getListType() {
            return ListType;
        }

        public void setListType(int listType) {
            this.ListType = listType;
        }

        public int getStoreListType() {
            return StoreListType;
        }

        public void setStoreListType(int storeListType) {
            this.StoreListType = storeListType;
        }

        public String getName() {
            return Name;
        }

        public void setName(String name) {
            this.Name = name;
        }
    }
}

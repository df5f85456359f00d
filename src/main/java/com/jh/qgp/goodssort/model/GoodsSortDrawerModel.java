/*
 * Holds the state of the drawer-style category screen: a view model, built from the base model's
 * category data once the level count is known, and a per-category cache of right-panel content.
 * The selection queries forward to that view model and return null until setLevelCount has run.
 */
package com.jh.qgp.goodssort.model;

import androidx.collection.ArrayMap;

import com.jh.qgp.goodssort.dto.BaseCategorySDTO;
import com.jh.qgp.goodssort.dto.SortGoodsDrawerRightViewDTO;

import java.util.ArrayList;

public class GoodsSortDrawerModel extends GoodsSortBaseModel {

    private ISortDrawerVM currentVM;
    /**
     * Keyed by category id. setSortInfo overwrites an existing entry, and getSortInfoById returns
     * null for an id that was never stored.
     */
    private ArrayMap<String, SortGoodsDrawerRightViewDTO> goodslistMap=new ArrayMap<>();

    public static class DrawerGoodsListStatus{
        public static final int init_first=0;   //初始化加载数据
        public static final int init_loading=1;  //初始化加载数据中
        public static final int hasdata_done=2; //初始化加载完成，有数据
        public static final int nodata_done=3;  //初始化加载完成，无数据
        public static final int nonetwork_done=4; //初始化加载失败，无网络
        public static final int hasdata_upfresh=5; //已有数据更新
        public static final int nodata_upfresh=6; //无数据更新
        public static final int nonetwork_upfresh=7; //无网络更新
        public static final int hasdata_downmore=8; //已有数据，加载更多
    }


   public ArrayList<BaseCategorySDTO> getGoodsSortInfoFirst(){
        if(currentVM!=null){
            return currentVM.getGoodsSortInfoFirst();
        }
        return null;
    }

    @Override
    public void setLevelCount(int levelCount) {
        super.setLevelCount(levelCount);
        // A new view model is built on every call, so any selection held by the previous one is
        // dropped; it uses goodsSortInfo as it stands at this moment.
        currentVM=GoodsSortDrawerFactory.createSortViewModel(goodsSortInfo,levelCount,getInitFirstLevelSortPosition());
    }

    public BaseCategorySDTO getCurrentSelectedSortDTO(){
        if(currentVM!=null){
            return currentVM.getCurrentSelectedSortDTO();
        }
        return null;
    }

    public SortGoodsDrawerRightViewDTO getSortInfoById(String tempSortId) {
        return goodslistMap.get(tempSortId);
    }
    public void setSortInfo(String pkId,SortGoodsDrawerRightViewDTO dto){
        goodslistMap.put(pkId,dto);
    }


    /**
     * equals is called on the argument, so it must not be null; a null current selection simply
     * gives false.
     */
    public boolean isClickSameItem(BaseCategorySDTO categorySDTO) {
        return categorySDTO.equals(getCurrentSelectedSortDTO());
    }

    public GoodsSortDrawerClickDTO getChangedClickItemDTO(BaseCategorySDTO categorySDTO) {
        if(currentVM!=null){
            return currentVM.getChangedClickItemDTO(categorySDTO);
        }
        return null;
    }
}

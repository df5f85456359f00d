/*
 * Keeps the state of one mall search. The query filters live inside a SearchNewDto that most
 * accessors read and write through, while the model itself tracks paging and the accumulated
 * result items. Callers set key, filters, sort and page, pass getSearchDto() to the search, then
 * give the returned items to setMallDatas and the page count to setTotalPage. getBusinessDTO
 * exports the filters for the goods-list template.
 */
package com.syvimex.search.model;

import com.jh.framework.base.IBaseModel;
import com.jh.goodslisttemplate.dto.TemplateBusinessDTO;
import com.jh.searchinterface.dto.SearchNewDto;
import com.jh.util.GUID;
import com.syvimex.search.bean.QGPSearchResultDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * 文件描述:商城搜索model
 */

public class SearchMallModel extends IBaseModel {

    /**
     * getSearchDto returns this live object, so changes callers make there also show in every
     * delegating getter here.
     */
    private SearchNewDto mSearchDto = new SearchNewDto();//搜索参数
    private String appName;//商城名称
    private String Tag;
    private int appNamePosition;//置顶商城的位置

    //加载数据
    protected int mTotalPage = Integer.MAX_VALUE;//总页数
    private int currentPage = 1;//当前页数
    private List<QGPSearchResultDTO.ItemsBean> mallDatas;

    public SearchMallModel(){
        // Each instance gets its own GUID tag, which getTag returns unchanged.
        Tag = GUID.getGUID();
    }

    public String getAppid() {
        return mSearchDto.getAppId();
    }

    public void setAppid(String appid) {
        mSearchDto.setAppId(appid);
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public boolean isOnlyInStock() {
        return mSearchDto.isHasStock();
    }

    public void setOnlyInStock(boolean onlyInStock) {
        mSearchDto.setHasStock(onlyInStock);
    }

    public String getMaxPrice() {
        return mSearchDto.getMaxPrice();
    }

    public void setMaxPrice(String maxPrice) {
        mSearchDto.setMaxPrice(maxPrice);
    }

    public String getMinPrice() {
        return mSearchDto.getMinPrice();
    }

    public void setMinPrice(String minPrice) {
        mSearchDto.setMinPrice(minPrice);
    }

    public int getAppNamePosition() {
        return appNamePosition;
    }

    public void setAppNamePosition(int appNamePosition) {
        this.appNamePosition = appNamePosition;
    }

    public List<QGPSearchResultDTO.ItemsBean> getMallDatas() {
        return mallDatas;
    }

    /**
     * Appends the page to the kept list and creates the list on first use. isFromEmpty clears
     * earlier items first, so a new search replaces the results and a next page adds to them. A
     * null page only has the clearing effect, and getMallDatas returns null until this method has
     * run once.
     */
    public void setMallDatas(List<QGPSearchResultDTO.ItemsBean> mallDatas, boolean isFromEmpty) {
        if (this.mallDatas == null) {
            this.mallDatas = new ArrayList<>();
        }
        if (isFromEmpty) {
            this.mallDatas.clear();
        }
        if (mallDatas != null) {
            this.mallDatas.addAll(mallDatas);
        }
    }

    public void setTotalPage(int totalPage) {
        this.mTotalPage = totalPage;
    }

    public int getCurrentPage(){
        return currentPage;
    }

    public void setCurrentPage(int page){
        this.currentPage = page;
    }

    /**
     * Stays true until setTotalPage is called, because mTotalPage starts at Integer.MAX_VALUE. For
     * example, currentPage 3 with a total of 3 gives false.
     */
    public boolean isAutoHasMore(){
        return currentPage < mTotalPage;
    }

    /**
     * Builds a new DTO on each call from the current filters, the app name and its position. Later
     * changes here do not reach a DTO that was already returned.
     */
    public TemplateBusinessDTO getBusinessDTO(){
        TemplateBusinessDTO businessDTO = new TemplateBusinessDTO();
        businessDTO.setAppId(mSearchDto.getAppId());
        businessDTO.setAppName(appName);
        businessDTO.setMaxPrice(mSearchDto.getMaxPrice());
        businessDTO.setMinPrice(mSearchDto.getMinPrice());
        businessDTO.setOnlyInStock(mSearchDto.isHasStock());
        businessDTO.setAppNamePosition(appNamePosition);
        businessDTO.setMallAppType(mSearchDto.getMallAppType());
        return businessDTO;
    }

    public void setMallShopType(String mallShopType) {
        mSearchDto.setMallAppType(mallShopType);
    }

    /**
     * 设置搜索参数
     */
    public void setSearchParams(int page, int pageSize) {
        mSearchDto.setPage(page);//页码
        mSearchDto.setLimit(pageSize);//pageSize:分页大小
    }

    public void setSortParams(int mSortTyp, int mSortType) {
        mSearchDto.setSortingField(mSortTyp); //排序字段
        mSearchDto.setSortingDirection(mSortType); //排序方向
    }

    public SearchNewDto getSearchDto() {
        return mSearchDto;
    }

    public String getTag(){
        return this.Tag;
    }

    public void setKey(String key){
        mSearchDto.setKey(key);
    }
}

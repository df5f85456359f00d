/*
 * Contract between a search screen and the live module. getFragment returns a Fragment built
 * around the given ISearchControlInterface. setData then pushes a list of live search results,
 * clearData empties them and noMoreData marks the end of paging. addLiveDevice starts adding a
 * device from an Activity.
 */
package com.jh.liveinterface.interfaces;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.jh.searchinterface.dto.SearchResultLiveDTO;
import com.jh.searchinterface.interfaces.ISearchControlInterface;

import java.util.List;

public interface ISearchLiveInterface {
    /**
     * Constant holding the interface's simple name, following the same InterfaceName pattern as
     * the other interfaces here.
     */
    String InterfaceName = "ISearchLiveInterface";

    /**
     * 获取搜索接口实现类
     * @return
     * @param iSearchControlInterface
     */
    Fragment getFragment(ISearchControlInterface iSearchControlInterface);

    /**
     * 设置数据
     * @param resultListDTO
     */
    void setData(List<SearchResultLiveDTO> resultListDTO);

    /**
     * 添加相机
     * @param context
     * @param appId
     * @param topage
     * @param keyWord
     */
    void addLiveDevice(Activity context, String appId, int topage, String keyWord, String storeId, int deviceType, String appTitleName, String appKey, boolean isAddTpLinkDevice, String storeName);

    /**
     * 清除数据
     */
    void clearData();

    /**
     * 没有更多数据
     */
    void noMoreData();

}

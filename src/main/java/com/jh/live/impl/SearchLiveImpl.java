/*
 * Bridges the search component to this module's live search result fragment and its camera-adding
 * screen. getFragment creates a fragment and keeps it in mFragment. setData, clearData and
 * noMoreData forward to that most recently created fragment, so getFragment must have been called
 * first.
 */
package com.jh.live.impl;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.jh.live.fragments.LiveSearchResultFragment;
import com.jh.live.storeenter.activity.AddLiveCameraActivity;
import com.jh.live.storeenter.utils.StoreType;
import com.jh.liveinterface.interfaces.ISearchLiveInterface;
import com.jh.searchinterface.dto.SearchResultLiveDTO;
import com.jh.searchinterface.interfaces.ISearchControlInterface;

import java.util.List;

public class SearchLiveImpl implements ISearchLiveInterface {
    /**
     * Only the last fragment created is kept, so a fragment from an earlier getFragment call no
     * longer receives data.
     */
    private LiveSearchResultFragment mFragment;
    @Override
    public Fragment getFragment(ISearchControlInterface isci) {
        mFragment = new LiveSearchResultFragment(isci);
        return mFragment;
    }

    @Override
    public void setData(List<SearchResultLiveDTO> list) {
        mFragment.setData(list);
    }

    @Override
    public void clearData() {
        mFragment.clearData();
    }

    @Override
    public void noMoreData() {
        mFragment.noMoreData();
    }

    @Override
    public void addLiveDevice(Activity context,String storeId,int storeType,String storeName,String passId,int deductionType,String scale,String regionCode, boolean isGov,String store_Id) {
        // The int store type is mapped through StoreType.getStoreType. The deductionType argument
        // is not forwarded; the literal 2321 is passed in its position.
        AddLiveCameraActivity.StartActivity(context,storeId, StoreType.getStoreType((storeType)),storeName,passId,2321,scale,regionCode,isGov,store_Id);
    }
}

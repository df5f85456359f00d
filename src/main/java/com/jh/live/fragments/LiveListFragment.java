/*
 * Shows a store's cameras as a plain text list. It posts the store id to the store video list
 * service and fills the rows with each camera's equipment name. setData has to be called before
 * the view is created, because onCreateView reads the equipment only once; without it the list
 * stays empty and no request is made. Tapping any row opens the video list screen for the whole
 * store.
 */
package com.jh.live.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.live.activitys.LiveStoreVideoListActivity;
import com.jh.live.impl.dtos.LiveEquipmentDto;
import com.jh.live.livegroup.model.LiveStoreVideoModel;
import com.jh.live.utils.HttpUtil;
import com.jh.live.utils.HttpUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * A store's cameras as a page (the store's video list service); a camera opens the store's video
 * list, where it plays. Without a store the page stays empty.
 */
public class LiveListFragment extends Fragment {
    /**
     * Backs the adapter directly; the request callback rewrites it in place and then notifies the
     * adapter.
     */
    private final List<String> rows = new ArrayList<>();
    private LiveEquipmentDto equipment;

    public void setData(boolean showTitle, boolean showBack, LiveEquipmentDto equipment) {
        this.equipment = equipment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView list = new ListView(inflater.getContext());
        final ArrayAdapter<String> adapter = new ArrayAdapter<>(inflater.getContext(), android.R.layout.simple_list_item_1, rows);
        list.setAdapter(adapter);
        if (equipment == null) {
            return list;
        }
        // The click ignores the position: every row opens the same store-level screen, with an
        // empty string and 0 as the last two arguments.
        list.setOnItemClickListener((parent, view, position, id) -> LiveStoreVideoListActivity.startVideoListActivity(getActivity(),
                equipment.getStoreName(), equipment.getStoreId(), "", 0));
        HttpUtil.Requst request = new HttpUtil.Requst(equipment.getStoreId());
        request.setMapType("10");
        HttpRequestUtils.postHttpData(request, HttpUtils.getLiveStoreVideoList(), new ICallBack<LiveStoreVideoModel>() {
            @Override
            public void success(LiveStoreVideoModel model) {
                // The rows are cleared before refilling, so a repeated answer replaces them
                // instead of appending. A failed flag or missing datas leaves the list empty.
                rows.clear();
                if (model != null && model.getIsSuccess() && model.getDatas() != null) {
                    for (LiveStoreVideoModel.Datas camera : model.getDatas()) {
                        rows.add(camera.getEquipmentName());
                    }
                }
                adapter.notifyDataSetChanged();
            }

            // A failure keeps whatever rows are already shown and tells the user nothing.
            @Override
            public void fail(String errorMsg, boolean isNoNetwork) {
            }
        }, LiveStoreVideoModel.class);
        return list;
    }
}

/*
 * Lists the user's stores of the kind given by the whereIn argument as plain name rows. They are
 * loaded through a GetBusStoreRelatListTask whose request SelectStoreCallbackImpl.storeListRequest
 * builds from that kind. Two parallel lists are kept, the store DTOs and their names, so a tapped
 * position maps straight to the store whose detail screen then opens. With isShowBack, a text
 * button above the list finishes the activity.
 */
package com.jh.live.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.jh.app.taskcontrol.JHTaskExecutor;
import com.jh.app.util.BaseToastV;
import com.jh.common.app.application.AppSystem;
import com.jh.live.activitys.LiveStoreDetailNewActivity;
import com.jh.live.impl.SelectStoreCallbackImpl;
import com.jh.live.tasks.GetBusStoreRelatListTask;
import com.jh.live.tasks.callbacks.ICallBack;
import com.jh.live.tasks.dtos.requests.ReqStoreListDto;
import com.jh.live.tasks.dtos.results.RelatiListDto;
import com.jh.live.tasks.dtos.results.ResBusStoreRelatDto;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's stores of a kind (argument whereIn) as a page, with a back button when isShowBack; a
 * store opens its page.
 */
public class StoreEditListParentFragment extends Fragment {
    /**
     * Same order and size as rows. The click handler indexes it by list position, so the two lists
     * must always be filled together.
     */
    private final List<RelatiListDto> stores = new ArrayList<>();
    private final List<String> rows = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout page = new LinearLayout(inflater.getContext());
        page.setOrientation(LinearLayout.VERTICAL);
        // Missing arguments act as an empty bundle, which means no back button and kind 0.
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        if (args.getBoolean("isShowBack")) {
            TextView back = new TextView(inflater.getContext());
            back.setText("返回");
            back.setPadding(40, 30, 40, 30);
            back.setOnClickListener(v -> requireActivity().finish());
            page.addView(back);
        }
        ListView list = new ListView(inflater.getContext());
        final ArrayAdapter<String> adapter = new ArrayAdapter<>(inflater.getContext(), android.R.layout.simple_list_item_1, rows);
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> {
            RelatiListDto store = stores.get(position);
            // getIsFormal must hold an integer string, because Integer.parseInt throws on anything
            // else, including null.
            LiveStoreDetailNewActivity.startActivity(store.getAppId(), store.getStoreId(), store.getShopAppId(), "", "",
                    store.getStoreUrl(), Integer.parseInt(store.getIsFormal()), store.getStoreName());
        });
        page.addView(list);
        // Copied into a final local so that the anonymous task can read it in initRequest.
        final int type = args.getInt("whereIn");
        JHTaskExecutor.getInstance().addTask(new GetBusStoreRelatListTask(inflater.getContext(), new ICallBack<ResBusStoreRelatDto>() {
            @Override
            public void success(ResBusStoreRelatDto res) {
                // datas is used when present, with data as the fallback. A null answer gives
                // nothing to add, so the lists end empty.
                List<RelatiListDto> found = res == null ? null : (res.getDatas() != null ? res.getDatas() : res.getData());
                // Both lists are cleared before filling, so a repeated answer replaces instead of
                // appending and positions stay aligned.
                stores.clear();
                rows.clear();
                if (found != null) {
                    stores.addAll(found);
                    for (RelatiListDto store : found) {
                        rows.add(store.getStoreName());
                    }
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void fail(String message, boolean isNoNetwork) {
                // On failure both lists keep their earlier contents and only a short toast shows
                // the message.
                BaseToastV.getInstance(AppSystem.getInstance().getContext()).showToastShort(message);
            }
        }) {
            @Override
            public ReqStoreListDto initRequest() {
                return SelectStoreCallbackImpl.storeListRequest(type);
            }
        });
        return page;
    }
}

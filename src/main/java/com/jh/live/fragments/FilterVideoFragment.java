/*
 * Fragment showing video filter options in a four-column grid with confirm and reset buttons. The
 * fragment owns one list that the adapter also holds, so setData refills that list in place and
 * then notifies the adapter. The adapter reports a clicked option's name through title(), which
 * becomes the current selection. Confirm posts that name in a FilterVideoEvent through
 * EventControler, and reset selects the option named 全部 again.
 */
package com.jh.live.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.jh.eventControler.EventControler;
import com.jh.jhtool.toast.JHToastUtils;
import com.jh.live.adapters.FilterVideoAdapter;
import com.jh.live.models.FilterVideoModel;
import com.jh.live.models.event.FilterVideoEvent;
import com.jh.live.purchase.widget.FilterAreaGridView;
import com.pelmedor.commonlib.livecom.R;

import java.util.ArrayList;
import java.util.List;

public class FilterVideoFragment extends Fragment implements FilterVideoAdapter.OnItemLinstener, View.OnClickListener {

    private TextView choice_bottom_sure;
    private TextView choice_bottom_reset;
    private FilterAreaGridView rlv_filter;
    private FilterVideoAdapter filterAdapter;

    //数据源
    private List<FilterVideoModel> list = new ArrayList<>();
    private FilterVideoModel currentModel;
    //关闭弹窗
    private IHideDialogInterface dialogInterface;
    /**
     * Name of the chosen option that confirm sends; while it is empty, confirm only shows a toast.
     */
    private String selectFilterItem;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the layout's root layout parameters are not applied from a
        // container.
        return inflater.inflate(R.layout.fragment_filter_video, null);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rlv_filter = view.findViewById(R.id.rlv_filter);
        choice_bottom_sure = view.findViewById(R.id.choice_bottom_sure);
        choice_bottom_reset = view.findViewById(R.id.choice_bottom_reset);
        // The adapter is given the same list instance, so later changes made by setData show after
        // notifyDataSetChanged.
        filterAdapter = new FilterVideoAdapter(getContext(), list, R.layout.item_filter_video);
        // Position 0 starts as the last selected one, matching setData, which marks the first item
        // selected.
        filterAdapter.setLastPosition(0);
        filterAdapter.setOnItemLinstener(this);
        rlv_filter.setNumColumns(4);
        rlv_filter.setAdapter(filterAdapter);
        initListener();
    }

    private void initListener() {
        choice_bottom_sure.setOnClickListener(this);
        choice_bottom_reset.setOnClickListener(this);
    }

    public void setData(List<FilterVideoModel> list) {
        // The identity check keeps clear() from emptying the caller's list before addAll copies it
        // when the fragment's own list is passed back in.
        if (this.list != list) {
            this.list.clear();
            this.list.addAll(list);
        }
        // The first item is marked selected and the selection name is set to 全部, in line with
        // reset, which puts position 0 back when it finds 全部.
        this.list.get(0).setSelect(true);
        selectFilterItem = "全部";
        // setData can run before onViewCreated, so an adapter is created here if none exists yet.
        if (filterAdapter == null) {
            filterAdapter = new FilterVideoAdapter(getContext(), this.list, R.layout.item_filter_video);
        }
        filterAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.choice_bottom_sure) {
            if (TextUtils.isEmpty(selectFilterItem)) {
                JHToastUtils.showShortToast("请选择一个筛选条件");
                return;
            }
            FilterVideoEvent videoEvent = new FilterVideoEvent();
            videoEvent.setSelectVideo(selectFilterItem);
            // The event carries only the selected name; any EventControler subscriber for
            // FilterVideoEvent receives it.
            EventControler.getDefault().post(videoEvent);
        } else if (v.getId() == R.id.choice_bottom_reset) {
            // Every option is cleared except those named 全部, which are selected and become the
            // current selection. For example, with options 全部, A and B, only 全部 ends up selected.
            for (FilterVideoModel model : this.list) {
                if ("全部".equals(model.getVideoName())) {
                    selectFilterItem = model.getVideoName();
                    model.setSelect(true);
                    filterAdapter.setLastPosition(0);
                } else {
                    model.setSelect(false);
                }
            }
            filterAdapter.notifyDataSetChanged();
        }
    }


    @Override
    public void onSelectState(FilterVideoModel model, boolean isSelectState) {
        currentModel = model;
    }

    @Override
    public void title(String name) {
        selectFilterItem = name;
    }

    public void setDialogInterface(IHideDialogInterface dialogInterface) {
        this.dialogInterface = dialogInterface;
    }

    /**
     * Callback the host can supply through setDialogInterface.
     */
    public interface IHideDialogInterface {
        void onHideClick();
    }
}

/*
 * Template screen for the store's device-fed live rooms. A subclass supplies the device type and
 * the title, and onCreate wires the list and state views, subscribes to DeviceModel's room list
 * and error messages, then asks for the rooms. Each answer rebuilds the list adapter from scratch.
 * A failed request posts both a message and an empty list, so the user sees a toast and the empty
 * state.
 */
package com.jh.live.deviceBind.activity;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jh.fragment.JHFragmentActivity;
import com.jh.jhstyle.view.JHTitleBar;
import com.jh.jhtool.toast.JHToastUtils;
import com.jh.live.deviceBind.adapter.AITitleAdapter;
import com.jh.live.deviceBind.model.DeviceModel;
import com.jh.live.deviceBind.model.VideoMachine;
import com.jh.publicintelligentsupersion.views.PbStateView;
import com.pelmedor.commonlib.livecom.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The store's live rooms fed by one kind of device, each as its title and the device channel.
 */
public abstract class LiveRoomListActivity extends JHFragmentActivity {

    /**
     * Passed to DeviceModel.getVideoMachine: 1 for AI devices, 2 for video recorders.
     */
    protected abstract int getDeviceType();

    protected abstract String getScreenTitle();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ai_list);
        JHTitleBar titleBar = findViewById(R.id.title_bar);
        final RecyclerView list = findViewById(R.id.recycler_view);
        final PbStateView stateView = findViewById(R.id.sv_ai);
        titleBar.setTitleText(getScreenTitle());
        titleBar.setOnViewClick(new JHTitleBar.OnViewClickListener() {
            @Override
            public void onLeftClick() {
                finish();
            }

            @Override
            public void onCenterClick() {
            }

            @Override
            public void onRightClick() {
            }
        });
        list.setLayoutManager(new LinearLayoutManager(this));
        DeviceModel model = ViewModelProviders.of(this).get(DeviceModel.class);
        model.getVideoMachineListRes().observe(this, new Observer<List<VideoMachine>>() {
            @Override
            public void onChanged(List<VideoMachine> machines) {
                List<String> rows = new ArrayList<>();
                for (VideoMachine machine : machines) {
                    // Example: title "Hall", sn "A1" and channel 3 give "Hall（A1 通道3）".
                    rows.add(machine.getTitle() + "（" + machine.getSn() + " 通道" + machine.getChannelNo() + "）");
                }
                // A null listener makes the rows inert, so taps do nothing.
                list.setAdapter(new AITitleAdapter(LiveRoomListActivity.this, rows, null));
                // Exactly one of the list and the state view shows: the list when there is at
                // least one room, the state view otherwise.
                list.setVisibility(rows.isEmpty() ? View.GONE : View.VISIBLE);
                stateView.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
                if (rows.isEmpty()) {
                    stateView.setNoDataShow(false);
                }
            }
        });
        model.getErrorResult().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String message) {
                JHToastUtils.showShortToast(message);
            }
        });
        // Requested last, after both observers are registered, so the answer has somewhere to go.
        model.getVideoMachine(getDeviceType());
    }
}

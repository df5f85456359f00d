/*
 * Lists the channels of one recorder from a ResLiveBoxChannel passed in the starting Intent, one
 * row per channel showing its number and name. startActivity packs the store, type, module,
 * layout, level and channel data and starts this screen for a result. onCreate reads back only the
 * channels. A missing object or missing content gives an empty list and the no-data view.
 */
package com.jh.live.activitys;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jh.jhstyle.view.JHTitleBar;
import com.jh.live.storeenter.utils.StoreType;
import com.jh.live.tasks.dtos.results.ResLiveBoxChannel;
import com.pelmedor.commonlib.livecom.databinding.ActivityChannelsListBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * A recorder's channels, as the server listed them for its SER NO.
 */
public class ChannnelListActivity extends StroreApplyBaseActivity {

    /**
     * Builds the Intent with the extra names onCreate expects. storeType is stored as getState(),
     * or 0 when storeType is null.
     */
    public static void startActivity(Activity activity, String storeId, StoreType storeType, String moduleId, String cooperlayOutId,
                                     ResLiveBoxChannel channels, int requestCode, String levelId) {
        Intent intent = new Intent(activity, ChannnelListActivity.class);
        intent.putExtra("storeId", storeId);
        intent.putExtra("storeType", storeType == null ? 0 : storeType.getState());
        intent.putExtra("moduleId", moduleId);
        intent.putExtra("cooperlayOutId", cooperlayOutId);
        // Passed as a Serializable extra and cast back to ResLiveBoxChannel in onCreate.
        intent.putExtra("channels", channels);
        intent.putExtra("levelId", levelId);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityChannelsListBinding binding = ActivityChannelsListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.titleBar.setTitleText("通道列表");
        // Only the left button acts. It finishes without setResult, so the caller receives
        // RESULT_CANCELED.
        binding.titleBar.setOnViewClick(new JHTitleBar.OnViewClickListener() {
            @Override
            public void onRightClick() {
            }

            @Override
            public void onLeftClick() {
                finish();
            }

            @Override
            public void onCenterClick() {
            }
        });
        ResLiveBoxChannel channels = (ResLiveBoxChannel) getIntent().getSerializableExtra("channels");
        // Falls back to an empty list when the extra or its content is null, so the adapter never
        // sees null. An empty list is the only case that calls setNoDataShow.
        final List<ResLiveBoxChannel.Data> list = channels == null || channels.getContent() == null
                ? new ArrayList<ResLiveBoxChannel.Data>() : channels.getContent();
        if (list.isEmpty()) {
            binding.svAi.setNoDataShow(false);
        }
        binding.lvDevice.setLayoutManager(new LinearLayoutManager(this));
        // An inline adapter whose rows are the platform's one-line item layout, whose root is a
        // TextView; that is why the cast in onBindViewHolder holds.
        binding.lvDevice.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass.
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(android.R.layout.simple_list_item_1, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                // For example, channel number 3 named Door shows as "通道3  Door".
                ResLiveBoxChannel.Data channel = list.get(position);
                ((TextView) holder.itemView).setText("通道" + channel.getChannelNo() + "  " + channel.getChannelName());
            }

            @Override
            public int getItemCount() {
                return list.size();
            }
        });
    }
}

/*
 * Shows devices grouped by store. The outer RecyclerView has one item per store, using the
 * ItemMineStoreBinding layout, with the store name, device count and address. Inside each item, a
 * nested RecyclerView lists that store's cameras through the inner CameraAdapter. CameraAdapter is
 * a non-static inner class, so it shares the outer context and listener. A tap on a camera hands
 * its CameraList entry to DeviceClickListener. The store list is held by reference, and a null
 * list shows no items.
 */
package com.jh.live.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jh.live.tasks.dtos.ResultGetCameraDatas;
import com.pelmedor.commonlib.livecom.R;
import com.pelmedor.commonlib.livecom.databinding.ItemMineStoreBinding;

import java.util.List;

/**
 * My devices: one item a store (name, device count, in the supervision version its address) with
 * its cameras; a tap on a camera goes to the click listener.
 */
public class NewMineDeviceAdapter extends RecyclerView.Adapter<NewMineDeviceAdapter.StoreHolder> {
    private final Context context;
    private final List<ResultGetCameraDatas.Data> datas;
    /**
     * When true the address line is shown; otherwise it is hidden.
     */
    private final boolean isGov;
    private final DeviceClickListener listener;

    public interface DeviceClickListener {
        void click(ResultGetCameraDatas.Data.CameraList cameraList);
    }

    public NewMineDeviceAdapter(Context context, List<ResultGetCameraDatas.Data> datas, boolean isGov, DeviceClickListener listener) {
        this.context = context;
        this.datas = datas;
        this.isGov = isGov;
        this.listener = listener;
    }

    @NonNull
    @Override
    public StoreHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new StoreHolder(ItemMineStoreBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull StoreHolder holder, int position) {
        ResultGetCameraDatas.Data data = datas.get(position);
        holder.binding.tvStoreName.setText(data.getStoreName());
        // The count comes from getDeviceCount, not from the camera list's size, so 3 shows "3"
        // followed by the device unit text.
        holder.binding.tvStoreDevicesCount.setText(data.getDeviceCount() + "台设备");
        holder.binding.tvStoreAddress.setText(data.getAddress());
        // Visibility is set on every bind because store rows are recycled.
        holder.binding.tvStoreAddress.setVisibility(isGov ? View.VISIBLE : View.GONE);
        // A new layout manager and inner adapter are made on every bind, so a recycled store row
        // shows only the cameras of the store now bound.
        holder.binding.rcvStoreDevices.setLayoutManager(new LinearLayoutManager(context));
        holder.binding.rcvStoreDevices.setAdapter(new CameraAdapter(data.getCameraList()));
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    static class StoreHolder extends RecyclerView.ViewHolder {
        final ItemMineStoreBinding binding;

        StoreHolder(ItemMineStoreBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * As a non-static inner class it reaches the enclosing adapter's context and listener
     * directly.
     */
    private class CameraAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<ResultGetCameraDatas.Data.CameraList> cameras;

        CameraAdapter(List<ResultGetCameraDatas.Data.CameraList> cameras) {
            this.cameras = cameras;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_mine_device_camera, parent, false);
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            final ResultGetCameraDatas.Data.CameraList camera = cameras.get(position);
            ((TextView) holder.itemView.findViewById(R.id.tv_camera_title)).setText(camera.getLiveTitle());
            ((TextView) holder.itemView.findViewById(R.id.tv_camera_state)).setText("1".equals(camera.getOnlineStatus()) ? "在线" : "离线");
            // The listener captures this row's camera, and a recycled row gets a new listener when
            // it is rebound.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.click(camera);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            // A store with a null camera list shows an empty nested list.
            return cameras == null ? 0 : cameras.size();
        }
    }
}

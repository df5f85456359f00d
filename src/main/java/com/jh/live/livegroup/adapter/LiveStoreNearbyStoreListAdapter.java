/*
 * Shows at most three nearby stores, each with its name and a distance line. The raw distance
 * string is turned into a metre or kilometre label, and the "距您" prefix is added in front of it.
 */
package com.jh.live.livegroup.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jh.live.tasks.dtos.results.ResGetScanStoreDetail;
import com.pelmedor.commonlib.livecom.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 附近门店列表
 */
public class LiveStoreNearbyStoreListAdapter extends RecyclerView.Adapter<LiveStoreNearbyStoreListAdapter.ViewHolder> {
    private Context context;
    private List<ResGetScanStoreDetail.ContentBean.NearStoreListBean> list = new ArrayList<>();

    public LiveStoreNearbyStoreListAdapter(Context context, List<ResGetScanStoreDetail.ContentBean.NearStoreListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_nearby_check_store, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.iv_logo.setVisibility(View.VISIBLE);
        holder.tv_name.setText(list.get(position).getTitle());
        String distance;
        // Example: "850.6" shows as 850米 because the int cast truncates. "1534" is over 1000, so
        // it becomes 1.534 and is formatted as 1.53千米. A value of exactly 1000 stays in metres. A
        // distance that is not numeric, including null, throws inside parseFloat and is shown as
        // received.
        try {
            float dis = Float.parseFloat(list.get(position).getDistance());
            if (dis<=1000){
                distance = (int) dis +"米";
            }else {
                DecimalFormat df = new DecimalFormat("#.00");
                distance = df.format(dis/1000) + "千米";
            }
        } catch (Exception e) {
            distance = list.get(position).getDistance();
        }
        // The prefix is added in both cases, so a failed parse still reads as a distance tip.
        String disTip = "距您"+ distance;
        holder.tv_distance.setText(disTip);
    }

    @Override
    public int getItemCount() {
        // At most three stores are shown even when the list holds more, and a null list gives
        // none.
        if (list!=null){
            if (list.size()>3){
                return 3;
            }else {
                return list.size();
            }
        }else {
            return 0;
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView iv_logo;
        private final TextView tv_name;
        private final TextView tv_distance;
        private final View view_line;

        public ViewHolder(View itemView) {
            super(itemView);
            iv_logo = itemView.findViewById(R.id.iv_nearby_store_logo);
            tv_name = itemView.findViewById(R.id.tv_nearby_store_name);
            tv_distance = itemView.findViewById(R.id.tv_nearby_store_distance);
            view_line = itemView.findViewById(R.id.view_nearby_store_bottom_line);
        }
    }
}

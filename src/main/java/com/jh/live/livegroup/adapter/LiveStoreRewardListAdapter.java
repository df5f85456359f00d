/*
 * Lists at most three entries of a store's reward list by title, reusing the nearby-store row
 * layout. Tapping a row opens that entry's url in the app's web page.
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
import com.jh.templateinterface.reflect.JHWebReflection;
import com.jh.webviewinterface.dto.JHWebViewData;
import com.pelmedor.commonlib.livecom.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 奖励通报
 */
public class LiveStoreRewardListAdapter extends RecyclerView.Adapter<LiveStoreRewardListAdapter.ViewHolder> {
    private Context context;
    private List<ResGetScanStoreDetail.ContentBean.RewardListBean> list = new ArrayList<>();

    public LiveStoreRewardListAdapter(Context context, List<ResGetScanStoreDetail.ContentBean.RewardListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_nearby_check_store, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The title is the only text set, so the row's other views keep the layout's own content.
        holder.tv_name.setText(list.get(position).getTitle());
        // A new listener is attached on each bind, so a recycled row opens the url of the entry it
        // now shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The url is passed exactly as stored in the bean, with no parameter filling, and
                // the third argument is true.
                JHWebViewData webViewData = new JHWebViewData();
                webViewData.setUrl(list.get(position).getUrl());
                JHWebReflection.startJHWebview(context, webViewData, true);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Capped at three rows, and a null list gives none.
        if (list==null){
            return 0;
        }else {
            if (list.size()>3){
                return 3;
            }else {
                return list.size();
            }
        }
    }

    /**
     * Looks up views by the ids of the shared nearby-store layout plus iv_logo. Binding uses only
     * the name view.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView iv_logo;
        private final TextView tv_name;
        private final TextView tv_distance;
        private final View view_line;

        public ViewHolder(View itemView) {
            super(itemView);
            iv_logo = itemView.findViewById(R.id.iv_logo);
            tv_name = itemView.findViewById(R.id.tv_nearby_store_name);
            tv_distance = itemView.findViewById(R.id.tv_nearby_store_distance);
            view_line = itemView.findViewById(R.id.view_nearby_store_bottom_line);
        }
    }
}

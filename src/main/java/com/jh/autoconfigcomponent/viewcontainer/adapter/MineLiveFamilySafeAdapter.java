/*
 * Lists device alerts from the family safety response, each row showing an alert icon loaded by
 * URL and the alert text. Data can be supplied through the constructor and replaced later with
 * setData.
 */
package com.jh.autoconfigcomponent.viewcontainer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jh.autoconfigcomponent.R;
import com.jh.autoconfigcomponent.network.responsebody.ResponseFamilySafe;
import com.jh.jhpicture.imageload.loader.JHImageLoader;

import java.util.ArrayList;
import java.util.List;

public class MineLiveFamilySafeAdapter extends RecyclerView.Adapter<MineLiveFamilySafeAdapter.ViewHolder> {
    /**
     * The empty-list default is overwritten by the constructor, which may store null; getItemCount
     * treats null as zero rows.
     */
    private List<ResponseFamilySafe.ContentBean.DeviceAlertInfoBean.AlertsBean> mList = new ArrayList<>();
    private Context context;

    public MineLiveFamilySafeAdapter(Context context,List<ResponseFamilySafe.ContentBean.DeviceAlertInfoBean.AlertsBean> mList) {
        this.context = context;
        this.mList = mList;
    }
    /**
     * Only swaps the list reference; callers must notify the adapter for the rows to redraw.
     */
    public void setData(List<ResponseFamilySafe.ContentBean.DeviceAlertInfoBean.AlertsBean> mList) {
        this.mList = mList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_family_safe_display, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int i) {

        // safe_warning is shown while the icon loads and whenever loading fails.
        JHImageLoader.with(context)
                .url(mList.get(i).getIcon())
                .error(R.drawable.safe_warning)
                .placeHolder(R.drawable.safe_warning)
                .into(holder.ivIcon);
        holder.tvName.setText(mList.get(i).getAlert());

    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return mList==null?0:mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView ivIcon;
        private final TextView tvName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ivIcon = itemView.findViewById(R.id.iv_family_icon);
            tvName = itemView.findViewById(R.id.tv_safe_name);
        }

    }
}

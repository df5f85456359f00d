/*
 * Lists medication detail messages from the family safety response, one text row per entry. The
 * list can be replaced later with setData.
 */
package com.jh.autoconfigcomponent.viewcontainer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jh.autoconfigcomponent.R;
import com.jh.autoconfigcomponent.network.responsebody.ResponseFamilySafe;

import java.util.ArrayList;
import java.util.List;

public class MineLiveFamilySafeMediaAdapter extends RecyclerView.Adapter<MineLiveFamilySafeMediaAdapter.ViewHolder> {
    /**
     * The empty-list default is overwritten by the constructor argument, which may be null.
     */
    private List<ResponseFamilySafe.ContentBean.MedicationInfoBean.MedicationDetailInfoBean> mList = new ArrayList<>();
    private Context context;

    public MineLiveFamilySafeMediaAdapter(Context context, List<ResponseFamilySafe.ContentBean.MedicationInfoBean.MedicationDetailInfoBean> mList) {
        this.context = context;
        this.mList = mList;
    }
    /**
     * Only swaps the list reference; the caller must notify the adapter for the rows to refresh.
     */
    public void setData(List<ResponseFamilySafe.ContentBean.MedicationInfoBean.MedicationDetailInfoBean> mList) {
        this.mList = mList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_family_safe_media, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int i) {

        // Each row shows only the msgInfo text of its entry.
        holder.tvName.setText(mList.get(i).getMsgInfo());

    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return mList==null?0:mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_safe_name);
        }

    }
}

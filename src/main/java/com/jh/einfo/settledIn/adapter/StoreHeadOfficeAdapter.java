/*
 * Shows the store's head office entries with name, address and a forward arrow, made by rotating
 * the return icon 180 degrees. Tapping a row passes its chain id and company name to the listener.
 * getChainId exposes the first entry's id, which lets the caller tell whether a head office is
 * already set.
 */
package com.jh.einfo.settledIn.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jh.einfo.R;
import com.jh.einfo.settledIn.net.resp.ResGetEnterChainList;

import java.util.List;

/**
 * 门店的上级单位，可更换
 */
public class StoreHeadOfficeAdapter extends RecyclerView.Adapter<StoreHeadOfficeAdapter.ViewHolder> {
    private final Context mContext;
    /**
     * Caller-owned; getChainId reads only the first entry.
     */
    private final List<ResGetEnterChainList.EnterChainListBean> list;
    private IOnItemClickListener listener;

    public StoreHeadOfficeAdapter(Context context, List<ResGetEnterChainList.EnterChainListBean> list) {
        this.mContext = context;
        this.list = list;
    }

    public void setOnItemClickListener(IOnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * The chain id of the head office, "" while there is none.
     */
    public String getChainId() {
        return list.isEmpty() ? "" : list.get(0).getChainId();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_store_chain, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final ResGetEnterChainList.EnterChainListBean bean = list.get(position);
        holder.name.setText(bean.getCompanyName());
        holder.address.setText(bean.getAddress());
        // Icon and rotation are set on every bind, so recycled rows also show the forward arrow.
        holder.action.setImageResource(R.drawable.ic_store_chain_return);
        holder.action.setRotation(180);
        // Taps are ignored when no listener has been set.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.updateOffice(bean.getChainId(), bean.getCompanyName());
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView address;
        final ImageView action;

        ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_chain_name);
            address = itemView.findViewById(R.id.tv_chain_address);
            action = itemView.findViewById(R.id.iv_chain_action);
        }
    }

    public interface IOnItemClickListener {
        void updateOffice(String chainId, String chainName);
    }
}

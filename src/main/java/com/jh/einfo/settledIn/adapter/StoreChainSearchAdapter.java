/*
 * Lists search results and keeps each row's selection in two places: the bean's select flag, which
 * drives the row icon, and selectList, which goes to the listener after every tap. Under
 * officeType 2, selecting a row first clears every other flag and the list, so at most one row
 * stays selected; other types toggle rows independently. The listener receives the adapter's own
 * selectList, so that list keeps changing with later taps.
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
import com.jh.einfo.settledIn.net.resp.ResGetFirmChainList;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索到的企业，点选切换选中；加入上级单位（officeType 2）只能选一个
 */
public class StoreChainSearchAdapter extends RecyclerView.Adapter<StoreChainSearchAdapter.ViewHolder> {
    private final Context mContext;
    private final List<ResGetFirmChainList.StoreListBean> list;
    private final int officeType;
    /**
     * Kept in tap order and never rebuilt from the beans' flags; clearSelectlist empties only this
     * list and leaves the flags as they are.
     */
    private final List<ResGetFirmChainList.StoreListBean> selectList = new ArrayList<>();
    private IOnItemClickListener listener;

    public StoreChainSearchAdapter(Context context, List<ResGetFirmChainList.StoreListBean> list, int officeType) {
        this.mContext = context;
        this.list = list;
        this.officeType = officeType;
    }

    public void setOnItemClickListener(IOnItemClickListener listener) {
        this.listener = listener;
    }

    public void clearSelectlist() {
        selectList.clear();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_store_chain, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final ResGetFirmChainList.StoreListBean bean = list.get(position);
        holder.name.setText(bean.getCompanyName());
        holder.address.setText(bean.getAddress());
        holder.action.setImageResource(bean.isSelect() ? R.drawable.ic_store_chain_select : R.drawable.ic_store_chain_unselect);
        holder.itemView.setOnClickListener(v -> {
            // Clearing happens only when an unselected row is tapped; under officeType 2, tapping
            // the selected row again just deselects it and leaves nothing chosen.
            if (officeType == 2 && !bean.isSelect()) {
                for (ResGetFirmChainList.StoreListBean other : list) {
                    other.setSelect(false);
                }
                selectList.clear();
            }
            // The flag is toggled first and selectList follows the new value, so tapping a
            // selected row removes it and tapping an unselected row appends it.
            bean.setSelect(!bean.isSelect());
            if (bean.isSelect()) {
                selectList.add(bean);
            } else {
                selectList.remove(bean);
            }
            // The whole list is redrawn because a single-select tap can change icons on other rows
            // as well.
            notifyDataSetChanged();
            if (listener != null) {
                listener.onSelectClick(selectList);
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
        void onSelectClick(List<ResGetFirmChainList.StoreListBean> dataList);
    }
}

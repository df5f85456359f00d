/*
 * Binds a caller-owned list of ModelListDto to grid cells. Each cell shows the name and loads the
 * icon, with the default logo shown while loading and on error. Clicks go to the listener set
 * through setOnItemClickListener, which receives the url, name and function code. The adapter
 * keeps the caller's list reference, so a caller that changes the list must call a notify method
 * itself.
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
import com.jh.einfo.settledIn.entity.ModelListDto;
import com.jh.jhpicture.imageload.loader.JHImageLoader;

import java.util.List;

/**
 * 单位主页的功能格子：图标与名称，点击交出地址、名称与功能 code
 */
public class CompanyPageManageAdapter extends RecyclerView.Adapter<CompanyPageManageAdapter.ViewHolder> {
    private final Context mContext;
    private final List<ModelListDto> list;
    /**
     * This may stay null, and clicks are then ignored.
     */
    private IOnItemClickListener listener;

    public CompanyPageManageAdapter(Context context, List<ModelListDto> list) {
        this.mContext = context;
        this.list = list;
    }

    public void setOnItemClickListener(IOnItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_company_page_manage, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Captured as final so the click listener reports the item that was bound to this row at
        // bind time.
        final ModelListDto item = list.get(position);
        holder.name.setText(item.getName());
        JHImageLoader.with(mContext).url(item.getIcon()).placeHolder(R.drawable.logo_default)
                .error(R.drawable.logo_default).into(holder.icon);
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                // A null url is sent as "" so the listener can test it with isEmpty; name and
                // function code pass through as they are, null included.
                listener.onClick(item.getUrl() == null ? "" : item.getUrl(), item.getName(), item.getFunctionCode());
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Caches the icon and name views so that binding does not repeat findViewById.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView name;

        ViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.iv_company_manage_icon);
            name = itemView.findViewById(R.id.tv_company_manage_name);
        }
    }

    public interface IOnItemClickListener {
        void onClick(String url, String name, String functionCode);
    }
}

/*
 * Shows a unit's supervisors as rows of head icon, name and post, taken from a caller-owned list
 * of ResGetSupervisor.ContentBean. Rows have no click handling, because the adapter only renders.
 * The item count follows the list size, so changes to the list appear only after the caller
 * notifies the adapter.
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
import com.jh.einfo.settledIn.entity.res.ResGetSupervisor;
import com.jh.jhpicture.imageload.loader.JHImageLoader;

import java.util.List;

/**
 * 单位的监管人员：头像、姓名与职务
 */
public class CompanyPageManageUserAdapter extends RecyclerView.Adapter<CompanyPageManageUserAdapter.ViewHolder> {
    private final Context mContext;
    private final List<ResGetSupervisor.ContentBean> list;

    public CompanyPageManageUserAdapter(Context context, List<ResGetSupervisor.ContentBean> list) {
        this.mContext = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_company_page_user, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ResGetSupervisor.ContentBean user = list.get(position);
        holder.name.setText(user.getName());
        holder.post.setText(user.getPost());
        // The default logo fills the slot both while the head icon loads and when loading fails,
        // so a missing or broken icon still shows a logo.
        JHImageLoader.with(mContext).url(user.getHeadIcon()).placeHolder(R.drawable.logo_default)
                .error(R.drawable.logo_default).into(holder.icon);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holds the three views, found once for each inflated row.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView name;
        final TextView post;

        ViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.iv_company_user_icon);
            name = itemView.findViewById(R.id.tv_company_user_name);
            post = itemView.findViewById(R.id.tv_company_user_post);
        }
    }
}

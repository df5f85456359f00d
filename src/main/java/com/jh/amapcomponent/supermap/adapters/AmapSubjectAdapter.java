/*
 * Shows each subject tag as a row with its name and bound count, and lets the user toggle it. The
 * open flag lives on each SubBindListDTO, so onBindViewHolder restores the style through foldTitle
 * after a view is recycled. A click flips the flag, restyles the row and passes the item to
 * OnSubjectListener. Rows are toggled independently, and no click changes another item.
 */
package com.jh.amapcomponent.supermap.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jh.amapcomponent.supermap.mode.response.StoreCountsResponse;
import com.pelmedor.commonlib.amapcomponent.R;

import java.util.List;

/**
 * 专题
 */
public class AmapSubjectAdapter extends RecyclerView.Adapter<AmapSubjectAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Held by reference, so toggling writes the open flag back into these caller-owned DTOs.
     */
    private List<StoreCountsResponse.ContentDTO.SubBindListDTO> mSubBindList;
    private OnSubjectListener mListener;

    public AmapSubjectAdapter(Context context, List<StoreCountsResponse.ContentDTO.SubBindListDTO> subBindList, OnSubjectListener listener) {
        mContext = context;
        mSubBindList = subBindList;
        mListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.layout_subject_title_subitem, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        StoreCountsResponse.ContentDTO.SubBindListDTO subBindListDTO = mSubBindList.get(position);
        holder.tvName.setText(subBindListDTO.getTagName());
        // The count is wrapped in parentheses, so a bindNum of 5 shows as "(5)".
        holder.tvCount.setText("(" + subBindListDTO.getBindNum() + ")");
        foldTitle(holder.llRoot, holder.tvName, holder.tvCount, subBindListDTO);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener the click does nothing, not even the toggle or restyle.
                if (mListener != null) {
                    // Flips the same object bound above, so the following foldTitle sees the new
                    // state without a rebind.
                    mSubBindList.get(position).setOpen(!mSubBindList.get(position).isOpen());
                    foldTitle(holder.llRoot, holder.tvName, holder.tvCount, subBindListDTO);
                    mListener.onItemClick(mSubBindList.get(position));
                }
            }
        });
    }

    /**
     * Open rows get blue text (#1377E3) and the selected background; closed rows get dark text
     * (#2D2F32) and the plain background. Both branches set every property, so a recycled view
     * never keeps the previous row's style.
     */
    private void foldTitle(LinearLayout llRoot, TextView tvName, TextView tvCount, StoreCountsResponse.ContentDTO.SubBindListDTO subBindListDTO) {
        if (subBindListDTO.isOpen()) {
            tvName.setTextColor(Color.parseColor("#1377E3"));
            tvCount.setTextColor(Color.parseColor("#1377E3"));
            llRoot.setBackgroundResource(R.drawable.shape_subject_subitem_bg_seleter);
        } else {
            tvName.setTextColor(Color.parseColor("#2D2F32"));
            tvCount.setTextColor(Color.parseColor("#2D2F32"));
            llRoot.setBackgroundResource(R.drawable.shape_subject_subitem_bg);
        }
    }

    @Override
    public int getItemCount() {
        return mSubBindList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView tvCount;
        LinearLayout llRoot;

        public ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            tvCount = itemView.findViewById(R.id.tv_name_num);
            llRoot = itemView.findViewById(R.id.ll_root);
        }
    }

    public interface OnSubjectListener {
        void onItemClick(StoreCountsResponse.ContentDTO.SubBindListDTO dto);
    }
}

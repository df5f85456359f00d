/*
 * Lists a chain of department levels as tappable rows, filled from DepLevelData passed to setData.
 * Each row shows the department name, and tapping any row except the last forwards its layout
 * position to the listener given to setOnItemClickListener. The last row gets a different text
 * colour, no next arrow and no click handling, marking it as the current level.
 */
package com.jh.orgManage.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jh.orgManage.bean.DepLevelData;
import com.pelmedor.commonlib.orgmanagecomponent.R;

import java.util.ArrayList;

public class SelectDepLevelAdapter extends RecyclerView.Adapter<SelectDepLevelAdapter.ViewHolder> {

    private ArrayList<DepLevelData> mData = new ArrayList<>();

    /**
     * 更新数据
     * @param list
     */
    public void setData(ArrayList<DepLevelData> list) {
        // Replaces the rows with a copy of the list's elements; a null list throws after clear,
        // leaving the adapter empty without notifying the RecyclerView.
        if (mData != null){
            mData.clear();
            mData.addAll(list);
            notifyDataSetChanged();
    }}

    // 创建新View，被LayoutManager所调用
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.department_level_recycler_view_item, viewGroup, false);
        return new SelectDepLevelAdapter.ViewHolder(view);
    }

    // 将数据与界面进行绑定的操作
    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        if (mData != null && mData.size()> 0) {
            DepLevelData depLevelData = mData.get(position);
            String depName = depLevelData.getDepName();
            viewHolder.department_name.setText(depName);

            // With no listener set, taps are ignored; the position is read at click time from
            // getLayoutPosition.
            viewHolder.layout_department.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View view) {
                    if (onItemClickListener != null){
                        int postion = viewHolder.getLayoutPosition();
                        onItemClickListener.onItemClick(view, postion);
                    }
                }
            });

            //最后一个特殊处理
            if (position == mData.size() - 1){
                viewHolder.department_name.setTextColor(Color.parseColor("#939498"));
                viewHolder.layout_department.setClickable(false);
                viewHolder.next_icon.setVisibility(View.GONE);
            }else {
                viewHolder.department_name.setTextColor(Color.parseColor("#1377E3"));
                viewHolder.layout_department.setClickable(true);
                viewHolder.next_icon.setVisibility(View.VISIBLE);
            }

        }
    }

    // 获取数据的数量
    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    // 自定义的ViewHolder
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView department_name;
        RelativeLayout layout_department;
        ImageView next_icon;

        public ViewHolder(View itemView) {
            super(itemView);
            department_name = itemView.findViewById(R.id.department_name);
            layout_department = itemView.findViewById(R.id.layout_department);
            next_icon = itemView.findViewById(R.id.next_icon);
        }
    }

    // 暴露接口
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, int postion);
    }

    /**
     * Replaces any earlier listener; passing null turns row taps off.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }
}

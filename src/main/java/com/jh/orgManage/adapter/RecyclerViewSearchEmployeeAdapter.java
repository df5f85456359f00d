/*
 * Shows employee search results in a RecyclerView: callers push results through setmData or
 * clearData, onBindViewHolder renders avatar, name and role for each row, and row taps go to a
 * listener built in the constructor. That listener opens the person-info screen for the tapped
 * row, or for the edit action asks OrgManageMainActivity to start editing. Click handlers read the
 * row's layout position at tap time and index mData with it, so the rows on screen and mData must
 * stay in step.
 */
package com.jh.orgManage.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jh.jhpicture.imageload.loader.JHImageLoader;
import com.jh.orgManage.serviceProcessing.model.SearchEmployeeDto;
import com.jh.orgManage.ui.activity.OrgManageMainActivity;
import com.jh.orgManage.ui.activity.OrgPersonInfoActivity;
import com.jh.orgManage.utils.Constants;
import com.pelmedor.commonlib.orgmanagecomponent.R;

import java.util.ArrayList;

public class RecyclerViewSearchEmployeeAdapter extends RecyclerView.Adapter<RecyclerViewSearchEmployeeAdapter.ViewHolder> {

    /**
     * Owned by the adapter and never reassigned, so it is never null; setmData copies into it
     * rather than keeping the caller's list.
     */
    private ArrayList<SearchEmployeeDto> mData = new ArrayList<>();
    /**
     * orgId and orgName come from the constructor and are passed unchanged into both navigation
     * paths.
     */
    private String orgId;
    private String orgName;

    public RecyclerViewSearchEmployeeAdapter(String organizationId, String orgName){
        this.orgId = organizationId;
        this.orgName = orgName;
            // The listener is assigned only here and the class has no setter for it, so every row
            // click goes through these handlers.
            onItemClickListener = new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int postion) {
                    SearchEmployeeDto searchEmployeeDto = mData.get(postion);
                    String employeeId = searchEmployeeDto.getEmployeeId();
                    String userId = searchEmployeeDto.getUserId();
                    // The employee id, user id and name come from the tapped row's
                    // SearchEmployeeDto; orgId is the adapter's, not the row's.
                    OrgPersonInfoActivity.Companion.startUpActivity(view.getContext(), employeeId, orgId,userId,searchEmployeeDto.getName());
                }

                @Override
                public void onItemLongClick(View view, int postion) {

                }

                @Override
                public void onItemEditClick(View view, int postion) {
                    // The cast requires the item view's context to be OrgManageMainActivity; any
                    // other host throws ClassCastException here.
                    OrgManageMainActivity orgManageMainActivity = (OrgManageMainActivity) view.getContext();
                    orgManageMainActivity.startEditEmployeeActivity(orgId, orgName, mData.get(postion).getEmployeeId(), mData.get(postion).getAccount(), mData.get(postion).getUserId());
                }
            };

    }

    /**
     * 清空数据
     */
    public void clearData() {
        if (mData != null){
            mData.clear();
            notifyDataSetChanged();
        }
    }

    /**
     * 更新数据
     * @param list
     */
    public void setmData(ArrayList<SearchEmployeeDto> list) {
        if (mData != null){
            mData.clear();
            // addAll copies the elements, so later changes to the caller's list are not shown
            // until setmData is called again; a null list throws NullPointerException after the
            // old rows are already cleared and before notifyDataSetChanged runs.
            mData.addAll(list);
            notifyDataSetChanged();
    }}

    // 创建新View，被LayoutManager所调用
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.employee_recycler_view_item_111, viewGroup, false);
        return new RecyclerViewSearchEmployeeAdapter.ViewHolder(view);
    }

    // 将数据与界面进行绑定的操作
    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        if (mData != null && mData.size()> 0) {
            SearchEmployeeDto directoryEmployeeDto = mData.get(position);

            // A null or empty HeadImg loads the default avatar resource itself; otherwise the URL
            // is loaded with that same resource as placeholder and error image, both using
            // rectRoundCorner(6).
            if (TextUtils.isEmpty(directoryEmployeeDto.HeadImg)){
                JHImageLoader.with(viewHolder.headerIcon.getContext())
                        .url(R.drawable.orgmanage_component_userheaddefault_rect)
                        .placeHolder(R.drawable.orgmanage_component_userheaddefault_rect)
                        .error(R.drawable.orgmanage_component_userheaddefault_rect)
                        .rectRoundCorner(6)
                        .into(viewHolder.headerIcon);
            }else {
                JHImageLoader.with(viewHolder.headerIcon.getContext())
                        .url(directoryEmployeeDto.HeadImg)
                        .placeHolder(R.drawable.orgmanage_component_userheaddefault_rect)
                        .error(R.drawable.orgmanage_component_userheaddefault_rect)
                        .rectRoundCorner(6)
                        .into(viewHolder.headerIcon);
            }
            viewHolder.userName.setText(directoryEmployeeDto.getName());

            // Post text is written only when Role is non-null and non-empty. A null or empty Role
            // clears the TextView.
            if (directoryEmployeeDto.Role != null && !directoryEmployeeDto.Role.isEmpty()){
                viewHolder.post.setText(directoryEmployeeDto.Role);
            } else {
                viewHolder.post.setText("");
            }

            // The listener is reattached on every bind because holders are recycled; the position
            // is read from getLayoutPosition when the tap happens, not captured from the bind
            // position.
            viewHolder.layout_employee.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View view) {
                    if (onItemClickListener != null){
                        int postion = viewHolder.getLayoutPosition();
                        onItemClickListener.onItemClick(view, postion);
                    }
                }
            });

            // The edit container is hidden in both branches; only when Constants.managing is true
            // does it also get a handler that forwards to onItemEditClick.
            if (Constants.managing){
                viewHolder.edit.setVisibility(View.GONE);
                viewHolder.edit.setOnClickListener(new View.OnClickListener(){
                    @Override
                    public void onClick(View view) {
                        if (onItemClickListener != null){
                            int postion = viewHolder.getLayoutPosition();
                            onItemClickListener.onItemEditClick(view, postion);
                        }
                    }
                });
            }else {
                viewHolder.edit.setVisibility(View.GONE);
            }
        }
    }

    // 获取数据的数量
    @Override
    public int getItemCount() {
        // Returns 0 for an empty list, so onBindViewHolder is then not called for any row.
        return mData == null ? 0 : mData.size();
    }

    // 自定义的ViewHolder
    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView headerIcon;
        TextView userName;
        TextView post;
        RelativeLayout layout_employee;
        LinearLayout edit;

        public ViewHolder(View itemView) {
            super(itemView);
            headerIcon = itemView.findViewById(R.id.header_icon);
            userName = itemView.findViewById(R.id.user_name);
            post = itemView.findViewById(R.id.post);
            layout_employee = itemView.findViewById(R.id.layout_employee);
            edit = itemView.findViewById(R.id.edit);
        }
    }

    // 暴露接口
    private OnItemClickListener onItemClickListener;

    /**
     * Package-private, so only classes in this package can implement it; only onItemClick and
     * onItemEditClick are wired to views in onBindViewHolder.
     */
    interface OnItemClickListener {
        void onItemClick(View view, int postion);

        void onItemLongClick(View view, int postion);

        void onItemEditClick(View view, int postion);
    }
}

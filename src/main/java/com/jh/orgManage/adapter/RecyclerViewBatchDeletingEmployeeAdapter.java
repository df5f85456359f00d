/*
 * Shows employees for batch deletion, each row with an avatar, a name, a role label and a
 * selection icon. The caller fills the list through setmData, which copies the entries into the
 * adapter's own list. Tapping either the row or its selection icon passes the tapped position and
 * the whole backing list to OnItemClickListener.onItemClickListener, so the caller decides what
 * selection means and when to redraw. Each row's icon follows its EmployeeInfo's isSelect flag,
 * and the icon is hidden on the row of the current user when that user is an admin.
 */
package com.jh.orgManage.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jh.common.bean.ContextDTO;
import com.jh.jhpicture.imageload.loader.JHImageLoader;
import com.jh.orgManage.serviceProcessing.model.EmployeeInfo;
import com.pelmedor.commonlib.orgmanagecomponent.R;

import java.util.ArrayList;

public class RecyclerViewBatchDeletingEmployeeAdapter extends RecyclerView.Adapter<RecyclerViewBatchDeletingEmployeeAdapter.ViewHolder> {
    /**
     * Created at declaration and never reassigned, so getmData, setmData and the click callbacks
     * all work on this same list instance.
     */
    private ArrayList<EmployeeInfo> mData = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    /**
     * Returns the live backing list, not a copy. Changes made through it appear on screen only
     * after the caller notifies the adapter.
     */
    public ArrayList<EmployeeInfo> getmData() {
        return mData;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Copies the entries into the existing list instead of keeping the caller's reference, so
     * later changes to the argument do not reach the adapter. A null argument makes addAll throw
     * NullPointerException.
     */
    public void setmData(ArrayList<EmployeeInfo> mData) {
        if (this.mData != null) {
            this.mData.clear();
            this.mData.addAll(mData);
            notifyDataSetChanged();
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.batchdeleting_employee_recycler_view_item, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        if (mData != null && mData.size() > 0) {
            EmployeeInfo employeeInfo = mData.get(position);
            // With no head image URL, the default avatar drawable itself is loaded. Otherwise the
            // URL is loaded with that drawable as placeholder and error image, both with corner
            // value 6.
            if (TextUtils.isEmpty(employeeInfo.getHeadImg())) {
                JHImageLoader.with(holder.headerIcon.getContext())
                        .url(R.drawable.orgmanage_component_userheaddefault_rect)
                        .scale(1)
                        .placeHolder(R.drawable.orgmanage_component_userheaddefault_rect)
                        .error(R.drawable.orgmanage_component_userheaddefault_rect)
                        .rectRoundCorner(6)
                        .into(holder.headerIcon);
            } else {
                JHImageLoader.with(holder.headerIcon.getContext()).url(employeeInfo.getHeadImg()).scale(1)
                        .placeHolder(R.drawable.orgmanage_component_userheaddefault_rect)
                        .error(R.drawable.orgmanage_component_userheaddefault_rect)
                        .rectRoundCorner(6)
                        .into(holder.headerIcon);
            }
            holder.userName.setText(employeeInfo.getName());
            // Admins get a fixed admin label and everyone else gets their position name. Either
            // label may be overwritten just below.
            if (employeeInfo.isIsAdmin()) {
                holder.user_role.setText("管理员");
            } else {
                holder.user_role.setText(employeeInfo.getPositionName());
            }
            // A non-empty role wins because it is set last. For example, an admin whose role is
            // "Lead" shows "Lead", while a null or empty role keeps the label chosen above.
            if (employeeInfo.getRole() != null && !employeeInfo.getRole().isEmpty()) {
                holder.user_role.setText(employeeInfo.getRole());
            }
            // The adapter never changes isSelect itself, so the listener must toggle the flag and
            // refresh the list for the icon to change.
            if (employeeInfo.isSelect()) {
                holder.selection_icon.setBackgroundResource(R.drawable.total_selection_icon_org);
            } else {
                holder.selection_icon.setBackgroundResource(R.drawable.not_total_selection_icon);
            }
            // The position is read at click time through getLayoutPosition rather than captured at
            // bind, so it matches the row even if items shift without a rebind.
            holder.layout_employee.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        int pos = holder.getLayoutPosition();
                        onItemClickListener.onItemClickListener(pos, mData);
                    }
                }
            });
            // Same callback as the row, so tapping the icon and tapping the row have the same
            // effect.
            holder.selection_icon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        int pos = holder.getLayoutPosition();
                        onItemClickListener.onItemClickListener(pos, mData);
                    }
                }
            });
            // The icon is hidden only when the employee is an admin whose user id equals the
            // current user's id. INVISIBLE keeps the icon's space, so the row layout does not
            // shift. The else branch matters because a recycled holder may still carry the hidden
            // state from another row.
            if (employeeInfo.isIsAdmin() && !TextUtils.isEmpty(employeeInfo.getUserId()) && employeeInfo.getUserId().equals(ContextDTO.getCurrentUserId())) {
                holder.selection_icon.setVisibility(View.INVISIBLE);
            } else {
                holder.selection_icon.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    /**
     * Caches the row's child views, which are looked up once when the row is inflated.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView headerIcon;
        TextView userName;
        TextView user_role;
        ImageView selection_icon;
        RelativeLayout layout_employee;

        public ViewHolder(View v) {
            super(v);
            this.headerIcon = v.findViewById(R.id.header_icon);
            this.userName = v.findViewById(R.id.user_name);
            this.user_role = v.findViewById(R.id.user_role);
            this.selection_icon = v.findViewById(R.id.selection_icon);
            this.layout_employee = v.findViewById(R.id.layout_employee);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position, EmployeeInfo employeeInfo);

        /**
         * Receives the tapped position and the adapter's live backing list, which holds every
         * employee and not only the selected ones.
         */
        void onItemClickListener(int position, ArrayList<EmployeeInfo> selectEmployeeInfos);

        void onItemLongClick(View view, int position);
    }
}

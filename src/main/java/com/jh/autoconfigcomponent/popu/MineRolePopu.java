/*
 * Builds the popup from the mine_role_popu layout and fills its RecyclerView through the inner
 * RoleAdapter. Each RoleBean is drawn as a padded TextView, and a tap reports the role and its
 * index to the caller's IListener.
 */
package com.jh.autoconfigcomponent.popu;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jh.autoconfigcomponent.R;
import com.jh.autoconfigcomponent.network.responsebody.RoleBean;

import java.util.List;

/** Lists the user's roles (the selected one in blue); a tap chooses one and closes the list. */
public class MineRolePopu extends BasePopuWindow {
    private final RoleAdapter mAdapter;

    public interface IListener {
        void onItemClicked(RoleBean type, int position);
    }

    public MineRolePopu(Context context, List<RoleBean> roles, IListener listener) {
        super(context, R.layout.mine_role_popu);
        // The layout must contain a view with the id listview, or the calls below fail on null.
        RecyclerView list = view.findViewById(R.id.listview);
        list.setLayoutManager(new LinearLayoutManager(context));
        mAdapter = new RoleAdapter(listener);
        mAdapter.setList(roles);
        list.setAdapter(mAdapter);
    }

    public RoleAdapter getAdapter() {
        return mAdapter;
    }

    public void show() {
        // mContext is cast to Activity, so the popup must be built with an Activity context; it
        // anchors to the decor view at the top with no offset.
        showAtLocation(((Activity) mContext).getWindow().getDecorView(), Gravity.TOP, 0, 0);
    }

    public class RoleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final IListener mListener;
        private List<RoleBean> mRoles;

        RoleAdapter(IListener listener) {
            mListener = listener;
        }

        public void setList(List<RoleBean> roles) {
            mRoles = roles;
            // Replaces the whole list and redraws every row; a null list shows no rows because
            // getItemCount treats it as empty.
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView text = new TextView(parent.getContext());
            text.setPadding(32, 24, 32, 24);
            return new RecyclerView.ViewHolder(text) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            RoleBean role = mRoles.get(position);
            TextView text = (TextView) holder.itemView;
            text.setText(role.getName());
            text.setTextColor(role.isSelect() ? Color.parseColor("#20AAE8") : Color.parseColor("#333333"));
            text.setOnClickListener(v -> {
                // The position is the one captured at bind time, and the listener runs before
                // dismiss is called.
                mListener.onItemClicked(role, position);
                dismiss();
            });
        }

        @Override
        public int getItemCount() {
            return mRoles == null ? 0 : mRoles.size();
        }
    }
}

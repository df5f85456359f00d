/*
 * Adapts a list of contacts into rows showing name, phone and role. Tapping a row's phone text
 * opens the system dialer with that number prefilled through ACTION_DIAL, which leaves placing the
 * call to the user.
 */
package com.jh.amapcomponent.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jh.amapcomponent.supermap.mode.response.AmapBottomGrilResponse;
import com.pelmedor.commonlib.amapcomponent.R;

import java.util.List;

public class RiskContactAdapter extends RecyclerView.Adapter<RiskContactAdapter.ViewHolder> {
    /**
     * Used both to inflate rows and to start the dialer activity.
     */
    private Context context;
    /**
     * May be null, in which case the adapter reports zero rows.
     */
    private List<AmapBottomGrilResponse.UserList> userList;

    public RiskContactAdapter(Context context, List<AmapBottomGrilResponse.UserList> userList) {
        this.context = context;
        this.userList = userList;
    }

    @Override
    public RiskContactAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        RiskContactAdapter.ViewHolder viewHolder =
                new RiskContactAdapter.ViewHolder(LayoutInflater.from(context)
                        .inflate(R.layout.layout_risk_contact_item, viewGroup, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        AmapBottomGrilResponse.UserList item = userList.get(position);
        holder.tvNic.setText(item.getUserName());
        holder.tvPhone.setText(item.getPhone());
        holder.tvRoleName.setText(item.getUserRole());


        // A fresh listener is set on every bind, so a recycled row always dials the number of the
        // item it currently shows, not an earlier one.
        holder.tvPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_DIAL);// 拨号
                // Builds a tel: URI from the raw phone string; for example, 12345 becomes
                // tel:12345.
                intent.setData(Uri.parse("tel:" + item.getPhone()));
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return userList == null ? 0 : userList.size();
    }


    /**
     * Caches the three text views of one row so binding does not look them up again.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvNic;
        TextView tvPhone;
        TextView tvRoleName;

        public ViewHolder(View itemView) {
            super(itemView);
            tvNic = itemView.findViewById(R.id.tv_gril_person_nick);
            tvPhone = itemView.findViewById(R.id.iv_gril_person_phone);
            tvRoleName = itemView.findViewById(R.id.tv_rolename);
        }
    }
}

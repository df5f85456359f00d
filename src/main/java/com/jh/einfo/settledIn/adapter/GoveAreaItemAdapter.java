/*
 * Shows a list of Items as single-choice rows. A checked Item gets a selected label and a visible
 * check image. Tapping a row checks that Item, unchecks every other one, refreshes all rows, and
 * then passes the Item to the listener, which must be set before any tap. Check state is written
 * into the Item objects themselves, so it survives the adapter being rebuilt from the same list.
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
import com.jh.einfo.settledIn.entity.areabean.Item;
import com.jh.einfo.settledIn.entity.areabean.SelectItem;

import java.util.ArrayList;
import java.util.List;

public class GoveAreaItemAdapter extends RecyclerView.Adapter<GoveAreaItemAdapter.ViewHolder> {

    public List<Item> addressList = new ArrayList<>();
    private Context context;
    SelectItem currentItem;

    public GoveAreaItemAdapter(Context context, List<Item> addressList) {
        this.context = context;
        this.addressList = addressList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.easy_settle_area_popu_item, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        final Item item = addressList.get(position);
        holder.label.setText(item.getName());
        if(!item.getCheck()){
            holder.label.setSelected(false);
            // INVISIBLE rather than GONE keeps the image's space, so the label does not shift when
            // the selection moves.
            holder.image.setVisibility(View.INVISIBLE);
        }else {
            holder.label.setSelected(true);
            holder.image.setVisibility(View.VISIBLE);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the position captured at bind. Every tap rebinds all rows, so captured
                // positions stay current while the list itself is unchanged.
                for (int i = 0; i < addressList.size(); i++) {
                    if(position != i){
                        addressList.get(i).setCheck(false);
                    }else {
                        addressList.get(i).setCheck(true);
                    }
                }
                // All rows are refreshed, since the previously checked row could be anywhere in
                // the list.
                notifyDataSetChanged();

                // The listener runs after the flags are updated, so it sees this Item as the only
                // checked one in the list.
                onItemClick.onItemClick(addressList.get(position));

            }
        });
    }

    @Override
    public int getItemCount() {
        return addressList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView label;
        ImageView image;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            label = itemView.findViewById(R.id.role_view);
            image = itemView.findViewById(R.id.iv_selected);
        }
    }


    private OnItemClickListener onItemClick;

    public void setOnItemClickListener(OnItemClickListener onItemClick) {
        this.onItemClick = onItemClick;
    }

    public interface OnItemClickListener {
        void onItemClick(Item item);
    }
}

/*
 * Shows store-entry options in a RecyclerView. Each row has an icon loaded through JHImageLoader,
 * a name and a themed right arrow. Tapping a row sends its StoreEnterEntranceDto to the listener
 * set with setOnItemListener. Divider lines are chosen by position during bind. setList adopts the
 * caller's list without notifying, so the caller refreshes the view itself.
 */
package com.jh.einfo.settledIn.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jh.einfo.R;
import com.jh.einfo.settledIn.entity.StoreEnterEntranceDto;
import com.jh.jhpicture.imageload.loader.JHImageLoader;
import com.jh.themecomponent.uitls.UniversalImageUtils;

import java.util.ArrayList;
import java.util.List;

public class EasySettleEntrancesAdapter extends RecyclerView.Adapter<EasySettleEntrancesAdapter.ViewHolder> {

    private List<StoreEnterEntranceDto> list;
    private Context mContext;
    private OnItemClickListener listener;

    public EasySettleEntrancesAdapter(Context mContext) {
        super();
        this.mContext = mContext;
        list = new ArrayList<StoreEnterEntranceDto>();
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    public StoreEnterEntranceDto getItem(int position){
        // A null or empty list gives null, but a position past the end of a non-empty list still
        // throws.
        if(list != null && list.size() != 0){
            return list.get(position);
        }
        return null;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View rootView = LayoutInflater.from(mContext).inflate(R.layout.item_entity_storeenter_entrances_new, parent, false);

        return new ViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if(holder == null){
            return;
        }
        StoreEnterEntranceDto data = list.get(position);

        // The same default image serves as placeholder and error image, so a row shows it both
        // while the icon loads and when loading fails.
        JHImageLoader.with(mContext).url(data.getIcon()).placeHolder(R.drawable.bg_entity_list_item_defalt)
                .error(R.drawable.bg_entity_list_item_defalt).into(holder.entranceIcon);

        holder.entranceName.setText(data.getName());

        // 最上面的显示长分割线，中间的显示短分割线，最下面的都不显示分割线
        if(position == 0){
            holder.longLineView.setVisibility(View.VISIBLE);
            holder.shortLineView.setVisibility(View.VISIBLE);
        }else if(position == getItemCount() - 1){
            // Only the row that is last at bind time hides its lines. After rows are added, the
            // old last row keeps them hidden until it is bound again.
            holder.longLineView.setVisibility(View.GONE);
            holder.shortLineView.setVisibility(View.GONE);
        }else{
            holder.longLineView.setVisibility(View.GONE);
            holder.shortLineView.setVisibility(View.VISIBLE);
        }

        // The position is read back from the tag at click time, so a tap uses the position from
        // the holder's latest bind.
        holder.itemContainer.setTag(position);
        holder.itemContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = (int) v.getTag();
                // With no listener set, taps are ignored.
                if(listener != null){
                    listener.onItemClick(getList().get(pos));
                }
            }
        });
        // The arrow is reset on every bind from the theme utility, so rows follow whichever arrow
        // icon it currently returns.
        holder.iv_right_arrow.setImageResource(UniversalImageUtils.getInstance().getIconRightArrowDark());
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout itemContainer;
        public ImageView entranceIcon;
        public TextView entranceName;
        public View longLineView;
        public View shortLineView;
        public ImageView iv_right_arrow;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            itemContainer = (LinearLayout) itemView.findViewById(R.id.container);
            entranceIcon = (ImageView) itemView.findViewById(R.id.se_entrance_icon);
            iv_right_arrow = (ImageView) itemView.findViewById(R.id.iv_right_arrow);
            entranceName = (TextView) itemView.findViewById(R.id.se_entrance_name);
            longLineView = itemView.findViewById(R.id.long_line_view);
            shortLineView = itemView.findViewById(R.id.short_line_view);
        }
    }


    public List<StoreEnterEntranceDto> getList() {
        return list;
    }

    public void setList(List<StoreEnterEntranceDto> list) {
        // Adopts the caller's list as is, with no notify call.
        this.list = list;
    }

    public void setOnItemListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener{
        void onItemClick(StoreEnterEntranceDto item);
    }
}

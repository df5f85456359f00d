/*
 * Backs a single-choice list of ResLiveStoreFilterKeyValue rows, with the choice kept as the
 * selected flag on each item of the caller's list. setSelected clears all flags and sets one, and
 * clearSelected clears them all. Each is followed by notifyDataSetChanged, so getView redraws
 * every row, coloring its text and showing its check icon according to that flag.
 */
package com.jh.live.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.jh.live.tasks.dtos.results.ResLiveStoreFilterKeyValue;
import com.pelmedor.commonlib.livecom.R;

import java.util.List;

public class StoreFilterTradeAdapter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * Not copied: selection flags written here land on the caller's own items, and a null list
     * shows as empty.
     */
    private List<ResLiveStoreFilterKeyValue> mDatas;


    public StoreFilterTradeAdapter(Context context, List<ResLiveStoreFilterKeyValue> mDatas) {
        this.mContext = context;
        this.mDatas = mDatas;
        mInflater = LayoutInflater.from(context);
    }

    /**
     * Clears every flag and then sets only the given one, e.g. choosing 1 after 3 leaves only 1
     * selected; an out-of-range position is ignored without a redraw.
     */
    public void setSelected(int position){
        if(mDatas == null || mDatas.size() <= position){
            return;
        }
        for(ResLiveStoreFilterKeyValue data : mDatas){
            data.setSelected(false);
        }
        mDatas.get(position).setSelected(true);
        notifyDataSetChanged();
    }

    /**
     * Returns early without notifying when there is nothing to clear.
     */
    public void clearSelected(){
        if(mDatas == null || mDatas.size() == 0){
            return;
        }
        for(ResLiveStoreFilterKeyValue data : mDatas){
            data.setSelected(false);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        if (mDatas != null) {
            return mDatas.size();
        } else {
            return 0;
        }
    }

    @Override
    public ResLiveStoreFilterKeyValue getItem(int position) {
        // Null is returned for a position past the end.
        if (mDatas != null && mDatas.size() > position) {
            return mDatas.get(position);
        } else {
            return null;
        }
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they follow places in the list rather than items.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        StoreFilterTradeAdapter.ViewHolder holder;
        // Views are found once per inflated row and cached in a ViewHolder stored as its tag, so
        // recycled rows skip the lookups.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_store_filter_trade, null);
            holder = new StoreFilterTradeAdapter.ViewHolder();
            holder.tv_name = convertView.findViewById(R.id.tv_name);
            holder.iv_selected = convertView.findViewById(R.id.iv_selected);
            convertView.setTag(holder);
        } else {
            holder = (StoreFilterTradeAdapter.ViewHolder) convertView.getTag();
        }

        ResLiveStoreFilterKeyValue info = getItem(position);

        // Each branch sets both the color and the icon visibility, so a recycled row never shows
        // stale state from another item.
        if(info.isSelected()){
            holder.tv_name.setTextColor(mContext.getResources().getColor(R.color.color_1377E3));
            holder.iv_selected.setVisibility(View.VISIBLE);
        }else{
            holder.tv_name.setTextColor(mContext.getResources().getColor(R.color.color_353638));
            holder.iv_selected.setVisibility(View.GONE);
        }
        holder.tv_name.setText(info.getName());
        return convertView;
    }
    class ViewHolder {
        TextView tv_name;
        ImageView iv_selected;
    }
}

/*
 * Backs a multi-choice list of ResLiveStoreStreet rows, each drawn from its own selected flag.
 * setSelected flips one flag and leaves the others alone, so any number of rows can be selected at
 * once. hasSelected scans the flags to tell whether anything is chosen, and clearSelected resets
 * them all. replaceData swaps in a new list. Each change calls notifyDataSetChanged so the view
 * redraws.
 */
package com.jh.live.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.jh.live.tasks.dtos.results.ResLiveStoreStreet;
import com.pelmedor.commonlib.livecom.R;

import java.util.List;

public class StoreFilterFeaturesRelatRightAdapter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * This is the caller's list, not a copy, and it may be null; replaceData swaps it for another
     * list.
     */
    private List<ResLiveStoreStreet> mDatas;

    public StoreFilterFeaturesRelatRightAdapter(Context context, List<ResLiveStoreStreet> mDatas) {
        this.mContext = context;
        this.mDatas = mDatas;
        mInflater = LayoutInflater.from(context);
    }

    public List<ResLiveStoreStreet> getData(){
        return mDatas;
    }
    /**
     * Returns true when any item is selected; it stops at the first match, and a null or empty
     * list gives false.
     */
    public boolean hasSelected(){
        if(mDatas == null){
            return false;
        }
        for(ResLiveStoreStreet street : mDatas){
            if(street.isSelected()){
                return true;
            }
        }
        return false;
    }
    /**
     * A null or empty list returns without calling notifyDataSetChanged.
     */
    public void clearSelected(){
        if(mDatas == null || mDatas.size() == 0){
            return;
        }
        for(ResLiveStoreStreet street : mDatas){
            street.setSelected(false);
        }
        notifyDataSetChanged();
    }

    // Toggles the selection of the given item; other items keep their state.
    public void setSelected(int position){
        // A position at or past the end returns early and does not redraw, e.g. position 3 with 3
        // items.
        if(mDatas == null || mDatas.size() <= position){
            return;
        }
        if(mDatas.get(position).isSelected()){
            mDatas.get(position).setSelected(false);
        }else{
            mDatas.get(position).setSelected(true);
        }

        notifyDataSetChanged();
    }

    /**
     * Only the reference changes; flags on the old list's items are left as they were. A null list
     * makes getCount return 0.
     */
    public void replaceData(List<ResLiveStoreStreet> mDatas){
        this.mDatas = mDatas;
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
    public ResLiveStoreStreet getItem(int position) {
        // A position past the end gives null rather than an exception.
        if (mDatas != null && mDatas.size() > position) {
            return mDatas.get(position);
        } else {
            return null;
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_store_filter_features_relat_right, null);
            holder = new ViewHolder();
            holder.tv_name = convertView.findViewById(R.id.tv_name);
            holder.iv_selected = convertView.findViewById(R.id.iv_selected);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        ResLiveStoreStreet info = getItem(position);

        // Text color and check-mark visibility are both set on each branch, so a recycled row
        // never keeps the state of an earlier item.
        if(info.isSelected()){
            holder.tv_name.setTextColor(mContext.getResources().getColor(R.color.color_1377E3));
            holder.iv_selected.setVisibility(View.VISIBLE);
        }else{
            holder.tv_name.setTextColor(mContext.getResources().getColor(R.color.color_353638));
            // GONE removes the check mark from layout entirely for unselected rows.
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

/*
 * Backs a single-choice list of ResLiveStoreFilterKeyValue rows, with the choice stored as the
 * selected flag on each item. setSelected clears every flag and then sets one, clearSelected
 * clears them all, and both call notifyDataSetChanged so getView redraws each row. A row's text
 * color and check icon follow that flag.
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

public class StoreFilterGategoryAdapter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * Held by reference, so the flags set here are visible through any other reference to the same
     * list; null means an empty list.
     */
    private List<ResLiveStoreFilterKeyValue> mDatas;

    public StoreFilterGategoryAdapter(Context context, List<ResLiveStoreFilterKeyValue> mDatas) {
        this.mContext = context;
        this.mDatas = mDatas;
        mInflater = LayoutInflater.from(context);
    }

    /**
     * With a null or empty list nothing changes and no redraw happens.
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

    /**
     * Clearing every flag before setting the chosen one keeps exactly one item selected; a
     * position at or past the end leaves the list unchanged.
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
        // Returns null instead of throwing when the position is past the end.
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Views are looked up once per inflated row and cached in a ViewHolder kept as the row's
        // tag for recycled rows.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_store_filter_gategory, null);
            holder = new ViewHolder();
            holder.iv_selected = convertView.findViewById(R.id.iv_selected);
            holder.tv_name = convertView.findViewById(R.id.tv_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        ResLiveStoreFilterKeyValue info = getItem(position);

        // Both branches set the text color and the icon visibility, so a reused row cannot keep
        // the look of a row selected earlier.
        if(info.isSelected()){
            holder.tv_name.setTextColor(mContext.getResources().getColor(R.color.color_1377E3));
            holder.iv_selected.setVisibility(View.VISIBLE);
        }else{
            holder.tv_name.setTextColor(mContext.getResources().getColor(R.color.color_353638));
            // INVISIBLE hides the icon but keeps its space in the layout, unlike the GONE used in
            // the other adapters shown here.
            holder.iv_selected.setVisibility(View.INVISIBLE);
        }
        holder.tv_name.setText(info.getName());
        return convertView;
    }

    class ViewHolder {
        TextView tv_name;
        ImageView iv_selected;
    }
}

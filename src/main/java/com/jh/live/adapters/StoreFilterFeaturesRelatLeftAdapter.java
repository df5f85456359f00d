/*
 * Backs a single-choice list of ResLiveStoreFilterKeyValue rows, where each row's look comes from
 * the selected flag stored on the item itself. setSelected and clearSelected write those flags
 * onto the caller's list and then call notifyDataSetChanged, which makes the list view call
 * getView again for its rows. A selected row gets a different background, and its text is
 * highlighted only when the item also reports isHasSubSelected. getmDatas hands back the same
 * list, so callers can read the selection state straight from it.
 */
package com.jh.live.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jh.live.tasks.dtos.results.ResLiveStoreFilterKeyValue;
import com.pelmedor.commonlib.livecom.R;

import java.util.List;

public class StoreFilterFeaturesRelatLeftAdapter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * The list is held by reference, not copied, so selection flags written here are visible to
     * whoever else holds the list; it may be null, which getCount turns into an empty list.
     */
    private List<ResLiveStoreFilterKeyValue> mDatas;

    /**
     * Returns the live list rather than a copy, so the caller sees the current selected flags and
     * any change it makes affects this adapter.
     */
    public List<ResLiveStoreFilterKeyValue> getmDatas() {
        return mDatas;
    }

    public StoreFilterFeaturesRelatLeftAdapter(Context context, List<ResLiveStoreFilterKeyValue> mDatas) {
        this.mContext = context;
        this.mDatas = mDatas;
        mInflater = LayoutInflater.from(context);
    }

    /**
     * A null or empty list returns early without calling notifyDataSetChanged, since there is
     * nothing to redraw.
     */
    public void clearSelected(){
        if(mDatas == null || mDatas.size() == 0){
            return;
        }
        for(ResLiveStoreFilterKeyValue street : mDatas){
            street.setSelected(false);
        }
        notifyDataSetChanged();
    }

    /**
     * Keeps at most one item selected: every flag is cleared first, then only the given position
     * is set, e.g. selecting 2 after 0 leaves only 2 selected; a position past the end changes
     * nothing.
     */
    public void setSelected(int position){
        if(mDatas == null || mDatas.size() <= position){
            return;
        }
        for(ResLiveStoreFilterKeyValue street : mDatas){
            street.setSelected(false);
        }
        mDatas.get(position).setSelected(true);
        notifyDataSetChanged();
    }
    /**
     * Every flag is cleared before the given position is also cleared, so the list ends with
     * nothing selected; the position only decides whether the early return happens.
     */
    public void setUnSelected(int position){
        if(mDatas == null || mDatas.size() <= position){
            return;
        }
        for(ResLiveStoreFilterKeyValue street : mDatas){
            street.setSelected(false);
        }
        mDatas.get(position).setSelected(false);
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
        // Past the end this returns null instead of throwing.
        if (mDatas != null && mDatas.size() > position) {
            return mDatas.get(position);
        } else {
            return null;
        }
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it does not stay with an item if the list changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // New rows are inflated once and their views cached in a ViewHolder tag; recycled rows
        // reuse that holder instead of calling findViewById again.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_store_filter_features_relat_left, null);
            holder = new ViewHolder();
            holder.tv_name = convertView.findViewById(R.id.tv_name);
            holder.ll_name = convertView.findViewById(R.id.ll_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        ResLiveStoreFilterKeyValue info = getItem(position);

        // Background and text color are set on both branches because a recycled convertView may
        // still carry the colors of a row that was selected before.
        if(info.isSelected()){
            holder.ll_name.setBackgroundColor(mContext.getResources().getColor(R.color.color_F6F6F6));
            // A selected row gets the highlight text color only when it also has a sub-selection;
            // otherwise it keeps the normal text color on the selected background.
            if(info.isHasSubSelected()){
                holder.tv_name.setTextColor(mContext.getResources().getColor(R.color.color_1377E3));
            }else{
                holder.tv_name.setTextColor(mContext.getResources().getColor(R.color.color_353638));
            }

        }else{
            holder.ll_name.setBackgroundColor(mContext.getResources().getColor(R.color.base_wihte));
            holder.tv_name.setTextColor(mContext.getResources().getColor(R.color.color_353638));
        }
        holder.tv_name.setText(info.getName());

        return convertView;
    }

    class ViewHolder {
        LinearLayout ll_name;
        TextView tv_name;
    }
}

/*
 * Backs a single-choice list of ResLiveStoreFilterKeyValue rows that can each show up to three
 * star icons. getView splits the item's name on "|": the first part becomes the row text, and an
 * optional second part sets how many stars are visible. The selected flag on each item chooses
 * between two star images, the text color, and a check icon. setSelected and clearSelected change
 * those flags on the caller's list and call notifyDataSetChanged.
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

public class StoreFilterGradeAdapter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * The caller's list, held by reference and possibly null; selection flags are written straight
     * onto its items.
     */
    private List<ResLiveStoreFilterKeyValue> mDatas;


    public StoreFilterGradeAdapter(Context context, List<ResLiveStoreFilterKeyValue> mDatas) {
        this.mContext = context;
        this.mDatas = mDatas;
        mInflater = LayoutInflater.from(context);
    }

    /**
     * A null or empty list returns early and skips notifyDataSetChanged.
     */
    public void clearSelected(){
        if(mDatas == null || mDatas.size() == 0){
            return;
        }
        for(ResLiveStoreFilterKeyValue info : mDatas){
            info.setSelected(false);
        }
        notifyDataSetChanged();
    }

    /**
     * Single choice: all flags are cleared, then only the given position is set; a position at or
     * past the end does nothing.
     */
    public void setSelected(int position){
        if(mDatas == null || mDatas.size() <= position){
            return;
        }
        for(ResLiveStoreFilterKeyValue info : mDatas){
            info.setSelected(false);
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
        // A position past the end yields null.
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
        // The three star views and the check icon are cached in the holder, so recycled rows skip
        // the lookups.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_store_filter_grade, null);
            holder = new ViewHolder();
            holder.tv_name = convertView.findViewById(R.id.tv_name);
            holder.iv_start1 = convertView.findViewById(R.id.iv_start1);
            holder.iv_start2 = convertView.findViewById(R.id.iv_start2);
            holder.iv_start3 = convertView.findViewById(R.id.iv_start3);
            holder.iv_selected = convertView.findViewById(R.id.iv_selected);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        ResLiveStoreFilterKeyValue info = getItem(position);

        // Name is "label" or "label|star count"
        String[] infos = info.getName().split("\\|");

        // All three star images are swapped on both branches, even stars that end up hidden, so a
        // recycled row never keeps the other state's image.
        if(info.isSelected()){
            holder.tv_name.setTextColor(mContext.getResources().getColor(R.color.color_1377E3));
            holder.iv_start1.setImageResource(R.drawable.icon_livecom_blue_star);
            holder.iv_start2.setImageResource(R.drawable.icon_livecom_blue_star);
            holder.iv_start3.setImageResource(R.drawable.icon_livecom_blue_star);
            holder.iv_selected.setVisibility(View.VISIBLE);
        }else{
            holder.tv_name.setTextColor(mContext.getResources().getColor(R.color.color_353638));
            holder.iv_start1.setImageResource(R.drawable.icon_livecom_black_star);
            holder.iv_start2.setImageResource(R.drawable.icon_livecom_black_star);
            holder.iv_start3.setImageResource(R.drawable.icon_livecom_black_star);
            holder.iv_selected.setVisibility(View.GONE);
        }
        // split takes a regex, so the bar is escaped to be matched literally; the part before the
        // bar is the label, e.g. "Good|2" shows "Good".
        holder.tv_name.setText(infos[0]);

        // With no star count, all three stars are hidden. String.split drops trailing empty parts,
        // so "Good|" also gives length 1 and no stars.
        if(infos.length == 1){
            holder.iv_start1.setVisibility(View.GONE);
            holder.iv_start2.setVisibility(View.GONE);
            holder.iv_start3.setVisibility(View.GONE);
        }else{
            // The second part must be an integer string: "Good|x" makes Integer.valueOf throw
            // NumberFormatException, and anything after a second bar is ignored.
            int number = Integer.valueOf(infos[1]);
            // Counts of 1 and 2 show that many stars, so "Good|2" shows stars 1 and 2 and hides
            // star 3.
            if(number == 1){
                holder.iv_start1.setVisibility(View.VISIBLE);
                holder.iv_start2.setVisibility(View.GONE);
                holder.iv_start3.setVisibility(View.GONE);
            }else if(number == 2){
                holder.iv_start1.setVisibility(View.VISIBLE);
                holder.iv_start2.setVisibility(View.VISIBLE);
                holder.iv_start3.setVisibility(View.GONE);
            }else{
                holder.iv_start1.setVisibility(View.VISIBLE);
                holder.iv_start2.setVisibility(View.VISIBLE);
                holder.iv_start3.setVisibility(View.VISIBLE);
            }

        }

        return convertView;
    }

    /**
     * Holds the views of one inflated row: the label, three star images and the check icon.
     */
    class ViewHolder {
        TextView tv_name;
        ImageView iv_start1;
        ImageView iv_start2;
        ImageView iv_start3;
        ImageView iv_selected;
    }
}

/*
 * Feeds an ExpandableListView with menu categories as groups and their subcategory names as
 * children, both drawn from one catalog row layout. A group with no children acts as a selectable
 * leaf and gets the full highlight (orange text, visible marker line, white background); a group
 * with children only turns bold when selected, and its selected child gets the full highlight
 * instead. setPosition stores the selected group and child and redraws the list, and each bind
 * resets color, marker and background so recycled rows drop an old highlight.
 */
package com.jh.waiterorder.ui.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jh.ordermeal.R;
import com.jh.waiterorder.bean.adapterdata.MealShopListCataLogAdapterBean;

import java.util.List;

/**
 * 菜单目录适配器
 */
public class MealShopListCataLogAdapter extends BaseExpandableListAdapter {

    private List<MealShopListCataLogAdapterBean> mData;
    private Context mContext;
    /**
     * -1 means nothing is selected. A child is highlighted only when both selectedGroupPosition and selectedChildPosition
     * match it.
     */
    private int selectedGroupPosition=-1;
    private int selectedChildPosition=-1;

    public MealShopListCataLogAdapter(List<MealShopListCataLogAdapterBean> mData, Context mContext) {
        this.mData = mData;
        this.mContext = mContext;
    }

    @Override
    public int getGroupCount() {
        return mData.size();
    }

    @Override
    public int getChildrenCount(int i) {
        // A null child list counts as zero children, which makes the group a leaf in getGroupView.
        return mData.get(i).getChildNameList()==null ? 0 :  mData.get(i).getChildNameList().size();
    }

    @Override
    public Object getGroup(int i) {
        return mData.get(i);
    }

    @Override
    public Object getChild(int i, int i1) {
        return mData.get(i).getChildNameList().get(i1);
    }

    @Override
    public long getGroupId(int i) {
        return i;
    }

    @Override
    public long getChildId(int i, int i1) {
        return i1;
    }

    /**
     * Ids are plain positions, so they change when the data does.
     */
    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int i, boolean b, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder = null;

        // convertView reuse: the holder is cached in the view's tag and read back when the view is
        // recycled.
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.lay_mealshoplist_catalog_item, viewGroup, false);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        // Groups use 15sp and children 13sp on the same layout, so the size is set on every bind.
        viewHolder.tv_catalog_name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);

        viewHolder.tv_catalog_name.setText(mData.get(i).getGroupName());
        if (mData.get(i).getNum()<=0){
            viewHolder.tv_badge_num.setVisibility(View.GONE);
        }else {
            viewHolder.tv_badge_num.setVisibility(View.VISIBLE);
            // Badge hidden at 0 or below and capped above 99, e.g. 120 shows "99+" and 7 shows
            // "7".
            if (mData.get(i).getNum()>99){
                viewHolder.tv_badge_num.setText("99+");
            }else {
                viewHolder.tv_badge_num.setText(String.valueOf(mData.get(i).getNum()));
            }
        }

        // Leaf group: highlighted like a child when it is the selected group.
        if(getChildrenCount(i)<=0){
            viewHolder.tv_catalog_name.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            if(i==selectedGroupPosition){
                viewHolder.tv_catalog_name.setTextColor(mContext.getResources().getColor(R.color.color_f76b2d));
                viewHolder.v_line.setVisibility(View.VISIBLE);
                viewHolder.rl_lay.setBackgroundResource(R.color.color_ffffff);
            }else {
                viewHolder.tv_catalog_name.setTextColor(mContext.getResources().getColor(R.color.black_666));
                viewHolder.v_line.setVisibility(View.INVISIBLE);
                viewHolder.rl_lay.setBackgroundResource(R.color.bold_line_color);
            }
        }else {
            // Parent group: only bold when selected; the marker and white background belong to its
            // selected child.
            if(i==selectedGroupPosition){
                viewHolder.tv_catalog_name.setTextColor(mContext.getResources().getColor(R.color.black_333));
                viewHolder.tv_catalog_name.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

            }else {
                viewHolder.tv_catalog_name.setTextColor(mContext.getResources().getColor(R.color.black_666));
                viewHolder.tv_catalog_name.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
            viewHolder.v_line.setVisibility(View.INVISIBLE);
            viewHolder.rl_lay.setBackgroundResource(R.color.bold_line_color);
        }

        return view;
    }

    @Override
    public View getChildView(int i, int i1, boolean b, View view, ViewGroup viewGroup) {

        ViewHolder viewHolder = null;
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.lay_mealshoplist_catalog_item, viewGroup, false);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        viewHolder.tv_catalog_name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        viewHolder.tv_catalog_name.setText(mData.get(i).getChildNameList().get(i1));

        if(getChildrenCount(i)>0){
            // Both indices must match, so the same child index under another group stays plain.
            if(i==selectedGroupPosition && i1==selectedChildPosition){
                viewHolder.tv_catalog_name.setTextColor(mContext.getResources().getColor(R.color.color_f76b2d));
                viewHolder.v_line.setVisibility(View.VISIBLE);
                viewHolder.rl_lay.setBackgroundResource(R.color.color_ffffff);
            }else {
                viewHolder.tv_catalog_name.setTextColor(mContext.getResources().getColor(R.color.black_666));
                viewHolder.v_line.setVisibility(View.INVISIBLE);
                viewHolder.rl_lay.setBackgroundResource(R.color.bold_line_color);
            }
        }

        return view;
    }

    @Override
    public boolean isChildSelectable(int i, int i1) {
        // Every child can be clicked, which lets the list's child click callback fire.
        return true;
    }

    private class ViewHolder {
        private TextView tv_catalog_name;
        private View v_line;
        private RelativeLayout rl_lay;
        private TextView tv_badge_num;

        public ViewHolder(View itemView) {
            tv_catalog_name = (TextView) itemView.findViewById(R.id.tv_catalog_name);
            v_line = (View) itemView.findViewById(R.id.v_line);
            rl_lay = (RelativeLayout) itemView.findViewById(R.id.rl_lay);
            tv_badge_num = (TextView) itemView.findViewById(R.id.tv_badge_num);
        }

    }

    /**
     * For a leaf group only the group index affects drawing; notifyDataSetChanged redraws the
     * visible rows so the old highlight clears.
     */
    public void setPosition(int selectedGroupPosition,int selectedChildPosition){
        this.selectedGroupPosition=selectedGroupPosition;
        this.selectedChildPosition=selectedChildPosition;
        notifyDataSetChanged();
    }
}

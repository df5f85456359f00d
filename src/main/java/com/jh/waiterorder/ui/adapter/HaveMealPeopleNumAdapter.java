/*
 * Shows a list of diner counts as "N人" chips, drawing the chip whose layout position equals
 * position in orange with an orange border and the rest in gray. The match is checked on each
 * bind, so a new selection shows only after the list is refreshed.
 */
package com.jh.waiterorder.ui.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jh.ordermeal.R;

import java.util.List;

/**
 * 用餐人数
 */
public class HaveMealPeopleNumAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * -1 matches no layout position, so no chip is highlighted.
     */
    private int position=-1;
    private Context mContext;

    public HaveMealPeopleNumAdapter(List<String> data,Context mContext,int position) {
        super(R.layout.lay_have_meal_people_num_item, data);
        this.mContext=mContext;
        this.position=position;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_people_num,item+"人");
        if(helper.getLayoutPosition()==position){
            helper.setTextColor(R.id.tv_people_num,mContext.getResources().getColor(R.color.color_f76b2d));
            helper.setBackgroundRes(R.id.tv_people_num,R.drawable.ordermeal_shape_solid_fffffff_stroke_f76b2d_1_corner_2);
        }else{
            helper.setTextColor(R.id.tv_people_num,mContext.getResources().getColor(R.color.black_333));
            helper.setBackgroundRes(R.id.tv_people_num,R.drawable.shape_solid_fffffff_stroke_cccccc_1_corner_2);
        }
    }

    /**
     * Only stores the index; nothing is redrawn until the adapter is notified.
     */
    public void setPosition(int position){
        this.position=position;
    }
}

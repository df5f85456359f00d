/*
 * Binds one group of violation records per row: the time comes from the group's first record and
 * its pictures go into a nested list backed by a new ElevatorAgainstRulesPicAdapter.
 */
package com.jh.elevator.adapter;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jh.elevator.bean.GetStoreViolationsResponse;
import com.pelmedor.commonlib.intelligentdevice.R;

import java.util.List;

/**
 * 电梯违反规定列表
 */
public class ElevatorAgainstRulesPicListAdapter extends BaseQuickAdapter<List<GetStoreViolationsResponse.ViolationsContentDTO>, BaseViewHolder> {

    public ElevatorAgainstRulesPicListAdapter() {
        super(R.layout.item_camera_against_pic_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, List<GetStoreViolationsResponse.ViolationsContentDTO> mBean) {
        RecyclerView rvElevatorAgainstRulesPicList = (RecyclerView) helper.getView(R.id.rv_elevator_pic_list);
        TextView tvElevatorPicTime = (TextView) helper.getView(R.id.tv_elevator_pic_time);

        //时间
        String subDate = mBean.get(0).SubDate;
        tvElevatorPicTime.setText(subDate);

        //电梯违反规定图片列表
        ElevatorAgainstRulesPicAdapter elevatorAgainstRulesPicAdapter = new ElevatorAgainstRulesPicAdapter();
        rvElevatorAgainstRulesPicList.setAdapter(elevatorAgainstRulesPicAdapter);
        // The inner adapter receives the whole group, so tapping a picture opens the viewer over
        // just this group's pictures.
        elevatorAgainstRulesPicAdapter.setNewData(mBean);

    }
}
